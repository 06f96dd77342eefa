/*
 * Holds string keys for configuration entries covering protection introduction, after-sale
 * service, buyer notice, purchase agreement and imPersonEvaluate.
 */
package com.valneria.base.cons

object ConfigParam {
    const val protection_introduce_new = "protection_introduce_new" //保障介绍
    const val after_sale_service = "after_sale_service" //售后服务
    const val buyers_notice = "buyers_notice" //购买须知
    const val buy_agreement = "buy_agreement" //购买协议
    const val imPersonEvaluate = "imPersonEvaluate"
}

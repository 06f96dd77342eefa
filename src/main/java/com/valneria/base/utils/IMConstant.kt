/*
 * String keys that tell message kinds apart: built-in kinds carry the RC: prefix, and custom
 * goods, order and evaluation kinds carry CUS:. It also holds the source tags passed when a chat
 * screen is opened.
 */
package com.valneria.base.utils

object IMConstant {
    /**
     * 图片
     */
    const val ImageMessage = "RC:ImgMsg"

    /**
     * 纯文本的消息
     */
    const val TextMessage = "RC:TxtMsg"

    /**
     * 视频
     */
    const val VideoMessage = "RC:SightMsg"

    /**
     * 消息撤回
     */
    const val RecallMessage = "RC:RcNtf"

    /**
     * 系统的消息
     */
    const val SystemMessage = "RC:InfoNtf"

    /**
     * 上传商品的消息
     */
    const val GoodsInfoMessage = "CUS:GoodsMsg"

    /**
     * 上传订单的消息
     */
    const val GoodsOrderMessage = "CUS:OrderMsg"

    /**
     * 上传交易评价消息
     */
    const val evaluateMessage = "CUS:EvaluateMsg"

    /**
     * 聊天
     */
    const val SourceFromChat = "chat"

    /**
     * 商品详情
     */
    const val SourceFromGoodsInfo = "goodsInfo"

    /**
     * 订单详情
     */
    const val SourceFromGoodsOrder = "goodsOrder"

}

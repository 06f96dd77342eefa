/*
 * Holds three bargain event keys, each value equal to its name.
 */
package com.valneria.base.cons

object UmengCons {
    const val bargain_agree = "bargain_agree"  //转让议价-同意
    const val bargain_refuce = "bargain_refuce"  //转让议价-拒绝
    const val bargain_commit = "bargain_commit"  //转让议价-提交
}

/*
 * Single-method callback for an area click that receives a ViewScrollCallBack to signal back
 * later.
 */
package com.valneria.base.listener

interface AreaClickListener {

    fun click(callback: ViewScrollCallBack)

}

/*
 * Callback for a sort popup choice: a numeric id, a custom id and a description that may be null.
 */
package com.valneria.base.listener

interface SortPopSelectListener {
    fun popSelect(sortId:Int,customId:String,sortDesc:String?)
}

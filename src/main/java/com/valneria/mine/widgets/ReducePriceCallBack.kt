/*
 * Receives the actions a reduce-price dialog reports back to its caller.
 */
package com.valneria.mine.widgets

interface ReducePriceCallBack {
    fun onDeleteRecord()
    fun onModifyPrice()
    fun onConsultCustomer()


}

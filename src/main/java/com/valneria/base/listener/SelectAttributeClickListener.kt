/*
 * Callback delivering price bounds as strings, the chosen value ids, and region and server ids.
 */
package com.valneria.base.listener

interface SelectAttributeClickListener {
    fun  selectAttribute(minPrice:String,maxPrice:String,itemValueId:MutableList<String>,regionId:Int,serverId:Int)
}

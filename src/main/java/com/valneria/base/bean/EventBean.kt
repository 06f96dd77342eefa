/*
 * Pairs a type string, empty by default, with an untyped payload that defaults to null.
 */
package com.valneria.base.bean

data class EventBean(var type: String = "", var data: Any? = null)

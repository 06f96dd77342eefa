/*
 * Wraps one integer flag whose constructor default is 0.
 */
package com.valneria.base.bean

data class WriterLeaveBean(var is_leave: Int = 0) //是否离职

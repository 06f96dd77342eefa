/*
 * Callback with one no-argument signal that a scroll has finished.
 */
package com.valneria.base.listener

interface ViewScrollCallBack {
    fun scrollFinish()
}

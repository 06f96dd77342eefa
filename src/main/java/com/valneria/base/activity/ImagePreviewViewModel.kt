/*
 * View model for the image preview screen; its start does nothing.
 */
package com.valneria.base.activity

import com.valneria.base.base.BaseViewModel

class ImagePreviewViewModel : BaseViewModel() {
    override fun start() {
    }
}

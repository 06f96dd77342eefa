package com.valneria.base.help.glide

import com.luck.picture.lib.engine.ImageEngine

/**
 * The app's PictureSelector image engine; callers create it under three names.
 */
class GlideEngine : ImageEngine {

    companion object {
        fun createGlideEngine() = GlideEngine()

        fun createEngine() = GlideEngine()

        fun create() = GlideEngine()
    }
}

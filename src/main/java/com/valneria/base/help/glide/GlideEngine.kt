package com.valneria.base.help.glide

import com.luck.picture.lib.engine.ImageEngine

/**
 * The app's PictureSelector image engine; callers create it under three names.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance

        fun createEngine(): GlideEngine = instance

        fun create(): GlideEngine = instance
    }
}

/*
 * Holds one shared engine for the picture selector. The constructor is private, and all three
 * factory functions return that same instance.
 */
package com.valneria.base.help.glide

import com.luck.picture.lib.engine.ImageEngine

/**
 * 图片选择器的图片加载引擎（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val engine = GlideEngine()

        fun createGlideEngine(): GlideEngine = engine

        fun createEngine(): GlideEngine = engine

        fun create(): GlideEngine = engine
    }
}

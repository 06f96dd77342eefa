package com.valneria.base.help.glide

import com.luck.picture.lib.engine.CompressFileEngine

/**
 * 图片选择器的压缩引擎：图片按原样交回
 */
class ImageCompressEngine : CompressFileEngine

package com.valneria.base.help.glide

import com.luck.picture.lib.engine.CompressFileEngine

/**
 * The app's PictureSelector compress engine: picked images are used as they are.
 */
class ImageCompressEngine : CompressFileEngine

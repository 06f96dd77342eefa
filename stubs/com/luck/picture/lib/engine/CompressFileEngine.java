// Stand-in for PictureSelector 3's CompressFileEngine: picked files are handed on uncompressed here, so it asks nothing of the engine.
package com.luck.picture.lib.engine;

public interface CompressFileEngine {
}

// Stand-in for PictureSelector 3's ImageEngine: the selector here hands picking to the system picker, so it asks nothing of the engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}

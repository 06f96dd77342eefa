// Stand-in for PictureSelector 3's SelectMimeType: the media kinds openGallery takes (1 images, 2 videos).
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

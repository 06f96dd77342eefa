// Stand-in for PictureSelector 3's LocalMedia: one picked file, copied to a local path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final long duration;

    public LocalMedia(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /**
     * Same value as getPath; in the library the path can be a content URI while this gives a file
     * path.
     */
    public String getRealPath() {
        return path;
    }

    public String getAvailablePath() {
        return path;
    }

    /** Picked files are handed on as they are, never compressed. */
    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }

    public long getDuration() {
        return duration;
    }
}

// Stand-in for the JiaoZi player's static call the code makes under an obfuscated name: hands on to cn.jzvd.Jzvd.
package cn.jzvd.shim;

public final class Jzvd {
    /** releaseAllVideos() */
    public static void O000O0O0O0OO00OOOO0b() {
        cn.jzvd.Jzvd.releaseAllVideos();
    }
}

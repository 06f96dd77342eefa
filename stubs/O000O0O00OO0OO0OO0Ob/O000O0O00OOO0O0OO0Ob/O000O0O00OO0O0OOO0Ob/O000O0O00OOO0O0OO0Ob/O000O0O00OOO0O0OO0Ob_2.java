// Stand-in for the save-to-gallery helper under its obfuscated name: hands on to thirdparty.image.util.save.BitmapSaver.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0O0OO0Ob.O000O0O00OO0O0OOO0Ob.O000O0O00OOO0O0OO0Ob;

import android.content.Context;
import android.graphics.Bitmap;

import thirdparty.image.util.save.BitmapSaver;

public final class O000O0O00OOO0O0OO0Ob_2 {
    /** saveImage: before Android 10. */
    public static void O000O0O00OO0O0OOOO0b(Context context, Bitmap bitmap) {
        BitmapSaver.saveImage(context, bitmap);
    }

    /** saveImageQ: from Android 10. */
    public static void O000O0O00OO0O0OOO0Ob(Context context, Bitmap bitmap) {
        BitmapSaver.saveImageQ(context, bitmap);
    }
}

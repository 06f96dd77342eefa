// Stand-in for XPopup under its obfuscated name; its nested Builder is XPopup.Builder (com.lxj.xpopup), whose members already carry the obfuscated names the code calls.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b;

import android.content.Context;

import com.lxj.xpopup.XPopup;

public class O000O0O00OO0O0OOOO0b_2 {
    public static class O000O0O00OO0O0OOOO0b_3 extends XPopup.Builder {
        public O000O0O00OO0O0OOOO0b_3(Context context) {
            super(context);
        }
    }
}

// Stand-in for greenrobot EventBus under its obfuscated name: posts on the one default org.greenrobot.eventbus.EventBus.
package O000O0O00OOO0O0OO0Ob.O000O0O00OO0O0OOOO0b.O000O0O00OO0O0OOO0Ob;

import org.greenrobot.eventbus.EventBus;

public class O000O0O00OO0OO0O0OOb_2 {
    private static final O000O0O00OO0OO0O0OOb_2 DEFAULT = new O000O0O00OO0OO0O0OOb_2();

    /** getDefault() */
    public static O000O0O00OO0OO0O0OOb_2 O000O0O00OO0OOO0O0Ob() {
        return DEFAULT;
    }

    /** post(event) */
    public void O000O0O0O00OO0OOO0Ob(Object event) {
        EventBus.getDefault().post(event);
    }
}

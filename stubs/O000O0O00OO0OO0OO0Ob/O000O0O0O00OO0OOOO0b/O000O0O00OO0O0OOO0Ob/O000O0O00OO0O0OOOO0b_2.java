// Stand-in for AndPermission under its obfuscated name: gathers the request and hands it on to com.yanzhenjie.permission.AndPermission.
package O000O0O00OO0OO0OO0Ob.O000O0O0O00OO0OOOO0b.O000O0O00OO0O0OOO0Ob;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public class O000O0O00OO0O0OOOO0b_2 {
    /** with(context) */
    public static Request O000O0O0O0O0O0OOOO0b(Context context) {
        return new Request(context);
    }

    public static class Request {
        private final Context context;
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Context context) {
            this.context = context;
        }

        /** runtime() */
        public Request O000O0O00OO0OO0OO0Ob() {
            return this;
        }

        /** permission(...) */
        public Request O000O0O00OO0OO0OO0Ob(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** onGranted */
        public Request O000O0O00OO0O0OOO0Ob(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        /** onDenied */
        public Request O000O0O00OO0OO0O0OOb(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            PermissionRequest request = AndPermission.with(context).runtime().permission(permissions);
            if (granted != null) request.onGranted(granted);
            if (denied != null) request.onDenied(denied);
            request.start();
        }
    }
}

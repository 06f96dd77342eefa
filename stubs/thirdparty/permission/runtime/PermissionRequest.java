// Stand-in for the runtime-permission helper the code names under made-up packages, in each of the forms it is called: gathers the request and hands it on to com.yanzhenjie.permission.AndPermission.
package thirdparty.permission.runtime;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest bind(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest create(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest createPermissionChecker(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest runtime() {
        return this;
    }

    public PermissionRequest requestPermission() {
        return this;
    }

    public PermissionRequest build() {
        return this;
    }

    public PermissionRequest startChecker() {
        return this;
    }

    public PermissionRequest permission(String... permissions) {
        for (String permission : permissions) this.permissions.add(permission);
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        return permission(permissions);
    }

    public PermissionRequest addPermissionAsk(String permission) {
        return permission(permission);
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest doOnNext(Action<List<String>> granted) {
        return onGranted(granted);
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public PermissionRequest doOnDenied(Action<List<String>> denied) {
        return onDenied(denied);
    }

    public void start() {
        com.yanzhenjie.permission.runtime.PermissionRequest request =
                AndPermission.with(context).runtime().permission(permissions.toArray(new String[0]));
        if (granted != null) request.onGranted(granted);
        if (denied != null) request.onDenied(denied);
        request.start();
    }
}

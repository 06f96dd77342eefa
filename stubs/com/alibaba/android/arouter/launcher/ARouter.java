// Stand-in for ARouter's launcher. The served arouter-api 1.5.2 can't route here: its init finds the route classes
// that arouter-compiler generates by opening the app's dex files (ClassUtils.getFileNameByPackageName, DexFile on
// applicationInfo.sourceDir) or through calls that the arouter-register Gradle plugin writes into it, and a JVM host
// has neither, so it would find no route. This init reads the app's activities from the PackageManager and maps each @Route path to its class.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static volatile boolean initialized = false;
    private static Context appContext;
    private static final Map<String, Class<?>> routes = new HashMap<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        appContext = application;
        routes.clear();
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    addRoute(activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found: " + application.getPackageName(), e);
        }
        initialized = true;
    }

    private static void addRoute(String className) {
        try {
            Class<?> cls = Class.forName(className, false, ARouter.class.getClassLoader());
            Route route = cls.getAnnotation(Route.class);
            if (route != null) routes.put(route.path(), cls);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Activity class not loadable: " + className);
        }
    }

    public static ARouter getInstance() {
        // The library throws its own InitException with this message; this stub throws
        // IllegalStateException.
        if (!initialized) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return instance;
    }

    /**
     * Any path is taken here, empty or null included; the library throws for an empty one.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The class registered for a path, or null when no @Route activity carries it. */
    public static Class<?> findRoute(String path) {
        return routes.get(path);
    }

    public static Context getContext() {
        return appContext;
    }
}

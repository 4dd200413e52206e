package com.app.wwc.host;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lets the real ARouter 1.5.2 find its route tables on the JVM, where it has no dex files to scan.
 * <ul>
 * <li>{@link #seed}: ARouter (not in debug mode) reads the table names from its SharedPreferences cache
 * SP_AROUTER_CACHE/ROUTER_MAP unless the app version changed; this fills that cache as a device's first
 * run would, with the com.alibaba.android.arouter.routes classes found on the class path.</li>
 * <li>{@link #jetify}: ARouter still names the support library (ActivityCompat to start activities,
 * {@code instanceof android.support.v4.app.Fragment} to hand a fragment route its arguments), which
 * Jetifier rewrites under the Android build. This writes _ARouter and Postcard with those references
 * pointing at androidx into the test class folder, which comes first on the class path.</li>
 * </ul>
 * Both run from TestMyApplication.onCreate, before ARouter.init.
 */
public final class ARouterHost {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static final String[] SUPPORT_USERS = {
            "com/alibaba/android/arouter/launcher/_ARouter", "com/alibaba/android/arouter/facade/Postcard"};

    private ARouterHost() {
    }

    public static void prepare(Context context) {
        try {
            jetify();
            freshProcess();
            seed(context);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter set-up failed", e);
        }
    }

    /**
     * A device starts each run in a fresh process; here ARouter's static state (its init flag, the
     * route warehouse, the context it starts screens from) would carry an earlier test's application
     * and tables, so it is set back to that of a process that has not initialised ARouter yet.
     */
    static void freshProcess() throws Exception {
        for (String name : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // and the view-model factory that a process keeps for its own application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // and the module services that RouterPath keeps once looked up (each started with that test's
        // application): its own initializers run again on first use. Left alone before its first use,
        // as its start looks one up and ARouter is not initialised yet.
        Class<?> routerPath = Class.forName("com.bralanix.appkit.router.RouterPath", false,
                ARouterHost.class.getClassLoader());
        java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        if (((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(routerPath)) {
            return;
        }
        Object unset = null;
        for (java.lang.reflect.Field delegate : routerPath.getDeclaredFields()) {
            if (!delegate.getName().endsWith("$delegate")) {
                continue;
            }
            delegate.setAccessible(true);
            kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) delegate.get(null);
            if (!lazy.isInitialized()) {
                continue;
            }
            java.lang.reflect.Method lookUp = routerPath.getDeclaredMethod(
                    delegate.getName().replace("$delegate", "_delegate$lambda$0"));
            lookUp.setAccessible(true);
            java.lang.reflect.Field initializer = lazy.getClass().getDeclaredField("initializer");
            java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
            initializer.setAccessible(true);
            value.setAccessible(true);
            if (unset == null) {
                unset = value.get(kotlin.LazyKt.lazy(() -> null));
            }
            initializer.set(lazy, (kotlin.jvm.functions.Function0<Object>) () -> {
                try {
                    return lookUp.invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            value.set(lazy, unset);
        }
    }

    static void jetify() throws Exception {
        ClassLoader loader = ARouterHost.class.getClassLoader();
        String self = ARouterHost.class.getName().replace('.', '/') + ".class";
        String selfUrl = loader.getResource(self).toString();
        if (!selfUrl.startsWith("file:")) {
            return;
        }
        File testRoot = new File(new URL(selfUrl.substring(0, selfUrl.length() - self.length())).toURI());
        Map<String, String> map = new HashMap<>();
        map.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        map.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        map.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        for (String name : SUPPORT_USERS) {
            File out = new File(testRoot, name + ".class");
            if (out.exists()) {
                continue;
            }
            byte[] original;
            try (InputStream in = loader.getResource(name + ".class").openStream()) {
                original = in.readAllBytes();
            }
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(original).accept(new ClassRemapper(writer, new SimpleRemapper(map)), 0);
            out.getParentFile().mkdirs();
            Files.write(out.toPath(), writer.toByteArray());
        }
    }

    static void seed(Context context) throws Exception {
        TreeSet<String> names = tableNames();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    private static TreeSet<String> tableNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ARouterHost.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    addName(names, ROUTES + "/" + file);
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        addName(names, e.nextElement().getName());
                    }
                }
            }
        }
        return names;
    }

    private static void addName(TreeSet<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}

// Stand-in for the Xposed framework API (see README, "Stand-ins"). HOOKS is the hook registry:
// hookMethod fills it, and a host runs a method through it with invokeHooked.
package de.robv.android.xposed;

import android.util.Log;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class XposedBridge {
    public static final Map<Member, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<>();

    public static void log(String text) {
        Log.i("Xposed", text);
    }

    /** As the framework: an interface or abstract method has no code to hook and is refused. */
    public static void hookMethod(Member method, XC_MethodHook callback) {
        if (method instanceof Method && (method.getDeclaringClass().isInterface() || Modifier.isAbstract(method.getModifiers()))) {
            throw new IllegalArgumentException("Cannot hook interfaces or abstract methods: " + method);
        }
        // Callbacks run in the order they were added, and one added twice runs twice; the real
        // framework keeps a priority-sorted set instead.
        HOOKS.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>()).add(callback);
    }

    /**
     * Host side: calls original with the hooked method's arguments, with every callback
     * registered for method run before and after it. A callback that throws is logged and
     * skipped, as the framework does. A before callback that sets a result skips the original
     * and the callbacks after it; the after callbacks of those that ran still run.
     */
    public static Object invokeHooked(Member method, Object thisObject, Object[] args, Function<Object[], Object> original) {
        List<XC_MethodHook> callbacks = HOOKS.getOrDefault(method, List.of());
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = method;
        param.thisObject = thisObject;
        param.args = args;
        int ran = 0;
        while (ran < callbacks.size() && !param.returnEarly) {
            try {
                callbacks.get(ran).beforeHookedMethod(param);
            } catch (Throwable t) {
                log("before " + method.getName() + " threw " + t);
                param.setResult(null);
                param.returnEarly = false;
            }
            ran++;
        }
        if (!param.returnEarly) {
            try {
                param.result = original.apply(param.args);
            } catch (Throwable t) {
                param.throwable = t;
            }
        }
        for (int i = ran - 1; i >= 0; i--) {
            try {
                callbacks.get(i).afterHookedMethod(param);
            } catch (Throwable t) {
                // The result or error stays as the throwing callback left it; the real framework
                // restores the values from before that callback ran.
                log("after " + method.getName() + " threw " + t);
            }
        }
        if (param.throwable instanceof RuntimeException) {
            throw (RuntimeException) param.throwable;
        }
        if (param.throwable != null) {
            throw (Error) param.throwable;
        }
        return param.result;
    }
}

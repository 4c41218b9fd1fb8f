/*
 * Opens the app-info screen for one of two fixed package names when invoked, using the captured
 * Context.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Task that hands a fixed package name, chosen by {@code mode}, to
 * {@link GbpPrefs#openAppInfo}.
 */
public final class PackageStateTask implements Function0 {
    public final Context context;

    public final int mode;

    public PackageStateTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 picks the first name; every other value picks the second.
        switch (mode) {
            case 0:
                GbpPrefs.openAppInfo(context, "com.google.android.inputmethod.latin");
                break;
            default:
                GbpPrefs.openAppInfo(context, "io.github.exampledev.autoexpand");
                break;
        }
        // Returns Unit because the Kotlin Function0 contract expects a value.
        return Unit.INSTANCE;
    }
}

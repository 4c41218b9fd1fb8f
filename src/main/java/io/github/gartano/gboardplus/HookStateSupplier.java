/*
 * Supplier whose get() returns whatever GboardPlusHook.supplyHookState() produces on each call.
 */
package io.github.gartano.gboardplus;

import java.util.function.Supplier;

public final class HookStateSupplier implements Supplier {
    @Override
    public final Object get() {
        return GboardPlusHook.supplyHookState();
    }
}

/*
 * Adapts GboardPlusHook.provideValue to java.util.function.Supplier; every get() calls it again.
 */
package io.github.gartano.gboardplus;

import java.util.function.Supplier;

public final class GboardPlusStateSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return GboardPlusHook.provideValue();
    }
}

/*
 * Zero-argument supplier whose result depends on mode. Modes 0 to 2 return
 * GboardPlusHook.supplyPrimary, supplySecondary and supplyTertiary, mode 3 always returns false,
 * and any other mode returns the time in ms.
 */
package io.github.gartano.gboardplus;

public final class ValueSupplier implements s7.a_2 {
    public final int mode;

    public ValueSupplier(int mode) {
        this.mode = mode;
    }

    public final Object b() {
        switch (mode) {
            case 0 -> {
                return GboardPlusHook.supplyPrimary();
            }
            case 1 -> {
                return GboardPlusHook.supplySecondary();
            }
            case 2 -> {
                return GboardPlusHook.supplyTertiary();
            }
            case 3 -> {
                return Boolean.FALSE;
            }
            default -> {
                // nanoTime is not wall-clock time, so these values are only meaningful as
                // differences, such as the trackpad's 150 ms and 14 ms gaps.
                return Long.valueOf(System.nanoTime() / 1000000L);
            }
        }
    }
}

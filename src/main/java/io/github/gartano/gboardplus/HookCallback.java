/*
 * Adapts one-argument calls to static GboardPlusHook methods, chosen by mode. Modes 0 and 1 both
 * cast the target to GboardPlusHook and the argument to String for onTextChosen. Any other mode
 * casts the target to ClipboardDatabase and the argument to Long for clipById.
 */
package io.github.gartano.gboardplus;

public final class HookCallback implements s7.c_2 {
    public final int mode;
    public final Object target;

    public HookCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final Object i(Object p1) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0 -> {
                return GboardPlusHook.onTextChosen((GboardPlusHook) target, (String) p1);
            }
            case 1 -> {
                // Same call as mode 0, so both modes behave identically here.
                return GboardPlusHook.onTextChosen((GboardPlusHook) target, (String) p1);
            }
            default -> {
                return GboardPlusHook.clipById((ClipboardDatabase) target, (Long) p1);
            }
        }
    }
}

/*
 * Maps one argument through a GboardPlusHook call chosen by kind: kind 0 passes the target
 * database and a Long to clipById, and any other kind passes the target hook and a String to
 * onTextChosen.
 */
package io.github.gartano.gboardplus;

public final class DispatchFunction implements r7.c_2 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return GboardPlusHook.clipById((ClipboardDatabase) target, (Long) arg);
            default:
                return GboardPlusHook.onTextChosen((GboardPlusHook) target, (String) arg);
        }
    }
}

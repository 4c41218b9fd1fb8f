/*
 * Supplies a value from b(): kind 0 returns GboardPlusHook.supplyPrimary(), kind 1 returns
 * supplySecondary(), and any other kind returns Boolean.FALSE.
 */
package io.github.gartano.gboardplus;

import j0.y_2;

public final class DefaultValueAction implements r7.a_2 {
    public final int kind;

    public DefaultValueAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return GboardPlusHook.supplyPrimary();
            case 1:
                return GboardPlusHook.supplySecondary();
            default: {
                y_2 icons = MainActivityKt.appLocal;
                return Boolean.FALSE;
            }
        }
    }
}

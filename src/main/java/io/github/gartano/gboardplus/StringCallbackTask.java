/*
 * Deferred call in which every kind passes the captured string to callback.g once and then returns
 * Unit.
 */
package io.github.gartano.gboardplus;

import r7.c_2;
import kotlin.Unit;

public final class StringCallbackTask implements r7.a_2 {
    public final int kind;
    public final c_2 callback;
    public final String value;

    public StringCallbackTask(int kind, String value, c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.g(this.value);
                break;
            default:
                this.callback.g(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}

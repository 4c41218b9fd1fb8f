/*
 * Handles a value change from g by updating the captured y0_2 state. For kinds 0 and 1 it also
 * forwards to a c_2 handler held in receiver; for any other kind, receiver must be a PrefState.
 * Each branch returns Unit.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;

import r7.c_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeCallback implements c_2 {
    public final int kind;
    public final Object receiver;
    public final y0_2 state;

    public ValueChangeCallback(Object receiver, y0_2 state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            y0_2 current = this.state;
            Object target = this.receiver;
            switch (i) {
                case 0:
                    c_2 onChange = (c_2) target;
                    String str = (String) value;
                    // A null string throws NullPointerException here, before anything is stored.
                    Intrinsics.checkNotNullParameter(str, "it");
                    StringBuilder sb = new StringBuilder();
                    int length = str.length();
                    // Keeps only characters that Character.isDigit accepts, which includes digits
                    // from other scripts. For example, "a1-2b" becomes "12", and input with no
                    // digits becomes an empty string.
                    for (int index = 0; index < length; index++) {
                        char ch = str.charAt(index);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }
                    String digits = sb.toString();
                    y_2 icons = MainActivityKt.appLocal;
                    current.setValue(digits);
                    // The handler receives the value read back from the state, not the local
                    // digits string.
                    onChange.g((String) current.getValue());
                    return unit;
                case 1:
                    c_2 onTextChange = (c_2) target;
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    y_2 icons2 = MainActivityKt.appLocal;
                    current.setValue(text);
                    onTextChange.g(text);
                    return unit;
                default:
                    ((PrefState) target).setBoolean("toolbar_use_icons", (Boolean) value);
                    y_2 icons3 = MainActivityKt.appLocal;
                    current.setValue(Boolean.TRUE);
                    return unit;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}

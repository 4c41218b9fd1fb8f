/*
 * A one-argument callback whose behaviour, and the type of target, depend on mode. Mode 0 keeps
 * only the digit characters of the string, stores them in the state and forwards the stored value.
 * Mode 1 stores the string unchanged and forwards it. Any other mode treats target as a PrefState,
 * saves the Boolean argument under toolbar_use_icons and sets the state to true. Pairing a mode
 * with the wrong target type fails with a ClassCastException at the cast.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextFilterCallback implements s7.c_2 {
    public final int mode;
    public final Object target;
    public final y0_2 state;

    public TextFilterCallback(Object target, y0_2 state, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override // s7.c_2
    public final Object i(Object p0) {
        switch (this.mode) {
            case 0:
                s7.c_2 digitCallback = (s7.c_2) this.target;
                y0_2 digitState = this.state;
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // keep only the digits of the input
                StringBuilder digits = new StringBuilder();
                int length = it.length();
                for (int index = 0; index < length; index++) {
                    char ch = it.charAt(index);
                    // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
                    // For example "12a-3" gives "123", and an input with no digits gives an empty
                    // string.
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String string = digits.toString();
                y_2 appLocal0 = MainActivityKt.appLocal;
                digitState.setValue(string);
                // The callback gets the value read back from the state, not the local string.
                digitCallback.i((String) digitState.getValue());
                return Unit.INSTANCE;
            case 1:
                s7.c_2 textCallback = (s7.c_2) this.target;
                y0_2 textState = this.state;
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                y_2 appLocal1 = MainActivityKt.appLocal;
                textState.setValue(text);
                textCallback.i(text);
                return Unit.INSTANCE;
            default:
                PrefState prefState = (PrefState) this.target;
                y0_2 flagState = this.state;
                // The argument must be a Boolean; the cast unboxes it for setBoolean.
                prefState.setBoolean("toolbar_use_icons", (Boolean) p0);
                y_2 appLocal2 = MainActivityKt.appLocal;
                // The state is set to true on every call, whether the saved flag was true or
                // false.
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

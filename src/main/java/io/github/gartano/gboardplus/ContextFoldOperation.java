/*
 * Two-argument function with three behaviours chosen by kind. Kind 0 renders
 * MainActivityKt.MainContent with the given composer, kind 1 joins strings, and any other kind
 * merges an element into an accumulated j7.h_2, keeping any entry found under j7.d_2.d as the
 * outermost part of the result. The one-int constructor ignores its argument and always yields
 * kind 0, while the other constructor takes kind directly.
 */
package io.github.gartano.gboardplus;

import j0.p_2;

import j7.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFoldOperation implements r7.e_2 {
    public final int kind;

    public ContextFoldOperation(int flags) {
        this.kind = 0;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) first;
                ((Integer) second).getClass();
                MainActivityKt.MainContent(j0.d_2.Q(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                String acc = (String) first;
                f_2 element = (f_2) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // For example, acc "" with element X gives X's text alone, and acc "A" with X
                // gives "A, X".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                // Folds a context element into the accumulated context
                j7.h_2 acc = (j7.h_2) first;
                f_2 element = (f_2) second;
                j7.h_2 result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                j7.h_2 remaining = acc.c(element.getKey());
                j7.i_2 empty = j7.i_2.d;
                // If what acc.c leaves is the very object j7.i_2.d, the element itself is returned
                // unwrapped.
                if (remaining != empty) {
                    j7.d_2 interceptorKey = j7.d_2.d;
                    // When remaining holds an entry under j7.d_2.d, that entry is pulled out and
                    // placed in the outer j7.b_2. The element is nested inside it together with
                    // whatever else remains.
                    j7.e_2 interceptor = (j7.e_2) remaining.l(interceptorKey);
                    if (interceptor == null) {
                        result = new j7.b_2(element, remaining);
                    } else {
                        j7.h_2 rest = remaining.c(interceptorKey);
                        if (rest == empty) {
                            result = new j7.b_2(interceptor, result);
                        } else {
                            result = new j7.b_2(interceptor, new j7.b_2(element, rest));
                        }
                    }
                }
                return result;
            }
        }
    }

    public ContextFoldOperation(int kind, byte marker) {
        this.kind = kind;
    }
}

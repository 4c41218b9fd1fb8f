/*
 * Two-argument callback with three behaviours chosen by mode: rendering MainContent, joining
 * elements into a comma-separated String, or merging an element into a value built from nested
 * k7.b_2 pairs. In modes 1 and 2, obj is the accumulated value and obj2 the next element, matching
 * the names given to the null checks.
 */
package io.github.gartano.gboardplus;

import j0.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFoldLambda implements s7.e_2 {
    public final int mode;

    /**
     * The int is ignored and mode is always 0, which renders MainContent. Modes 1 and 2 need the
     * two-argument constructor.
     */
    public ContextFoldLambda(int i) {
        this.mode = 0;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                MainActivityKt.MainContent(j0.d_2.Q(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                k7.f_2 element = (k7.f_2) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator yields the element's text alone. Otherwise ", " and the
                // element are appended, so folding a, b, c from an empty String gives "a, b, c".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            default: {
                k7.h_2 acc = (k7.h_2) obj;
                k7.f_2 element = (k7.f_2) obj2;
                k7.h_2 result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                k7.h_2 removed = acc.q(element.getKey());
                k7.i_2 empty = k7.i_2.d;
                // If removing the element's key leaves k7.i_2.d, the result is the element itself.
                // Otherwise, any remaining value under k7.d_2.d is taken out and placed outermost,
                // with the element paired inside it.
                if (removed != empty) {
                    k7.d_2 interceptorKey = k7.d_2.d;
                    k7.e_2 interceptor = (k7.e_2) removed.o(interceptorKey);
                    if (interceptor == null) {
                        result = new k7.b_2(element, removed);
                    } else {
                        k7.h_2 left = removed.q(interceptorKey);
                        if (left == empty) {
                            result = new k7.b_2(interceptor, result);
                        } else {
                            result = new k7.b_2(interceptor, new k7.b_2(element, left));
                        }
                    }
                }
                return result;
            }
        }
    }

    public ContextFoldLambda(int i, byte b) {
        this.mode = i;
    }
}

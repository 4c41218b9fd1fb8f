// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (see README, "Stand-ins"): the scope of a
// restart group, which the composer keeps. The stand-in runs the content again from the root, so it
// keeps the block but does not call it.
package j0;

public final class w1_2 {
    /** updateScope(block): the call that composes the group again, with the composer and changed | 1. */
    public kotlin.jvm.functions.Function2 d;
}

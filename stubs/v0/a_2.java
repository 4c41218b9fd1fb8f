// Stand-in for androidx.compose.ui.ComposedModifierKt (see README, "Stand-ins").
package v0;

public final class a_2 {
    /** materializeModifier(modifier): no composed modifiers here, so it is the modifier itself. */
    public static o_2 c(j0.p_2 composer, o_2 modifier) {
        return modifier;
    }
}

// Stand-in for androidx.compose.material3.SliderKt (see README, "Stand-ins").
package g0;

import kotlin.ranges.ClosedFloatingPointRange;

public final class z1_2 {
    /** Slider(value, onValueChange, modifier, ..., valueRange, steps, onValueChangeFinished); the flag slot is not the enabled state */
    public static void b(float value, Object onValueChange, v0.o_2 modifier, boolean flag, ClosedFloatingPointRange valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, j0.p_2 composer, int changed) {
        // steps is not recorded, so no snapping to steps happens, unlike the real Slider.
        t1.g node = composer.add(new t1.g("slider"));
        node.value = value;
        node.range = valueRange;
        node.action = onValueChange;
        node.finish = onValueChangeFinished;
    }
}

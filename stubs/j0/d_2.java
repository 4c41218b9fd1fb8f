// Stand-in for R8-merged Compose runtime statics (see README, "Stand-ins"): Updater.set,
// mutableStateOf, LaunchedEffect, CompositionLocalProvider and updateChangedFlags.
package j0;

public final class d_2 {
    /** Updater.set(composer, value, setter): applies value to the node being filled. */
    public static void N(p_2 composer, Object value, t1.e_2 setter) {
        // This stub applies value every time and remembers nothing, where the real Updater.set
        // applies only while inserting or when value differs from the remembered one.
        setter.a(composer.node(), value);
    }

    /** mutableStateOf(value) */
    public static y0_2 E(Object value) {
        return new l1_2<>(value);
    }

    /** LaunchedEffect(key, block) */
    public static void g(Object key, Object block, p_2 composer, int changed) {
        composer.effect(key, block);
    }

    /** CompositionLocalProvider(local provides value, content) */
    public static void b(y_2 local, Object value, Object content, p_2 composer, int changed) {
        composer.provide(local, value, content);
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda passes on; a "different" argument becomes "same". */
    public static int Q(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36db6db6) | low | (high >> 1) | ((low << 1) & high);
    }
}

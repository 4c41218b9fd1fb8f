// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (see README, "Stand-ins").
package j0;

/**
 * A mutable HashMap here, where the real map is persistent and immutable.
 */
public final class j1_2 extends java.util.HashMap<y_2, Object> {
}

// Stand-in for androidx.activity.ComponentActivity (see README, "Stand-ins").
package b;

/**
 * Empty here: no lifecycle, saved state or view model store, which the real ComponentActivity
 * provides.
 */
public class m_2 extends android.app.Activity {
}

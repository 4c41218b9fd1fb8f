/*
 * Draws the body of the status card from a loaded state with three values: true, false, or null
 * while still checking. When the state is false, it adds a restart note and a row of buttons.
 * showActions decides whether the row starts with a force-stop button, disabled while busyState is
 * true, or with an "Open Gboard app info" button. A Re-check button always follows. Each button's
 * action is made once and held in the composer, and is rebuilt only when composer.h reports the
 * context changed or the held value is j0.l_2.a.
 */
package io.github.gartano.gboardplus

import android.content.Context
import g0.n2_2
import g0.q2
import g0.r2_2
import h2.k_2
import j0.p_2
import j0.y0_2
import u.f_2
import v0.l_2

internal class StatusContent(
    private val context: Context,
    private val loadedState: y0_2<Boolean?>,
    private val busyState: y0_2<Boolean>,
    private val showActions: Boolean,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val loaded = loadedState
            val loadedValue = loaded.value
            // A null value maps to "Checking Gboard…", so a state that has not been filled in yet
            // reads as pending rather than as not loaded.
            val statusText = if (loadedValue == true) {
                "Gboard+ is loaded in Gboard"
            } else if (loadedValue == false) {
                "Gboard+ is not loaded in Gboard yet"
            } else {
                "Checking Gboard…"
            }
            // Read through composer.k for each text. The status line uses member i of the
            // resulting q2, and the restart note uses member l.
            val typographyLocal = r2_2.a

            /*status text*/
            n2_2.b(
                statusText, null, 0L,
                0L, k_2.h, 0L,
                0L, 0, false, 0, 0, (composer.k(typographyLocal) as q2).i,
                composer, 196608, 65502)

            // Only the false case gets the restart note and the buttons. Both true and null show
            // the status line alone.
            if (loaded.value == false) {
                /*restart body text*/
                n2_2.b("Gboard must restart to load the hook.", null, 0L, 0L,
                    null, 0L, 0L, 0,
                    false, 0, 0, (composer.k(typographyLocal) as q2).l, composer, 6, 65534)

                // Row of action buttons: measure policy, layout node and modifier set-up
                val arrangement = u.i_2.a
                val measurePolicy = u.d0_2.a(f_2(8),
                    v0.b_2.m, composer, 6)
                // compositeKeyHash is handed to a0.z0_2.m together with t1.f_2.f only when
                // composer.O is true, or when composer.G() holds a different value.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier =
                    v0.a_2.c(composer, l_2.a)
                val nodeFactory = t1.f_2.b
                composer.T()
                // composer.O decides whether nodeFactory is passed to composer.l or composer.c0 is
                // called instead. Exactly one of the two runs.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                // measurePolicy, localMap and, after the key-hash step, modifier are each passed
                // to j0.d_2.N with a different member of t1.f_2.
                j0.d_2.N(composer, measurePolicy, t1.f_2.e)
                j0.d_2.N(composer, localMap, t1.f_2.d)
                val setKeyHash = t1.f_2.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    a0.z0_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                j0.d_2.N(composer, modifier, t1.f_2.c)
                val empty = j0.l_2.a
                val ctx = context
                // showActions is fixed for this instance. Each branch opens its own pair of
                // composer.Q groups with distinct keys and closes both with composer.p(false).
                if (showActions) {
                    composer.Q(76277935)
                    val busy = busyState
                    /*force stop text*/
                    val buttonText =
                        if (busy.value == true) "Working…" else "Force stop Gboard"
                    // Both the label and enablement come from busy.value == true. While busy, the
                    // button reads "Working…" and cannot be pressed; false leaves it active as
                    // "Force stop Gboard".
                    val buttonEnabled = !(busy.value == true)
                    composer.Q(556652919)
                    val contextChanged = composer.h(ctx)
                    var forceStopAction = composer.G()
                    if (contextChanged || forceStopAction == empty) {
                        // Only ctx is compared, so a held action keeps the busy and loaded states
                        // it was first built with.
                        forceStopAction = DelayedActionFunction(0, ctx, busy, loaded)
                        composer.Z(forceStopAction)
                    }
                    val actionCallback = forceStopAction as () -> Unit
                    composer.p(false)
                    MainActivityKt.PrimaryActionButton(buttonText, buttonEnabled, actionCallback, composer, 0)
                    composer.p(false)
                } else {
                    composer.Q(76602629)
                    composer.Q(556662494)
                    val contextChanged = composer.h(ctx)
                    var appInfoAction = composer.G()
                    if (contextChanged || appInfoAction == empty) {
                        // This action gets only the context and index 0, and it is rebuilt on the
                        // same context check as the force-stop action.
                        appInfoAction = ResetPackageTweakAction(ctx, 0)
                        composer.Z(appInfoAction)
                    }
                    val actionCallback = appInfoAction as () -> Unit
                    composer.p(false)
                    MainActivityKt.SecondaryActionButton("Open Gboard app info", actionCallback, composer, 6)
                    composer.p(false)
                }
                composer.Q(556666455)
                val contextChanged = composer.h(ctx)
                var recheckAction = composer.G()
                if (contextChanged || recheckAction == empty) {
                    // ResetContent builds a ResetAction with index 0 and a hook state. This one
                    // uses index 1 and passes the loaded state instead.
                    recheckAction = ResetAction(ctx, loaded, 1)
                    composer.Z(recheckAction)
                }
                val actionCallback = recheckAction as () -> Unit
                composer.p(false)
                MainActivityKt.SecondaryActionButton("Re-check", actionCallback, composer, 6)
                // This is the only composer.p call here that takes true, and it comes after the
                // last button of the row.
                composer.p(true)
            }
        }
    }
}

/*
 * Renders the contents of the status panel from a shared three-valued state: a label for true,
 * false or null, and, only for false, a restart hint followed by a column of action buttons. When
 * enabled is true, the first button is a PrimaryActionButton running a ThreadLaunchAction over
 * context, expanded and state. Otherwise it is a SecondaryActionButton running
 * ResetPackageTweakAction. A SecondaryActionButton running GboardResetAction always follows. Each
 * action is stored with Z() and read back with G(), so it is rebuilt only when h(context) is true
 * or the slot holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import android.content.Context
import g0.q2
import g0.r2_2
import h2.k_2
import j0.p_2
import j0.y0_2
import t1.g

/**
 * This is the status panel body: a label for the three-valued state, and when state is false, a
 * hint and action rows.
 */
internal class StatusCardBody(
    private val state: y0_2<Boolean?>,
    private val enabled: Boolean,
    private val context: Context,
    private val expanded: y0_2<Boolean?>,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, flags: Int) {
        // For example, flags 2 with x() true only call L(), while flags 0, 1 or 3 draw the label
        // and, when state is false, the rows.
        if ((flags and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            // This snapshot picks the label; the row test below reads state.value again instead of
            // reusing it.
            val value: Boolean? = state.value
            // null is a third state with its own label and is not treated as false.
            val labelRes = when (value) {
                true -> R.string.status_loaded
                false -> R.string.status_not_loaded
                null -> R.string.status_checking
            }
            val label = a7.a_2.N(labelRes, composer)
            val typographyLocal = r2_2.a
            // The label uses the typography's i style, while the restart hint below uses its l
            // style.
            val bodyStyle = (composer.k(typographyLocal) as q2).i
            g0.n2_2.b(label, null, 0L, 0L, k_2.h, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 196608, 65502)
            // Rows appear only for exactly false; true and null show just the label.
            if (state.value == false) {
                g0.n2_2.b(
                    a7.a_2.N(R.string.status_restart, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    (composer.k(typographyLocal) as q2).l, composer, 0, 65534
                )
                // Emits a layout node holding the action rows, spaced by 8
                val modifierCompanion = u.i_2.a
                // A spacing of 8 is used between rows.
                val measurePolicy = u.d0_2.a(u.f_2(8), v0.b_2.m, composer, 6)
                // The key hash, the locals from m() and the modifier chain are read before T() and
                // written into the node by the setter calls that follow it.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifierChain = v0.a_2.c(composer, v0.l_2.a)
                g.c.javaClass
                val constructor = t1.f_2.b
                composer.T()
                // composer.O chooses between creating the node with constructor and reusing it via
                // c0(). The setters below run on both paths.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                // Each j0.d_2.N call pairs a value with a t1.f_2 setter: e for the measure policy,
                // d for the locals and c for the modifier chain.
                j0.d_2.N(composer, measurePolicy, t1.f_2.e)
                j0.d_2.N(composer, localMap, t1.f_2.d)
                val setCompositeKeyHash = t1.f_2.f
                // The key hash is written only when composer.O is set or the stored slot differs
                // from compositeKeyHash.
                if (composer.O || composer.G() != compositeKeyHash) {
                    a0.z0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                j0.d_2.N(composer, modifierChain, t1.f_2.c)
                val empty = j0.l_2.a
                // Each branch opens its own keyed group and closes it with p(false) before the
                // reset row.
                if (enabled) {
                    composer.Q(76866222)
                    // expanded must hold a non-null value here, because !! throws otherwise. It is
                    // read a second time for the switch value.
                    val expandedValue = expanded.value!!
                    // For example, expanded true shows R.string.working with false as the button's
                    // second argument, and expanded false shows R.string.force_stop with true.
                    val s1 = a7.a_2.N(if (expandedValue) R.string.working else R.string.force_stop, composer)
                    // The switch shows the inverse of expanded.
                    val z = !expanded.value!!
                    composer.Q(556672919)
                    val h = composer.h(context)
                    var o2 = composer.G()
                    // The action is rebuilt only on a new context or an empty slot. expanded and
                    // state stay captured from the first build.
                    if (h || o2 == empty) {
                        // ThreadLaunchAction gets 0 first, then the same expanded and state
                        // holders this body reads.
                        o2 = ThreadLaunchAction(0, context, expanded, state)
                        composer.Z(o2)
                    }
                    val a_ = o2 as () -> Unit
                    composer.p(false)
                    MainActivityKt.PrimaryActionButton(s1, z, a_, composer, 0)
                    // This p(false) matches Q(76866222) at the start of the branch; the one above
                    // matches Q(556672919).
                    composer.p(false)
                } else {
                    composer.Q(77223249)
                    val s1 = a7.a_2.N(R.string.open_app_info, composer)
                    composer.Q(556683134)
                    val h = composer.h(context)
                    var o2 = composer.G()
                    if (h || o2 == empty) {
                        // ResetPackageTweakAction receives only the context and 0, not the state
                        // or expanded holders.
                        o2 = ResetPackageTweakAction(context, 0)
                        composer.Z(o2)
                    }
                    val a_ = o2 as () -> Unit
                    composer.p(false)
                    MainActivityKt.SecondaryActionButton(s1, a_, composer, 0)
                    composer.p(false)
                }
                // The reset row is emitted in both branches, after the row that depends on
                // enabled.
                val s1 = a7.a_2.N(R.string.recheck, composer)
                composer.Q(556687927)
                val h = composer.h(context)
                var o2 = composer.G()
                if (h || o2 == empty) {
                    // The third argument is 1 here, against 0 in RestartDismissButton.
                    o2 = GboardResetAction(context, state, 1)
                    composer.Z(o2)
                }
                val a_ = o2 as () -> Unit
                composer.p(false)
                // As the last child, the recheck button always sits below whichever button the
                // enabled flag picked.
                MainActivityKt.SecondaryActionButton(s1, a_, composer, 0)
                // p(true) closes the node opened by composer.T(). The keyed groups inside it close
                // with p(false).
                composer.p(true)
            }
        }
    }
}

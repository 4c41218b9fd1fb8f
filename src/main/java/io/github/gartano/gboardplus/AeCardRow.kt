/*
 * Builds a settings card from two function objects. AeCardRow wraps a new AeCardBody in
 * MainActivityKt.SettingsCard, and AeCardBody emits a title, a body text and a row of buttons.
 * Both carry the same context, the two y0_2 holders and showToggle, and only AeCardBody reads
 * them. The primary button's label and enabled flag come from toggleState.value, and its click
 * object, a ThreadLaunchAction, receives both holders; the secondary button gets a
 * ResetPackageTweakAction. Each click object is reused from composer.G(), and is rebuilt and
 * stored with composer.Z only when composer.h(context) is true or G() returns j0.l_2.a.
 */
package io.github.gartano.gboardplus

import android.content.Context

import c1.h0_2

import c2.k0_2

import g0.n2_2
import g0.q2
import g0.r2_2

import h2.k_2

import j0.p_2
import j0.y0_2

import v0.o_2

internal class AeCardRow(
    private val context: Context,
    private val toggleState: y0_2<Any?>, private val keyState: y0_2<Any?>,
    private val showToggle: Boolean
) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // All three casts run before the skip test, so an argument of another type throws
        // ClassCastException even on a call that would only reach composer.L().
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // The skip rule matches the other rows: with changed = 16 and composer.x() true, only L()
        // runs, so SettingsCard and its content are not built.
        if (changed and 17 != 16 || !composer.x()) MainActivityKt.SettingsCard(h0_2.c(587175936), r0.f_2.b(
            -491408039,
            AeCardBody(context, toggleState, keyState, showToggle),
            composer
        ), composer, 54) else composer.L()
        return Unit
    }
}

internal class AeCardBody(
    private val context: Context,
    private val toggleState: y0_2<Any?>, private val keyState: y0_2<Any?>,
    private val showToggle: Boolean
) :
    s7.e_2<Any?, Any?, Any> {
    override fun g(composerArg: Any?, changedArg: Any?): Any {
        val composer: p_2 = composerArg as p_2
        // This lambda tests mask 3 against 2, not 17 against 16. For example, changedArg 3 gives 3
        // != 2, so the text and buttons are emitted.
        if ((changedArg as Number).toInt() and 3 != 2 || !composer.x()) {
            val title = a7.a_2.N(R.string.ae_card_title, composer)
            // The title and the body text both read composer.k(r2_2.a) as q2 but take different
            // fields, i for the title and l for the body; only the title also passes k_2.h.
            val titleStyle: k0_2 = (composer.k(r2_2.a) as q2).i
            n2_2.b(
                title, null, 0L, 0L, k_2.h, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 65502
            )
            n2_2.b(
                a7.a_2.N(R.string.ae_card_body, composer),
                null,
                0L,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                (composer.k(r2_2.a) as q2).l,
                composer,
                0,
                65534
            )
            // row of action buttons spaced 8dp apart
            val measurePolicy: u.e0_2 = u.d0_2.a(u.f_2(8.0f), v0.b_2.m, composer, 6)
            // keyHash, localMap and the modifier are all read before composer.T(). They are
            // applied only after the branch below, and keyHash is compared there with
            // composer.G().
            val keyHash: Int = composer.P
            val localMap: j0.j1_2 = composer.m()
            val modifier: o_2 = v0.a_2.c(composer, v0.l_2.a)
            val nodeFactory: t1.k_2 = t1.f_2.b
            composer.T()
            // composer.O picks between l(nodeFactory) and c0(), and exactly one of them runs
            // before the N calls below.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            // The values go in this order: measurePolicy with t1.f_2.e, localMap with d, keyHash
            // with f, then the modifier with c. Only the keyHash step depends on a condition.
            j0.d_2.N(composer, measurePolicy, t1.f_2.e)
            j0.d_2.N(composer, localMap, t1.f_2.d)
            val setKeyHash: t1.e_2 = t1.f_2.f
            // keyHash goes through setKeyHash only on the O path or when G() differs from it.
            if (composer.O || composer.G() != keyHash) {
                a0.z0_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            j0.d_2.N(composer, modifier, t1.f_2.c)
            composer.Q(556707086)
            // With showToggle false, only the secondary button is shown.
            if (showToggle) {
                // false picks R.string.ae_disable and true picks R.string.working.
                // toggleState.value is read twice, once here and once for enabled.
                val label = a7.a_2.N(
                    if (toggleState.value as Boolean) R.string.working else R.string.ae_disable,
                    composer
                )
                // toggleState.value must be a Boolean or the cast throws. When it is true, the
                // primary button is disabled and its label switches.
                val enabled = !(toggleState.value as Boolean)
                // Q(556711307) and the p(false) just before PrimaryActionButton enclose only the
                // lookup of the click object, not the button itself. The secondary button follows
                // the same shape with Q(556725722).
                composer.Q(556711307)
                val contextChanged = composer.h(context)
                var onClick = composer.G()
                // Only context is checked, so a cached ThreadLaunchAction keeps the toggleState and
                // keyState it was built with until context changes.
                if (contextChanged || onClick === j0.l_2.a) {
                    onClick = ThreadLaunchAction(1, context, toggleState, keyState)
                    composer.Z(onClick)
                }
                val toggleAction = onClick as s7.a_2<Any?>
                composer.p(false)
                MainActivityKt.PrimaryActionButton(label, enabled, toggleAction, composer, 0)
            }
            // This runs whether or not showToggle is set, matching the unconditional Q(556707086).
            composer.p(false)
            val secondaryLabel = a7.a_2.N(R.string.ae_open, composer)
            composer.Q(556725722)
            val contextChanged = composer.h(context)
            var onClick = composer.G()
            if (contextChanged || onClick === j0.l_2.a) {
                // The 1 given to ResetPackageTweakAction is fixed. This object gets only context,
                // so neither state holder reaches the secondary button.
                onClick = ResetPackageTweakAction(context, 1)
                composer.Z(onClick)
            }
            val secondaryAction = onClick as s7.a_2<Any?>
            composer.p(false)
            MainActivityKt.SecondaryActionButton(secondaryLabel, secondaryAction, composer, 0)
            // Both buttons come before p(true), so they stay inside the 8dp-spaced row.
            composer.p(true)
        } else {
            composer.L()
        }
        return Unit
    }
}

/*
 * Renders a lazy-list entry as a tinted card with two text lines and a row of buttons. The row
 * gets an "Open Auto Expand" button on every pass that is not skipped. It also gets a disable
 * button when autoExpandAvailable, and that button's label and enabled flag follow workingState.
 * Both button callbacks are cached in composition slots and rebuilt only when context changes.
 */
package io.github.gartano.gboardplus

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Card telling the user that Auto Expand's Gboard tweak is active. It offers to disable the
 * tweak (when [autoExpandAvailable]) and to open Auto Expand.
 */
internal class AutoExpandItem(
    private val context: Context,
    private val workingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
    private val autoExpandAvailable: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Remembered values come back as Any?, and casting them to function types is unchecked under
     * type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // With mask 0x11 (17), the card is skipped only if the composer can skip and the masked
        // value is 16, as with intValue 16; 17 or 0 lead to a full build.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val color = c1.h0_2.c(587175936)
            MainActivityKt.TintedCard(color, r0.f_2.b(-491408039, { p_: Composer, changed: Int ->
                if ((changed and 3) == 2 && p_.skipping) {
                    p_.skipToGroupEnd()
                } else {
                    val a1 = g0.r2_2.a
                    val i = (p_.consume(a1) as g0.q2).i
                    g0.n2_2.b("Auto Expand's Gboard tweak is active", null, 0L, 0L, h2.k_2.h, 0L, 0L, 0, false, 0, 0, i, p_, 196614, 65502)
                    val a2 = (p_.consume(a1) as g0.q2).l
                    g0.n2_2.b("Turn AE's keyboard toolbar off so Gboard+ can take over.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, a2, p_, 6, 65534)
                    // Inlined row layout holding the action buttons, spaced 8 apart.
                    val e0_ = u.d0_2.a(u.f_2(8f), v0.b_2.m, p_, 6)
                    val i1 = p_.compoundKeyHash
                    val j1_ = p_.currentCompositionLocalMap
                    val o_ = v0.a_2.c(p_, v0.l_2.a)
                    val b = t1.f_2.b
                    // startReusableNode pairs with endNode at the end of this block, and the
                    // buttons emitted in between become the row's children, so the pair must stay
                    // balanced.
                    p_.startReusableNode()
                    if (p_.inserting) {
                        p_.createNode(b)
                    } else {
                        p_.useNode()
                    }
                    j0.d_2.N(p_, e0_, t1.f_2.e)
                    j0.d_2.N(p_, j1_, t1.f_2.d)
                    val f1 = t1.f_2.f
                    // This runs on insertion or when the remembered value differs from
                    // compoundKeyHash, so it is not redone on every pass.
                    if (p_.inserting || p_.rememberedValue() != i1) {
                        a0.z0_2.m(i1, p_, i1, f1)
                    }
                    j0.d_2.N(p_, o_, t1.f_2.c)
                    // The group keeps slot positions stable whether or not the disable button is
                    // emitted.
                    p_.startReplaceGroup(556686001)
                    if (autoExpandAvailable) {
                        // Reading workingState.value subscribes this content to it, so while it is
                        // true the label becomes "Working…" and enabled is false.
                        val label = if (workingState.value) "Working…" else "Disable it for me"
                        val enabled = !workingState.value
                        p_.startReplaceGroup(556689323)
                        val contextChanged = p_.changed(context)
                        var disableAction = p_.rememberedValue()
                        // The callback is rebuilt on first composition, when the slot holds
                        // Composer.Empty, or after a context change; otherwise the same instance
                        // is reused across recompositions.
                        if (contextChanged || disableAction === Composer.Empty) {
                            disableAction = DelayedActionFunction(1, context, workingState, resultState)
                            p_.updateRememberedValue(disableAction)
                        }
                        p_.endReplaceGroup()
                        MainActivityKt.ActionButton(label, enabled, disableAction as () -> Unit, p_, 0)
                    }
                    p_.endReplaceGroup()
                    p_.startReplaceGroup(556703002)
                    val h = p_.changed(context)
                    var aE = p_.rememberedValue()
                    if (h || aE === Composer.Empty) {
                        aE = ResetPackageTweakAction(context, 1)
                        p_.updateRememberedValue(aE)
                    }
                    p_.endReplaceGroup()
                    MainActivityKt.SecondaryActionButton("Open Auto Expand", aE as () -> Unit, p_, 6)
                    p_.endNode()
                }
            }, composer), composer, 54)
        }
    }
}

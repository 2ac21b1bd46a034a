/*
 * Renders one item's quantity control for an animated switch keyed on a Boolean. When the flag is
 * true it emits a bordered row of rowHeight holding a decrement icon, a divider, either a progress
 * indicator or the count, a second divider and an increment icon. When it is false it emits a
 * single button instead. The icons pass taps to CounterStepAction and the button passes them to
 * CounterIncrementAction, each built from this class's item, count, callback and scope, so every
 * change leaves through onValueChange.
 */
package app.caldavel

import J.D0_2
import J.E0_2
import androidx.compose.foundation.layout.d_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.o3
import app.ui.content.p0_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import components.PrimaryButton
import e0.e0_2
import e0.f1_2
import e0.k0_2
import e0.r0_2
import kotlin.jvm.internal.Lambda
import model.Item
import model.ItemType
import app.text.AppColors
import theme.AppFonts

/**
 * Each invoke builds new step and increment actions from these fields, so the count and flags they
 * act on are the ones captured when this instance was created.
 */
class CounterAnimatedContent(
    @JvmField val item: Item,
    @JvmField val count: Int,
    @JvmField val selectedItem: Item?,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Item, Int) -> Unit,
    @JvmField val scope: k0_2,
    @JvmField val state: e0_2<Boolean>
) : Lambda<Unit>(4), (z.f_2, Boolean, e0.o_2?, Int) -> Unit {

    /**
     * Both branches cast composer to e0.s_2 without a check, so any other composer type fails with
     * ClassCastException before anything is drawn.
     */
    override fun invoke(animatedContentScope: z.f_2, expanded: Boolean, composer: e0.o_2?, changed: Int) {
        val modifier = q0.m.a
        if (expanded) {
            val composerImpl = composer as e0.s_2
            composerImpl.b0(23543948)
            val rowModifier = d_2.d(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 1.0f)
            // Shared by the row and both dividers, so each divider is exactly as tall as the row.
            val rowHeight = 36f
            val background = androidx.compose.foundation.a_2.b(d_2.f(rowModifier, rowHeight), x0.x_2.e,
                (composerImpl.l(H3_2.a) as F3_2).a)
            // Express items get no border
            val borderWidth = if (item.type == ItemType.EXPRESS) 0f else 1f
            // The same color outlines the row and paints both dividers.
            val borderColor = AppColors.border
            val bordered = android.support.v4.media.session.b_2.p(background, borderWidth, borderColor, Q.f_2.a(4))
            val verticalAlignment = q0.b_2.k
            val rowPolicy: E0_2 = D0_2.b(J.m.h, verticalAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals: r0_2 = composerImpl.n()
            val rowMaterialized = q0.a_2.c(composerImpl, bordered)

            // Row node: decrement icon, divider, count or progress, divider, increment icon
            val nodeFactory = P0.k_2.b
            // If composerImpl.a is not an e0.f_2, e0.e_2.y() is called and a NullPointerException
            // follows, so the row and its children are never emitted.
            if (composerImpl.a !is e0.f_2) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composerImpl, rowPolicy, P0.k_2.g)
            e0.e_2.I(composerImpl, rowLocals, P0.k_2.f)
            val setKeyHash = P0.k_2.j
            // The key hash is written only when O is set or the stored P() value differs from
            // rowKeyHash; when they already match, the write is skipped.
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            e0.e_2.I(composerImpl, rowMaterialized, P0.k_2.d)

            val minusIcon = com.bumptech.glide.c_2.y(2131231136, composerImpl, 0)
            val iconSize = 20f
            val minusModifier = d_2.o(modifier, iconSize)
            // True only for a positive count, e.g. 3 gives true and 0 gives false; it feeds only
            // the decrement icon's click modifier.
            val canDecrement = count > 0
            composerImpl.b0(-1108353472)
            val rememberedMinus = composerImpl.P()
            val empty = e0.n_2.a
            // A stored object is reused across invocations; only when P() returns the empty marker
            // is a new one made with W3.a_2.e.
            val minusInteraction = (if (rememberedMinus === empty) W3.a_2.e(composerImpl) else rememberedMinus) as I.n_2
            composerImpl.r(false)
            // Variant 0 makes CounterStepAction the decrement path, which reports count - 1.
            val minusClickable = androidx.compose.foundation.c_2.b(minusModifier, minusInteraction, null, canDecrement,
                null, CounterStepAction(enabled, onValueChange, item, count, scope, state, 0), 24)
            val localColors: f1_2 = s0_2.a
            U1_2.a(minusIcon, null, minusClickable, (composerImpl.l(localColors) as p0_2).f, composerImpl, 56, 0)
            val dividerHeight = d_2.f(modifier, rowHeight)
            val dividerWidth = 1f
            w3_2.p(d_2.s(dividerHeight, dividerWidth), 0.0f, borderColor, composerImpl, 6, 2)

            // The progress indicator replaces the number only while the ids match and enabled is
            // true; a null selectedItem puts null on the left, so any item with a non-null id
            // shows its number.
            if (selectedItem?.id == item.id && enabled) {
                composerImpl.b0(1407930)
                val progressModifier = d_2.o(modifier, 22f)
                o3.a(2, 0, 390, 24, (composerImpl.l(localColors) as p0_2).f, 0L, composerImpl, progressModifier)
                composerImpl.r(false)
            } else {
                composerImpl.b0(1754789)
                // Counts under 1 display as 1: 0 or -2 shows "1", while 5 shows "5".
                val text = (if (count < 1) 1 else count).toString()
                val textStyle = Y0.O_2.a(AppFonts.counter, (composerImpl.l(localColors) as p0_2).f, I6.i_2.D(16), null,
                    null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
                b5_2.b(text, d_2.o(modifier, iconSize), 0L, 0L, null, null, null, 0L, null,
                    j1.i_2(3), 0L, 0, false, 1, 0, null, textStyle, composerImpl, 48, 3072, 56828)
                composerImpl.r(false)
            }
            w3_2.p(d_2.s(d_2.f(modifier, rowHeight), dividerWidth), 0.0f, borderColor, composerImpl, 6, 2)

            val plusIcon = com.bumptech.glide.c_2.y(2131231135, composerImpl, 0)
            val plusModifier = d_2.o(modifier, iconSize)
            composerImpl.b0(-1108265536)
            val rememberedPlus = composerImpl.P()
            val plusInteraction = (if (rememberedPlus === empty) W3.a_2.e(composerImpl) else rememberedPlus) as I.n_2
            composerImpl.r(false)
            // Variant 1 is the increment path; it sets state to true before reporting count + 1.
            U1_2.a(plusIcon, null,
                androidx.compose.foundation.c_2.b(plusModifier, plusInteraction, null, false, null,
                    CounterStepAction(enabled, onValueChange, item, count, scope, state, 1), 28),
                (composerImpl.l(localColors) as p0_2).f, composerImpl, 56, 0)
            composerImpl.r(true)
            composerImpl.r(false)
        } else {
            // Collapsed state: a single button that adds the first unit
            val composerImpl = composer as e0.s_2
            composerImpl.b0(29697448)
            val buttonModifier = d_2.f(d_2.d(modifier, 1.0f), 32f)
            val containerColor = (composerImpl.l(s0_2.a) as p0_2).a
            val contentColor = AppColors.buttonText
            val label = com.bumptech.glide.e_2.I(composerImpl, 2131951680)
            val labelStyle = Y0.O_2.a(AppFonts.button, 0L, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null,
                16777213)
            // CounterIncrementAction reports count + 1, so 0 becomes 1, and unlike
            // CounterStepAction it leaves state unchanged.
            PrimaryButton.Content(buttonModifier, label, containerColor, contentColor, null, 0L, 0L, labelStyle, 0L,
                null, null, false, false, null, null,
                CounterIncrementAction(enabled, onValueChange, item, count, scope), composerImpl, 6, 0, 32624)
            composerImpl.r(false)
        }
    }
}

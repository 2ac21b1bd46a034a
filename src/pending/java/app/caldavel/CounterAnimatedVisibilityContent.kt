/*
 * Renders the same quantity row as the expanded branch of CounterAnimatedContent, but
 * unconditionally, with no collapsed button and no outline around the row. The count or progress
 * indicator sits in its own box node nested inside the row, and colors come from field a of the
 * local color set rather than f. Taps on both icons go to CounterVisibilityStepAction with variant
 * 0 or 1, carrying count, onValueChange, item and the two Boolean states this class holds.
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
import cart.VisibilityCounter
import e0.e0_2
import e0.f1_2
import e0.r0_2
import kotlin.jvm.internal.Lambda
import model.Item
import app.text.AppColors
import theme.AppFonts

/**
 * The progress check reads enabledState through VisibilityCounter.isEnabled instead of a plain
 * Boolean, while selectedState is only handed on to the step actions.
 */
class CounterAnimatedVisibilityContent(
    @JvmField val count: Int,
    @JvmField val onValueChange: (Item, Int) -> Unit,
    @JvmField val item: Item,
    @JvmField val enabledState: e0_2<Boolean>,
    @JvmField val selectedState: e0_2<Boolean>,
    @JvmField val selectedItem: Item?
) : Lambda<Unit>(3), (z.n_2, e0.o_2?, Int) -> Unit {

    /**
     * composer is cast to e0.s_2 without a check; a null or different composer throws at that
     * cast, before the row is emitted.
     */
    override fun invoke(animatedVisibilityScope: z.n_2, composer: e0.o_2?, changed: Int) {
        val modifier = q0.m.a
        val rowModifier = d_2.d(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 1.0f)
        val rowHeight = 36f
        // rowHeight 36 is reused for both dividers so they match the row height.
        val sizedRow = d_2.f(rowModifier, rowHeight)
        val backgroundColor = x0.x_2.e
        val localShapes: f1_2 = H3_2.a
        val composerImpl = composer as e0.s_2
        val background = androidx.compose.foundation.a_2.b(sizedRow, backgroundColor,
            (composerImpl.l(localShapes) as F3_2).a)
        val verticalAlignment = q0.b_2.k
        val rowPolicy: E0_2 = D0_2.b(J.m.h, verticalAlignment, composer, 54)
        val rowKeyHash = composerImpl.P
        val rowLocals: r0_2 = composerImpl.n()
        val rowMaterialized = q0.a_2.c(composer, background)

        // Row node: decrement icon, divider, count box, divider, increment icon
        val nodeFactory = P0.k_2.b
        // Checked once and reused for the nested box, so the applier type is not read again
        // between the two node insertions.
        val hasApplier = composerImpl.a is e0.f_2
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = P0.k_2.g
        e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
        val setLocals = P0.k_2.f
        e0.e_2.I(composer, rowLocals, setLocals)
        val setKeyHash = P0.k_2.j
        // The key hash is written again only when O is set or P() differs from rowKeyHash; the box
        // repeats the same test with boxKeyHash.
        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
            W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        e0.e_2.I(composer, rowMaterialized, setModifier)

        val minusIcon = com.bumptech.glide.c_2.y(2131231136, composer, 0)
        val iconSize = 20f
        val minusModifier = d_2.o(modifier, iconSize)
        // True only for a positive count, e.g. 2 gives true and 0 gives false; it goes only into
        // the decrement icon's click modifier.
        val canDecrement = count > 0
        composerImpl.b0(182660585)
        val rememberedMinus = composerImpl.P()
        val empty = e0.n_2.a
        // Reuses the stored object unless P() returns the empty marker, in which case W3.a_2.e
        // creates one; the increment icon does the same under its own key.
        val minusInteraction = (if (rememberedMinus === empty) W3.a_2.e(composerImpl) else rememberedMinus) as I.n_2
        composerImpl.r(false)
        val minusClickable = androidx.compose.foundation.c_2.b(minusModifier, minusInteraction, null, canDecrement, null,
            CounterVisibilityStepAction(count, onValueChange, item, enabledState, selectedState, 0), 24)
        val localColors: f1_2 = s0_2.a
        U1_2.a(minusIcon, null, minusClickable, (composerImpl.l(localColors) as p0_2).a, composer, 56, 0)

        val dividerHeight = d_2.f(modifier, rowHeight)
        val dividerWidth = 1f
        val dividerModifier = d_2.s(dividerHeight, dividerWidth)
        val dividerColor = AppColors.border
        w3_2.p(dividerModifier, 0.0f, dividerColor, composer, 6, 2)

        // Box node holding either the progress indicator or the count text
        val boxModifier = d_2.o(modifier, iconSize)
        val boxPolicy: N0.P_2 = J.t.e(q0.b_2.e, false)
        val boxKeyHash = composerImpl.P
        val boxLocals: r0_2 = composerImpl.n()
        val boxMaterialized = q0.a_2.c(composer, boxModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.o0()
        }
        e0.e_2.I(composer, boxPolicy, setMeasurePolicy)
        e0.e_2.I(composer, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != boxKeyHash) {
            W3.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        e0.e_2.I(composer, boxMaterialized, setModifier)

        // Shows progress only when the ids match and isEnabled(enabledState) returns true; a null
        // selectedItem puts null on the left, so a non-null item id always falls through to the
        // text.
        if (selectedItem?.id == item.id && VisibilityCounter.isEnabled(enabledState)) {
            composerImpl.b0(2069766980)
            // Asks for 24 inside a box sized to iconSize, which is 20.
            val progressModifier = d_2.o(modifier, 24f)
            o3.a(2, 0, 390, 24, (composerImpl.l(localColors) as p0_2).a, 0L, composer, progressModifier)
            composerImpl.r(false)
        } else {
            composerImpl.b0(2070087179)
            // Counts below 1 display as 1: 0 shows "1", 7 shows "7".
            val text = (if (count < 1) 1 else count).toString()
            val textStyle = Y0.O_2.a(AppFonts.counter, (composerImpl.l(localColors) as p0_2).a, I6.i_2.D(16), null,
                null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
            b5_2.b(text, d_2.o(modifier, iconSize), 0L, 0L, null, null, null, 0L, null,
                j1.i_2(3), 0L, 0, false, 1, 0, null, textStyle, composer, 48, 3072, 56828)
            composerImpl.r(false)
        }
        composerImpl.r(true)

        w3_2.p(d_2.s(d_2.f(modifier, rowHeight), dividerWidth), 0.0f, dividerColor, composer, 6, 2)

        val plusIcon = com.bumptech.glide.c_2.y(2131231135, composer, 0)
        val plusModifier = d_2.o(modifier, iconSize)
        composerImpl.b0(182743657)
        val rememberedPlus = composerImpl.P()
        val plusInteraction = (if (rememberedPlus === empty) W3.a_2.e(composerImpl) else rememberedPlus) as I.n_2
        composerImpl.r(false)
        // Variant 1 selects the increment path with the same captured count and states.
        U1_2.a(plusIcon, null,
            androidx.compose.foundation.c_2.b(plusModifier, plusInteraction, null, false, null,
                CounterVisibilityStepAction(count, onValueChange, item, enabledState, selectedState, 1), 28),
            (composerImpl.l(localColors) as p0_2).a, composer, 56, 0)
        composerImpl.r(true)
    }
}

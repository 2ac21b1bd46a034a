/*
 * Draws one cell of a character row: a box filled with `color` and laid out as a centered column,
 * holding a Text that shows the single character of `text.value` at `index`. The node is emitted
 * by hand on the ComposerImpl in a fixed order: start a reusable node, create or reuse it, apply
 * the measure policy, composition locals, key hash and modifier, render the child Text, then end
 * the node.
 */
package app.ui.compose

import I6.TextUnits
import J.Arrangement
import J.ColumnComposable
import Oa.AppColors
import Oa.AppTypography
import P0.ComposeNodeKeys
import W3.NodeUpdates
import Y0.TextStyleConfig
import androidx.compose.foundation.background
import app.ui.content.Text
import e0.Applier
import e0.ComposeRuntime
import e0.Composer
import e0.ComposerImpl
import e0.MutableState
import app.flow.Alignments
import app.flow.EmptyModifier
import app.flow.ModifierMaterializer
import x0.ColorUtils

class CardContentLambda : Function3<Any?, Any?, Any?, Any?> {
    val color: Long
    val text: MutableState<CharSequence>
    val index: Int

    constructor(
        color: Long,
        text: MutableState<CharSequence>,
        index: Int,
    ) {
        this.color = color
        this.text = text
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When the masked flags equal 16 and the composer reports skipping, nothing is emitted and
        // the group's previous content is kept.
        if ((flags and 81) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier
            val shape = ColorUtils.rectangleShape
            val boxModifier = modifier.background(color, shape).then(androidx.compose.foundation.layout.d_2.c)
            val measurePolicy = ColumnComposable.columnMeasurePolicy(
                Arrangement.Center,
                Alignments.CenterHorizontally,
                composer,
                54,
            )
            val impl = composer as ComposerImpl
            val compoundKey = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = ComposeNodeKeys.factory
            if (impl.applier !is Applier) {
                ComposeRuntime.invalidApplier()
            }
            // Every set call below and the child Text go into this node, so it must be started
            // first and closed by end(true) at the end of the branch.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeRuntime.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposeRuntime.set(composer, locals, ComposeNodeKeys.setCompositionLocals)
            val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // The key hash is written on first insert, or when the remembered value no longer
            // matches the current compound key.
            if (impl.inserting || impl.rememberedValue() != compoundKey) {
                NodeUpdates.setCompositeKeyHash(compoundKey, impl, compoundKey, setCompositeKeyHash)
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeKeys.setModifier)
            val value = text.value
            // Out-of-range positions give an empty string instead of throwing: with text "4821"
            // and index 2 the cell shows "2", while index 4 or -1 shows nothing.
            val character: Char? = if (index >= 0 && index <= value.lastIndex) value[index] else null
            val string = character?.toString() ?: ""
            Text.render(
                string, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleConfig.create(
                    AppColors.text, AppTypography.codeFont, TextUnits.sp(16), null, null, 0L, null, 0, 0,
                    TextUnits.sp(21), null, null, 16646140,
                ),
                composer, 48, 0, 65532,
            )
            impl.end(true)
        }
        return Unit
    }
}

/*
 * Renders one attribute row of the compare list as a composable item lambda, called by the lazy
 * list with the item scope, index, composer and change flags. It looks up the attribute at that
 * index and keeps a remembered boolean that starts true. It then emits a column whose clickable
 * header shows the attribute title. Clicking the header runs a remembered StateFlagAction of kind
 * 0, which flips that boolean. The same value is read for the header and passed along with
 * CompareItemContent for the body, so one state drives both.
 */
package app.generalcontent.ui

import app.ui3.ComposeHelpers
import composable.ComposableLambdas
import dimens.Dimensions
import display.ListTransform
import app.catalog.model.ProductAttributeModel
import graphics.ColorUtils
import layout.Arrangements
import layout.ColumnMeasure
import layout.ColumnScopeImpl
import node.NodeSetters
import rows.CompareRows
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerKey
import runtime.EqualityPolicy
import runtime.MutableState
import app.text.AppColors
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import util.CompositionHelpers
import kotlin.math.roundToInt

class CompareItemRow(
    private val items: List<ProductAttributeModel>,
    private val scale: Double,
    private val count: Int,
    private val theme: ListTransform,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val idx = (p2 as Number).toInt()
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        // Change bits are filled in only when the caller left them unset: 4 marks a changed scope
        // and 2 an unchanged one, and for the index 32 and 16 do the same.
        if (changed and 6 == 0) changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
        if (changed and 48 == 0) changed = changed or if ((composer as ComposerImpl).changed(idx)) 32 else 16
        // Skipping needs bits 128, 16 and 2 set and bit 1 clear (147 masks them, 146 is the
        // required pattern), and the composer must allow skipping. With p4 of 0 and nothing
        // changed, changed becomes 18, and 18 and 147 is 18, so the body still runs.
        if (changed and 147 == 146 && (composer as ComposerImpl).skipping) { (composer as ComposerImpl).skipToGroupEnd() } else {
            // An index outside items throws from the list lookup, so the caller must request no
            // more rows than items holds.
            val attr = items[idx]
            val rowComposer = composer as ComposerImpl
            rowComposer.startReplaceableGroup(-1352217479)
            rowComposer.startReplaceableGroup(787660684)
            var remembered = rowComposer.rememberedValue()
            val empty = ComposerKey.empty
            // ComposerKey.empty means nothing was remembered yet, so the state is created once on
            // first composition and reused afterwards, starting as true.
            if (remembered == empty) {
                remembered = ComposeUtils.mutableStateOf(true, EqualityPolicy.structural)
                rowComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expandedState = remembered as MutableState<Any?>
            rowComposer.end(false)
            val modifier = BaseModifier.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val measurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, rowComposer, 0)
            val keyHash = rowComposer.compoundKeyHash
            val locals = rowComposer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(rowComposer, fillWidth)
            val constructor = NodeSetters.constructor
            if (rowComposer.applier !is Applier) {
                ComposeUtils.invalidApplier()
            }
            // Emit the column node, reusing an existing one when not inserting
            rowComposer.startReusableNode()
            // On first insertion a new node is built; on recomposition the existing node is
            // reused, and only changed properties are set below.
            if (rowComposer.inserting) {
                rowComposer.createNode(constructor)
            } else {
                rowComposer.useNode()
            }
            ComposeUtils.set(rowComposer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeUtils.set(rowComposer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (rowComposer.inserting || rowComposer.rememberedValue() != keyHash) {
                CompositionHelpers.setKeyHash(keyHash, rowComposer, keyHash, setKeyHash)
            }
            ComposeUtils.set(rowComposer, materialized, NodeSetters.setModifier)
            val columnScope = ColumnScopeImpl.INSTANCE
            val padded = androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0.0f, 2)
            // Header height is scale times count, rounded: a scale of 1.5 and a count of 3 give
            // 4.5, which rounds to 5 before Dimensions.toDp converts it.
            val rowCount = count.toDouble()
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.s(padded, Dimensions.toDp(rowComposer, (scale * rowCount).roundToInt()))
                ),
                AppColors.background, ColorUtils.rectangle
            )
            rowComposer.startReplaceableGroup(-887950570)
            var clickAction = rowComposer.rememberedValue()
            // Remembering the action keeps one callback instance across recompositions, so every
            // click toggles the same expandedState.
            if (clickAction == empty) {
                clickAction = StateFlagAction(expandedState, 0)
                rowComposer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            rowComposer.end(false)
            val headerModifier = androidx.compose.foundation.layout.a_2.m(ComposeHelpers.clickableOnce(background, onClick), 10f)
            CompareRows.AttributeHeader(0, 0, rowComposer, attr.title, headerModifier, expandedState.value as Boolean)
            val contentWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            androidx.compose.animation.a_2.b(
                columnScope, expandedState.value as Boolean, contentWidth, null, null, null,
                ComposableLambdas.remember(1812180833, rowComposer, CompareItemContent(attr, count, theme, scale)),
                rowComposer, 1573254, 28
            )
            // end(true) closes the emitted node, and the following end(false) closes the outer
            // replaceable group opened first.
            rowComposer.end(true)
            rowComposer.end(false)
        }
        return Unit
    }
}

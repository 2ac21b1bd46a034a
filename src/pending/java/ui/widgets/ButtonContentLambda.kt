/*
 * Builds the button content as a box node that fills its parent and centers its child. Inside the
 * box it emits either a progress indicator or a centered row holding an optional leading icon, the
 * label and an optional trailing icon. Each node is set up in the same order: materialize the
 * modifier, check the applier, start a reusable node, create or reuse it, then apply the measure
 * policy, the composition local map, the key hash and the modifier. Each branch runs in its own
 * replace group, and every start call is closed by an endGroup before the method returns.
 */
package ui.widgets

import androidx.compose.foundation.layout.FillElement
import composition.ComposeRuntime
import composition.NodeApplier
import composition.UiComposer
import composition.UiComposerImpl
import keys.CompositeKeyHelper
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.TopAppBarScope
import material.IconComposables
import material.ProgressComposables
import material.TextComposables
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import nodes.NodeSetters
import text.TextStyleConfig
import textstyle.TextAlignValue
import kotlin.jvm.internal.Lambda

// Button content: a progress indicator while loading, otherwise a row of optional icons around the label.
class ButtonContentLambda(
    val isCompact: Boolean,
    val leadingIconRes: Int?,
    val textStyle: TextStyleConfig,
    val isSelected: Boolean,
    val selectedColor: Long,
    val unselectedColor: Long,
    val label: String,
    val trailingIconRes: Int?,
    val iconTint: Long
) : Lambda<Unit>(3), Function3<TopAppBarScope, UiComposer, Int, Unit> {
    /**
     * The scope argument is never read. Only the composer and the changed bits affect what is
     * emitted.
     */
    override operator fun invoke(
        scope: TopAppBarScope,
        composer: UiComposer,
        changed: Int
    ) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer
        // reports that it is skipping. For example, changed = 16 gives 16, which may skip, while
        // changed = 17 gives 17, which always runs the body.
        if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.instance
            // The same fill element is materialized twice: once for the box here and again for the
            // nested row.
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
            val composerImpl = composer as UiComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, fill)
            val nodeFactory = NodeSetters.nodeFactory
            // The applier type is tested once and the result is reused for the nested row node, so
            // invalidApplier runs before either node is started.
            val validApplier = composerImpl.applier is NodeApplier
            if (!validApplier) {
                ComposeRuntime.invalidApplier()
            }
            // startReusableNode must come before createNode or useNode. The inserting flag decides
            // whether a new node is built from nodeFactory or the existing node at this slot is
            // reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeRuntime.applyNodeValue(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeRuntime.applyNodeValue(composer, localMap, setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is rewritten only while inserting or when the remembered
            // value differs from keyHash, so an unchanged node keeps its hash. keyHash is passed
            // as both hash arguments.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeyHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.applyNodeValue(composer, boxModifier, setModifier)
            // When isCompact is true, only the indicator is emitted. The icons, label and colour
            // fields go unused in that case.
            if (isCompact) {
                composerImpl.startReplaceGroup(817110852)
                ProgressComposables.indicator(
                    2, 0, 390, 26, 0L, 0L, composer,
                    androidx.compose.foundation.layout.d_2.o(modifier, 28f)
                )
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(817343104)
                // The row's key hash and local map are read after the box node has started, so
                // they belong to the nested position, not to the box.
                val rowPolicy = layouts.RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, fill)
                if (!validApplier) {
                    ComposeRuntime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.applyNodeValue(composer, rowPolicy, setMeasurePolicy)
                ComposeRuntime.applyNodeValue(composer, rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeRuntime.applyNodeValue(composer, rowModifier, setModifier)
                // Only the leading icon gets its own replace group, and that group is closed
                // before the label. The trailing icon is emitted without a group.
                composerImpl.startReplaceGroup(-191435755)
                val leadingIcon = leadingIconRes
                val tint = iconTint
                if (leadingIcon != null) {
                    IconComposables.icon(
                        com.bumptech.glide.c_2.y(leadingIcon, composer, 0), null,
                        androidx.compose.foundation.layout.a_2.o(modifier, 6f, 0.0f, 2), tint, composer, 440, 0
                    )
                }
                composerImpl.endGroup(false)
                // Only the label colour depends on selection. For example, isSelected = true uses
                // selectedColor and false uses unselectedColor. Both icons always use iconTint.
                val textColor = if (isSelected) selectedColor else unselectedColor
                // The chosen colour is the only value taken from this lambda. The other arguments
                // are zero or null.
                val labelStyle = TextStyleConfig.copyWith(
                    textStyle, textColor, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214
                )
                val textAlign = TextAlignValue(3)
                TextComposables.text(
                    label, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null,
                    labelStyle, composer, 48, 3120, 54780
                )
                val trailingIcon = trailingIconRes
                if (trailingIcon != null) {
                    IconComposables.icon(
                        com.bumptech.glide.c_2.y(trailingIcon, composer, 0), null,
                        androidx.compose.foundation.layout.a_2.o(modifier, 6f, 0.0f, 2), tint, composer, 440, 0
                    )
                }
                // The first call closes the row node (true) and the second closes the non-compact
                // replace group. The box node is closed after the if/else.
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(true)
        }
    }
}

/*
 * Builds card content as one box node whose modifier is derived from the fill element and the
 * captured horizontalPadding and verticalPadding, with its child aligned to center. When selected,
 * it shows a progress indicator coloured with containerColor and positioned through the box scope;
 * otherwise it shows the label. Each branch has its own replace group, which is closed before the
 * box node ends with endGroup(true).
 */
package ui.widgets

import composition.ComposeRuntime
import composition.NodeApplier
import composition.UiComposer
import composition.UiComposerImpl
import keys.CompositeKeyHelper
import layouts.BoxPolicies
import layouts.CardScope
import material.ProgressComposables
import material.TextComposables
import modifiers.Alignments
import modifiers.BoxAlignment
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import nodes.NodeSetters
import text.TextStyleConfig
import kotlin.jvm.internal.Lambda

// Card content: a centered progress indicator while selected, otherwise the label.
class CardRowLambda(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val selected: Boolean,
    val containerColor: Long,
    val label: String,
    val textStyle: TextStyleConfig
) : Lambda<Unit>(3), Function3<CardScope, UiComposer, Int, Unit> {
    override operator fun invoke(scope: CardScope, composer: UiComposer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer is
        // skipping. For example, changed = 80 gives 80 and runs the body.
        if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.instance
            val paddedFill = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.c, horizontalPadding, verticalPadding
            )
            val center: BoxAlignment = Alignments.center
            // The same center alignment is used by the measure policy and passed to the box scope
            // for the indicator.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val composerImpl = composer as UiComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, paddedFill)
            val nodeFactory = NodeSetters.nodeFactory
            if (composerImpl.applier !is NodeApplier) {
                ComposeRuntime.invalidApplier()
            }
            // startReusableNode must precede createNode or useNode. inserting chooses a new node
            // from nodeFactory over reusing the current one.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.applyNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            ComposeRuntime.applyNodeValue(composer, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only while inserting or when the remembered value
            // differs from keyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeyHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            ComposeRuntime.applyNodeValue(composer, materialized, NodeSetters.setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The selected flag picks exactly one child: the indicator or the label, never both.
            if (selected) {
                composerImpl.startReplaceGroup(-1568643824)
                val indicatorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.f(
                        boxScope.a(androidx.compose.foundation.layout.d_2.x(modifier), center),
                        1.0f
                    ),
                    3
                )
                // This indicator receives containerColor where the other cards pass 0L. It also
                // passes 384 and 24 instead of 390 and 26.
                ProgressComposables.indicator(2, 0, 384, 24, containerColor, 0L, composer, indicatorModifier)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1568253906)
                val textModifier = androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0.0f, 2)
                )
                TextComposables.text(
                    label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    textStyle, composer, 48, 3120, 55292
                )
                // Closes the label's replace group. endGroup(true) below closes the box node for
                // either branch.
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(true)
        }
    }
}

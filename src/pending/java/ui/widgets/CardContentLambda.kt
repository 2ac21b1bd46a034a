/*
 * Builds card content as one row node whose modifier is derived from the shared fill element and
 * 16f, with its children centered horizontally and vertically. The row is set up in the usual
 * order: measure policy, composition local map, key hash, then modifier. The selected flag chooses
 * between two replace groups: one holds a progress indicator, the other an optional image, the
 * label and an optional icon. The image sits in a further nested group so it can appear or
 * disappear independently of the label.
 */
package ui.widgets

import composition.ComposeRuntime
import composition.NodeApplier
import composition.UiComposer
import composition.UiComposerImpl
import images.ImageComposables
import keys.CompositeKeyHelper
import layouts.Arrangements
import layouts.CardScope
import layouts.RowPolicies
import material.IconComposables
import material.ProgressComposables
import material.TextComposables
import measure.ContentScales
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import app.flow.VerticalAlignment
import nodes.NodeSetters
import text.TextStyleConfig
import kotlin.jvm.internal.Lambda

// Card content: a progress indicator while selected, otherwise an optional image, the label and an optional icon in a row.
class CardContentLambda(
    val selected: Boolean,
    val leadingIconRes: Int?,
    val label: String,
    val textStyle: TextStyleConfig,
    val trailingIconRes: Int?,
    val iconTint: Long
) : Lambda<Unit>(3), Function3<CardScope, UiComposer, Int, Unit> {
    /**
     * The scope argument is never read. Layout comes entirely from the row node built below.
     */
    override operator fun invoke(scope: CardScope, composer: UiComposer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer is
        // skipping. For example, changed = 18 gives 16 and may skip, while changed = 1 gives 1 and
        // runs the body.
        if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.instance
            val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 16f, 0.0f, 2)
            val verticalAlignment: VerticalAlignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, verticalAlignment, composer, 54)
            val composerImpl = composer as UiComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // A non-NodeApplier applier triggers invalidApplier before any node is started or
            // created.
            if (composerImpl.applier !is NodeApplier) {
                ComposeRuntime.invalidApplier()
            }
            // startReusableNode must precede createNode or useNode. inserting picks between
            // building from nodeFactory and reusing the node at this slot.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.applyNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposeRuntime.applyNodeValue(composer, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only while inserting or when the remembered value has
            // changed, so a reused row keeps its stored hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeyHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            ComposeRuntime.applyNodeValue(composer, materialized, NodeSetters.setModifier)
            // Selected shows only the indicator. The image, label and icon are not emitted in that
            // case.
            if (selected) {
                composerImpl.startReplaceGroup(1307206948)
                ProgressComposables.indicator(
                    2, 0, 390, 26, 0L, 0L, composer,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.x(modifier), 1.0f),
                        3
                    )
                )
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(1307523024)
                // This nested group wraps only the optional image and is closed before the label,
                // inside the outer non-selected group.
                composerImpl.startReplaceGroup(42178578)
                val leadingIcon = leadingIconRes
                if (leadingIcon != null) {
                    // The leading resource is drawn through ImageComposables.image with the
                    // default content scale and no tint. The trailing resource, by contrast, is
                    // tinted with iconTint.
                    ImageComposables.image(
                        com.bumptech.glide.c_2.y(leadingIcon, composer, 0), null, null, null, ContentScales.defaultScale,
                        0.0f, null, composer, 24632, 108
                    )
                }
                composerImpl.endGroup(false)
                // The 4f value is shared by the label modifier and the trailing icon modifier.
                val spacing = 4f
                val labelModifier = androidx.compose.foundation.layout.a_2.q(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                TextComposables.text(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 48, 3072, 57340
                )
                val trailingIcon = trailingIconRes
                if (trailingIcon != null) {
                    IconComposables.icon(
                        com.bumptech.glide.c_2.y(trailingIcon, composer, 0), null,
                        androidx.compose.foundation.layout.a_2.o(modifier, spacing, 0.0f, 2), iconTint, composer, 440, 0
                    )
                }
                // Closes the outer non-selected group. The row node itself is closed with
                // endGroup(true) after the branch.
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(true)
        }
    }
}

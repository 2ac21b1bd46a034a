/*
 * Draws three pieces of the product grid, chosen by kind. Kind 0 emits a column node holding the
 * optional header row, a divider and a spacer. Kind 1 draws the filter row's grid of header
 * entries. Any other kind draws the result count row. Kinds 0 and 2 follow the composer's skip
 * protocol, while kind 1 always draws when invoked. The header entries come from HeaderRowContent
 * with the same state and onEvent. ProductGridContent creates kinds 0 and 2, and
 * ProductListSectionContent creates kind 1 inside its animated section.
 */
package app.cart

import androidx.compose.foundation.layout.d_2
import app.text.AppColors
import app.ui.compose5.FeedComposables
import app.ui.content.ButtonFactory
import app.ui.util.UiHelpers
import composehelpers.KeyHashUpdater
import composition.ComposeNodes
import composition.ComposerCore
import composition.ComposerHandle
import composition.NodeApplier
import composition.RememberSentinel
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.DispatchLambda
import layout.Spacers
import node.NodeSetters
import shapes.Shapes
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/**
 * Every kind value other than 0 and 1 falls to the count row branch.
 */
class ProductGridItemContent(
    val state: ProductListUiState,
    val onEvent: (Any?) -> Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Header column: optional row, divider and spacer
            0 -> {
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked change flags equal 16 and the composer
                // reports it can skip; otherwise the whole column is emitted again.
                if ((changed and 0x51) == 16 && (composer as ComposerCore).canSkip()) {
                    (composer as ComposerCore).skipGroup()
                } else {
                    val modifier = ModifierRoot.instance
                    val policy = ColumnPolicies.create(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val core = composer as ComposerCore
                    val keyHash = core.keyHash
                    val locals = core.localsMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // Nodes can only be emitted into the UI node applier
                    if (core.applier !is NodeApplier) {
                        ComposeNodes.invalidApplier()
                        // The throw follows invalidApplier, so this branch ends abruptly even if
                        // that call returns normally.
                        throw NullPointerException()
                    }
                    core.startNode()
                    // On first insertion a node is created from the factory; on recomposition the
                    // existing node is reused. In both cases the setters below then update it.
                    if (core.inserting) {
                        core.createNode(factory)
                    } else {
                        core.useNode()
                    }
                    ComposeNodes.setNodeValue(composer, policy, NodeSetters.setPolicy)
                    ComposeNodes.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is only written when inserting or when the remembered value
                    // differs from it, which avoids a redundant update on every recomposition.
                    if (core.inserting || core.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, core, keyHash, setKeyHash)
                    }
                    ComposeNodes.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The conditional header row gets its own group, closed before the divider, so
                    // the divider and spacer keep the same position whether headerItems is null or
                    // not.
                    core.startGroup(647519739)
                    val state = this.state
                    // A null headerItems omits only the header row; the divider and spacer below
                    // are still drawn.
                    if (state.headerItems != null) {
                        UiHelpers.SelectableGrid(
                            d_2.d(androidx.compose.foundation.a_2.b(modifier, AppColors.sectionBackground, Shapes.rectangle), 1.0f),
                            null,
                            androidx.compose.foundation.layout.a_2.b(16f, 0.0f, 2),
                            false,
                            null,
                            null,
                            null,
                            false,
                            HeaderRowContent(state, onEvent, 0),
                            composer,
                            384,
                            250
                        )
                    }
                    core.endGroup(false)
                    ButtonFactory.HorizontalDivider(d_2.d(modifier, 1.0f), 0.0f, AppColors.dividerColor, composer, 6, 2)
                    Spacers.spacer(composer, d_2.f(d_2.d(modifier, 1.0f), 16f))
                    // This endGroup(true) pairs with startNode and closes the column after its
                    // three children.
                    core.endGroup(true)
                }
            }

            // Row shown inside the animated filter section
            1 -> {
                // Kind 1 ignores p1 and p3 and has no skip check, so it redraws every time it is
                // invoked.
                val composer = p2 as ComposerHandle
                val modifier = androidx.compose.foundation.a_2.b(
                    d_2.d(ModifierRoot.instance, 1.0f),
                    AppColors.sectionBackground,
                    Shapes.rectangle
                )
                val spacing = Arrangements.spaced(8f)
                val padding = 16f
                UiHelpers.SelectableGrid(
                    modifier,
                    null,
                    androidx.compose.foundation.layout.a_2.d(padding, 0.0f, padding, padding, 2),
                    false,
                    spacing,
                    null,
                    null,
                    false,
                    HeaderRowContent(state, onEvent, 1),
                    composer,
                    24960,
                    234
                )
            }

            // Result count row with the view type switch
            else -> {
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // This uses the same skip rule as kind 0: the masked flags must equal 16 and the
                // composer must allow skipping.
                if ((changed and 0x51) == 16 && (composer as ComposerCore).canSkip()) {
                    (composer as ComposerCore).skipGroup()
                } else {
                    val fill = d_2.d(ModifierRoot.instance, 1.0f)
                    val padding = 16f
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(fill, padding, 0.0f, 2),
                        0.0f,
                        padding,
                        0.0f,
                        12f,
                        5
                    )
                    val state = this.state
                    val count = state.totalCount
                    val core = composer as ComposerCore
                    core.startGroup(-1109460841)
                    // A null totalCount produces no text, so the label below becomes an empty
                    // string. Otherwise the count, converted to Int, is passed in a one-element
                    // argument array together with the composer.
                    val text: String? = if (count == null) {
                        null
                    } else {
                        com.bumptech.glide.e_2.H(2131951893, arrayOf<Any?>(count.toInt()), core)
                    }
                    core.endGroup(false)
                    val label = text ?: ""
                    core.startGroup(-1109447583)
                    val handler = onEvent
                    val handlerChanged = core.changed(handler)
                    var remembered = core.rememberedValue()
                    // The callback is rebuilt only when onEvent has changed or nothing has been
                    // remembered yet. Otherwise the stored DispatchLambda kind 4 is reused, so
                    // ListItemRow receives the same instance across recompositions.
                    if (handlerChanged || remembered === RememberSentinel.empty) {
                        remembered = DispatchLambda(4, handler)
                        core.updateRemembered(remembered)
                    }
                    val callback = remembered as Function1<*, *>
                    core.endGroup(false)
                    // The row receives the padded full-width modifier, the label, the current
                    // state.viewType and the remembered callback.
                    FeedComposables.ListItemRow(modifier, label, state.viewType, callback, core, 6)
                }
            }
        }
        return Unit
    }
}

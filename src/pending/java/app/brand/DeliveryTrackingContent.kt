/*
 * Draws one item of a lazy list or grid. invoke receives the item scope, the item index, the
 * composer and an integer of changed bits, and variant decides how items[index] is cast and which
 * view draws it. Every variant except 6 first checks the changed bits and may skip the item. Many
 * variants also keep their click callback in a remembered slot, which is rebuilt only when
 * onClick, and sometimes the item, changes. Variant 6 instead builds a delivery status card node
 * by node: a row holding an icon box, a weighted text column and, for orders in transit, an
 * arrival chip. Each branch closes every group and node it opens, in reverse order, so the
 * composer's group structure stays balanced.
 */
package app.brand

import actions.EntryClickAction
import androidx.compose.foundation.layout.LayoutWeightElement
import app.text.AppColors
import app.text.AppTypography
import cards.BlockCards
import cards.CategoryCards
import carousel.Carousels
import catalog.CatalogBrand
import catalog.CatalogCategory
import catalog.CatalogEntry
import catalog.CatalogGroup
import chips.ChipClickAction
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import com.dralavel.shared.model.ExpressDeliveryLiveModel
import extras.ComposeExtras
import graphics.Shapes
import grid.GridItemScope
import groups.GroupCallbackLambda
import groups.GroupViews
import home.BlockItem
import home.HomeBlock
import home.SectionEntry
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import lambdas.CallbackLambda
import lambdas.ItemActionLambda
import app.navigation2.ItemCallbackLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.IndexedCallbackLambda
import layout.RowPolicies
import links.LinkViews
import lists.NestedLists
import material.IconView
import material.ShapeLocals
import material.ShapeSet
import material.TextView
import node.UiNodeOps
import rows.CountyRows
import rows.EntryRows
import rows.SectionRows
import runtime.ComposeNodes
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.NodeApplier
import shapes.CornerShapes
import strings.ListJoiner
import style.TextStyleSpec
import textlayout.AlignValue
import tiles.EntryTiles
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import app.ui3.ComposeHelpers

/** Item content shared by several lazy lists; [variant] picks the kind of item that is drawn. */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Runs once per visible item with the scope, index, composer and changed bits. The casts fix
     * the expected types, so a list whose elements do not match the variant fails with
     * ClassCastException at the items[index] cast. The index must lie within the bounds of items,
     * except in variant 6, which wraps it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val rectangleShape = Shapes.RECTANGLE
        val root = ModifierRoot.INSTANCE
        // This sentinel is compared by identity (===) with rememberedValue() to tell an empty
        // remembered slot from a cached callback. Each caching step below builds a new lambda when
        // the slot still holds this sentinel or when its inputs report a change.
        val empty = ComposerDefaults.EMPTY
        // variant is fixed at construction, so one instance always draws the same kind of item.
        // Values 0 to 11 have their own branches; any other value falls through to the county-row
        // branch at the end.
        when (variant) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                // The bits under mask 6 carry what the caller already knows about the scope. When
                // both bits are zero, this asks the composer and records 4 if the scope changed or
                // 2 if it did not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    // This is reached only when the masked bits equal 146 (128 + 16 + 2): scope
                    // unchanged, index unchanged, bit 128 set by the caller and bit 1 clear. For
                    // example, changed = 128 with both unchanged gives 128 | 2 | 16 = 146, so the
                    // item is skipped. changed = 0 yields at most 18, so the item is always
                    // redrawn.
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as BlockItem
                    val state = composer as ComposerState
                    state.startGroup(437955435)
                    val padding = androidx.compose.foundation.layout.a_2.o(root, 4f, 0.0f, 2)
                    state.startGroup(1538152524)
                    // The click callback lives in its own group. A new CallbackLambda is built
                    // when changed(onClick) reports a different callback or the slot is still
                    // empty, so recompositions with the same onClick reuse one instance.
                    val callbackChanged = state.changed(onClick)
                    var remembered = state.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = CallbackLambda(1, onClick)
                        state.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function1<*, *>
                    state.endGroup(false)
                    // The card receives the cached wrapper rather than onClick itself, so it gets
                    // the same callback object on each pass while onClick is unchanged.
                    BlockCards.blockItemCard(padding, item, onItemClick, state, 6, 0)
                    // This closes the item's outer group; the inner callback group was already
                    // closed before the card call.
                    state.endGroup(false)
                }
            }
            1 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // This uses the same skip test as variant 0. It skips only when scope and index
                // are both reported unchanged, caller bit 128 is set and isSkipping() is true.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val block = items[index] as HomeBlock
                    val state = composer as ComposerState
                    state.startGroup(1492615380)
                    // A block with null sliderItems draws nothing. The surrounding group is still
                    // opened and closed, so the group layout is the same with or without a slider.
                    val sliderItems = block.sliderItems
                    state.startGroup(-90397612)
                    if (sliderItems != null) {
                        state.startGroup(-853803151)
                        val callbackChanged = state.changed(onClick)
                        var remembered = state.rememberedValue()
                        if (callbackChanged || remembered === empty) {
                            // The cached callback is rebuilt only when onClick changes or the slot
                            // is empty, following the rule used by every cached callback in this
                            // class.
                            remembered = CallbackLambda(3, onClick)
                            state.updateRememberedValue(remembered)
                        }
                        val onItemClick = remembered as Function1<*, *>
                        state.endGroup(false)
                        val sliderBackground = androidx.compose.foundation.a_2.b(root, AppColors.sliderBackground, rectangleShape)
                        // The same spacing value goes into the modifier chain and is also passed
                        // as a carousel argument, so changing it here changes both.
                        val spacing = 8f
                        Carousels.imageCarousel(
                            sliderItems,
                            onItemClick,
                            androidx.compose.foundation.layout.a_2.q(sliderBackground, 0.0f, 0.0f, 0.0f, spacing, 7)
                                .then(androidx.compose.foundation.layout.d_2.c),
                            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 2.2704403f),
                            null, spacing, null, true, null, state, 12782600, 336
                        )
                    }
                    state.endGroup(false)
                    state.endGroup(false)
                }
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val block = items[index] as HomeBlock
                    val state = composer as ComposerState
                    state.startGroup(1501435531)
                    // When gridItems is null, nothing is drawn. Otherwise each element is cast to
                    // BlockItem and drawn in list order, each on a background built from the
                    // accent colour.
                    val gridItems = block.gridItems
                    state.startGroup(-90113153)
                    if (gridItems != null) {
                        state.startGroup(-90111541)
                        for (entry in gridItems) {
                            val item = entry as BlockItem
                            val background = androidx.compose.foundation.a_2.b(root, AppColors.accent, rectangleShape)
                            // The callback group opens once per element inside the loop, so each
                            // grid element keeps its own remembered slot instead of sharing one.
                            state.startGroup(1097478049)
                            val callbackChanged = state.changed(onClick)
                            var remembered = state.rememberedValue()
                            if (callbackChanged || remembered === empty) {
                                remembered = CallbackLambda(6, onClick)
                                state.updateRememberedValue(remembered)
                            }
                            val onItemClick = remembered as Function1<*, *>
                            state.endGroup(false)
                            SectionRows.gridItem(0, item, state, onItemClick, background)
                        }
                        // This closes the loop group, which is opened only when gridItems is
                        // non-null, so it stays inside the null check.
                        state.endGroup(false)
                    }
                    state.endGroup(false)
                    state.endGroup(false)
                }
            }
            3 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as CatalogEntry
                    val state = composer as ComposerState
                    state.startGroup(-265058881)
                    val tileStyle = TextStyleSpec.copyWith(
                        AppTypography.bodyStyle, 0L, ComposeExtras.sp(11), null, null, 0L, null, 0, 0, 0L, null, null,
                        16777213
                    )
                    state.startGroup(-1532561205)
                    // The CallbackLambda is cached in its own group and replaced only when onClick
                    // changes or the slot is still empty.
                    val callbackChanged = state.changed(onClick)
                    var remembered = state.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = CallbackLambda(14, onClick)
                        state.updateRememberedValue(remembered)
                    }
                    val onEntryClick = remembered as Function1<*, *>
                    state.endGroup(false)
                    EntryTiles.entryTile(root, entry, false, tileStyle, onEntryClick, state, 390, 0)
                    state.endGroup(false)
                }
            }
            4 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as CatalogEntry
                    val state = composer as ComposerState
                    state.startGroup(-521856391)
                    val label = entry.label
                    state.startGroup(-848117760)
                    // Entries with a null label draw nothing. The enclosing group is still opened
                    // and closed so that the group structure does not depend on the label.
                    if (label != null) {
                        state.startGroup(-1427314412)
                        // This uses or rather than ||, so both changed checks run on every pass.
                        // The action captures both onClick and entry, so a change to either must
                        // rebuild it.
                        val inputsChanged = state.changed(onClick) or state.changed(entry)
                        var remembered = state.rememberedValue()
                        if (inputsChanged || remembered === empty) {
                            remembered = EntryClickAction(onClick, entry)
                            state.updateRememberedValue(remembered)
                        }
                        val onLabelClick = remembered as Function0<*>
                        state.endGroup(false)
                        // The cached action is a no-argument Function0 bound to this entry,
                        // whereas most other variants pass a one-argument callback.
                        LinkViews.linkText(null, label, onLabelClick, state, 0, 1)
                    }
                    state.endGroup(false)
                    state.endGroup(false)
                }
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val group = items[index] as CatalogGroup
                    val state = composer as ComposerState
                    state.startGroup(-960214002)
                    // The ItemCallbackLambda that binds onClick to this group is built on every
                    // recomposition of the item, not taken from a remembered slot.
                    GroupViews.groupView(group, ItemCallbackLambda(19, onClick, group), state, 8)
                    state.endGroup(false)
                }
            }
            6 -> {
                val index = (p2 as Number).toInt()
                // This branch has no skip test and does not read p1 or the changed bits, so every
                // call rebuilds the card. An empty items list makes index % items.size divide by
                // zero and throw ArithmeticException. With 3 entries, index 7 shows entry 1.
                val composer = p3 as ComposerHandle
                // The pager loops over the list, so the page index wraps around
                val model = items[index % items.size] as ExpressDeliveryLiveModel?
                val status = if (model != null) model.status else null
                // This default status string is kept when status is null, "placed" or any string
                // not listed. "transit", "packed" and "delivered" each select a different string
                // resource.
                var statusText = 2131952488
                if (status != null) {
                    when (status) {
                        "transit" -> statusText = 2131952486
                        "packed" -> statusText = 2131952487
                        "placed" -> {}
                        "delivered" -> statusText = 2131952485
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.d(root, 1.0f)
                val borderColor = AppColors.border
                val shapesLocal = ShapeLocals.LOCAL_SHAPES
                val state = composer as ComposerState
                // The whole card carries a tap handler, an ItemActionLambda built from model,
                // which may still be null here, and onClick.
                val cardModifier = ComposeExtras.onTap(
                    androidx.compose.foundation.layout.a_2.m(
                        android.support.v4.media.session.b_2.p(
                            fullWidth, 1f, borderColor, (state.consume(shapesLocal) as ShapeSet).medium
                        ), 12f
                    ),
                    ItemActionLambda(13, model, onClick)
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val spacing = 8f
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54)
                // The row node follows the sequence every node in this branch uses. It reads the
                // compound key hash and current locals and materializes the modifier. It then
                // checks the applier, calls startNode, creates the node when inserting or reuses
                // it otherwise, and updates policy, locals, key hash and modifier. Finally it
                // emits the children and calls endGroup(true).
                val rowKeyHash = state.compoundKeyHash
                val rowLocals = state.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composer, cardModifier)
                val nodeFactory = UiNodeOps.CONSTRUCTOR
                // This check is computed once and reused for all four nodes. If the applier is not
                // a NodeApplier, invalidApplier() runs and a NullPointerException is thrown before
                // any node is started.
                val hasNodeApplier = state.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                // inserting separates the first composition of this slot, which creates a node
                // from nodeFactory, from later passes, which reuse the existing node.
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                ComposeNodes.update(composer, rowPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SET_LOCALS
                ComposeNodes.update(composer, rowLocals, setLocals)
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged row skips applyKeyHash.
                if (state.inserting || state.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, state, rowKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.SET_MODIFIER
                ComposeNodes.update(composer, rowModifier, setModifier)

                val iconModifier = androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.a_2.b(root, AppColors.iconBackground, CornerShapes.CIRCLE), 40f
                )
                // The box around the icon is closed right after the icon call and before the text
                // column starts, so the icon box and the column are siblings inside the row.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val boxKeyHash = state.compoundKeyHash
                val boxLocals = state.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, iconModifier)
                if (!hasNodeApplier) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                ComposeNodes.update(composer, boxPolicy, setMeasurePolicy)
                ComposeNodes.update(composer, boxLocals, setLocals)
                if (state.inserting || state.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, state, boxKeyHash, setKeyHash)
                }
                ComposeNodes.update(composer, boxModifier, setModifier)
                val iconAlign = androidx.compose.foundation.layout.b_2.a.a(root, Alignments.CENTER)
                val painter = com.bumptech.glide.c_2.y(2131231082, composer, 0)
                val accentColor = AppColors.accent
                IconView.icon(painter, null, iconAlign, accentColor, composer, 56, 0)
                state.endGroup(true)

                if (!(1.0f > 0.0)) {
                    val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The column's modifier is a LayoutWeightElement built from the weight 1.0, so the
                // column shares the row's width that is left after the icon box.
                val weight = LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE))
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.START, composer, 6)
                val columnKeyHash = state.compoundKeyHash
                val columnLocals = state.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, weight)
                if (!hasNodeApplier) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                ComposeNodes.update(composer, columnPolicy, setMeasurePolicy)
                ComposeNodes.update(composer, columnLocals, setLocals)
                if (state.inserting || state.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, state, columnKeyHash, setKeyHash)
                }
                ComposeNodes.update(composer, columnModifier, setModifier)
                // A null model throws NullPointerException here, after the row and column nodes
                // have already been started. A non-null model continues with its confirmation
                // text.
                val confirmationText = model!!.confirmation_text
                state.startGroup(-64379295)
                // A non-null confirmation_text replaces the status-derived string. For example,
                // status "transit" with a null confirmation_text shows the transit string
                // resource.
                val title = if (confirmationText == null) com.bumptech.glide.e_2.I(composer, statusText) else confirmationText
                state.endGroup(false)
                val titleStyle = AppTypography.titleStyle
                val textColor = AppColors.textPrimary
                TextView.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleSpec.copyWith(titleStyle, textColor, ComposeExtras.sp(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 0, 3072, 57342
                )
                // The second line joins a string resource, " #" and the order id, so orderId 1042
                // ends the line with " #1042".
                TextView.text(
                    com.bumptech.glide.e_2.I(composer, 2131952482) + " #" + model.orderId, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleSpec.copyWith(AppTypography.bodyStyle, textColor, ComposeExtras.sp(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 0, 3072, 57342
                )
                // This closes the text column node; the chip that may follow becomes a further
                // child of the row, beside the column.
                state.endGroup(true)

                // The chip appears only when status is exactly "transit", arrived is false or
                // null, and arrival_timestamp is non-null. In every other case the row closes with
                // just the icon and the column.
                if (model.status == "transit" && model.arrived != true) {
                    val arrivalTimestamp = model.arrival_timestamp
                    if (arrivalTimestamp != null) {
                        // This group is opened only when the chip is drawn and is closed right
                        // after the chip node, so it exists only while the chip condition holds.
                        state.startGroup(768748551)
                        val chipModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                EntryTiles.clipped(
                                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(root, 41f), 81f),
                                    ((composer as ComposerState).consume(shapesLocal) as ShapeSet).small
                                ),
                                AppColors.chipBackground, rectangleShape
                            ),
                            spacing, 4
                        )
                        val chipPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54)
                        val chipKeyHash = state.compoundKeyHash
                        val chipLocals = state.currentLocals()
                        val chipNodeModifier = ModifierMaterializer.materialize(composer, chipModifier)
                        if (!hasNodeApplier) {
                            ComposeNodes.invalidApplier()
                            throw NullPointerException()
                        }
                        state.startNode()
                        if (state.inserting) {
                            state.createNode(nodeFactory)
                        } else {
                            state.useNode()
                        }
                        ComposeNodes.update(composer, chipPolicy, setMeasurePolicy)
                        ComposeNodes.update(composer, chipLocals, setLocals)
                        if (state.inserting || state.rememberedValue() != chipKeyHash) {
                            ComposeHelpers.applyKeyHash(chipKeyHash, state, chipKeyHash, setKeyHash)
                        }
                        ComposeNodes.update(composer, chipNodeModifier, setModifier)
                        // The timestamp holds the remaining time in hours
                        val arrivalHours = arrivalTimestamp.toDouble()
                        // arrival is filled in by exactly one of the cases below. The NaN and
                        // infinity check comes first because roundToInt throws on NaN; finite
                        // values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                        val arrival: Map<String, String>
                        if (!arrivalHours.isNaN() && !arrivalHours.isInfinite()) {
                            // Hours become whole seconds, rounded to the nearest one: 1.5 gives
                            // 5400 and 0.01 gives 36. A negative input such as -2.0 gives -7200,
                            // which lands in the "Arrived" case below.
                            val seconds = (arrivalHours * 3600).roundToInt()
                            // Any count up to 29 seconds, including zero and negative counts,
                            // reads "Arrived"; 30 to 59 seconds reads "Arrived nearby". Only 60
                            // seconds or more produces a duration.
                            if (seconds == 0) {
                                arrival = mapOf("title" to "", "value" to "Arrived")
                            } else if (seconds < 30) {
                                arrival = mapOf("title" to "", "value" to "Arrived")
                            } else if (seconds < 60) {
                                arrival = mapOf("title" to "", "value" to "Arrived nearby")
                            } else {
                                // The count splits into days, hours and minutes, and leftover
                                // seconds are dropped. For example, 94500 seconds gives 1 day with
                                // 8100 remaining, which is 2 hrs and 15 mins, joined as "1 day 2
                                // hrs 15 mins". Units that are zero are left out. Because seconds
                                // is at least 60 here, at least one part is always present.
                                val days = seconds / 86400
                                val remainder = seconds % 86400
                                val hoursLeft = remainder / 3600
                                val minutes = remainder % 3600 / 60
                                val parts = ArrayList<String>()
                                if (days > 0) {
                                    // The singular form is used only for exactly one unit: 1 gives
                                    // "1 day" and 2 gives "2 days". The same rule applies to hr
                                    // and min.
                                    parts.add("$days ${if (days == 1) "day" else "days"}")
                                }
                                if (hoursLeft > 0) {
                                    parts.add("$hoursLeft ${if (hoursLeft == 1) "hr" else "hrs"}")
                                }
                                if (minutes > 0) {
                                    parts.add("$minutes ${if (minutes == 1) "min" else "mins"}")
                                }
                                val joined = ListJoiner.join(parts, " ", null, null, null, 62)
                                arrival = mapOf("title" to "Arriving in", "value" to joined)
                            }
                        } else {
                            // NaN or infinite hours give an empty value, so the chip shows the
                            // resource string formatted with an empty argument.
                            arrival = mapOf("title" to "", "value" to "")
                        }
                        // A string resource is formatted with the arrival value as its single
                        // argument, so the chip shows, for example, the resource text around "1 hr
                        // 30 mins".
                        val arrivalText = com.bumptech.glide.e_2.H(2131951726, arrayOf<Any>(arrival.getValue("value")), composer)
                        val arrivalStyle = TextStyleSpec.copyWith(
                            AppTypography.labelStyle, accentColor, ComposeExtras.sp(13), null, null, 0L, null, 0, 0, 0L, null, null,
                            16777212
                        )
                        TextView.text(
                            arrivalText, null, 0L, 0L, null, null, null, 0L, null, AlignValue(3), 0L, 0, false, 2, 0,
                            null, arrivalStyle, composer, 0, 3072, 56830
                        )
                        // This first closes the chip node and then the group opened for it, in
                        // reverse order of opening.
                        state.endGroup(true)
                        state.endGroup(false)
                    }
                }
                // This closes the outer row node of the card; the icon box, the text column and
                // any chip are its children.
                state.endGroup(true)
            }
            7 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val brand = items[index] as CatalogBrand
                    val state = composer as ComposerState
                    state.startGroup(1922541395)
                    state.startGroup(-215074348)
                    val callbackChanged = state.changed(onClick)
                    var remembered = state.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        // The IndexedCallbackLambda is cached and rebuilt only when onClick
                        // changes or the slot is empty.
                        remembered = IndexedCallbackLambda(28, onClick)
                        state.updateRememberedValue(remembered)
                    }
                    val onBrandClick = remembered as Function1<*, *>
                    state.endGroup(false)
                    SectionRows.brandRow(brand, onBrandClick, state, 0)
                    state.endGroup(false)
                }
            }
            8 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val category = items[index] as CatalogCategory
                    val state = composer as ComposerState
                    state.startGroup(-988317433)
                    // Three columns: outer cells get 16 on their outer edge, the middle one 8 on both sides
                    val column = index % 3
                    // For example, index 4 gives column 1, so both horizontal values are 8. Index
                    // 6 gives column 0, which gives 16 then 0. Index 5 gives column 2, which gives
                    // 0 then 16.
                    val first = column == 0
                    val last = column == 2
                    val middle = column == 1
                    val padding = androidx.compose.foundation.layout.a_2.q(
                        ModifierRoot.INSTANCE,
                        if (first) 16f else if (middle) 8f else 0f, 0.0f, if (last) 16f else if (middle) 8f else 0f,
                        0.0f, 10
                    )
                    state.startGroup(-447497341)
                    // As in variant 4, the action is keyed on both onClick and category, and or
                    // makes both changed checks run on every pass.
                    val inputsChanged = state.changed(onClick) or state.changed(category)
                    var remembered = state.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = ItemActionLambda(19, onClick, category)
                        state.updateRememberedValue(remembered)
                    }
                    val onCategoryClick = remembered as Function0<*>
                    state.endGroup(false)
                    CategoryCards.categoryCard(padding, category, true, onCategoryClick, state, 384, 0)
                    state.endGroup(false)
                }
            }
            9 -> {
                // p1 is not read and there is no scope check; the skip test looks only at the
                // index bits under mask 0x70.
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                // The item is skipped when the masked bits equal 144 (128 + 16): index unchanged,
                // caller bit 128 set, and bits 1, 64 and 512 clear. changed = 128 with an
                // unchanged index gives 144 and skips; a changed index gives 160 and redraws.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else changed)
                        and 0x2d1) == 144 && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items must hold strings. A new ChipClickAction carrying the index,
                    // items and onClick is built on every pass that is not skipped.
                    ComparisonsKt.n(items[index] as String, ChipClickAction(index, 1, items, onClick), composer, 0)
                }
            }
            10 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as SectionEntry
                    val state = composer as ComposerState
                    state.startGroup(-1435957324)
                    // onClick is passed straight through to the row, with no cached wrapper.
                    EntryRows.entryRow(entry, onClick, state, 8)
                    state.endGroup(false)
                }
            }
            11 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each element of items is itself a list, handed together with onClick to the
                    // nested list view.
                    val list = items[index] as List<*>
                    val state = composer as ComposerState
                    state.startGroup(-1950714429)
                    NestedLists.nestedList(list, onClick, state, 8)
                    state.endGroup(false)
                }
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerState).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch is reached for any variant outside 0 to 11, so every such value
                    // draws its items as CountyItemModel rows.
                    val county = items[index] as CountyItemModel
                    val state = composer as ComposerState
                    state.startGroup(810018646)
                    state.startGroup(-666605602)
                    val callbackChanged = state.changed(onClick)
                    var remembered = state.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        // The GroupCallbackLambda is cached and rebuilt only when onClick changes
                        // or the slot is still empty.
                        remembered = GroupCallbackLambda(22, onClick)
                        state.updateRememberedValue(remembered)
                    }
                    val onCountyClick = remembered as Function1<*, *>
                    state.endGroup(false)
                    CountyRows.countyRow(county, onCountyClick, state, 0)
                    state.endGroup(false)
                }
            }
        }
    }
}

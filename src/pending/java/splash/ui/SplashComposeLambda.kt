/*
 * Draws five pieces of a Compose screen from one class, picked by caseIndex: the screen for a
 * navigation back-stack entry, a delivery or pickup option card, one row of an order list, the
 * splash screen, and one page of a banner pager. Each branch casts its four untyped arguments and
 * the two captured values to the types that branch needs, then emits UI through the Composer it is
 * given. The card and list-row branches build their layout nodes by hand, and every node they open
 * must be closed with a matching composer end call in the same order. Nothing is stored between
 * calls except the three constructor values.
 */
package splash.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import animation.AnimatedContentScope
import bannerpager.ItemClickLambda
import app.catalog.model.BannerItem
import buttons.AppButtons
import com.dralavel.main.splash.viewmodel.SplashViewModel
import composablelambda.composableLambda
import contentscale.ContentScales
import delivery.DeliveryActions
import app.address.delivery.DeliveryOrPickupUiState
import app.address.delivery.NavigationEventLambda
import graphics.Colors
import graphics.ShapeDefaults
import imageloader.AsyncImages
import imagerequest.ImageRequestBuilder
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.ColumnComposable
import layout.PaddingValuesImpl
import layout.RowComposable
import layout.RowScope
import app.ui.content.AppColorsLocal
import material.IconComposable
import material.RadioButtonColors
import material.RadioButtonComposable
import material.TextComposable
import material.ThemeComposables
import app.navigation5.NavActionLambda
import app.brand.ScreenLambda
import navigation.NavBackStackEntry
import navigation.NavigationController
import node.ComposeNodeKeys
import nodeutils.HashUtils
import orderlist.ItemLambda
import order.model.OrderModel
import pager.PagerScope
import paging.ItemsSource
import platform.AndroidCompositionLocals
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.State
import saveable.SaveableStateHolder
import app.ui.util.UiHelpers
import text.TextStyleConfig
import app.text.AppColors
import app.text.AppTypography
import app.flow.Alignment
import app.flow.ComposeModifiers
import ui.EmptyModifier
import app.ui3.ComposeHelpers
import app.ui3.ScreenUtils

/**
 * Acts as a four-argument composable lambda whose layout comes from caseIndex: 0 uses firstCapture
 * as a SaveableStateHolder and secondCapture as a State holding the back stack. 1 uses
 * firstCapture as the event callback and secondCapture as the DeliveryOrPickupUiState. 2 uses an
 * ItemsSource and a click callback. 3 uses a SplashViewModel and a NavigationController. Any other
 * value uses a banner list and a two-argument click callback. A wrong pairing of caseIndex and
 * captures fails at the first cast.
 */
class SplashComposeLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments are positional: p1 is the content scope, p2 the entry, flag, index or page, p3 the
     * Composer, and p4 the changed-bits Int. Only case 2 reads p4; the other branches cast it to
     * Number and drop the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Each branch ends with return, so at most one layout is emitted per call.
        when (caseIndex) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Reading value from the captured State inside composition means a change to the
                // back-stack list recomposes this content.
                val backStack = (secondCapture as State<*>).value as List<*>
                // Finds the last back-stack entry equal to the current one.
                val iterator = backStack.listIterator(backStack.size)
                // Stays null when no back-stack entry equals the one passed in.
                var found: Any? = null
                // The search starts at the end of the list, so with duplicates the entry nearest
                // the top of the stack wins. For example, with [A, B, A] and entry A, index 2 is
                // picked.
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    // Uses equals rather than identity, so the found object may be a different
                    // instance from the incoming entry.
                    if (entry == candidate as NavBackStackEntry?) {
                        found = candidate
                        break
                    }
                }
                // When the entry is no longer on the back stack, this branch emits nothing, even
                // while the animated scope is still showing it.
                val visibleEntry = found as NavBackStackEntry?
                if (visibleEntry != null) {
                    // Wraps the screen content in a keyed composable lambda so that the same key
                    // and composer reuse one group across recompositions.
                    val content = composableLambda(-1425390790, composer, ScreenLambda(22, visibleEntry, scope))
                    // Hosts the wrapped content for the found entry, using the captured
                    // SaveableStateHolder so saved state is kept per entry.
                    ScreenUtils.ProvideViewModelStore(
                        visibleEntry,
                        firstCapture as SaveableStateHolder,
                        content,
                        composer,
                        456
                    )
                }
                return
            }
            1 -> {
                val scope = p1 as AnimatedContentScope
                // true draws the delivery card and false draws the pickup card; the two branches
                // share only the values set up just below.
                val isDelivery = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val top = Alignment.top
                val rowScope = RowScope.INSTANCE
                val centerVertically = Alignment.centerVertically
                val start = Alignment.start
                // Every modifier chain in this branch starts from this empty modifier.
                val modifier = EmptyModifier.INSTANCE
                // Only the address and store fields are read. When the matching one is null, every
                // text falls back to an empty string instead of skipping the row.
                val state = secondCapture as DeliveryOrPickupUiState
                if (isDelivery) {
                    val composerImpl = composer as ComposerImpl
                    // The two branches open replace groups with different keys, so switching the
                    // flag replaces the whole card rather than patching nodes from the other
                    // layout.
                    composerImpl.startReplaceGroup(-612431196)
                    // Outer column
                    val columnPolicy = ColumnComposable.columnMeasurePolicy(Arrangement.top, start, composerImpl, 0)
                    // Hash, locals and materialized modifier are all read before the node opens,
                    // and all refer to the composer's current position.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnModifier = ComposeModifiers.materialize(composerImpl, modifier)
                    // The same constructor and setter keys are reused for every node opened in
                    // this branch.
                    val nodeConstructor = ComposeNodeKeys.constructor
                    val applier = composerImpl.applier
                    // Checks the applier type before any node is created or reused; invalidApplier
                    // is the only handling for a mismatch.
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the node. It must be balanced by an end(true) further down, otherwise
                    // every later node would be attached to the wrong parent.
                    composerImpl.startReusableNode()
                    // On first composition a fresh node is created; on recomposition the existing
                    // node at this slot is reused and only updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    // updateNode applies the measure policy, then the resolved locals, to the node
                    // that was just created or reused.
                    ComposeUtils.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeKeys.setResolvedCompositionLocals
                    ComposeUtils.updateNode(composerImpl, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // The key hash is only pushed when the node is new or the remembered hash
                    // differs, so an unchanged node skips this setter.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    ComposeUtils.updateNode(composerImpl, columnModifier, setModifier)

                    // Header row with icon and change action
                    val spacingLarge = 16f
                    // Header row padded by spacingLarge (16) through the helpers used in this
                    // file; its children follow the same open-update-close steps as the outer
                    // column.
                    val headerModifier = androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacingLarge, spacingLarge), null, 3
                    )
                    val startArrangement = Arrangement.start
                    // Row children are laid out from the start and centered vertically.
                    val headerPolicy = RowComposable.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 54)
                    val headerKeyHash = composerImpl.compoundKeyHash
                    val headerLocals = composerImpl.currentCompositionLocalMap()
                    val headerNodeModifier = ComposeModifiers.materialize(composerImpl, headerModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, headerPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, headerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        HashUtils.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, headerNodeModifier, setModifier)
                    // Icon tinted with the theme primary color, square-sized with spacingLarge.
                    IconComposable.icon(
                        com.bumptech.glide.c_2.y(2131231135, composerImpl, 0),
                        null,
                        androidx.compose.foundation.layout.d_2.o(modifier, spacingLarge),
                        ThemeComposables.colorScheme(composerImpl).primary,
                        composerImpl,
                        440,
                        0
                    )
                    // Label text is loaded from a string resource through the composer.
                    val changeLabel = com.bumptech.glide.e_2.I(composerImpl, 2131951678)
                    val titleStyle = AppTypography.title
                    // Copies the title typography with the primary color. The other styles in this
                    // card follow the same pattern, changing only the base style, the color and
                    // the packed values.
                    val changeStyle = TextStyleConfig.copy(
                        titleStyle, ThemeComposables.colorScheme(composerImpl).primary, ComposeHelpers.packInt(16),
                        null, null, 0L, null, 0, 0, ComposeHelpers.packInt(20), null, null, 16646140
                    )
                    val spacingSmall = 4f
                    val changeModifier = androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.a_2.q(modifier, spacingSmall, 0.0f, 0.0f, 0.0f, 14), null, 3
                    )
                    // The captured callback is cast unchecked. A capture of another function type
                    // would only fail when the click handler invokes it.
                    val onEvent = firstCapture as Function1<Any?, Unit>
                    // The click handler is built from the callback and the current state, so a
                    // click acts on the state captured at the time of this composition.
                    TextComposable.text(
                        changeLabel,
                        ComposeHelpers.clickableOnce(changeModifier, NavigationEventLambda(onEvent, state, 0)),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, changeStyle, composerImpl, 0, 3072, 57340
                    )
                    // Closes the header row node opened above.
                    composerImpl.end(true)

                    // Full-width divider with bottom padding of spacingLarge. It is emitted
                    // directly under the outer column, between the header and the address row.
                    val topDividerModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, spacingLarge, 7), 1.0f
                    )
                    val dividerColor = AppColors.divider
                    val dividerThickness = 1f
                    ThemeComposables.horizontalDivider(topDividerModifier, dividerThickness, dividerColor, composerImpl, 54, 0)

                    // Address row
                    val addressRowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), spacingLarge, 0.0f, 0.0f, spacingLarge, 6
                    )
                    // Top-aligned row, so the radio button lines up with the first text line
                    // rather than with the middle of the column.
                    val addressRowPolicy = RowComposable.rowMeasurePolicy(startArrangement, top, composerImpl, 48)
                    val addressRowKeyHash = composerImpl.compoundKeyHash
                    val addressRowLocals = composerImpl.currentCompositionLocalMap()
                    val addressRowNodeModifier = ComposeModifiers.materialize(composerImpl, addressRowModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, addressRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, addressRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != addressRowKeyHash) {
                        HashUtils.updateCompositeKeyHash(addressRowKeyHash, composerImpl, addressRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, addressRowNodeModifier, setModifier)
                    val controlSize = 24f
                    // Both radio buttons in this card are square-sized with controlSize (24).
                    val radioModifier = androidx.compose.foundation.layout.d_2.o(modifier, controlSize)
                    val selectedColor = ThemeComposables.colorScheme(composerImpl).secondary
                    val unselectedColor = ThemeComposables.colorScheme(composerImpl).outline
                    val transparent = Colors.transparent
                    // Selected uses secondary and unselected uses outline; both remaining slots
                    // are transparent.
                    val radioColors = RadioButtonColors(selectedColor, unselectedColor, transparent, transparent)
                    // The first argument is true in both branches, so which option is shown
                    // depends only on isDelivery, not on a value inside the radio call.
                    RadioButtonComposable.radioButton(
                        true, DeliveryActions.deliveryRadioClick, radioModifier, false, radioColors, null,
                        composerImpl, 438, 40
                    )
                    val spacingMedium = 12f
                    // Weight 1 with fill true makes the details column take all row width left
                    // after the radio button and the button.
                    val detailsModifier = rowScope.weight(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.q(modifier, spacingMedium, 0.0f, 0.0f, 0.0f, 14), 1.0f
                        ),
                        1.0f,
                        true
                    )
                    // Column that places its children spacingSmall (4) apart.
                    val detailsPolicy = ColumnComposable.columnMeasurePolicy(
                        Arrangement.spacedBy(spacingSmall), start, composerImpl, 6
                    )
                    val detailsKeyHash = composerImpl.compoundKeyHash
                    val detailsLocals = composerImpl.currentCompositionLocalMap()
                    val detailsNodeModifier = ComposeModifiers.materialize(composerImpl, detailsModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, detailsPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, detailsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        HashUtils.updateCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, detailsNodeModifier, setModifier)

                    // Title row with label chip
                    val titleRowModifier = androidx.compose.foundation.layout.d_2.x(modifier)
                    // Title and label chip sit side by side, 8 apart and centered vertically.
                    val titleRowPolicy = RowComposable.rowMeasurePolicy(
                        Arrangement.spacedBy(8f), centerVertically, composerImpl, 54
                    )
                    val titleRowKeyHash = composerImpl.compoundKeyHash
                    val titleRowLocals = composerImpl.currentCompositionLocalMap()
                    val titleRowNodeModifier = ComposeModifiers.materialize(composerImpl, titleRowModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, titleRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, titleRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                        HashUtils.updateCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, titleRowNodeModifier, setModifier)
                    // A missing delivery address shows an empty title.
                    val title = state.deliveryAddress?.title ?: ""
                    val black = Colors.black
                    val titleTextStyle = TextStyleConfig.copy(
                        titleStyle, black, ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(20), null, null, 16646140
                    )
                    TextComposable.text(
                        title, androidx.compose.foundation.layout.d_2.w(modifier, null, 3), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, titleTextStyle, composerImpl, 48, 3072, 57340
                    )
                    // Held separately so the label, details and description below all read from
                    // the same possibly-null address.
                    val address = state.deliveryAddress
                    val label = address?.label ?: ""
                    val labelStyle = TextStyleConfig.copy(
                        AppTypography.label, ThemeComposables.colorScheme(composerImpl).primary,
                        ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0, ComposeHelpers.packInt(18),
                        null, null, 16646140
                    )
                    // Chip background uses primaryContainer with the large shape, then a border of
                    // width dividerThickness (1) with the label border color on the same shape.
                    val labelModifier = android.support.v4.media.session.b_2.p(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.w(modifier, null, 3),
                            ThemeComposables.colorScheme(composerImpl).primaryContainer,
                            ThemeComposables.shapes(composerImpl).large
                        ),
                        dividerThickness,
                        AppColors.labelBorder,
                        ThemeComposables.shapes(composerImpl).large
                    )
                    val labelPadding = 10f
                    // Padding is applied after the background and border, so it adds space inside
                    // the chip: 10 horizontal and 4 vertical.
                    TextComposable.text(
                        label,
                        androidx.compose.foundation.layout.a_2.p(
                            labelModifier, labelPadding, spacingSmall, labelPadding, spacingSmall
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, labelStyle, composerImpl, 0, 3072, 57340
                    )
                    // Closes the title row. The details and description texts that follow are
                    // children of the details column.
                    composerImpl.end(true)
                    // Each of details and description falls back to an empty string on its own, so
                    // a partly filled address still renders.
                    val details = address?.details ?: ""
                    val detailsStyle = TextStyleConfig.copy(
                        titleStyle, black, ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(20), null, null, 16646140
                    )
                    TextComposable.text(
                        details,
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 6f, 0.0f, 0.0f, 13), null, 3
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, detailsStyle, composerImpl, 48, 3072, 57340
                    )
                    val description = address?.description ?: ""
                    val descriptionStyle = TextStyleConfig.copy(
                        AppTypography.body, AppColors.secondaryText, ComposeHelpers.packInt(14), null, null, 0L, null,
                        0, 0, ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    // Passes 2 where every other text in this file passes 1 in the same position,
                    // and uses top padding of spacingMedium (12).
                    TextComposable.text(
                        description,
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), null, 3
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 2, 0, null, descriptionStyle, composerImpl, 48, 3072, 57340
                    )
                    // Closes the details column. The button below becomes the last child of the
                    // address row.
                    composerImpl.end(true)
                    // Both branches use the same string resource for this button.
                    val buttonLabel = com.bumptech.glide.e_2.I(composerImpl, 2131951966)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifier, controlSize)
                    val buttonStyle = TextStyleConfig.copy(
                        titleStyle, ThemeComposables.colorScheme(composerImpl).secondary, ComposeHelpers.packInt(14),
                        null, null, 0L, null, 0, 0, ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    val noPadding = 0f
                    // Transparent button with zero content padding and a height set from
                    // controlSize; it triggers the delivery continue action.
                    AppButtons.button(
                        buttonModifier, transparent, 0L, buttonLabel, buttonStyle, false,
                        PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding),
                        DeliveryActions.deliveryContinueClick, composerImpl, 14155830, 36
                    )
                    // Closes the address row.
                    composerImpl.end(true)
                    // Bottom divider with start padding of spacingLarge and bottom padding of
                    // spacingLarge.
                    ThemeComposables.horizontalDivider(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, spacingLarge, 7),
                                spacingLarge, 0.0f, 2
                            ),
                            1.0f
                        ),
                        dividerThickness, dividerColor, composerImpl, 54, 0
                    )
                    // Closes the outer column node. end(false) then closes the replace group
                    // opened at the start of this branch.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    // Separate replace-group key from the delivery branch.
                    composerImpl.startReplaceGroup(-603659157)
                    // Outer column
                    val columnPolicy = ColumnComposable.columnMeasurePolicy(Arrangement.top, start, composerImpl, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnModifier = ComposeModifiers.materialize(composerImpl, modifier)
                    val nodeConstructor = ComposeNodeKeys.constructor
                    val applier = composerImpl.applier
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeKeys.setResolvedCompositionLocals
                    ComposeUtils.updateNode(composerImpl, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    ComposeUtils.updateNode(composerImpl, columnModifier, setModifier)

                    // Pickup row
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // Declared inside this branch, so this branch and the delivery branch each
                    // hold their own spacing values.
                    val spacingLarge = 16f
                    // Full-width row padded start 16, top 14 and bottom 16.
                    val pickupRowModifier = androidx.compose.foundation.layout.a_2.q(
                        fullWidth, spacingLarge, 14f, 0.0f, spacingLarge, 4
                    )
                    val pickupRowPolicy = RowComposable.rowMeasurePolicy(Arrangement.start, top, composerImpl, 48)
                    val pickupRowKeyHash = composerImpl.compoundKeyHash
                    val pickupRowLocals = composerImpl.currentCompositionLocalMap()
                    val pickupRowNodeModifier = ComposeModifiers.materialize(composerImpl, pickupRowModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, pickupRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, pickupRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != pickupRowKeyHash) {
                        HashUtils.updateCompositeKeyHash(pickupRowKeyHash, composerImpl, pickupRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, pickupRowNodeModifier, setModifier)
                    val controlSize = 24f
                    val radioModifier = androidx.compose.foundation.layout.d_2.o(modifier, controlSize)
                    // This branch reads colors by consuming the composition local directly, while
                    // the delivery branch goes through ThemeComposables.
                    val colorSchemeLocal = AppColorsLocal.colorScheme
                    val selectedColor = composerImpl.consume(colorSchemeLocal).secondary
                    val unselectedColor = composerImpl.consume(colorSchemeLocal).outline
                    val transparent = Colors.transparent
                    val radioColors = RadioButtonColors(selectedColor, unselectedColor, transparent, transparent)
                    // Same radio setup as in the delivery card, but the handler is the pickup
                    // action.
                    RadioButtonComposable.radioButton(
                        true, DeliveryActions.pickupRadioClick, radioModifier, false, radioColors, null,
                        composerImpl, 438, 40
                    )
                    val spacingMedium = 12f
                    val detailsModifier = rowScope.weight(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.q(modifier, spacingMedium, 0.0f, 0.0f, 0.0f, 14), 1.0f
                        ),
                        1.0f,
                        true
                    )
                    val spacingSmall = 4f
                    val detailsPolicy = ColumnComposable.columnMeasurePolicy(
                        Arrangement.spacedBy(spacingSmall), start, composerImpl, 54
                    )
                    val detailsKeyHash = composerImpl.compoundKeyHash
                    val detailsLocals = composerImpl.currentCompositionLocalMap()
                    val detailsNodeModifier = ComposeModifiers.materialize(composerImpl, detailsModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, detailsPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, detailsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        HashUtils.updateCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, detailsNodeModifier, setModifier)
                    // A missing pickup store shows an empty title and description.
                    val title = state.pickupStore?.title ?: ""
                    val titleStyle = AppTypography.title
                    val titleTextStyle = TextStyleConfig.copy(
                        titleStyle, Colors.black, ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(20), null, null, 16646140
                    )
                    TextComposable.text(
                        title, androidx.compose.foundation.layout.d_2.w(modifier, null, 3), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, titleTextStyle, composerImpl, 48, 3072, 57340
                    )
                    val description = state.pickupStore?.description ?: ""
                    val bodyStyle = AppTypography.body
                    val secondaryText = AppColors.secondaryText
                    val descriptionStyle = TextStyleConfig.copy(
                        bodyStyle, secondaryText, ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    TextComposable.text(
                        description,
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), null, 3
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, descriptionStyle, composerImpl, 48, 3072, 57340
                    )

                    // Availability row
                    val availabilityModifier = androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), null, 3
                    )
                    // Row of text and icons spaced 4 apart and centered vertically, placed below
                    // the description with top padding 8.
                    val availabilityPolicy = RowComposable.rowMeasurePolicy(
                        Arrangement.spacedBy(spacingSmall), centerVertically, composerImpl, 54
                    )
                    val availabilityKeyHash = composerImpl.compoundKeyHash
                    val availabilityLocals = composerImpl.currentCompositionLocalMap()
                    val availabilityNodeModifier = ComposeModifiers.materialize(composerImpl, availabilityModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, availabilityPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, availabilityLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != availabilityKeyHash) {
                        HashUtils.updateCompositeKeyHash(availabilityKeyHash, composerImpl, availabilityKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composerImpl, availabilityNodeModifier, setModifier)
                    // Fixed text from a string resource, styled with the highlight text color.
                    val availabilityLabel = com.bumptech.glide.e_2.I(composerImpl, 2131952469)
                    val availabilityStyle = TextStyleConfig.copy(
                        bodyStyle, AppColors.highlightText, ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    TextComposable.text(
                        availabilityLabel, androidx.compose.foundation.layout.d_2.w(modifier, null, 3), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, availabilityStyle, composerImpl,
                        48, 3072, 57340
                    )
                    // Passes 0L where the header icon passes the primary color. The same drawable
                    // and modifier are used again before the second time label.
                    IconComposable.icon(
                        com.bumptech.glide.c_2.y(2131231142, composerImpl, 0),
                        null,
                        androidx.compose.foundation.layout.d_2.o(modifier, spacingLarge),
                        0L,
                        composerImpl,
                        440,
                        8
                    )
                    // Formatted string resource with one argument; the value 10 is fixed here and
                    // does not come from the state.
                    val firstTimeLabel = com.bumptech.glide.e_2.H(2131952471, arrayOf<Any?>(10), composerImpl)
                    val firstTimeStyle = TextStyleConfig.copy(
                        bodyStyle, secondaryText, ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    TextComposable.text(
                        firstTimeLabel, androidx.compose.foundation.layout.d_2.w(modifier, null, 3), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, firstTimeStyle, composerImpl,
                        48, 3072, 57340
                    )
                    IconComposable.icon(
                        com.bumptech.glide.c_2.y(2131231142, composerImpl, 0),
                        null,
                        androidx.compose.foundation.layout.d_2.o(modifier, spacingLarge),
                        0L,
                        composerImpl,
                        440,
                        8
                    )
                    // A second formatted resource with the fixed argument 45.
                    val secondTimeLabel = com.bumptech.glide.e_2.H(2131952206, arrayOf<Any?>(45), composerImpl)
                    val secondTimeStyle = TextStyleConfig.copy(
                        bodyStyle, secondaryText, ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0,
                        ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    TextComposable.text(
                        secondTimeLabel, androidx.compose.foundation.layout.d_2.w(modifier, null, 3), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, secondTimeStyle, composerImpl,
                        48, 3072, 57340
                    )
                    // The first end closes the availability row and the second closes the details
                    // column, so the button below joins the pickup row.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    val buttonLabel = com.bumptech.glide.e_2.I(composerImpl, 2131951966)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifier, controlSize)
                    val buttonStyle = TextStyleConfig.copy(
                        titleStyle, composerImpl.consume(colorSchemeLocal).secondary, ComposeHelpers.packInt(14),
                        null, null, 0L, null, 0, 0, ComposeHelpers.packInt(18), null, null, 16646140
                    )
                    val noPadding = 0f
                    // Same button as the delivery card, except that it triggers the pickup
                    // continue action.
                    AppButtons.button(
                        buttonModifier, transparent, 0L, buttonLabel, buttonStyle, false,
                        PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding),
                        DeliveryActions.pickupContinueClick, composerImpl, 14155830, 36
                    )
                    // Closes the pickup row. The divider below is a child of the outer column.
                    composerImpl.end(true)
                    ThemeComposables.horizontalDivider(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, spacingLarge, 7),
                                spacingLarge, 0.0f, 2
                            ),
                            1.0f
                        ),
                        1f, AppColors.divider, composerImpl, 54, 0
                    )
                    // Closes the outer column. end(false) then closes the pickup replace group.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
                return
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                // Position of this item in the lazy list. It is compared with the item count below
                // to decide whether a divider follows.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // This is the only branch that reads the changed bits passed in p4.
                val changed = (p4 as Number).toInt()
                // If the caller set no bits for the index, the index change is checked here: 32 if
                // it changed, else 16. Trace: changed 128 with the same index gives 144, and 144
                // and 0x2d1 is 144, so the item can be skipped. With a new index, 160 and 0x2d1 is
                // 128, so the item recomposes.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skips the item when nothing changed and the composer allows skipping.
                if ((dirty and 0x2d1) == 144 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Lookup by index. It can return null, for example when a paging source has
                    // not loaded that slot yet.
                    val items = firstCapture as ItemsSource<*>
                    // A null item emits nothing: no node and no divider.
                    val item = items.get(index) as OrderModel?
                    if (item != null) {
                        val modifier = EmptyModifier.INSTANCE
                        val colorSchemeLocal = AppColorsLocal.colorScheme
                        val composerImpl = composer as ComposerImpl
                        // Surface-colored background with a rectangle shape, placed under the item
                        // column.
                        val backgroundModifier = androidx.compose.foundation.a_2.b(
                            modifier,
                            composerImpl.consume(colorSchemeLocal).surface,
                            ShapeDefaults.rectangle
                        )
                        // The same open-update-close node steps as the card branches, here for one
                        // column per item.
                        val columnPolicy = ColumnComposable.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                        val columnKeyHash = composerImpl.compoundKeyHash
                        val columnLocals = composerImpl.currentCompositionLocalMap()
                        val columnModifier = ComposeModifiers.materialize(composer, backgroundModifier)
                        val nodeConstructor = ComposeNodeKeys.constructor
                        if (composerImpl.applier !is Applier<*>) {
                            ComposeUtils.invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.updateNode(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
                        ComposeUtils.updateNode(composer, columnLocals, ComposeNodeKeys.setResolvedCompositionLocals)
                        val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                            HashUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        ComposeUtils.updateNode(composer, columnModifier, ComposeNodeKeys.setModifier)
                        // Captured callback, cast unchecked. It is combined with the item so that
                        // each row has its own handler.
                        val onItemClick = secondCapture as Function1<Any?, Unit>
                        com.bumptech.glide.c_2.h(null, item, ItemLambda(24, onItemClick, item), composer, 64, 1)
                        // A divider follows every item except the last. With 3 items, dividers
                        // come after indices 0 and 1 but not 2.
                        if (index != items.count() - 1) {
                            ThemeComposables.horizontalDivider(null, 4f, AppColors.divider, composer, 48, 1)
                        }
                        // Closes the item column, including the divider when one was drawn.
                        composerImpl.end(true)
                    }
                }
                return
            }
            3 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Both navigation actions share this controller and differ only in the Int passed
                // to NavActionLambda.
                val navigationController = secondCapture as NavigationController
                val primaryNavigation = NavActionLambda(navigationController, 6)
                val secondaryNavigation = NavActionLambda(navigationController, 7)
                // Hands the view model and the two navigation actions to the splash screen
                // composable; this branch emits nothing else.
                UiHelpers.SplashScreen(
                    firstCapture as SplashViewModel,
                    primaryNavigation,
                    secondaryNavigation,
                    composer,
                    8
                )
                return
            }
            else -> {
                // Reached for caseIndex 4 and above and for negative values.
                val pagerScope = p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val contextLocal = AndroidCompositionLocals.localContext
                val composerImpl = composer as ComposerImpl
                // Android Context read from the composition local, needed to build the image
                // request.
                val context: Context = composerImpl.consume(contextLocal)
                val requestBuilder = ImageRequestBuilder(context)
                val banners = firstCapture as List<*>
                // Pages wrap around the banner list.
                val banner = banners[page % banners.size] as BannerItem?
                requestBuilder.data = banner?.imageUrl
                // applyDefaults runs after data is set and before build, so the built request
                // includes both.
                requestBuilder.applyDefaults()
                val request = requestBuilder.build()
                // Placeholder and error use the same drawable, so loading and failed states look
                // alike.
                val placeholder = com.bumptech.glide.c_2.y(2131231223, composerImpl, 0)
                val error = com.bumptech.glide.c_2.y(2131231223, composerImpl, 0)
                val contentScale = ContentScales.crop
                // Fills the available size, and the crop scale below clips the image to that box.
                val imageModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.c, 1.0f
                )
                // Unchecked cast of the two-argument click callback; it is passed on together with
                // the raw page and the full banner list.
                val onBannerClick = secondCapture as Function2<Any?, Any?, Unit>
                // The click handler gets the raw page, not the wrapped index, so it has to apply
                // the same remainder itself to find the banner.
                AsyncImages.asyncImage(
                    request,
                    null,
                    ComposeHelpers.clickableOnce(imageModifier, ItemClickLambda(page, banners, onBannerClick)),
                    placeholder,
                    error,
                    contentScale,
                    0.0f,
                    composerImpl,
                    36920,
                    64480
                )
                return
            }
        }
    }
}

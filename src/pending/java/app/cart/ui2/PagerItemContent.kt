/*
 * Draws one item of a lazy list or pager, and the kind field picks one of five layouts: a
 * selectable shipping address row, an option chip, a scaled photo card page, an inbox row with its
 * own visibility and message holders, or an animated place suggestion. Every constructor fills the
 * same four reference fields (state, callback, items, onAction) with different objects, and invoke
 * casts them back by kind, so a field's real type depends on which constructor set it. The list
 * branches first merge flags from the changed argument and may skip drawing, then emit nodes
 * through the composer passed as the third argument. Each branch closes every node and group it
 * opens before returning. Items are read from items by the index argument, so that index must be
 * in range.
 */
package app.cart.ui2

import A.K0_2
import J.D0_2
import J.E0_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import app.address.DeliveryAddressUiState
import app.address.SuggestionItemContent
import app.carousel.PageDetailsContent
import app.checkout.model.AddressType
import app.checkout.model.ShippingAddressItemModel
import app.checkout.ui.AddressActionsContent
import app.inbox.InboxActions
import app.inbox.InboxItem
import app.inbox.InboxItemEffect
import app.inboxui.InboxRowContent
import app.model.CustomerModel
import app.options.OptionClickAction
import app.pager.PageScaleBlock
import app.places.PlaceSuggestion
import account.presentation.coroutines.PhotoItem
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.F1_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.p0_2
import app.ui.content.p3_2
import app.ui.content.q3_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import e0.e0_2
import e0.f0_2
import e0.f1_2
import e0.j0_2
import e0.r0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.ui7.Z0_2
import x0.c0_2

/**
 * Item content shared by several lazy lists and a pager; [kind] selects which item is drawn.
 */
class PagerItemContent : Lambda<Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Selects the branch in invoke: 0 is the address row, 1 the option chip, 2 the photo page, 3
     * the inbox row, and any other value (including the 4 set by the address-suggestion
     * constructor) is the place suggestion. Only the five-argument constructor can set 0 or 3.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a different object for each kind: the address list that decides divider placement (0),
     * the selected option value (1), the pager state (2), a per-item Function1 handed to the inbox
     * row (3), or the column scope the suggestion animates in (others).
     */
    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val items: List<*>

    /**
     * Holds a different object for each kind: the Function0 wrapped by AddressActionsContent (0),
     * the holder passed to OptionClickAction (1), the customer whose points and name are shown
     * (2), the InboxActions given to each row (3), or the DeliveryAddressUiState that gates
     * suggestion visibility (others).
     */
    @JvmField
    val onAction: Any?

    constructor(pagerState: N.d_2, modifier: q0.p_2, pages: List<*>, customer: CustomerModel?) : super(4) {
        // Photo pager page: the modifier becomes callback, the page list becomes items and the
        // customer becomes onAction; kind 2 makes invoke ignore its first argument.
        kind = 2
        state = pagerState
        callback = modifier
        items = pages
        onAction = customer
    }

    /**
     * Address suggestion: kind 4 falls through to the else branch, which reads the column scope
     * from state and the UI state from onAction, and passes onSelect on to SuggestionItemContent.
     */
    constructor(items: List<*>, columnScope: J.A_2, uiState: DeliveryAddressUiState, onSelect: Function1<*, *>) : super(4) {
        kind = 4
        this.items = items
        state = columnScope
        onAction = uiState
        callback = onSelect
    }

    /**
     * Option chip: selectedValue is compared with each option's second element to choose colours,
     * and optionState goes to OptionClickAction together with onSelect.
     */
    constructor(items: List<*>, selectedValue: String?, onSelect: Function1<*, *>, optionState: e0_2) : super(4) {
        kind = 1
        this.items = items
        state = selectedValue
        callback = onSelect
        onAction = optionState
    }

    /**
     * Used for kinds whose field layout is fixed only by the invoke branch, such as 0 (address
     * rows) and 3 (inbox rows). A kind whose branch expects other types fails with a
     * ClassCastException on its first draw.
     */
    constructor(items: List<*>, onSelect: Function1<*, *>, state: Any?, onAction: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        callback = onSelect
        this.state = state
        this.onAction = onAction
    }

    /**
     * Receives the lazy item scope (not read by kind 2), the item or page index, the composer and
     * the changed flags, in that order. Every branch casts them by position.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as e0.o_2
                val changed = (p4 as Number).toInt()
                // When the caller leaves the 6 bits of changed clear, the result of the composer's
                // g check on itemScope adds either 4 or 2 to changed. Otherwise changed is used as
                // is.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index is handled the same way: when the 0x30 bits are clear, the e check on
                // index adds either 32 or 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                // Drawing is skipped only when the masked flags equal 146 (0x80|0x10|0x02) and F()
                // also holds. For example, changed = 128 with both checks false gives dirty =
                // 128|2|16 = 146, so U() runs instead. A 4 or 32 from the checks replaces the 2 or
                // 16 the test needs, so it forces a redraw.
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // The index is applied directly to items, so items must hold
                    // ShippingAddressItemModel entries at every index the list asks for.
                    val address = items[index] as ShippingAddressItemModel
                    val composerImpl = composer as e0.s_2
                    // Opens the group that the final r(false) of this branch closes.
                    composerImpl.b0(1356643945)
                    val modifierCompanion = q0.m.a
                    val onSelect = callback as Function1<*, *>
                    // The whole row is clickable through AddressSelectAction variant 0, fills the
                    // width and then gets a padding call with 16. The radio button at the end uses
                    // variant 1 with the same onSelect and address.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(
                            I6.i_2.r(modifierCompanion, AddressSelectAction(onSelect, address, 0)), 1.0f
                        ), 16f, 0.0f, 2
                    )
                    val centerVertically = q0.b_2.j
                    val rowPolicy: E0_2 = D0_2.b(J.m.a, centerVertically, composerImpl, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocals: r0_2 = composerImpl.n()
                    val rowMaterialized = q0.a_2.c(composerImpl, rowModifier)
                    val createNode = P0.k_2.b
                    // Checked once and reused for all three nested layouts below. When
                    // composerImpl.a is not an e0.f_2, e0.e_2.y() runs and a NullPointerException
                    // is thrown before any node is started.
                    val hasValidApplier = composerImpl.a is e0.f_2
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    // composerImpl.O decides between m(createNode) and o0(). After that, the
                    // measure policy, locals and materialized modifier are set in that order
                    // through e0.e_2.I.
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = P0.k_2.g
                    e0.e_2.I(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = P0.k_2.f
                    e0.e_2.I(composerImpl, rowLocals, setLocals)
                    val setKeyHash = P0.k_2.j
                    // The key hash is written only when O is set or P() no longer returns the hash
                    // read into rowKeyHash before the node started.
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.e_2.I(composerImpl, rowMaterialized, setModifier)
                    // The location icon is sized 24, the same iconSize reused for the radio
                    // button, and is tinted with a colour read through the colors local.
                    val locationIcon = com.bumptech.glide.c_2.y(2131231172, composerImpl, 0)
                    val iconSize = 24f
                    val iconModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, iconSize)
                    val colorsLocal: f1_2 = s0_2.a
                    U1_2.a(locationIcon, null, iconModifier, (composerImpl.l(colorsLocal) as p0_2).f, composerImpl, 440, 0)
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    if (!(1.0f > 0.0)) {
                        val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column gets weight 1 with fill on, so it takes the width left over
                    // beside the 24-unit icon and the radio button.
                    val columnModifier = fillWidth.k(LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE)))
                    val smallSpacing = 4f
                    // Holds the header row, the details text, the animated actions and the
                    // optional divider, in that order. It is emitted with the same node sequence
                    // as the outer row.
                    val columnPolicy: J.z_2 = J.y_2.a(J.m.i(smallSpacing), q0.b_2.m, composerImpl, 6)
                    val columnKeyHash = composerImpl.P
                    val columnLocals: r0_2 = composerImpl.n()
                    val columnMaterialized = q0.a_2.c(composerImpl, columnModifier)
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, columnPolicy, setMeasurePolicy)
                    e0.e_2.I(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        W3.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composerImpl, columnMaterialized, setModifier)
                    val columnScope = J.A_2.a
                    val startPadding = 14f
                    // The header row carries the full name and the type badge. Its startPadding of
                    // 14 matches the details text and the divider, so the three line up.
                    val headerModifier = androidx.compose.foundation.layout.d_2.x(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f, 14)
                    )
                    val centerVerticallyHeader = q0.b_2.k
                    val headerPolicy: E0_2 = D0_2.b(J.m.i(8f), centerVerticallyHeader, composerImpl, 54)
                    val headerKeyHash = composerImpl.P
                    val headerLocals: r0_2 = composerImpl.n()
                    val headerMaterialized = q0.a_2.c(composerImpl, headerModifier)
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, headerPolicy, setMeasurePolicy)
                    e0.e_2.I(composerImpl, headerLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != headerKeyHash) {
                        W3.a_2.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composerImpl, headerMaterialized, setModifier)
                    // first_name, a single space and last_name go into the builder in that order,
                    // so a missing first name still leaves a leading space.
                    val nameBuilder = Y0.d_2()
                    nameBuilder.c(address.first_name)
                    nameBuilder.d(" ")
                    nameBuilder.c(address.last_name)
                    val fullName = nameBuilder.i()
                    val nameStyle = Y0.O_2.a(
                        AppTypography.titleStyle, x0.x_2.b, I6.i_2.D(16), null, null, 0L, null, 0, 0,
                        I6.i_2.D(20), null, null, 16646140
                    )
                    b5_2.c(
                        fullName, androidx.compose.foundation.layout.d_2.w(modifierCompanion, null, 3), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, nameStyle, null, composerImpl, 48,
                        3072, 385020
                    )
                    // Unknown or missing type codes are shown as a house.
                    val typeCode = address.address_type
                    val addressType = when (typeCode) {
                        1 -> AddressType.Office
                        2 -> AddressType.Apartment
                        else -> AddressType.House
                    }
                    // The badge shows the enum constant's name: address_type 2 gives "Apartment",
                    // and 7 or null gives "House".
                    val typeLabel = addressType.name
                    val badgeStyle = Y0.O_2.a(
                        AppTypography.labelStyle, (composerImpl.l(colorsLocal) as p0_2).a, I6.i_2.D(14), null, null,
                        0L, null, 0, 0, I6.i_2.D(18), null, null, 16646140
                    )
                    val badgeBase = androidx.compose.foundation.layout.d_2.w(modifierCompanion, null, 3)
                    val badgeBackground = (composerImpl.l(colorsLocal) as p0_2).c
                    val shapesLocal: f1_2 = H3_2.a
                    // The badge gets a background with the shape local's corner, then a 1-unit
                    // AppColors.badgeBorder border using that same corner. The padding arguments
                    // 10, 4, 10, 4 are applied further down.
                    val badgeModifier = android.support.v4.media.session.b_2.p(
                        androidx.compose.foundation.a_2.b(
                            badgeBase, badgeBackground, (composerImpl.l(shapesLocal) as F3_2).d
                        ), 1f, AppColors.badgeBorder, (composerImpl.l(shapesLocal) as F3_2).d
                    )
                    val mediumSpacing = 10f
                    b5_2.b(
                        typeLabel,
                        androidx.compose.foundation.layout.a_2.p(
                            badgeModifier, mediumSpacing, smallSpacing, mediumSpacing, smallSpacing
                        ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle,
                        composerImpl, 0, 3072, 57340
                    )
                    // Closes the header row node, so the following children are added to the
                    // column again.
                    composerImpl.r(true)
                    val builder = StringBuilder()
                    val addressLines = address.address_lines
                    if (addressLines != null) {
                        // Every "null," substring is removed from each line before joining. For
                        // example, ["1 Main St", "null,Unit 5"] becomes "1 Main St, Unit 5". A
                        // null list adds nothing.
                        builder.append(addressLines.joinToString(", ") { it.replace("null,", "") })
                    }
                    val note = address.address_details
                    // A non-blank note is added after a line break and a space, giving "...\n Gate
                    // 2". When there are no address lines, the text starts with that line break.
                    if (note != null && !note.isBlank()) {
                        builder.append("\n $note")
                    }
                    val details = builder.toString()
                    val detailsStyle = Y0.O_2.a(
                        AppTypography.bodyStyle, AppColors.textSecondary, I6.i_2.D(14), null, null, 0L, null, 0, 0,
                        I6.i_2.D(18), null, null, 16646140
                    )
                    val largeSpacing = 12f
                    // is_selected is nullable and only true counts, so null acts as unselected for
                    // the bottom padding, the actions and the radio button.
                    val isSelected = address.is_selected
                    b5_2.b(
                        details,
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.q(
                                modifierCompanion, startPadding, largeSpacing, 0.0f,
                                if (isSelected == true) 0f else largeSpacing, 4
                            ), null, 3
                        ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, detailsStyle,
                        composerImpl, 0, 3072, 57340
                    )
                    // The actions animate in only while isSelected is true, inside the column
                    // scope, with AddressActionsContent wrapping the onAction Function0.
                    androidx.compose.animation.a_2.b(
                        columnScope, isSelected == true, null, null, null, null,
                        m0.b_2.c(676159665, composerImpl, AddressActionsContent(onAction as Function0<*>, 3)),
                        composerImpl, 1572870, 30
                    )
                    // Every item but the last is followed by a divider.
                    if (index < (state as List<*>).size - 1) {
                        // The item count comes from state, not items. With 3 addresses in state,
                        // indices 0 and 1 get the 14-inset divider and index 2 does not.
                        w3_2.h(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.q(
                                    modifierCompanion, startPadding, mediumSpacing, 0.0f, mediumSpacing, 4
                                ), 1.0f
                            ), F1_2.a, AppColors.outline, composerImpl, 0, 0
                        )
                    }
                    // Closes the column, so the radio button that follows sits in the outer row
                    // after the weighted column.
                    composerImpl.r(true)
                    val radioModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, iconSize)
                    val selected = isSelected == true
                    val themeColors: f1_2 = s0_2.a
                    val clearColor = x0.x_2.h
                    // The radio colours use two values from the colors local and clearColor for
                    // the remaining two slots.
                    val radioColors = p3_2(
                        (composerImpl.l(themeColors) as p0_2).f, (composerImpl.l(themeColors) as p0_2).A,
                        clearColor, clearColor
                    )
                    q3_2.a(
                        selected, AddressSelectAction(onSelect, address, 1), radioModifier, false, radioColors, null,
                        composerImpl, 384, 40
                    )
                    // Closes the outer row. The r(false) after it closes the group opened with
                    // b0(1356643945).
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
            }

            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as e0.o_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // items holds Pair entries: first is the label, where null is shown as "", and
                    // second is the value compared with state and with "custom".
                    val option = items[index] as Pair<*, *>
                    val composerImpl = composer as e0.s_2
                    // Opens two groups. Both are closed by the two r(false) calls at the end of
                    // the branch, whether or not the chip is drawn.
                    composerImpl.b0(-1899427832)
                    composerImpl.b0(631464795)
                    // The "custom" option is not drawn as a chip.
                    if (option.second != "custom") {
                        val logger = Dh.b_2.a
                        // The second element must be a String here. Any other non-"custom" value
                        // fails the cast.
                        val value = option.second
                        logger.c("sdfsfsdff" + (value as String))
                        val modifierCompanion = q0.m.a
                        val shapesLocal: f1_2 = H3_2.a
                        (composerImpl.l(shapesLocal) as F3_2).d
                        // The background and the 1-unit AppColors.outline border both use corner
                        // 60 on all four corners.
                        val chipCorner = 60f
                        val corner = Q.c_2(chipCorner)
                        val chipShape = Q.e_2(corner, corner, corner, corner)
                        composerImpl.b0(631474013)
                        // A selected chip, whose value equals state, takes its background from the
                        // colors local and its text from AppColors.attention. An unselected chip
                        // uses AppColors.attention for the background and AppColors.primary for
                        // the text.
                        val selectedValue = state as String?
                        val background = if (selectedValue == value) {
                            (composerImpl.l(s0_2.a) as p0_2).a
                        } else {
                            AppColors.attention
                        }
                        composerImpl.r(false)
                        val backgroundModifier = androidx.compose.foundation.a_2.b(modifierCompanion, background, chipShape)
                        val borderColor = AppColors.outline
                        (composerImpl.l(shapesLocal) as F3_2).d
                        val borderCorner = Q.c_2(chipCorner)
                        val chipModifier = android.support.v4.media.session.b_2.p(
                            backgroundModifier, 1f, borderColor,
                            Q.e_2(borderCorner, borderCorner, borderCorner, borderCorner)
                        )
                        composerImpl.b0(631487427)
                        val optionChanged = composerImpl.g(option)
                        val onSelect = callback as Function1<*, *>
                        val inputsChanged = optionChanged or composerImpl.g(onSelect)
                        // OptionClickAction is rebuilt and passed to l0 only when option or
                        // onSelect fails the g check, or when the slot read by P() equals
                        // e0.n_2.a. onAction is not part of that check, so the stored instance is
                        // reused even if onAction differs.
                        var onClick = composerImpl.P()
                        if (inputsChanged || onClick == e0.n_2.a) {
                            onClick = OptionClickAction(option, onSelect, onAction as e0_2)
                            composerImpl.l0(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composerImpl.r(false)
                        // The click action is attached to the chip modifier before the padding
                        // call with 16 and 8.
                        val rowModifier = androidx.compose.foundation.layout.a_2.n(
                            I6.i_2.r(chipModifier, clickAction), 16f, 8f
                        )
                        // The chip row follows the same node sequence as the address row: an
                        // applier check, then start or reuse, then policy, locals, key hash and
                        // modifier.
                        val rowPolicy: E0_2 = D0_2.b(J.m.a, q0.b_2.j, composerImpl, 0)
                        val rowKeyHash = composerImpl.P
                        val rowLocals: r0_2 = composerImpl.n()
                        val rowMaterialized = q0.a_2.c(composerImpl, rowModifier)
                        val createNode = P0.k_2.b
                        if (composerImpl.a !is e0.f_2) {
                            e0.e_2.y()
                            throw NullPointerException()
                        }
                        composerImpl.f0()
                        if (composerImpl.O) {
                            composerImpl.m(createNode)
                        } else {
                            composerImpl.o0()
                        }
                        e0.e_2.I(composerImpl, rowPolicy, P0.k_2.g)
                        e0.e_2.I(composerImpl, rowLocals, P0.k_2.f)
                        val setKeyHash = P0.k_2.j
                        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                            W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        e0.e_2.I(composerImpl, rowMaterialized, P0.k_2.d)
                        // A null first element shows an empty label rather than skipping the text.
                        val label = option.first as String?
                        b5_2.b(
                            label ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Y0.O_2.a(
                                AppTypography.titleStyle,
                                if (selectedValue == value) AppColors.attention else AppColors.primary,
                                I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                            ), composerImpl, 0, 0, 65534
                        )
                        // Closes the chip row node opened above. This runs only inside the
                        // non-"custom" branch.
                        composerImpl.r(true)
                    }
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
            }

            2 -> {
                // p2 is the page index into items, and p4 is not read by this branch.
                val page = (p2 as Number).toInt()
                val composer = p3 as e0.o_2
                val pagerState = state as N.F_2
                // Pages shrink to 85% as they move away from the current position.
                val scale = (1.0f - Math.abs((pagerState.c.d as j0_2).g())) * 0.14999998f + 0.85f
                val horizontalPadding = 8f
                val pageModifier = androidx.compose.foundation.layout.d_2.w(
                    androidx.compose.foundation.layout.a_2.o(callback as q0.p_2, horizontalPadding, 0.0f, 2), null, 3
                )
                val composerImpl = composer as e0.s_2
                composerImpl.b0(-1367267513)
                // scale = (1 - |v|)·0.15 + 0.85, with v read from pagerState: v = 0 gives 1.0, 0.5
                // gives 0.925, 1 gives 0.85 and 2 gives 0.7. PageScaleBlock is rebuilt only when
                // d(scale) is true or the slot is e0.n_2.a.
                val scaleChanged = composerImpl.d(scale)
                var scaleBlock = composerImpl.P()
                if (scaleChanged || scaleBlock == e0.n_2.a) {
                    scaleBlock = PageScaleBlock(scale, 1)
                    composerImpl.l0(scaleBlock)
                }
                val layerBlock = scaleBlock as Function1<*, *>
                composerImpl.r(false)
                // The same scale, clamped to 0..1, is passed to rh.f_2.d after the layer block. By
                // the formula above, only |v| above about 6.67 reaches the lower clamp.
                val cardModifier = rh.f_2.d(
                    androidx.compose.ui.graphics.a_2.a(pageModifier, layerBlock),
                    scale.coerceIn(0.0f, 1.0f)
                )
                val topStart = q0.b_2.a
                // The outer box is aligned top-start. It holds the rounded image box and, after
                // that box closes, the animated details.
                val outerPolicy = J.t.e(topStart, false)
                val outerKeyHash = composerImpl.P
                val outerLocals: r0_2 = composerImpl.n()
                val outerMaterialized = q0.a_2.c(composerImpl, cardModifier)
                val createNode = P0.k_2.b
                val hasValidApplier = composerImpl.a is e0.f_2
                if (!hasValidApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composerImpl, outerLocals, setLocals)
                val setKeyHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != outerKeyHash) {
                    W3.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composerImpl, outerMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = q0.m.a
                // The 1.54 argument is repeated for the image area, the image itself and the
                // dimmed overlay, so all three cover the same region.
                val imageArea = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 1.54f
                )
                val backgroundColor = x0.x_2.h
                (composerImpl.l(H3_2.a) as F3_2).d
                // The inner box clips to nothing itself; its background uses corner 15 on all four
                // corners with backgroundColor.
                val cardCorner = Q.c_2(15f)
                val innerModifier = androidx.compose.foundation.a_2.b(
                    imageArea, backgroundColor, Q.e_2(cardCorner, cardCorner, cardCorner, cardCorner)
                )
                val innerPolicy = J.t.e(topStart, false)
                val innerKeyHash = composerImpl.P
                val innerLocals: r0_2 = composerImpl.n()
                val innerMaterialized = q0.a_2.c(composerImpl, innerModifier)
                if (!hasValidApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composerImpl, innerPolicy, setMeasurePolicy)
                e0.e_2.I(composerImpl, innerLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != innerKeyHash) {
                    W3.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                e0.e_2.I(composerImpl, innerMaterialized, setModifier)
                // The page index is used directly on items, so items must hold PhotoItem entries
                // for every page the pager requests.
                val pages = items
                e7.a_2.f(
                    com.bumptech.glide.c_2.y((pages[page] as PhotoItem).imageRes, composerImpl, 0), null,
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 1.54f
                    ), null, null, 0.0f, null, composerImpl, 440, 120
                )
                // Two fixed decoration images are placed with 24 padding, the first aligned
                // topStart and the second aligned to q0.b_2.i.
                val topDecoration = com.bumptech.glide.c_2.y(2131231187, composerImpl, 0)
                val edgePadding = 24f
                e7.a_2.f(
                    topDecoration, null,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, edgePadding, edgePadding, 0.0f, 0.0f, 12),
                        topStart
                    ), null, null, 0.0f, null, composerImpl, 56, 120
                )
                e7.a_2.f(
                    com.bumptech.glide.c_2.y(2131231186, composerImpl, 0), null,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 0.0f, edgePadding, edgePadding, 3),
                        q0.b_2.i
                    ), null, null, 0.0f, null, composerImpl, 56, 120
                )
                // The title comes from the page's titleRes, in AppColors.attention at size 14,
                // aligned to q0.b_2.c.
                val title = com.bumptech.glide.e_2.I(composerImpl, (pages[page] as PhotoItem).titleRes)
                val baseStyle = AppTypography.titleStyle
                val textColor = AppColors.attention
                val titleStyle = Y0.O_2.a(
                    baseStyle, textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                )
                b5_2.b(
                    title,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, edgePadding, edgePadding, 0.0f, 9),
                        q0.b_2.c
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                    0, 65532
                )
                // Opens the group around the optional points column. The r(false) after the if
                // closes it, whether or not showPoints holds.
                composerImpl.b0(-1553065705)
                val showPoints = (pages[page] as PhotoItem).showPoints
                val customer = onAction as CustomerModel?
                if (showPoints) {
                    val pointsModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), edgePadding, 0.0f, 0.0f,
                            0.0f, 14
                        ), q0.b_2.d
                    )
                    val centerHorizontally = q0.b_2.m
                    // A column with horizontalPadding (8) passed to its spacing: the points line,
                    // then a fixed resource string, both in the attention colour.
                    val pointsPolicy: J.z_2 = J.y_2.a(J.m.i(horizontalPadding), centerHorizontally, composerImpl, 54)
                    val pointsKeyHash = composerImpl.P
                    val pointsLocals: r0_2 = composerImpl.n()
                    val pointsMaterialized = q0.a_2.c(composerImpl, pointsModifier)
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, pointsPolicy, setMeasurePolicy)
                    e0.e_2.I(composerImpl, pointsLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != pointsKeyHash) {
                        W3.a_2.v(pointsKeyHash, composerImpl, pointsKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composerImpl, pointsMaterialized, setModifier)
                    b5_2.b(
                        Z0_2.m(StringBuilder(), customer?.points, " pts"), modifierCompanion, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        Y0.O_2.a(
                            baseStyle, textColor, I6.i_2.D(28), null, null, 0L, null, 0, 0, I6.i_2.D(36), null,
                            null, 16646140
                        ), composerImpl, 48, 3072, 57340
                    )
                    b5_2.b(
                        com.bumptech.glide.e_2.I(composerImpl, 2131951736), modifierCompanion, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        Y0.O_2.a(
                            AppTypography.bodyStyle, textColor, I6.i_2.D(13), null, null, 0L, null, 0, 0,
                            I6.i_2.D(16), null, null, 16646140
                        ), composerImpl, 48, 3072, 57340
                    )
                    // Closes the points column node. The group opened with b0(-1553065705) is
                    // closed right after.
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                // A null customer or a null name shows an empty string, and the text is still
                // emitted.
                val customerName = customer?.name ?: ""
                val nameStyle = Y0.O_2.a(
                    AppTypography.bodyStyle, textColor, I6.i_2.D(13), null, null, 0L, null, 0, 0, I6.i_2.D(16), null,
                    null, 16646140
                )
                b5_2.b(
                    customerName,
                    androidx.compose.foundation.layout.a_2.q(
                        boxScope.a(modifierCompanion, q0.b_2.g), edgePadding, 0.0f, 0.0f, edgePadding, 6
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composerImpl, 0,
                    3072, 57340
                )
                // Pages without points get a dimmed copy of their image on top.
                if (!(pages[page] as PhotoItem).showPoints) {
                    // A page with showPoints false draws its image a second time over the first,
                    // filtered with a colour made from AppColors.outline and 0.7.
                    val dimmedPainter = com.bumptech.glide.c_2.y((pages[page] as PhotoItem).imageRes, composerImpl, 0)
                    val dimmedModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 1.54f
                    )
                    val overlayColor = x0.x_2.c(0.7f, AppColors.outline)
                    e7.a_2.f(
                        dimmedPainter, null, dimmedModifier, null, null, 0.0f,
                        x0.p_2(
                            overlayColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) x0.q_2.a.a(overlayColor, 5)
                            else PorterDuffColorFilter(x0.Q_2.E(overlayColor), x0.Q_2.I(5))
                        ), composerImpl, 440, 56
                    )
                }
                // Closes the inner box. The details that follow go into the outer box at q0.b_2.e,
                // sized 42.
                composerImpl.r(true)
                val detailsModifier = boxScope.a(androidx.compose.foundation.layout.d_2.o(modifierCompanion, 42f), q0.b_2.e)
                // Shown only on the settled current page.
                val detailsVisible = page == pagerState.j() && !pagerState.j.a()
                val enterTransition = z.y_2.e(A.e_2.k(150, 0, null, 6), 0.0f, 6)
                val exitSpec: K0_2 = A.e_2.k(150, 0, null, 6)
                val origin = c0_2.b
                // detailsVisible drives PageDetailsContent for this page and index. The enter and
                // exit specs are built from identical A.e_2.k(150, 0, null, 6) calls.
                androidx.compose.animation.a_2.d(
                    detailsVisible, detailsModifier, enterTransition,
                    z.E_2(z.S_2(null, null, null, z.I_2(0.0f, origin, exitSpec), false, null, 55)), null,
                    m0.b_2.c(-779070886, composerImpl, PageDetailsContent(pages, page, 2)), composerImpl, 200064, 16
                )
                // Closes the outer box node opened for the card.
                composerImpl.r(true)
            }

            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as e0.o_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // items must hold InboxItem entries at each index the list draws.
                    val inboxItem = items[index] as InboxItem
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(547002486)
                    composerImpl.b0(-397998228)
                    // The visibility holder is created once, starting at true, and is read back
                    // from the slot on later passes instead of being recreated.
                    var visibleSlot = composerImpl.P()
                    val empty = e0.n_2.a
                    val policy = f0_2.e
                    if (visibleSlot == empty) {
                        visibleSlot = e0.e_2.C(true, policy)
                        composerImpl.l0(visibleSlot)
                    }
                    val visibleState = visibleSlot as e0_2
                    // The message holder is created in the same way but starts at null.
                    var messageSlot = androidx.fragment.app.B_2.h(composerImpl, false, -397995851)
                    if (messageSlot == empty) {
                        messageSlot = e0.e_2.C(null, policy)
                        composerImpl.l0(messageSlot)
                    }
                    val messageState = messageSlot as e0_2
                    composerImpl.r(false)
                    // The row is shown while visibleState is true. InboxRowContent is given both
                    // holders and InboxItemEffect gets messageState; this branch only reads them.
                    androidx.compose.animation.a_2.d(
                        visibleState.value as Boolean, null, null, z.y_2.d(null, 3), null,
                        m0.b_2.c(
                            -1288863161, composerImpl,
                            InboxRowContent(
                                inboxItem, state as Function1<*, *>, onAction as InboxActions, visibleState,
                                messageState
                            )
                        ), composerImpl, 199680, 22
                    )
                    val message = messageState.value as String?
                    composerImpl.b0(-397945264)
                    val itemChanged = composerImpl.g(inboxItem)
                    val onItem = callback as Function1<*, *>
                    val inputsChanged = itemChanged or composerImpl.g(onItem)
                    // InboxItemEffect is rebuilt only when inboxItem or onItem fails the g check,
                    // or when the slot equals empty. Otherwise the stored effect is reused.
                    var effectSlot = composerImpl.P()
                    if (inputsChanged || effectSlot == empty) {
                        effectSlot = InboxItemEffect(inboxItem, onItem, messageState, null)
                        composerImpl.l0(effectSlot)
                    }
                    val effect = effectSlot as Function2<*, *, *>
                    composerImpl.r(false)
                    // Re-runs the effect whenever the message changes.
                    e0.N_2.f(composerImpl, message, effect)
                    // Closes the group opened with b0(547002486).
                    composerImpl.r(false)
                }
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as e0.o_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // items must hold PlaceSuggestion entries for this branch.
                    val suggestion = items[index] as PlaceSuggestion
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(146504466)
                    // Any kind other than 0 to 3 lands here and casts onAction to
                    // DeliveryAddressUiState, which the address-suggestion constructor stores in
                    // that field.
                    val uiState = onAction as DeliveryAddressUiState
                    // Suggestions are shown only while there are addresses and a search text.
                    val visible = !(uiState.addresses as Collection<*>).isEmpty() &&
                        uiState.searchFieldValue.a.a.length > 0
                    // The content passes the callback and the suggestion to SuggestionItemContent
                    // with variant 0.
                    val content = m0.b_2.c(
                        1123788996, composerImpl, SuggestionItemContent(callback as Function1<*, *>, suggestion, 0)
                    )
                    // The item is composed either way; only its content is animated in or out by
                    // visible, inside the column scope taken from state.
                    androidx.compose.animation.a_2.b(
                        state as J.A_2, visible, null, null, null, null, content, composerImpl, 1572864, 30
                    )
                    // Closes the group opened with b0(146504466).
                    composerImpl.r(false)
                }
            }
        }
    }
}

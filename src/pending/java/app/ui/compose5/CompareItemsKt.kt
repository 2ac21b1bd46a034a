/*
 * Draws the parts of a product-compare screen as composable functions that take the composer and
 * change masks explicitly. The parts are a panel listing the compare content, a customization row,
 * a quantity dropdown with a picker dialog, a colored text button, a shimmering loading skeleton
 * and a full product card. Each function casts the incoming composer to s_2 and opens its group
 * with a fixed key. Most also fold the caller's change bits into a dirty mask to decide whether
 * the body may be skipped. At the end each stores a restart object built from its arguments on the
 * scope returned by v(), when that scope is not null. Holders for expanded, cart, compare, picker
 * and quantity state are created once, read back on later passes and handed to content objects,
 * while user actions leave only through the Function parameters.
 */
package app.ui.compose5

import J.A_2
import J.D0_2
import J.m0_2
import J.t
import J.x0_2
import J.y_2
import Y0.H_2
import Y0.O_2
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.B_2
import androidx.lifecycle.g0_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.p0_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import badge.BadgeStyles
import buttoncontent.ButtonTextContent
import customization.CustomizationGroup
import e0.N_2
import e0.e0_2
import e0.f0_2
import e0.k0_2
import e0.s_2
import favorite.FavoriteToggle
import grouped.PairRestart
import listcontent.PairListContent
import product.DeliveryType
import product.Product
import productcard.AddToCartContent
import productcard.CompareCheckboxContent
import productcard.CompareItemRowRestart
import productcard.DefaultCompareToggle
import productcard.DefaultQuantityChange
import productcard.FavoriteClickAction
import productcard.ItemClickAction
import productcard.OptionListContent
import productcard.ProductCardMappings
import productcard.QuantityResetEffect
import productcard.QuantityStepperContent
import productcard.SelectedItemRowRestart
import productcard.SyncCartStateEffect
import productcard.SyncCompareStateEffect
import app.ui.util.X
import restarts.IntKeyRestart
import skeleton.SkeletonCards
import app.text.AppColors
import theme.AppFonts
import toggles.StateToggle
import viewstate.CompareViewState
import widgets.Badges
import widgets.Shimmer
import x0.Q_2
import x0.x_2

/**
 * Selected Item Row - Shows a customization group with its selected option and the list of options.
 */
fun SelectedItemRow(
    item: CustomizationGroup,
    selectedItemReturn: Function1<Any?, Unit>,
    parentComposer: e0.o_2?,
    changed: Int,
) {
    // The cast requires an s_2, so any other composer implementation fails here. The body builds a
    // column with 8 spacing and start alignment q0.m: first the title line, then the option list.
    val composer = parentComposer as s_2
    composer.d0(1840843527)
    val spacing = J.m.i(8f)
    val base = q0.m.a
    val measurePolicy = y_2.a(spacing, q0.b_2.m, composer, 6)
    val keyHash = composer.P
    val localMap = composer.n()
    val materialized = q0.a_2.c(composer, base)
    val constructor = P0.k_2.b
    // This opens the column node in a fixed order. It checks composer.a against e0.f_2 (calling
    // e0.e_2.y() otherwise), calls f0, then calls m(constructor) when O is set or o0 when it is
    // not. It then writes the measure policy, the locals, the key hash and finally the
    // materialized modifier. The key hash is rewritten only when O is set or P() differs from the
    // hash read before the node opened.
    if (composer.a !is e0.f_2) {
        e0.e_2.y()
    }
    composer.f0()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o0()
    }
    e0.e_2.I(composer, measurePolicy, P0.k_2.g)
    e0.e_2.I(composer, localMap, P0.k_2.f)
    val setKeyHash = P0.k_2.j
    if (composer.O || composer.P() != keyHash) {
        W3.a_2.v(keyHash, composer, keyHash, setKeyHash)
    }
    e0.e_2.I(composer, materialized, P0.k_2.d)
    // options may be null or hold no entry whose isSelected is true; both cases give a null
    // selectedOption, and a null isSelected counts as not selected. When several options are
    // flagged, only the first in list order is named.
    val selectedOption = item.options?.firstOrNull { it.isSelected == true }
    val text = Y0.d_2()
    text.c(item.title)
    text.d(" ")
    // Selected option name is appended in bold
    val styleIndex = text.h(H_2(0L, 0L, d1.z_2.K, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
    // The try/finally makes sure f is called with the index returned by h even if appending the
    // name throws, so the style opened just above always gets its matching f call.
    try {
        text.c(selectedOption?.name)
    } finally {
        text.f(styleIndex)
    }
    // The finished text is drawn in 14-size medium font in the primary text color. For example, a
    // group titled "Size" with "Large" selected reads "Size Large", with only "Large" styled.
    b5_2.c(
        text.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        O_2.a(AppFonts.medium, AppColors.textPrimary, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
        null, composer, 0, 0, 393214,
    )
    // The option list gets the group, the option already chosen and selectedItemReturn, so a
    // choice made in the list is passed on through that callback rather than stored here.
    X.i(
        null, null, null, false, J.m.i(6f), null, null, false,
        OptionListContent(item, selectedOption, selectedItemReturn, 0), composer, 24576, 239,
    )
    composer.r(true)
    // v() is read after the column is closed. A null scope means no restart object is kept, and
    // the object stores the original changed value rather than a computed dirty mask.
    val scope = composer.v()
    if (scope != null) {
        scope.d = SelectedItemRowRestart(item, selectedItemReturn, changed, 0)
    }
}

/**
 * Compare Panel - Main panel listing the compare content.
 */
fun ComparePanel(viewState: CompareViewState, uiIntent: Function1<Any?, Unit>, parentComposer: e0.o_2?, changed: Int) {
    val composer = parentComposer as s_2
    composer.d0(1823663805)
    // ComparePanel builds no dirty mask and has no skip branch, so its body runs on every call.
    // The background is sized through layout.d_2.c and painted with the screen background color.
    val background = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.d_2.c,
        AppColors.screenBackground,
        Q_2.a,
    )
    val spacing = J.m.i(8f)
    val padding = 16f
    // Padding of 16 on all four sides and 8 between items wrap the list. PairListContent is built
    // with the int 21 and the restart object PairRestart with 25, and both receive the same
    // viewState and uiIntent.
    X.h(
        background, null, x0_2(padding, padding, padding, padding), false, spacing, null, null, false,
        PairListContent(21, viewState, uiIntent), composer, 24960, 234,
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = PairRestart(viewState, uiIntent, changed, 25)
    }
}

/**
 * Quantity Dropdown - Shows the selected quantity and opens a picker dialog on click.
 */
fun QuantityDropdown(
    modifier: q0.p_2?,
    enabled: Boolean,
    label: String,
    secondaryLabel: String?,
    items: List<*>,
    selectedIndex: Int,
    onItemSelected: Function2<Any?, Any?, Unit>,
    itemLabel: Function1<Any?, String?>?,
    itemContent: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>?,
    parentComposer: e0.o_2?,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer as s_2
    composer.d0(1053019648)
    // Each bit of defaults marks an argument the caller left out. 1 is modifier (q0.m.a), 2 is
    // enabled (true), 8 is secondaryLabel (null), 0x20 is selectedIndex (-1), 0x80 is itemLabel
    // and 0x100 is itemContent (their default objects). label and items have no default bit and
    // are always taken as passed.
    val resolvedModifier: q0.p_2? = if ((defaults and 1) != 0) q0.m.a else modifier
    val resolvedEnabled = if ((defaults and 2) != 0) true else enabled
    val resolvedSecondaryLabel = if ((defaults and 8) != 0) null else secondaryLabel
    var index = selectedIndex
    if ((defaults and 0x20) != 0) {
        index = -1
    }
    val resolvedLabel = if ((defaults and 0x80) != 0) DefaultItemLabel.INSTANCE else itemLabel
    val resolvedItemContent = if ((defaults and 0x100) != 0) DefaultDropdownItem.INSTANCE else itemContent
    composer.b0(1890853013)
    // The expanded holder is created with false only when P() returns the sentinel e0.n_2.a and is
    // then handed to l0. On later passes the same holder comes back from P(), so the open flag
    // persists between passes. The b0/r(false) pair brackets this lookup.
    var expandedValue = composer.P()
    val empty = e0.n_2.a
    if (expandedValue === empty) {
        expandedValue = e0.e_2.C(false, f0_2.e)
        composer.l0(expandedValue)
    }
    val expanded = expandedValue as e0_2<Boolean>
    composer.r(false)
    val intrinsicHeight = androidx.compose.foundation.layout.a_2.i(resolvedModifier, m0_2.Min)
    composer.b0(1890856731)
    var openValue = composer.P()
    if (openValue === empty) {
        // This StateToggle is built once over the expanded holder with the int 22. A second one
        // built with 23 is cached inside the dialog branch, and the two differ only in that int.
        openValue = StateToggle(expanded, 22)
        composer.l0(openValue)
    }
    val open = openValue as Function0<Unit>
    composer.r(false)
    // The click action is attached only when resolvedEnabled is true. A disabled dropdown still
    // draws its border, text and icon, but no toggle is wired to the row.
    val clickable = if (resolvedEnabled) I6.i_2.r(intrinsicHeight, open) else intrinsicHeight
    val shapes = H3_2.a
    val shape = (composer.l(shapes) as F3_2).a
    // The shape is read from the same H3_2 lookup twice: once for the background painted with
    // x_2.e and once for the 1-wide border in the dropdown border color.
    val bordered = android.support.v4.media.session.b_2.p(
        androidx.compose.foundation.a_2.b(clickable, x_2.e, shape),
        1f,
        AppColors.dropdownBorder,
        (composer.l(shapes) as F3_2).a,
    )
    val gap = 4f
    // gap (4) serves both as the second padding value here and as the row spacing below, so
    // changing it moves both.
    val padded = androidx.compose.foundation.layout.a_2.n(bordered, 8f, gap)
    val centerVertically = q0.b_2.k
    val rowPolicy = D0_2.b(J.m.i(gap), centerVertically, composer, 54)
    val rowHash = composer.P
    val rowLocals = composer.n()
    val rowModifier = q0.a_2.c(composer, padded)
    val constructor = P0.k_2.b
    if (composer.a !is e0.f_2) {
        e0.e_2.y()
    }
    composer.f0()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o0()
    }
    e0.e_2.I(composer, rowPolicy, P0.k_2.g)
    e0.e_2.I(composer, rowLocals, P0.k_2.f)
    val setKeyHash = P0.k_2.j
    if (composer.O || composer.P() != rowHash) {
        W3.a_2.v(rowHash, composer, rowHash, setKeyHash)
    }
    e0.e_2.I(composer, rowModifier, P0.k_2.d)
    // The text is built from "Qty : ", the quantity string and a space character. When the lookup
    // of index in items yields null, or the label function returns null, the quantity string falls
    // back to "1". resolvedLabel is dereferenced with !!, so passing a null itemLabel without the
    // 0x80 default bit throws as soon as an item is found.
    val builder = StringBuilder("Qty : ")
    val selected = yg.f_2.J(index, items)
    val quantity = (if (selected == null) null else resolvedLabel!!.invoke(selected) as String?) ?: "1"
    b5_2.b(
        B_2.s(builder, quantity, ' '), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O_2.a(AppFonts.medium, AppColors.textPrimary, I6.i_2.D(13), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
        composer, 0, 0, 65534,
    )
    // The trailing icon comes after the quantity text in the same row, before that row is closed
    // by r(true).
    U1_2.a(com.bumptech.glide.c_2.y(2131231143, composer, 0), null, null, 0L, composer, 56, 12)
    composer.r(true)
    // The dialog is emitted only while expanded.value is true. Its content gets index, the
    // secondary label, items, the item content, onItemSelected and the expanded holder itself, so
    // it works on the same flag the row reads.
    if (expanded.value) {
        composer.b0(1890910887)
        var dismissValue = composer.P()
        if (dismissValue === empty) {
            dismissValue = StateToggle(expanded, 23)
            composer.l0(dismissValue)
        }
        val dismiss = dismissValue as Function0<Unit>
        composer.r(false)
        G5.f_2.b(
            dismiss,
            null,
            m0.b_2.c(
                -1008239310,
                composer,
                QuantityDialogContent(index, resolvedSecondaryLabel, items, resolvedItemContent, onItemSelected, expanded, 1),
            ),
            composer,
            390,
            2,
        )
    }
    val scope = composer.v()
    if (scope != null) {
        // The restart object takes the resolved values together with the original defaults mask,
        // so a restart applies the same fallbacks again to values that are already resolved, with
        // the same result.
        scope.d = QuantityDropdownRestart(
            resolvedModifier, resolvedEnabled, label, resolvedSecondaryLabel, items, index,
            onItemSelected, resolvedLabel, resolvedItemContent, changed, defaults,
        )
    }
}

/**
 * Action Button - Text button colored by its selected and enabled state.
 */
fun ActionButton(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: Function0<Unit>,
    parentComposer: e0.o_2?,
    changed: Int,
) {
    val composer = parentComposer as s_2
    composer.d0(-126778893)
    // changed holds one 3-bit field per argument: text 0xe, selected 0x70, enabled 0x380 and
    // onClick 0x1c00. A field the caller left at 0 is filled here with 4, 32, 256 or 2048 when g,
    // h or i returns true, and with 2, 16, 128 or 1024 otherwise.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(selected)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    // Skip when all inputs are unchanged
    if ((dirty and 0x16db) == 1170 && composer.F()) {
        composer.U()
    } else {
        val color: Long
        // enabled is tested first, so a disabled button uses field q of the p0_2 lookup at 0.38
        // alpha even when it is selected. An enabled, selected button uses field a at full alpha,
        // and an enabled, unselected one uses field q at full alpha. Each branch has its own b0
        // key.
        if (!enabled) {
            composer.b0(-1455245438)
            color = x_2.c(0.38f, (composer.l(s0_2.a) as p0_2).q)
            composer.r(false)
        } else if (selected) {
            composer.b0(-1455242786)
            color = x_2.c(1.0f, (composer.l(s0_2.a) as p0_2).a)
            composer.r(false)
        } else {
            composer.b0(-1455240322)
            color = x_2.c(1.0f, (composer.l(s0_2.a) as p0_2).q)
            composer.r(false)
        }
        // The chosen color goes through E0_2.a.c into e0.e_2.a, together with the
        // ButtonTextContent built from enabled, text, the int 3 and onClick.
        e0.e_2.a(
            app.ui.content.E0_2.a.c(x_2(color)),
            m0.b_2.c(-420162253, composer, ButtonTextContent(enabled, text, 3, onClick)),
            composer,
            56,
        )
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ActionButtonRestart(text, selected, enabled, onClick, changed)
    }
}

/**
 * Loading Skeleton - Shows placeholder content while data is loading.
 */
fun LoadingSkeleton(parentComposer: e0.o_2?, changed: Int) {
    val composer = parentComposer as s_2
    composer.d0(-492079619)
    // The body is skipped only when changed is exactly 0 and F() returns true. Any nonzero changed
    // value makes every placeholder bar emit again.
    if (changed == 0 && composer.F()) {
        composer.U()
    } else {
        val base = q0.m.a
        val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, x_2.e, Q_2.a)
        val padding = 16f
        // The column gets 16 padding on every side and 14 between bars, so subtitleHeight doubles
        // as the column spacing.
        val padded = androidx.compose.foundation.layout.a_2.m(background, padding)
        val subtitleHeight = 14f
        val columnPolicy = y_2.a(J.m.i(subtitleHeight), q0.b_2.m, composer, 6)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = q0.a_2.c(composer, padded)
        val constructor = P0.k_2.b
        if (composer.a !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        e0.e_2.I(composer, columnPolicy, P0.k_2.g)
        e0.e_2.I(composer, columnLocals, P0.k_2.f)
        val setKeyHash = P0.k_2.j
        if (composer.O || composer.P() != columnHash) {
            W3.a_2.v(columnHash, composer, columnHash, setKeyHash)
        }
        e0.e_2.I(composer, columnModifier, P0.k_2.d)
        // Ten bars follow in a fixed order. First come three titles (20 high, 200 wide), a
        // subtitle (14 by 130), a body line (16 by 280) and a short line (16 by 250). Then come a
        // fourth title, a second subtitle, a second body line and a second short line. All share
        // the shimmer brush, the shape w3_2.z(composer).a and the transparent color x_2.h, and
        // differ only in size and their SkeletonCards object.
        val titleHeight = 20f
        val titleRow = androidx.compose.foundation.layout.d_2.f(base, titleHeight)
        val titleWidth = 200f
        val firstTitle = androidx.compose.foundation.a_2.a(
            rh.h_2.e(androidx.compose.foundation.layout.d_2.s(titleRow, titleWidth), w3_2.z(composer).a),
            Shimmer.brush(composer),
            null,
            6,
        )
        val transparent = x_2.h
        w3_2.e(firstTitle, null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.firstTitle, composer, 196608, 26)
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, titleHeight), titleWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.secondTitle, composer, 196608, 26,
        )
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, titleHeight), titleWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.thirdTitle, composer, 196608, 26,
        )
        val subtitleRow = androidx.compose.foundation.layout.d_2.f(base, subtitleHeight)
        val subtitleWidth = 130f
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(androidx.compose.foundation.layout.d_2.s(subtitleRow, subtitleWidth), w3_2.z(composer).a),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.firstSubtitle, composer, 196608, 26,
        )
        // The body and short-line bars use padding as their height, so changing the outer padding
        // from 16 also resizes these bars.
        val bodyRow = androidx.compose.foundation.layout.d_2.f(base, padding)
        val bodyWidth = 280f
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(androidx.compose.foundation.layout.d_2.s(bodyRow, bodyWidth), w3_2.z(composer).a),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.firstBodyLine, composer, 196608, 26,
        )
        val shortRow = androidx.compose.foundation.layout.d_2.f(base, padding)
        val shortWidth = 250f
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(androidx.compose.foundation.layout.d_2.s(shortRow, shortWidth), w3_2.z(composer).a),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.firstShortLine, composer, 196608, 26,
        )
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, titleHeight), titleWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.fourthTitle, composer, 196608, 26,
        )
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, subtitleHeight), subtitleWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.secondSubtitle, composer, 196608, 26,
        )
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, padding), bodyWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.secondBodyLine, composer, 196608, 26,
        )
        w3_2.e(
            androidx.compose.foundation.a_2.a(
                rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, padding), shortWidth),
                    w3_2.z(composer).a,
                ),
                Shimmer.brush(composer),
                null,
                6,
            ),
            null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, SkeletonCards.secondShortLine, composer, 196608, 26,
        )
        // This r(true) runs only on the non-skipped path, right after the last bar is emitted.
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // The restart object holds only changed and the int 23, as the skeleton takes no other
        // inputs.
        scope.d = IntKeyRestart(changed, 23)
    }
}

/**
 * Compare Item Row - Product card with favorite, delivery tag, cart and compare controls.
 */
fun CompareItemRow(
    quantity: Int,
    changed: Int,
    changed1: Int,
    defaults: Int,
    item: Product,
    cartItem: Product?,
    parentComposer: e0.o_2?,
    maxCompareCount: Int?,
    onMaxCompareItem: Function0<Unit>,
    addToFavorite: Function1<Any?, Unit>,
    onCompareChange: Function1<Any?, Unit>?,
    itemClick: Function1<Any?, Unit>,
    onQuantityChange: Function2<Any?, Any?, Unit>?,
    modifier: q0.p_2?,
    showCompare: Boolean,
    isCompared: Boolean,
    compareEnabled: Boolean,
    isInCart: Boolean,
) {
    val centerVertically = q0.b_2.k
    // Builds a bordered card column. It holds an image box with a badge row on top, a gradient
    // info column with the rating chip, the delivery tag and the name, and three animated sections
    // for add-to-cart, the quantity stepper and the compare checkbox. Local holders for the cart,
    // compare, picker and quantity state are created once and passed to effect objects keyed on
    // the incoming flags.
    val composer = parentComposer as s_2
    composer.d0(1232886668)
    // For each argument marked in defaults, its dirty field is set to a fixed code (6 for
    // modifier, 0x30 for item, and so on) instead of comparing the value. The fields are modifier
    // 0xe, item 0x70, showCompare 0x380, isCompared 0x1c00, compareEnabled 0xe000, isInCart
    // 0x70000, cartItem 0x380000, addToFavorite 0x1c00000, onCompareChange 0xe000000 and itemClick
    // 0x70000000.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composer.g(modifier)) 4 else 2)
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(item)) 32 else 16)
    }
    val showCompareDefault = defaults and 4
    if (showCompareDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(showCompare)) 256 else 128)
    }
    val isComparedDefault = defaults and 8
    if (isComparedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(isCompared)) 2048 else 1024)
    }
    val compareEnabledDefault = defaults and 0x10
    if (compareEnabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(compareEnabled)) 16384 else 8192)
    }
    val isInCartDefault = defaults and 0x20
    if (isInCartDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(isInCart)) 131072 else 65536)
    }
    val cartItemDefault = defaults and 0x40
    if (cartItemDefault != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.g(cartItem)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.i(addToFavorite)) 8388608 else 4194304)
    }
    val compareChangeDefault = defaults and 0x100
    if (compareChangeDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.i(onCompareChange)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(itemClick)) 536870912 else 268435456)
    }
    val quantityDefault = defaults and 0x1000
    // quantity and onQuantityChange sit in the second mask, dirty1, at fields 0x380 and 0x1c00 of
    // changed1. Defaults bits 0x1000 and 0x2000 mark them as omitted.
    var dirty1 = if (quantityDefault != 0) {
        changed1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        changed1 or (if (composer.e(quantity)) 256 else 128)
    } else {
        changed1
    }
    val quantityChangeDefault = defaults and 0x2000
    if (quantityChangeDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.i(onQuantityChange)) 2048 else 1024)
    }
    var resolvedShowCompare = showCompare
    var resolvedIsCompared = isCompared
    var resolvedCompareEnabled = compareEnabled
    var resolvedIsInCart = isInCart
    var resolvedQuantity = quantity
    val resolvedCartItem: Product?
    val resolvedOnCompareChange: Function1<Any?, Unit>?
    val resolvedOnQuantityChange: Function2<Any?, Any?, Unit>?
    val resolvedModifier: q0.p_2?
    // Skip when all inputs are unchanged
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x1681) == 1152 && composer.F()) {
        composer.U()
        resolvedCartItem = cartItem
        resolvedOnCompareChange = onCompareChange
        resolvedOnQuantityChange = onQuantityChange
        resolvedModifier = modifier
    } else {
        // On the running path every set defaults bit swaps in its fallback. modifier becomes
        // q0.m.a; showCompare, isCompared, compareEnabled and isInCart become false; cartItem
        // becomes null; quantity becomes 0. The two callbacks become DefaultCompareToggle and
        // DefaultQuantityChange. item, addToFavorite and itemClick get no fallback even when their
        // bits are set.
        resolvedModifier = if (modifierDefault != 0) q0.m.a else modifier
        if (showCompareDefault != 0) {
            resolvedShowCompare = false
        }
        if (isComparedDefault != 0) {
            resolvedIsCompared = false
        }
        resolvedCompareEnabled = if (compareEnabledDefault != 0) false else resolvedCompareEnabled
        if (isInCartDefault != 0) {
            resolvedIsInCart = false
        }
        resolvedCartItem = if (cartItemDefault != 0) null else cartItem
        resolvedOnCompareChange = if (compareChangeDefault != 0) DefaultCompareToggle.INSTANCE else onCompareChange
        if (quantityDefault != 0) {
            resolvedQuantity = 0
        }
        resolvedOnQuantityChange = if (quantityChangeDefault != 0) DefaultQuantityChange.INSTANCE else onQuantityChange
        val localContext = Q0.W_2.b
        // The context is read here for AddToCartContent; the image request reads the same lookup
        // again further down.
        val context = composer.l(localContext) as Context
        composer.b0(-1255626868)
        var inCartValue = composer.P()
        val empty = e0.n_2.a
        val policy = f0_2.e
        // inCartState starts from resolvedIsInCart only when it is first created, and later
        // isInCart values do not reset it here. The new flag and the holder are both handed to
        // SyncCartStateEffect below.
        if (inCartValue === empty) {
            inCartValue = e0.e_2.C(resolvedIsInCart, policy)
            composer.l0(inCartValue)
        }
        val inCartState = inCartValue as e0_2<Boolean>
        var comparedValue = B_2.h(composer, false, -1255624781)
        if (comparedValue === empty) {
            comparedValue = e0.e_2.C(resolvedIsCompared, policy)
            composer.l0(comparedValue)
        }
        val comparedState = comparedValue as e0_2<Boolean>
        composer.r(false)
        composer.b0(-1255621577)
        // The compare effect object is rebuilt only when the isCompared field of dirty holds 2048
        // (its higher code) or on first creation. Otherwise the cached object goes to N_2.f along
        // with resolvedIsCompared. When isCompared is defaulted the field holds 0xc00, so the
        // object is never rebuilt after the first pass.
        val comparedChanged = (dirty and 0x1c00) == 2048
        var compareEffectValue = composer.P()
        if (comparedChanged || compareEffectValue === empty) {
            compareEffectValue = SyncCompareStateEffect(resolvedIsCompared, comparedState, null)
            composer.l0(compareEffectValue)
        }
        val compareEffect = compareEffectValue as Function2<Any?, Any?, Any?>
        composer.r(false)
        N_2.f(composer, resolvedIsCompared, compareEffect)
        composer.b0(-1255619000)
        var pickerValue = composer.P()
        if (pickerValue === empty) {
            pickerValue = e0.e_2.C(false, policy)
            composer.l0(pickerValue)
        }
        val pickerVisible = pickerValue as e0_2<Boolean>
        var quantityValue = B_2.h(composer, false, -1255616889)
        if (quantityValue === empty) {
            // The quantity holder starts at 0 and is created once. It is handed only to
            // QuantityResetEffect; the two quantity sections receive resolvedQuantity instead.
            quantityValue = e0.e_2.B(0)
            composer.l0(quantityValue)
        }
        val quantityState = quantityValue as k0_2
        composer.r(false)
        composer.b0(-1255614710)
        val inCartBits = 0x70000 and dirty
        var cartEffectValue = composer.P()
        // inCartBits equal to 131072 means the isInCart field holds its higher code. Both this
        // cart effect and the reset effect below are rebuilt in that case.
        if (inCartBits == 131072 || cartEffectValue === empty) {
            cartEffectValue = SyncCartStateEffect(resolvedIsInCart, inCartState, null)
            composer.l0(cartEffectValue)
        }
        val cartEffect = cartEffectValue as Function2<Any?, Any?, Any?>
        composer.r(false)
        N_2.f(composer, resolvedIsInCart, cartEffect)
        val pickerShown = pickerVisible.value
        composer.b0(-1255608777)
        var resetEffectValue = composer.P()
        if (inCartBits == 131072 || resetEffectValue === empty) {
            resetEffectValue = QuantityResetEffect(resolvedIsInCart, pickerVisible, inCartState, quantityState, null)
            composer.l0(resetEffectValue)
        }
        val resetEffect = resetEffectValue as Function2<Any?, Any?, Any?>
        composer.r(false)
        // The reset effect is passed to N_2.f with pickerShown as its first value, not isInCart.
        // It is therefore keyed to the picker flag read just before, while its object is rebuilt
        // on isInCart changes.
        N_2.f(composer, pickerShown, resetEffect)
        // ItemClickAction(itemClick, item, 1) wraps resolvedModifier first, and the animation and
        // background wrap it. The background and the border both use the shape w3_2.z(composer).b.
        val cardBackground = androidx.compose.foundation.a_2.b(
            androidx.compose.animation.b_2.a(I6.i_2.r(resolvedModifier, ItemClickAction(itemClick, item, 1)), null, null, 3),
            x_2.e,
            w3_2.z(composer).b,
        )
        val borderWidth = 1f
        val cardShape = w3_2.z(composer).b
        val express = DeliveryType.EXPRESS
        val deliveryType = item.deliveryType
        val borderColor: Long
        // The border color follows the delivery type. EXPRESS takes field h of w3_2.w(composer),
        // SEVEN_DAY takes the fixed sevenDayBorder, and any other value, null included, takes
        // field c. Each branch has its own b0 key.
        if (deliveryType == express) {
            composer.b0(-1255583944)
            borderColor = w3_2.w(composer).h
            composer.r(false)
        } else if (deliveryType == DeliveryType.SEVEN_DAY) {
            composer.b0(-1255581522)
            composer.r(false)
            borderColor = AppColors.sevenDayBorder
        } else {
            composer.b0(-1255580234)
            borderColor = w3_2.w(composer).c
            composer.r(false)
        }
        val bordered = android.support.v4.media.session.b_2.p(cardBackground, borderWidth, borderColor, cardShape)
        val top = J.m.c
        val start = q0.b_2.m
        // The outer column, image box, badge row, info column, rating row and rating chip all open
        // with the same steps. They check applier against e0.f_2, call f0, call m(constructor) or
        // o0 depending on O, then write the measure policy, the locals, the key hash (only when O
        // is set or P() differs from the hash read first) and the modifier. The setter references
        // read here are reused by all of them, while the tag row takes the same steps through
        // other accessors.
        val columnPolicy = y_2.a(top, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = q0.a_2.c(composer, bordered)
        val constructor = P0.k_2.b
        val applier = composer.a
        if (applier !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = P0.k_2.g
        e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
        val setLocals = P0.k_2.f
        e0.e_2.I(composer, columnLocals, setLocals)
        val setKeyHash = P0.k_2.j
        if (composer.O || composer.P() != columnHash) {
            W3.a_2.v(columnHash, composer, columnHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        e0.e_2.I(composer, columnModifier, setModifier)
        val base = q0.m.a
        val imageBoxModifier = androidx.compose.foundation.layout.d_2.v(base)
        val topCenter = q0.b_2.b
        val boxPolicy = t.e(topCenter, false)
        val boxHash = composer.P
        val boxLocals = composer.n()
        val boxModifier = q0.a_2.c(composer, imageBoxModifier)
        if (applier !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        e0.e_2.I(composer, boxPolicy, setMeasurePolicy)
        e0.e_2.I(composer, boxLocals, setLocals)
        if (composer.O || composer.P() != boxHash) {
            W3.a_2.v(boxHash, composer, boxHash, setKeyHash)
        }
        e0.e_2.I(composer, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val inner = 8f
        val imageModifier = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.m(base, inner), 1.0f),
            1.0f,
        )
        // The image request is built from item.imageUrl and the value 300 passed to c. One
        // drawable id serves as both placeholder and error image, and item.description is passed
        // as the second argument to the image call.
        val requestBuilder = W4.h_2(composer.l(localContext) as Context)
        requestBuilder.c = item.imageUrl
        requestBuilder.c(300)
        val imageRequest = requestBuilder.a()
        val placeholder = com.bumptech.glide.c_2.y(2131231223, composer, 0)
        val errorImage = com.bumptech.glide.c_2.y(2131231223, composer, 0)
        val contentScale = N0.l.d
        M4.r_2.b(imageRequest, item.description, imageModifier, placeholder, errorImage, contentScale, 0.0f, composer, 37256, 64480)
        val badgeRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(base, 1.0f), topCenter)
        val spaceBetween = J.m.g
        val alignTop = q0.b_2.j
        val badgeRowPolicy = D0_2.b(spaceBetween, alignTop, composer, 54)
        val badgeRowHash = composer.P
        val badgeRowLocals = composer.n()
        val badgeRowMaterialized = q0.a_2.c(composer, badgeRowModifier)
        if (applier !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        e0.e_2.I(composer, badgeRowPolicy, setMeasurePolicy)
        e0.e_2.I(composer, badgeRowLocals, setLocals)
        if (composer.O || composer.P() != badgeRowHash) {
            W3.a_2.v(badgeRowHash, composer, badgeRowHash, setKeyHash)
        }
        e0.e_2.I(composer, badgeRowMaterialized, setModifier)
        val badgePadding = androidx.compose.foundation.layout.a_2.q(base, inner, inner, 0.0f, 0.0f, 12)
        val badgeType = item.badge
        // ProductCardMappings.badge turns the badge ordinal into a branch number. A null badge
        // gives -1 and, like 7, draws BadgeStyles.none. Any number outside -1 and 1 to 7 throws
        // NoWhenBranchMatchedException, so a new badge value needs an entry both in the mapping
        // and in this when.
        val badgeStyle = when (if (badgeType == null) -1 else ProductCardMappings.badge[badgeType.ordinal]) {
            -1 -> BadgeStyles.none
            1 -> BadgeStyles.primary
            2 -> BadgeStyles.secondary
            3 -> BadgeStyles.tertiary
            4 -> BadgeStyles.accent
            5 -> BadgeStyles.highlight
            6 -> BadgeStyles.alert
            7 -> BadgeStyles.none
            else -> throw NoWhenBranchMatchedException()
        }
        Badges.BadgeLabel(badgePadding, badgeStyle, composer, 6)
        // The favorite toggle is 25 in size with padding of 4 on two sides. It receives
        // FavoriteClickAction(addToFavorite, item, 1) and item.isFavorite, with the ints 6 and 0
        // passed first.
        val small = 4f
        val favoriteModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.q(base, 0.0f, small, small, 0.0f, 9),
            25f,
        )
        val favorite = item.isFavorite
        FavoriteToggle.render(6, 0, composer, FavoriteClickAction(addToFavorite, item, 1), favoriteModifier, favorite)
        // These two r(true) calls close the badge row and then the image box, in reverse of their
        // opening order. The gradient info column that follows is therefore a sibling of the box
        // inside the outer column.
        composer.r(true)
        composer.r(true)
        // Gradient behind the product info, tinted by delivery type
        val transparent = x_2.h
        // The stops sit at 0, 0.6 and 1.0, and the start is always transparent. For EXPRESS both
        // later stops use field h of w3_2.w(composer), and for SEVEN_DAY both use sevenDayAccent.
        // For any other type all three stops are transparent.
        val gradientStart = Pair(0.0f, x_2(transparent))
        composer.b0(1056311349)
        val middleColor: Long = if (deliveryType == express) {
            w3_2.w(composer).h
        } else {
            if (deliveryType == DeliveryType.SEVEN_DAY) AppColors.sevenDayAccent else transparent
        }
        composer.r(false)
        val gradientMiddle = Pair(0.6f, x_2(middleColor))
        composer.b0(1056318005)
        val endColor: Long = if (deliveryType == express) {
            w3_2.w(composer).h
        } else if (deliveryType == DeliveryType.SEVEN_DAY) {
            AppColors.sevenDayAccent
        } else {
            transparent
        }
        composer.r(false)
        val stops = arrayOf(gradientStart, gradientMiddle, Pair(1.0f, x_2(endColor)))
        val gradient = androidx.credentials.playservices.controllers.BeginSignIn.a_2.z(stops)
        val bottomShape = w3_2.z(composer).b
        val zeroCorner = 0f
        // The gradient brush is painted behind the column before the 8 padding is applied, so the
        // tint reaches the column edges.
        val infoModifier = androidx.compose.foundation.layout.d_2.w(
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.a(
                    base,
                    gradient,
                    Q.a_2.a(bottomShape, Q.c_2(zeroCorner), Q.c_2(zeroCorner), null, null, 12),
                    4,
                ),
                inner,
            ),
            null,
            3,
        )
        val infoPolicy = y_2.a(top, start, composer, 0)
        val infoHash = composer.P
        val infoLocals = composer.n()
        val infoMaterialized = q0.a_2.c(composer, infoModifier)
        if (applier !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        e0.e_2.I(composer, infoPolicy, setMeasurePolicy)
        e0.e_2.I(composer, infoLocals, setLocals)
        if (composer.O || composer.P() != infoHash) {
            W3.a_2.v(infoHash, composer, infoHash, setKeyHash)
        }
        e0.e_2.I(composer, infoMaterialized, setModifier)
        val columnScope = A_2.a
        // The rating row is full width and 18 high with spacing 4, and it stays open until after
        // the tag row has been emitted.
        val ratingRowModifier = androidx.compose.foundation.layout.d_2.f(
            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
            18f,
        )
        val ratingRowPolicy = D0_2.b(J.m.i(small), alignTop, composer, 6)
        val ratingRowHash = composer.P
        val ratingRowLocals = composer.n()
        val ratingRowMaterialized = q0.a_2.c(composer, ratingRowModifier)
        if (applier !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.o0()
        }
        e0.e_2.I(composer, ratingRowPolicy, setMeasurePolicy)
        e0.e_2.I(composer, ratingRowLocals, setLocals)
        if (composer.O || composer.P() != ratingRowHash) {
            W3.a_2.v(ratingRowHash, composer, ratingRowHash, setKeyHash)
        }
        e0.e_2.I(composer, ratingRowMaterialized, setModifier)
        composer.b0(-1911963190)
        // The rating chip is emitted only when rating is above 0, so exactly 0, a negative value
        // or NaN leaves the row without it. "%.1f" rounds to one decimal in the default locale:
        // 4.0 shows as "4.0" and 3.46 as "3.5", with a comma in locales that use one.
        if (item.rating > 0.0f) {
            val ratingModifier = androidx.compose.foundation.layout.a_2.n(
                android.support.v4.media.session.b_2.p(base, borderWidth, AppColors.ratingBorder, Q.f_2.a(small)),
                small,
                2,
            )
            val ratingPolicy = D0_2.b(J.m.a, centerVertically, composer, 48)
            val ratingHash = composer.P
            val ratingLocals = composer.n()
            val ratingMaterialized = q0.a_2.c(composer, ratingModifier)
            if (applier !is e0.f_2) {
                e0.e_2.y()
            }
            composer.f0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, ratingPolicy, setMeasurePolicy)
            e0.e_2.I(composer, ratingLocals, setLocals)
            if (composer.O || composer.P() != ratingHash) {
                W3.a_2.v(ratingHash, composer, ratingHash, setKeyHash)
            }
            e0.e_2.I(composer, ratingMaterialized, setModifier)
            b5_2.b(
                String.format("%.1f", item.rating), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(AppFonts.semiBold, AppColors.textPrimary, I6.i_2.D(10), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                composer, 0, 0, 65534,
            )
            U1_2.b(e7.a_2.P(composer, 2131231417), null, null, AppColors.ratingStar, composer, 48, 4)
            // The count text comes from a format string resource filled with item.ratingCount,
            // drawn in regular 10-size secondary text color after the star icon.
            b5_2.b(
                com.bumptech.glide.e_2.H(2131951892, arrayOf<Any?>(item.ratingCount), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(AppFonts.regular, AppColors.textSecondary, I6.i_2.D(10), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                composer, 0, 0, 65534,
            )
            composer.r(true)
        }
        composer.r(false)
        val tagShape = w3_2.z(composer).a()
        val tagColor: Long
        // The tag background follows the delivery type. EXPRESS uses d() of w3_2.w(composer),
        // STANDARD uses b(), SEVEN_DAY uses sevenDayBackground, and anything else uses Q_2.u(). A
        // null type reaches that last case because null != STANDARD holds and null does not equal
        // SEVEN_DAY.
        if (item.deliveryType == express) {
            composer.b0(-1911914388)
            tagColor = w3_2.w(composer).d()
            composer.u()
        } else if (item.deliveryType != DeliveryType.STANDARD) {
            if (item.deliveryType == DeliveryType.SEVEN_DAY) {
                composer.b0(-1911909365)
                composer.u()
                tagColor = AppColors.sevenDayBackground
            } else {
                composer.b0(-1911908914)
                composer.u()
                tagColor = Q_2.u()
            }
        } else {
            composer.b0(-1911911446)
            tagColor = w3_2.w(composer).b()
            composer.u()
        }
        val tagBackground = androidx.compose.foundation.a_2.b(base, tagColor, tagShape)
        val tiny = 2f
        val tagModifier = androidx.compose.foundation.layout.a_2.n(tagBackground, small, tiny)
        // The tag row opens while the rating row is still open, so it sits in that same 18-high
        // row after the rating chip, with its own spacing of 2 between the icon and the text.
        val tagPolicy = D0_2.b(J.m.i(tiny), centerVertically, composer, 54)
        val tagHash = e0.e_2.w(composer)
        val tagLocals = composer.B()
        val tagMaterialized = q0.a_2.c(composer, tagModifier)
        val tagConstructor = P0.k_2.a()
        if (composer.A() !is e0.f_2) {
            e0.e_2.y()
        }
        composer.f0()
        if (composer.E()) {
            composer.m(tagConstructor)
        } else {
            composer.o0()
        }
        val tagSetKeyHash = unnamed.b_2.e(composer, tagPolicy, composer, tagLocals)
        if (composer.E() || composer.P() != tagHash) {
            W3.a_2.v(tagHash, composer, tagHash, tagSetKeyHash)
        }
        e0.e_2.I(composer, tagMaterialized, P0.k_2.d())
        val tagType = item.deliveryType
        // ProductCardMappings.deliveryType turns the ordinal into 1, 2 or 3, each loading its own
        // string resource. A null type or any other number yields an empty string, but the icon
        // before it is still drawn.
        val tagIndex = if (tagType == null) -1 else ProductCardMappings.deliveryType[tagType.ordinal]
        val tagText: String = when (tagIndex) {
            1 -> unnamed.b_2.n(composer, 182321069, 2131952825, composer)
            2 -> unnamed.b_2.n(composer, 182324270, 2131952824, composer)
            3 -> unnamed.b_2.n(composer, 182327592, 2131952826, composer)
            else -> {
                composer.b0(1357323836)
                composer.u()
                ""
            }
        }
        U1_2.b(e7.a_2.P(composer, 2131231429), null, null, Q_2.v(), composer, 3120, 4)
        b5_2.b(
            tagText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            O_2.a(AppFonts.semiBold, Q_2.v(), I6.i_2.D(10), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
            composer, 0, 3120, 55294,
        )
        // These close the tag row and then the rating row, so the name below is the next child of
        // the info column.
        composer.t()
        composer.t()
        val name = item.name
        val titleStyle = O_2.a(AppFonts.bold, AppColors.textTitle, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
        b5_2.b(
            name,
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.w(base, null, 3),
                0.0f, inner, 0.0f, 0.0f, 13,
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, titleStyle,
            composer, 48, 27696, 38908,
        )
        // The add-to-cart section shows while pickerVisible.value is false and the stepper while
        // it is true, so only one of them is visible at a time. Both receive resolvedQuantity,
        // resolvedCartItem, item, inCartState and the same pickerVisible holder.
        androidx.compose.animation.a_2.b(
            columnScope, !pickerVisible.value, null, null, null, null,
            m0.b_2.c(
                164480328,
                composer,
                AddToCartContent(resolvedQuantity, resolvedCartItem, item, context, inCartState, pickerVisible, resolvedOnQuantityChange),
            ),
            composer, 1572870, 30,
        )
        androidx.compose.animation.a_2.b(
            columnScope, pickerVisible.value, null, null, null, null,
            m0.b_2.c(
                -901326351,
                composer,
                QuantityStepperContent(resolvedQuantity, resolvedOnQuantityChange, item, inCartState, pickerVisible, resolvedCartItem),
            ),
            composer, 1572870, 30,
        )
        // The compare checkbox shows only when resolvedShowCompare is true. Its changed argument
        // ORs 0x180006 with (dirty shr 3) and 0x70, which moves the showCompare field into the
        // second slot: a low code of 128 becomes 16, and a higher code of 256 becomes 32.
        androidx.compose.animation.a_2.b(
            columnScope, resolvedShowCompare, null, null, null, null,
            m0.b_2.c(1889488, composer, CompareCheckboxContent(comparedState, resolvedCompareEnabled, resolvedOnCompareChange, item, 1)),
            composer, 0x180006 or ((dirty shr 3) and 0x70), 30,
        )
        // These close the info column and then the outer card column, and only run on the
        // non-skipped path.
        composer.t()
        composer.t()
    }
    // The restart object gets the resolved values from the running path or the raw ones from the
    // skip path. It also gets maxCompareCount, onMaxCompareItem, both change masks and defaults,
    // so the fallbacks are applied again on the next call.
    val scope = composer.v()
    if (scope != null) {
        scope.g(
            CompareItemRowRestart(
                resolvedModifier, item, resolvedShowCompare, resolvedIsCompared, resolvedCompareEnabled, resolvedIsInCart,
                resolvedCartItem, addToFavorite, resolvedOnCompareChange, itemClick, maxCompareCount, onMaxCompareItem,
                resolvedQuantity, resolvedOnQuantityChange, changed, changed1, defaults,
            ),
        )
    }
}

/**
 * Returns the holder's current value. It takes no composer, so it opens no group of its own.
 */
fun readBoolean(state: e0_2<Boolean>): Boolean =
    state.value

/**
 * Creates a Hilt view model factory from the nearest activity context, or null when the owner has no default factory.
 */
fun obtainHiltViewModelFactory(owner: androidx.lifecycle.k0_2?, parentComposer: e0.o_2?): tf.f_2? {
    // When owner is not an androidx.lifecycle.i_2, the context is never read and null is returned.
    // Otherwise the owner's default factory is read before the context chain is walked and is
    // passed on as the delegate.
    val composer = parentComposer as s_2
    composer.c0(1770922558)
    var factory: tf.f_2? = null
    if (owner is androidx.lifecycle.i_2) {
        var context = composer.l(Q0.W_2.b) as Context
        val delegateFactory: g0_2 = owner.getDefaultViewModelProviderFactory()
        // The loop steps through baseContext until it reaches an e.n_2. The first context in the
        // chain that is not a ContextWrapper ends the walk with an IllegalStateException naming
        // that context, so a non-wrapper context fails on the first step.
        while (true) {
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context",
                )
            }
            if (context is e.n_2) {
                factory = tf.f_2.a(context, delegateFactory)
                break
            }
            context = context.baseContext
        }
    }
    // r(false) is reached only on the non-throwing paths; when the walk throws, the group opened
    // by c0 is left without it.
    composer.r(false)
    return factory
}

/**
 * Returns the receiver unchanged when elevation is 0, and -0.0f counts too because it compares
 * equal to 0.0f. Any other elevation is passed as the fifth float argument after four zeros. For
 * example, withShadow(4f) wraps the modifier and withShadow(0f) returns it as is.
 */
fun q0.p_2.withShadow(elevation: Float): q0.p_2 =
    if (elevation != 0.0f)
        androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, elevation, null, false, 130815)
    else
        this

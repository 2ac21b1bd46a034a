/*
 * Supplies the row body for many lazily built lists. A single class receives a scope, a row index,
 * a composer and an integer of change flags, and the integer kind fixed at construction picks
 * which screen's row it emits. Each instance holds three untyped references, items, owner and
 * callback, and every branch casts them to the types that branch expects, so a caller must pair
 * each kind with matching objects or a ClassCastException follows at render time. Most branches
 * fold scope and index checks into a dirty mask, then either take the skip path or read the row
 * from items. They then build or reuse cached action lambdas around the callback before calling a
 * shared row view.
 */
package app.plp.filter

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.account.model.ContentItem
import app.account.model.ContentType
import app.account.model.Gender
import app.account.model.RewardsContentModel
import app.account.model.RewardsDetailsSection
import app.actions.DispatchLambda
import app.address.list.AddressRows
import app.address.saved.SavedAddressUiState
import app.address.saved.ScreenActionLambda
import app.compose.screens.ItemActionLambda
import app.cart.selection.CartSelectionUiState
import app.cart.ui.CartItemViews
import app.catalog.model.FilterByModel
import app.catalog.model.SortModel
import app.checkout.model.AddressType
import app.checkout.model.CheckoutLineItem
import app.checkout.model.CouponItemModel
import app.checkout.model.ShippingAddressItemModel
import app.coupon.list.CouponRows
import app.coupon.ui.ApplyCouponLambda
import app.coupon.ui.ApplyCouponUiState
import app.address.DeliveryAddressSearchUiState
import app.deliveryaddress.SuggestionItemLambda
import app.deliveryaddress.AutocompleteResult
import app.model.BannerModel
import app.model.CartProductModel
import app.model.MediaType
import app.model.ProductListItem
import app.model.ProductModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import app.plp.actions.ProductActionLambda
import app.plp.list.ProductCardSource
import app.plp.list.ProductListUiState
import app.plp.ui.FilterRows
import app.plp.ui.ListUiState
import app.profile.form.ProfileUiState
import app.profile.ui.GenderViews
import app.returns.model.ReturnItemModel
import app.rewards.card.RewardsCardViews
import app.rewards.details.RewardsDetailsUiState
import app.rewards.tier.TierViews
import app.sort.ui.SortOptionLambda
import app.text.AppColors
import app.text.AppTypography
import app.ui.callbacks.SelectionLambda
import app.ui.compose5.ProductCards
import app.ui.compose5.ReturnItems
import app.ui.compose5.ReturnListItemsUiState
import app.ui.content.ContentLambda
import app.ui.events.EventLambda
import app.ui.expandable.ExpandableRows
import app.ui.kit.ContentCards
import app.ui.kit.UiKit
import app.ui.util.CheckoutAddressFlowLambda
import app.cart.actions.FlagSetterLambda
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import unnamed.TierLevel

/**
 * Implements a four-argument function returning Unit, and super(4) passes that arity to the Lambda
 * base. All four fields are read-only, so one instance always renders the same kind of row for the
 * items, owner and callback it was built with. Values 0 through 13 each have a branch in invoke,
 * and every other value falls to the sort-option row.
 */
class LazyItemContent : Lambda<Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. For example, kind 2 renders coupon rows, kind 12 product
     * cards, and kind 99 reaches the else branch for sort options.
     */
    @JvmField
    val kind: Int

    /**
     * Row source read by position. It is a List for every kind except 12, which casts it to U3.c_2
     * and calls b(position), so its real type depends on kind. Depending on kind, owner holds the
     * screen state, the current selection or another value the branch casts, and callback holds
     * what the row actions forward to.
     */
    @JvmField
    val items: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val callback: Any?

    constructor(items: Any?, owner: Any?, callback: Any?, kind: Int) : super(4) {
        // Copies the arguments into the fields. The parameter order differs from the second
        // constructor, which takes callback before owner.
        this.kind = kind
        this.items = items
        this.owner = owner
        this.callback = callback
    }

    /**
     * Variant typed as List and Function1 that fills the same fields. Because the fields are
     * untyped, swapping owner and callback compiles and only fails at the later cast inside
     * invoke.
     */
    constructor(list: List<*>, callback: Function1<*, *>, owner: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = list
        this.callback = callback
        this.owner = owner
    }

    /**
     * Kind 10 renders a CheckoutLineItem row with two cached actions and adds a 4f divider after
     * every row but the last. The row count for that test comes from owner cast to ListUiState,
     * not from items, so the two must have the same size for only the final row to lose its
     * divider.
     */
    private fun renderSeparatedItem(lazyItemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val scope = lazyItemScope as androidx.compose.foundation.lazy.a_2
        val position = (index as Number).toInt()
        val composerRef = composer as e0.o_2
        val changedFlags = (changed as Number).toInt()
        // Builds the dirty mask from changed. If bits 0x6 are clear, the scope check adds 4 when
        // g(scope) is true and 2 otherwise. If bits 0x30 are clear, the index check adds 32 or 16.
        // With changed 0 and both checks false the mask is 2 | 16 = 18.
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((composerRef as e0.s_2).g(scope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composerRef as e0.s_2).e(position)) 32 else 16)
        }
        // The skip path needs bits 0x80, 0x10 and 0x2 set and bit 0x1 clear within 0x93, and F()
        // must also return true. Changed 128 with both checks false gives 128 | 2 | 16 = 146,
        // which matches. Changed 0 gives 18, so the row always renders.
        if ((dirty and 0x93) == 146 && (composerRef as e0.s_2).F()) {
            (composerRef as e0.s_2).U()
        } else {
            // Items must be CheckoutLineItem. Any other element type fails this cast when its row
            // is reached.
            val item = (items as List<*>)[position] as CheckoutLineItem
            val impl = composerRef as e0.s_2
            impl.b0(-1444608588)
            impl.b0(91947749)
            val function = callback as Function1<*, *>
            val firstChanged = impl.g(function)
            var firstAction = impl.P()
            val empty = e0.n_2.a
            // A new EventLambda with code 28 is built only when g(function) is true or the slot
            // read by P() is identical to e0.n_2.a. Otherwise the earlier instance is reused, so
            // an unchanged callback keeps the same action object.
            if (firstChanged || firstAction === empty) {
                firstAction = EventLambda(28, function)
                impl.l0(firstAction)
            }
            val onFirst = firstAction as Function1<*, *>
            impl.r(false)
            impl.b0(91960630)
            // Same caching with EventLambda code 29. Both actions wrap the one callback and differ
            // only in that code.
            val secondChanged = impl.g(function)
            var secondAction = impl.P()
            if (secondChanged || secondAction === empty) {
                secondAction = EventLambda(29, function)
                impl.l0(secondAction)
            }
            val onSecond = secondAction as Function1<*, *>
            impl.r(false)
            com.bumptech.glide.e_2.j(item, onFirst, onSecond, impl, 0)
            impl.b0(91970398)
            // divider between rows, none after the last one
            if (position < (owner as ListUiState).items.size - 1) {
                b0.w3_2.h(null, 4f, AppColors.SectionDividerColor, impl, 48, 1)
            }
            // This method makes four b0 calls and four r(false) calls. The two here close the
            // divider test and the outer row in that order.
            impl.r(false)
            impl.r(false)
        }
        return Unit
    }

    /**
     * Kind 11 renders each item's toString as a 16 sp full-width text row with a 1f divider under
     * it. Taps are forwarded through q1.m(9, callback, item). That wrapper is built inline on
     * every pass rather than kept through the P()/l0 caching the other kinds use.
     */
    private fun renderLabelItem(lazyItemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val scope = lazyItemScope as androidx.compose.foundation.lazy.a_2
        val position = (index as Number).toInt()
        val composerRef = composer as e0.o_2
        val changedFlags = (changed as Number).toInt()
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((composerRef as e0.s_2).g(scope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composerRef as e0.s_2).e(position)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && (composerRef as e0.s_2).F()) {
            (composerRef as e0.s_2).U()
        } else {
            // No cast on the element, because only toString is used, both for display and for the
            // selection test.
            val item = (items as List<*>)[position]
            val impl = composerRef as e0.s_2
            impl.b0(1017761466)
            val text = item.toString()
            // The row uses SelectedTextColor when owner's string equals the item's string. For
            // example, an owner printing "Price" highlights only the row whose item prints the
            // same text. A null owner prints as "null" under Kotlin's Any?.toString.
            val textStyle = Y0.O_2.a(
                AppTypography.ItemTextStyle,
                if (owner.toString() == item.toString()) AppColors.SelectedTextColor else AppColors.TextColor,
                UiKit.sp(16), null, null, 0L, null, 0, 0, 0L, null, null, 16777212
            )
            val modifier = q0.m.a
            b0.b5_2.b(
                text,
                UiKit.noRippleClickable(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 0.0f, 16f, 1
                    ),
                    q1.m(9, callback as Function1<*, *>, item)
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65532
            )
            b0.w3_2.h(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 1f, AppColors.DividerColor, impl, 54, 0)
            impl.r(false)
        }
        return Unit
    }

    /**
     * Kind 12 renders a product card for the given position and emits nothing when b(position)
     * returns null. When the entry has no product, it runs only the paired b0/r calls. Before the
     * card is drawn, cart quantity, cart ids, max quantity and wishlist state from owner's
     * ProductListUiState are merged into a copy of the product.
     */
    private fun renderIndexedItem(lazyItemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        lazyItemScope as L.l
        val position = (index as Number).toInt()
        val composerRef = composer as e0.o_2
        val changedFlags = (changed as Number).toInt()
        // Only the index feeds this mask. When changed has no bits in 0x70, 32 or 16 is added and
        // the scope argument is never checked.
        val dirty = if ((changedFlags and 0x70) == 0) {
            changedFlags or (if ((composerRef as e0.s_2).e(position)) 32 else 16)
        } else {
            changedFlags
        }
        // Skips when bits 0x80 and 0x10 are set and 0x200, 0x40 and 0x1 are clear within 0x2d1.
        // Changed 128 with the index check false gives 128 | 16 = 144, which matches and takes the
        // skip path when F() is true.
        if ((dirty and 0x2d1) == 144 && (composerRef as e0.s_2).F()) {
            (composerRef as e0.s_2).U()
        } else {
            val listItem = (items as U3.c_2).b(position) as ProductListItem?
            if (listItem != null) {
                val impl = composerRef as e0.s_2
                impl.b0(-1073651225)
                val product = listItem.product
                if (product != null) {
                    // merge cart and wishlist state into the product before rendering its card
                    val state = owner as ProductListUiState
                    val id = product.id
                    // Cart lookups compare productId with id.toInt() for each entry they examine,
                    // while the wishlist lookup compares productId.toString() with id. With an
                    // empty cart, no conversion happens at all.
                    val cartEntry = (state.cartItems as Iterable<*>)
                        .firstOrNull { (it as CartDbModel).productId == id.toInt() } as CartDbModel?
                    val quantity = cartEntry?.quantity ?: 0
                    val cartItems = state.cartItems as Iterable<*>
                    val cartMatch = cartItems.firstOrNull { (it as CartDbModel).productId == id.toInt() } as CartDbModel?
                    val cartItemId = cartMatch?.cartItemId?.toInt() ?: -1
                    val wishlistEntry = (state.wishlistItems as Iterable<*>)
                        .firstOrNull { (it as WishlistDbModel).productId.toString() == id } as WishlistDbModel?
                    val isInWishlist = wishlistEntry != null
                    val modifier = q0.m.a
                    // Fallbacks when nothing matches: quantity 0, cartItemId -1, wishlistItemId
                    // -1, and max quantity 0. A wishlist entry whose wishlistItemId is null still
                    // sets isInWishlist but leaves wishlistItemId at -1. A product found in
                    // neither list ends with quantity 0, cartItemId -1, wishlistItemId -1 and
                    // isInWishlist false.
                    var wishlistItemId = -1
                    if (wishlistEntry != null) {
                        val rawWishlistItemId = wishlistEntry.wishlistItemId
                        if (rawWishlistItemId != null) {
                            wishlistItemId = rawWishlistItemId.toInt()
                        }
                    }
                    // The max quantity, cart id, wishlist flag and wishlist id all go into
                    // ProductModel.copyWith, together with the trailing mask argument as it
                    // stands.
                    val limitEntry = cartItems.firstOrNull { (it as CartDbModel).productId == id.toInt() } as CartDbModel?
                    val updated = ProductModel.copyWith(
                        product, isInWishlist, 0, cartItemId, limitEntry?.maxQuantity ?: 0, null, null,
                        wishlistItemId, 28573567
                    )
                    // Three cached actions wrap the same callback: ProductActionLambda codes 10
                    // and 11 and SelectionLambda code 21. Each is rebuilt only when g(function) is
                    // true or its slot is identical to e0.n_2.a.
                    impl.b0(-1459460497)
                    val function = callback as Function1<*, *>
                    val firstChanged = impl.g(function)
                    var firstAction = impl.P()
                    val empty = e0.n_2.a
                    if (firstChanged || firstAction === empty) {
                        firstAction = ProductActionLambda(10, function)
                        impl.l0(firstAction)
                    }
                    val onFirst = firstAction as Function1<*, *>
                    impl.r(false)
                    impl.b0(-1459474942)
                    val secondChanged = impl.g(function)
                    var secondAction = impl.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ProductActionLambda(11, function)
                        impl.l0(secondAction)
                    }
                    val onSecond = secondAction as Function1<*, *>
                    impl.r(false)
                    val initialCount: Int? = 0
                    val source = ProductCardSource.LISTING
                    impl.b0(-1459432091)
                    val thirdChanged = impl.g(function)
                    var thirdAction = impl.P()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = SelectionLambda(21, function)
                        impl.l0(thirdAction)
                    }
                    val onThird = thirdAction as Function2<*, *, *>
                    impl.r(false)
                    val isLoggedIn = state.isLoggedIn
                    // The card receives the cart quantity, the merged product, the state's
                    // cardConfig, the initial count 0, the LISTING source, the three actions, the
                    // base modifier and isLoggedIn. The leading numbers are passed unchanged.
                    ProductCards.ProductCard(
                        quantity, 2097222, 54, 284, updated, state.cardConfig, impl, initialCount, source, onFirst,
                        null, onSecond, onThird, modifier, false, false, false, isLoggedIn
                    )
                }
                // Pairs with the b0 call made before the product check, so it runs whether or not
                // the product was null.
                impl.r(false)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind, and every branch ends with Unit. All List-based kinds except 7 read
     * items[index] directly, so an index outside the list throws IndexOutOfBoundsException. Kind 7
     * wraps the page modulo the list size, and kind 12 reads through b(position).
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // Shared by the branches: modifier is the base of the modifier chains, and empty is the
        // value every cached-action check compares with by identity.
        val modifier = q0.m.a
        val empty = e0.n_2.a
        when (kind) {
            // Kind 0 renders filter-by rows. A row counts as selected when its code equals the
            // code of owner's selectedFilterByItem. With no selection the right side is null, so
            // only a row whose code is null could match.
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                // Same dirty rule as the helpers with the branches swapped: 2 when g(scope) is
                // false, 4 when it is true.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as e0.s_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val model = (items as List<*>)[index] as FilterByModel
                    val impl = composer as e0.s_2
                    impl.b0(-968567727)
                    val code = model.code
                    val selected = (owner as ProductsFilterUiState).selectedFilterByItem
                    // DispatchLambda with code 18, the callback and the model is built inline on
                    // every pass, not cached.
                    FilterRows.FilterByRow(
                        model,
                        code == selected?.code,
                        DispatchLambda(18, callback as Function1<*, *>, model),
                        impl,
                        8
                    )
                    impl.r(false)
                }
            }
            // Kind 1 renders address-type options. Selection uses identity (===) with owner, so
            // owner must be the very instance held in items; an equal but distinct object never
            // shows as selected.
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as e0.s_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val addressType = (items as List<*>)[index] as AddressType
                    val impl = composer as e0.s_2
                    impl.b0(1571825219)
                    val isSelected = addressType === owner
                    impl.b0(881990171)
                    val function = callback as Function1<*, *>
                    // The action is keyed on both callback and address type, and any change or a
                    // slot identical to e0.n_2.a builds ItemActionLambda code 6. Using the
                    // non-short-circuit or means both g calls run on every pass, which keeps their
                    // call order fixed.
                    val keysChanged = impl.g(function) or impl.g(addressType)
                    var action = impl.P()
                    if (keysChanged || action === empty) {
                        action = ItemActionLambda(6, function, addressType)
                        impl.l0(action)
                    }
                    val onClick = action as Function0<*>
                    impl.r(false)
                    android.support.v4.media.session.b_2.a(addressType, isSelected, onClick, impl, 0)
                    impl.r(false)
                }
            }
            // Kind 2 renders coupon rows. A row is selected when the state's selectedCoupon has
            // the same couponCode; with no selected coupon, null is compared with the row's code.
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as e0.s_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val coupon = (items as List<*>)[index] as CouponItemModel
                    val impl = composer as e0.s_2
                    impl.b0(-1733268154)
                    val state = owner as ApplyCouponUiState
                    val selectedCoupon = state.selectedCoupon
                    // ApplyCouponLambda gets the state object read in this pass and the callback,
                    // and it is built inline rather than cached.
                    CouponRows.CouponRow(
                        selectedCoupon?.couponCode == coupon.couponCode,
                        coupon,
                        ApplyCouponLambda(state, callback as Function1<*, *>, 0),
                        impl,
                        0
                    )
                    impl.b0(1052481320)
                    // The divider test uses state.coupons.size, not items.size. With 3 coupons,
                    // indices 0 and 1 get a divider and index 2 gets none.
                    if (index != state.coupons.size - 1) {
                        b0.w3_2.h(
                            androidx.compose.foundation.layout.a_2.n(modifier, 16f, 24f),
                            1f,
                            AppColors.DividerColor,
                            impl,
                            54,
                            0
                        )
                    }
                    impl.r(false)
                    impl.r(false)
                }
            }
            // Kind 3 renders saved addresses. Each row forwards to CheckoutAddressFlowLambda with
            // code 2, and a divider follows unless the row's id equals the id of the last address
            // in owner's SavedAddressUiState.
            3 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as e0.s_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val address = (items as List<*>)[index] as ShippingAddressItemModel
                    val impl = composer as e0.s_2
                    impl.b0(1466437506)
                    AddressRows.AddressRow(
                        address,
                        CheckoutAddressFlowLambda(callback as Function1<*, *>, address, 2),
                        impl,
                        8
                    )
                    impl.b0(1571331723)
                    // Ids, not positions, decide the divider. With ids [5, 7], only 5 gets one.
                    // Any earlier row sharing the last row's id also loses it. An empty addresses
                    // list makes lastAddress null, so every row gets a divider.
                    val lastAddress = (owner as SavedAddressUiState).addresses.lastOrNull() as ShippingAddressItemModel?
                    if (lastAddress?.id != address.id) {
                        val color = AppColors.AddressDividerColor
                        b0.w3_2.h(
                            androidx.compose.foundation.layout.a_2.q(q0.m.a, 38f, 0.0f, 0.0f, 0.0f, 14),
                            1f,
                            color,
                            impl,
                            54,
                            0
                        )
                    }
                    impl.r(false)
                    impl.r(false)
                }
            }
            // Kind 4 renders rewards detail sections from owner's RewardsDetailsUiState. The
            // section type chooses between tier benefits, the rewards card, an FAQ list, or
            // nothing for any other type.
            4 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.s_2).g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val section = (items as List<*>)[index] as RewardsDetailsSection
                    val impl = composer as e0.s_2
                    impl.b0(878766735)
                    val type = section.type
                    when (type) {
                        null -> {
                            impl.b0(-2049711596)
                            impl.r(false)
                            throw NotImplementedError()
                        }
                        ContentType.OVERVIEW -> {
                            impl.b0(-2049864876)
                            impl.r(false)
                            throw NotImplementedError()
                        }
                        else -> {}
                    }
                    val state = owner as RewardsDetailsUiState
                    val function = callback as Function1<*, *>
                    val contents = section.contents
                    // This second when is reached only for types that passed the first one, so
                    // TIERS, CARD, FAQ and the fallback are the only cases it handles.
                    when (type) {
                        ContentType.TIERS -> {
                            impl.b0(878788093)
                            if (contents != null) {
                                impl.b0(-2049858874)
                                // Tier benefits appear only when contents has a non-null first
                                // element. The member's tier then picks by position, and a short
                                // list can yield null. For example, THIRD with two entries reads
                                // getOrNull(2) and passes null content to TierBenefits.
                                if (contents.firstOrNull() != null) {
                                    // pick the entry that matches the member's tier
                                    val content = when (state.tier) {
                                        null -> contents.firstOrNull()
                                        TierLevel.FIRST -> contents.firstOrNull()
                                        TierLevel.SECOND -> contents.getOrNull(1)
                                        TierLevel.THIRD -> contents.getOrNull(2)
                                        TierLevel.FOURTH -> contents.getOrNull(3)
                                    } as ContentItem?
                                    impl.b0(-1081624161)
                                    // Cached click action with code 15 around the callback. It is
                                    // rebuilt only when g(function) is true or the slot is
                                    // identical to e0.n_2.a.
                                    val functionChanged = impl.g(function)
                                    var action = impl.P()
                                    if (functionChanged || action === empty) {
                                        action = b0.f1_2(15, function)
                                        impl.l0(action)
                                    }
                                    val onClick = action as Function0<*>
                                    impl.r(false)
                                    TierViews.TierBenefits(content, onClick, impl, 8)
                                }
                                impl.r(false)
                            }
                            impl.r(false)
                        }
                        ContentType.CARD -> {
                            impl.b0(879715489)
                            // The CARD section always shows a 20 sp title from a string resource,
                            // padded and full width. The card itself appears only when contents
                            // has a non-null first element.
                            val title = com.bumptech.glide.e_2.I(impl, 2131952422)
                            val titleStyle = Y0.O_2.a(
                                AppTypography.SectionTitleStyle, AppColors.TextColor, UiKit.sp(20), null, null, 0L,
                                null, 0, 0, 0L, null, null, 16777212
                            )
                            b0.b5_2.b(
                                title,
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 24f, 1), 1.0f
                                ),
                                0L, 0L, null, null, null, 0L, null, j1.i_2(5), 0L, 0, false, 1, 0, null, titleStyle,
                                impl, 48, 3072, 56828
                            )
                            if (contents != null) {
                                impl.b0(-2049809118)
                                if (contents.firstOrNull() != null) {
                                    val content = contents.firstOrNull() as ContentItem
                                    // memberCode stays null when the state has no customer, and
                                    // that null is passed to RewardsCard as it is.
                                    var memberCode: String? = null
                                    val customer = state.customer
                                    if (customer != null) {
                                        memberCode = customer.memberCode
                                    }
                                    impl.b0(-1081583773)
                                    val functionChanged = impl.g(function)
                                    var action = impl.P()
                                    if (functionChanged || action === empty) {
                                        // Same caching as the tier action, but with code 16.
                                        action = b0.f1_2(16, function)
                                        impl.l0(action)
                                    }
                                    val onClick = action as Function0<*>
                                    impl.r(false)
                                    RewardsCardViews.RewardsCard(content, memberCode, onClick, impl, 8)
                                }
                                impl.r(false)
                            }
                            impl.r(false)
                        }
                        ContentType.FAQ -> {
                            impl.b0(881030850)
                            // The FAQ section shows a title and then, for every content entry, a
                            // clickable header, an animated body and a full-width divider. Each
                            // entry has its own expanded flag.
                            val title = com.bumptech.glide.e_2.I(impl, 2131952096)
                            val titleStyle = Y0.O_2.a(
                                AppTypography.SectionTitleStyle, AppColors.TextColor, UiKit.sp(20), null, null, 0L,
                                null, 0, 0, 0L, null, null, 16777212
                            )
                            b0.b5_2.b(
                                title,
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                                    1.0f
                                ),
                                0L, 0L, null, null, null, 0L, null, j1.i_2(5), 0L, 0, false, 1, 0, null, titleStyle,
                                impl, 48, 3072, 56828
                            )
                            if (contents != null) {
                                impl.b0(-2049767121)
                                for (content in contents) {
                                    impl.b0(259005998)
                                    // Each loop iteration reads its own slot in order. A new
                                    // holder starting at false is made only when the slot is
                                    // identical to e0.n_2.a; otherwise the holder from the earlier
                                    // pass is reused, so an entry stays open across passes.
                                    var expandedSlot = impl.P()
                                    if (expandedSlot === empty) {
                                        expandedSlot = e0.e_2.C(false, e0.f0_2.e)
                                        impl.l0(expandedSlot)
                                    }
                                    val expanded = expandedSlot as e0.e0_2
                                    impl.r(false)
                                    val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                                    impl.b0(259013020)
                                    var toggleSlot = impl.P()
                                    if (toggleSlot === empty) {
                                        // The toggle has no key, so it stays bound to the holder
                                        // captured when it was first built, FlagSetterLambda code
                                        // 14 around that holder.
                                        toggleSlot = FlagSetterLambda(expanded, 14)
                                        impl.l0(toggleSlot)
                                    }
                                    val onToggle = toggleSlot as Function0<*>
                                    impl.r(false)
                                    val headerModifier = androidx.compose.foundation.layout.a_2.o(
                                        UiKit.noRippleClickable(rowModifier, onToggle), 0.0f, 14f, 1
                                    )
                                    // Header and body both receive expanded.value read in the same
                                    // pass, so they always agree on whether the entry is open.
                                    ExpandableRows.ExpandableHeader(
                                        0, 0, impl, content.title, headerModifier, expanded.value as Boolean
                                    )
                                    val bodyModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                                    // The body content is ContentLambda with the entry and code
                                    // 21, handed to m0.b_2.c with a fixed key.
                                    androidx.compose.animation.a_2.d(
                                        expanded.value as Boolean, bodyModifier, null, null, null,
                                        m0.b_2.c(1441760421, impl, ContentLambda(content, 21)), impl, 196656, 28
                                    )
                                    b0.w3_2.h(
                                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                                        0.0f,
                                        AppColors.DividerColor,
                                        impl,
                                        6,
                                        2
                                    )
                                }
                                impl.r(false)
                            }
                            impl.r(false)
                        }
                        else -> {
                            // Any other section type renders nothing beyond this b0/r pair.
                            impl.b0(883477556)
                            impl.r(false)
                        }
                    }
                    impl.r(false)
                }
            }
            // Kind 5 renders rewards content cards. A null entry in items renders no card but
            // still reaches the 1f divider call.
            5 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val content = (items as List<*>)[index] as RewardsContentModel?
                    val impl = composer as e0.s_2
                    impl.b0(1159356759)
                    impl.b0(-1070979881)
                    if (content != null) {
                        // Here owner is cast to Q0.p0_2 and callback to Context for
                        // ScreenActionLambda code 25, so this kind stores those values in place of
                        // a state object and a function.
                        ContentCards.RewardsContentCard(
                            content,
                            ScreenActionLambda(25, owner as Q0.p0_2, callback as Context),
                            impl,
                            8
                        )
                    }
                    impl.r(false)
                    b0.w3_2.h(null, 1f, AppColors.ContentDividerColor, impl, 48, 1)
                    impl.r(false)
                }
            }
            // Kind 6 renders selectable cart items. isSelected comes from selectedItems.contains,
            // so it depends on how CartProductModel defines equality. The toggle is EventLambda
            // code 8, cached on the callback.
            6 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val product = (items as List<*>)[index] as CartProductModel
                    val impl = composer as e0.s_2
                    impl.b0(-662812772)
                    val isSelected = (owner as CartSelectionUiState).selectedItems.contains(product)
                    impl.b0(255718442)
                    val function = callback as Function1<*, *>
                    val functionChanged = impl.g(function)
                    var action = impl.P()
                    if (functionChanged || action === empty) {
                        action = EventLambda(8, function)
                        impl.l0(action)
                    }
                    val onToggle = action as Function1<*, *>
                    impl.r(false)
                    CartItemViews.SelectableCartItem(product, isSelected, onToggle, impl, 8)
                    impl.r(false)
                }
            }
            // Kind 7 renders a banner page, with no dirty mask and no skip path. The page number
            // is reduced modulo banners.size, so page 7 with 3 banners shows banner 1. An empty
            // list divides by zero and throws ArithmeticException, and a negative page gives a
            // negative index.
            7 -> {
                scopeArg as N.z_2
                val page = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val banners = items as List<*>
                val banner = banners[page % banners.size] as BannerModel
                val mediaType = banner.mediaType
                // Only IMAGE banners load media. Every other media type shows a fixed string
                // resource in BannerTextStyle instead.
                if (mediaType == MediaType.IMAGE) {
                    val impl = composer as e0.s_2
                    impl.b0(-1921864398)
                    // The request is built from the Context read through impl.l, the banner's
                    // mediaUrl, and the value 300 passed to builder.c. The same drawable resource
                    // is used for both placeholder and error.
                    val builder = W4.h_2(impl.l(Q0.W_2.b) as Context)
                    builder.c = banner.mediaUrl
                    builder.c(300)
                    val request = builder.a()
                    val placeholder = com.bumptech.glide.c_2.y(2131231110, impl, 0)
                    val error = com.bumptech.glide.c_2.y(2131231110, impl, 0)
                    val contentScale = N0.l.c
                    // Here owner is cast to x0.W_2 and folded into the image modifier, so for this
                    // kind owner is not a screen state.
                    val imageModifier = rh.h_2.e(modifier, owner as x0.W_2).k(androidx.compose.foundation.layout.d_2.c)
                    impl.b0(1877688705)
                    val bannerChanged = impl.g(banner)
                    val function = callback as Function1<*, *>
                    // The click action is keyed on both banner and callback. The non-short-circuit
                    // or calls g for each of them on every pass.
                    val keysChanged = bannerChanged or impl.g(function)
                    var action = impl.P()
                    if (keysChanged || action === empty) {
                        action = c0.s_2(29, banner, function)
                        impl.l0(action)
                    }
                    val onClick = action as Function0<*>
                    impl.r(false)
                    M4.r_2.b(
                        request, null, UiKit.noRippleClickable(imageModifier, onClick), placeholder, error,
                        contentScale, 0.0f, impl, 36920, 64480
                    )
                    impl.r(false)
                } else {
                    val impl = composer as e0.s_2
                    impl.b0(-1921005760)
                    val vertical = 8f
                    val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, 16f, vertical, 0.0f, vertical, 4)
                    b0.b5_2.b(
                        com.bumptech.glide.e_2.I(impl, 2131952444), textModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        Y0.O_2.a(
                            AppTypography.BannerTextStyle, AppColors.TextColor, UiKit.sp(16), null, null, 0L, null,
                            0, 0, UiKit.sp(20), null, null, 16646140
                        ),
                        impl, 48, 0, 65532
                    )
                    impl.r(false)
                }
            }
            // Kind 8 renders gender options. An option is selected when its label equals owner's
            // selectedGenderLabel. The callback is cast to KFunction and wrapped in q1.m with code
            // 1, cached on both callback and gender.
            8 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val gender = (items as List<*>)[index] as Gender
                    val impl = composer as e0.s_2
                    impl.b0(-1799389061)
                    val isSelected = gender.label == (owner as ProfileUiState).selectedGenderLabel
                    impl.b0(496150317)
                    val function = callback as KFunction<*>
                    val keysChanged = impl.g(function) or impl.g(gender)
                    var action = impl.P()
                    if (keysChanged || action === empty) {
                        action = q1.m(1, function, gender)
                        impl.l0(action)
                    }
                    val onSelect = action as Function0<*>
                    impl.r(false)
                    GenderViews.GenderOption(gender, isSelected, onSelect, impl, 0)
                    impl.r(false)
                }
            }
            // Kind 9 renders return items, and null entries render nothing inside the paired
            // calls. A null selectedItems counts as no selection. The callback feeds two cached
            // actions: EventLambda code 27 passed as the navigate action and SelectionLambda code
            // 20 for selection.
            9 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val item = (items as List<*>)[index] as ReturnItemModel?
                    val impl = composer as e0.s_2
                    impl.b0(-1767145987)
                    impl.b0(-749741370)
                    if (item != null) {
                        impl.b0(-749736391)
                        val function = callback as Function1<*, *>
                        val functionChanged = impl.g(function)
                        var navigateAction = impl.P()
                        if (functionChanged || navigateAction === empty) {
                            navigateAction = EventLambda(27, function)
                            impl.l0(navigateAction)
                        }
                        val onNavigate = navigateAction as Function1<*, *>
                        impl.r(false)
                        val selectedItems = (owner as ReturnListItemsUiState).selectedItems
                        val isSelected = if (selectedItems != null) selectedItems.contains(item) else false
                        impl.b0(-749725440)
                        val selectChanged = impl.g(function)
                        var selectAction = impl.P()
                        if (selectChanged || selectAction === empty) {
                            selectAction = SelectionLambda(20, function)
                            impl.l0(selectAction)
                        }
                        val onSelect = selectAction as Function2<*, *, *>
                        impl.r(false)
                        ReturnItems.ReturnItemRow(null, item, onNavigate, isSelected, onSelect, impl, 64, 1)
                    }
                    impl.r(false)
                    impl.r(false)
                }
            }
            // Kinds 10 to 12 hand the raw arguments to the helpers above, and the Unit they return
            // is dropped. Each helper applies its own casts to items, owner and callback.
            10 -> renderSeparatedItem(scopeArg, indexArg, composerArg, changedArg)
            11 -> renderLabelItem(scopeArg, indexArg, composerArg, changedArg)
            12 -> renderIndexedItem(scopeArg, indexArg, composerArg, changedArg)
            // Kind 13 renders address suggestions. Each row sits inside an animated block with
            // SuggestionItemLambda, which carries the callback, the result and code 1.
            13 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val result = (items as List<*>)[index] as AutocompleteResult
                    val impl = composer as e0.s_2
                    impl.b0(-1753457128)
                    val state = owner as DeliveryAddressSearchUiState
                    // The visibility flag is true only when state.results is non-empty and the
                    // length read through state.query.a.a is above zero. Every row evaluates this
                    // same condition, so an empty query or empty results hides all of them
                    // together.
                    androidx.compose.animation.a_2.d(
                        !(state.results as Collection<*>).isEmpty() && state.query.a.a.length > 0,
                        null, null, null, null,
                        m0.b_2.c(1874772266, impl, SuggestionItemLambda(callback as Function1<*, *>, result, 1)),
                        impl, 196608, 30
                    )
                    impl.r(false)
                }
            }
            else -> {
                // Every kind not listed above, including negatives and values over 13, renders a
                // sort option: a full-width selectable row holding a weighted text label and a 24f
                // radio button. Row and radio each forward to the callback through their own
                // SortOptionLambda.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val option = (items as List<*>)[index] as SortModel
                    val impl = composer as e0.s_2
                    impl.b0(1396562984)
                    val rowModifier = androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    )
                    val label = option.label
                    // A null owner means no option is selected. Otherwise selection compares
                    // labels, so two options with the same label both show as selected.
                    val selectedOption = owner as SortModel?
                    val isSelected = label == selectedOption?.label
                    impl.b0(322149921)
                    val function = callback as Function1<*, *>
                    // The row action is SortOptionLambda code 0, cached on callback and option.
                    // The radio gets code 1, built the same way further down.
                    val keysChanged = impl.g(function) or impl.g(option)
                    var selectAction = impl.P()
                    if (keysChanged || selectAction === empty) {
                        selectAction = SortOptionLambda(function, option, 0)
                        impl.l0(selectAction)
                    }
                    val onSelect = selectAction as Function0<*>
                    impl.r(false)
                    val selectableModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.selection.b_2.b(rowModifier, isSelected, onSelect), 0.0f, 8f, 1
                    )
                    val horizontal = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                        selectableModifier, horizontal, 0.0f, horizontal, 0.0f, 10
                    )
                    // row layout: label on the left, radio button on the right
                    val measurePolicy = J.D0_2.b(J.e_2.c, q0.b_2.k, impl, 54)
                    // The row's contents are set up by hand. The measure policy, the result of
                    // n(), the materialized modifier and the key hash are each passed to e0.e_2.I
                    // with a P0.k_2 value. The key hash write runs only when O is true or P()
                    // differs from the stored hash.
                    val compositeKeyHash = impl.P
                    val localMap = impl.n()
                    val materialized = q0.a_2.c(impl, paddedModifier)
                    val factory = P0.k_2.b
                    if (impl.a !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    impl.f0()
                    // impl.O chooses between m(factory) and o0(). The same flag also forces the
                    // key hash write below.
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.o0()
                    }
                    e0.e_2.I(impl, measurePolicy, P0.k_2.g)
                    e0.e_2.I(impl, localMap, P0.k_2.f)
                    val setCompositeKeyHash = P0.k_2.j
                    if (impl.O || impl.P() != compositeKeyHash) {
                        W3.a_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.e_2.I(impl, materialized, P0.k_2.d)
                    impl.b0(-218729067)
                    val optionLabel = option.label
                    val labelRes = option.labelRes
                    // A non-null labelRes takes priority: its resource text, looked up with
                    // labelRes.toInt(), is shown instead of label. The radio's selected test still
                    // compares option.label, so the two can diverge in wording but not in state.
                    val text = if (labelRes == null) optionLabel else com.bumptech.glide.e_2.I(impl, labelRes.toInt())
                    impl.r(false)
                    val baseStyle = AppTypography.ItemTextStyle
                    val fontSize = UiKit.sp(14)
                    // Text style is ItemTextStyle in TextColor, with 14 sp and 18.2 sp passed to
                    // Y0.O_2.a along with its trailing mask.
                    val textStyle = Y0.O_2.a(
                        baseStyle, AppColors.TextColor, fontSize, null, null, 0L, null, 0, 0, UiKit.spOf(18.2), null,
                        null, 16646140
                    )
                    if (!(1.0f > 0.0)) {
                        val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The label carries a LayoutWeightElement built from weight 1.0f and fill
                    // true, so it takes the row width the 24f radio leaves.
                    b0.b5_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(
                            LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE)), horizontal, 0.0f, 2
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0,
                        65532
                    )
                    val radioModifier = androidx.compose.foundation.layout.d_2.o(modifier, 24f)
                    val radioSelected = optionLabel == selectedOption?.label
                    val colorSchemeLocal = b0.s0_2.a
                    val unspecified = x0.x_2.h
                    // Radio colors use two entries read from the color scheme through b0.s0_2.a,
                    // and the other two are x0.x_2.h.
                    val radioColors = b0.p3_2(
                        (impl.l(colorSchemeLocal) as b0.p0_2).a,
                        (impl.l(colorSchemeLocal) as b0.p0_2).A,
                        unspecified,
                        unspecified
                    )
                    impl.b0(-218709280)
                    val radioKeysChanged = impl.g(function) or impl.g(option)
                    var radioAction = impl.P()
                    if (radioKeysChanged || radioAction === empty) {
                        radioAction = SortOptionLambda(function, option, 1)
                        impl.l0(radioAction)
                    }
                    val onRadioClick = radioAction as Function0<*>
                    impl.r(false)
                    b0.q3_2.a(radioSelected, onRadioClick, radioModifier, false, radioColors, null, impl, 384, 40)
                    // r(true) pairs with the f0() call in the row setup, and the final r(false)
                    // pairs with the b0 call at the start of this branch.
                    impl.r(true)
                    impl.r(false)
                }
            }
        }
    }
}

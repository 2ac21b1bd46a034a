/*
 * Runs the bodies of many different composable pieces from one three-argument function object: an
 * account menu, a product variant picker, cart, wishlist, sort and filter sheets, registration,
 * billing and profile screens, checkout content, a cursor-drawing modifier, and animated item and
 * transition wrappers. Each constructor fills the four captured fields subject, source, extra and
 * host, and invoke picks a body by variant, so each field's type depends on the variant that reads
 * it. Most bodies first test the flag argument and the composer to decide whether to skip. They
 * then reuse callbacks stored in composer slots unless the composer reports a changed input or an
 * empty slot, and finally pass state and callbacks to a screen or sheet. Variant 6 returns a
 * modifier, and every other variant returns Unit.
 */
package app.cart.update

import A.K0_2
import Q0.n1_2
import android.content.Context
import android.content.pm.PackageManager
import app.account.AccountHeader
import app.account.AccountState
import app.account.MenuCallback
import app.account.menu.MenuAction
import app.account.menu.MenuItem
import app.account.menu.MenuSection
import app.account.menu.MenuSectionView
import app.account.profile.ProfileCallback
import app.account.profile.ProfileIntentReference
import app.account.profile.ProfileScreen
import app.account.profile.ProfileState
import app.cart.CartCallback
import app.cart.billing.BillingAddressScreen
import app.cart.billing.BillingAddressState
import app.cart.billing.BillingCallback
import app.cart.checkout.CheckoutCallback
import app.cart.checkout.CheckoutState
import app.ui.feedback.BaseViewModel
import app.common.ClickAction
import app.common.DialogAction
import app.common.DismissAction
import app.common.IntentReference
import app.common.PairCallback
import app.common.ToggleAction
import app.common.TrailingIcon
import app.order.OrderContent
import app.order.OrderState
import app.product.components.AddToCartSheet
import app.product.components.FilterSheet
import app.product.components.PriceRange
import app.product.header.ProductHeader
import app.product.list.ClickCallback
import app.product.list.FilterCallback
import app.product.list.ProductListState
import app.product.list.SortSelection
import app.product.model.ProductImage
import app.product.related.RelatedClick
import app.product.related.RelatedProducts
import app.registration.RegistrationBackAction
import app.registration.RegistrationCallback
import app.registration.RegistrationDefaults
import app.registration.RegistrationScreen
import app.registration.RegistrationState
import app.registration.ValueChange
import app.search.SearchFilterCallback
import app.search.SearchSortSelection
import app.search.SearchState
import app.text.DynamicText
import app.text.ResourceText
import app.ui.components.AppComponents
import app.ui.inputs.AppInputs
import app.text.AppColors
import app.text.AppTypography
import app.util.PriceFormatter
import app.variant.OptionClick
import app.variant.OptionValuesContent
import app.variant.VariantOption
import app.variant.VariantState
import app.wishlist.WishlistItem
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.L3_2
import app.ui.content.Q1_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.j4_2
import app.ui.content.m4_2
import app.ui.content.n4_2
import app.ui.content.o4_2
import app.ui.content.w3_2
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import e0.e1_2
import kotlin.jvm.internal.Lambda

// Several composable bodies share this one lambda class; [variant] selects which body runs.
class _Function3Impl private constructor(
    @JvmField val variant: Int,
    @JvmField val subject: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val host: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 1, the product header body. state becomes subject, onRelatedClick becomes
     * source, sheetVisible becomes extra and wishlistState becomes host. Variant 1 casts them back
     * as ProductDetailsState, Function1, e0.e0_2 and e0.k0_2, and passes the last two to the
     * SelectionAction it creates. Changing a parameter type here therefore needs the matching cast
     * changed there.
     */
    constructor(
        state: ProductDetailsState,
        onRelatedClick: Function1<*, *>,
        sheetVisible: e0.e0_2,
        wishlistState: e0.k0_2,
    ) : this(1, state, onRelatedClick, sheetVisible, wishlistState)

    /**
     * General constructor that takes the variant last. Its parameter order puts host before extra,
     * while the primary constructor takes extra before host, so the two swap places when
     * forwarded. A caller who passes them in primary-constructor order gives every body the wrong
     * value at its cast.
     */
    constructor(subject: Any?, source: Any?, host: Any?, extra: Any?, variant: Int) :
        this(variant, subject, source, extra, host)

    /**
     * Builds variant 3, the two registration text fields. The focus requester goes to subject, the
     * two click callbacks go to source and extra, and the RegistrationState goes to host, which is
     * the order in which variant 3 casts them back.
     */
    constructor(
        onPrimaryClick: Function0<*>,
        focusRequester: v0.r_2,
        state: RegistrationState,
        onSecondaryClick: Function0<*>,
    ) : this(3, focusRequester, onPrimaryClick, onSecondaryClick, state)

    /**
     * Fills the field layout that variants 4, 7 and 12 read: subject is a focus requester, source
     * is a state holder, extra is a dialog or sheet state and host is a view model. The caller
     * still supplies the variant number, and each body casts host to its own view-model type, so a
     * mismatched pair fails at that cast.
     */
    constructor(
        focusRequester: v0.r_2,
        viewModel: BaseViewModel,
        uiState: e0.e0_2,
        dialogState: e0.e0_2,
        variant: Int,
    ) : this(variant, focusRequester, uiState, dialogState, viewModel)

    /**
     * Variant 9 draws an account page from subject as AccountState, source as Context, extra as
     * the toggle callback and host as the action callback. Output comes in this order: an optional
     * header when a customer exists, a divider, four menu sections each followed by a divider, a
     * logout button, and a footer row holding the app version text.
     */
    private fun accountContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as e0.o_2
        val changed = (p3 as Number).toInt()
        // When the flags masked with 0x51 equal 16 and F() returns true, only U() runs and nothing
        // below is emitted. The same test opens variants 0, 1, 2, 5, 8 and 13 and the body of
        // variantContent.
        if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
            (composer as e0.s_2).U()
        } else {
            val state = subject as AccountState
            val customer = state.customer
            val composerImpl = composer as e0.s_2
            // This b0 key brackets the whole optional header and is closed by the r(false) after
            // the customer check, so the group opens and closes even when no header is drawn.
            composerImpl.b0(368023520)
            // Slot values read back with P() are compared by identity against this marker. A match
            // means nothing has been stored yet, so a new callback is built and saved with l0.
            val empty = e0.n_2.a
            // Starts as an empty string so that the footer still has a value when the package
            // lookup below throws.
            var version: String? = ""
            val onAction = host as Function1<*, *>
            // The header and its three callbacks appear only when a customer is present. With a
            // null customer the bracketed group is empty but still balanced.
            if (customer != null) {
                // A missing name or email is shown as an empty string and an unknown verification
                // flag as false, so AccountHeader never receives null for these three.
                val name = state.fullName ?: ""
                val email = state.email ?: ""
                val isVerified = customer.isVerified ?: false
                composerImpl.b0(1960136316)
                val changedEdit = composerImpl.g(onAction)
                var onEdit = composerImpl.P()
                // The stored MenuCallback is reused across runs and replaced only when g reports
                // that onAction changed or the slot still holds the empty marker. The same rule
                // covers each remembered callback in this method.
                if (changedEdit || onEdit === empty) {
                    onEdit = MenuCallback(13, onAction)
                    composerImpl.l0(onEdit)
                }
                composerImpl.r(false)
                composerImpl.b0(1960145813)
                val changedHeader = composerImpl.g(onAction)
                var onHeaderClick = composerImpl.P()
                if (changedHeader || onHeaderClick === empty) {
                    onHeaderClick = ClickCallback(25, onAction)
                    composerImpl.l0(onHeaderClick)
                }
                composerImpl.r(false)
                composerImpl.b0(1960155898)
                // The toggle callback is keyed on extra rather than on onAction. A new host
                // callback does not rebuild it, but a new extra callback does.
                val onToggle = extra as Function0<*>
                val changedToggle = composerImpl.g(onToggle)
                var toggle = composerImpl.P()
                if (changedToggle || toggle === empty) {
                    toggle = ToggleAction(onToggle, 21)
                    composerImpl.l0(toggle)
                }
                composerImpl.r(false)
                AccountHeader.show(
                    null, customer, name, email, onEdit as Function1<*, *>, onHeaderClick as Function0<*>,
                    isVerified, toggle as Function0<*>, state.profileImage, composerImpl, 0, 1,
                )
            }
            composerImpl.r(false)
            // One thickness value is shared by the divider under the header and the divider drawn
            // after every menu section.
            val thickness = 4f
            val base = q0.m.a
            w3_2.h(androidx.compose.foundation.layout.d_2.d(base, 1.0f), thickness, AppColors.divider, composerImpl, 54, 0)
            // Opens the group around all menu sections. Its r(false) comes only after the loop, so
            // every section sits inside this one group.
            composerImpl.b0(368059670)
            val context = source as Context
            // The section list and all its labels are rebuilt from the Context on each run that is
            // not skipped. Nothing about the menu is stored in composer slots.
            val sections = ArrayList<MenuSection>()
            val activityTitle = context.getString(2131952425)
            // Each MenuItem takes a label from the Context, a resource id, a third value and the
            // MenuAction reported on click. The order of items in each array is the order in which
            // they are shown.
            val activityItems = arrayOf(
                MenuItem(context.getString(2131952427), 2131231389, null, MenuAction.MYPRODUCTREVIEWS),
                MenuItem(context.getString(2131952461), 2131231375, null, MenuAction.NOTIFICATIONS),
                MenuItem(context.getString(2131952523), 2131231122, null, MenuAction.PAYMENT),
            )
            sections.add(MenuSection(activityTitle, yg.b_2.p(activityItems)))
            val settingsTitle = context.getString(2131951667)
            // Only the change-language entry passes true as the third MenuItem argument; every
            // other item in the four sections passes null.
            val settingsItems = arrayOf(
                MenuItem(context.getString(2131951793), 2131231264, true, MenuAction.CHANGELANGUAGE),
                MenuItem(context.getString(2131952460), 2131231371, null, MenuAction.NOTIFICATIONSETTINGS),
                MenuItem(context.getString(2131951967), 2131230995, null, MenuAction.EDITPROFILE),
            )
            sections.add(MenuSection(settingsTitle, yg.b_2.p(settingsItems)))
            val helpTitle = context.getString(2131952101)
            val helpItems = arrayOf(
                MenuItem(context.getString(2131952744), 2131231420, null, MenuAction.TERMSPOLICIES),
                MenuItem(context.getString(2131951749), 2131230891, null, MenuAction.BROWSEFAQS),
            )
            sections.add(MenuSection(helpTitle, yg.b_2.p(helpItems)))
            val aboutTitle = context.getString(2131952731)
            val aboutItems = arrayOf(
                MenuItem(context.getString(2131951665), 2131230867, null, MenuAction.ABOUTUS),
                MenuItem(context.getString(2131951878), 2131230982, null, MenuAction.CONTACTUS),
                MenuItem(context.getString(2131952509), 2131231380, null, MenuAction.OURSHOWROOMS),
            )
            sections.add(MenuSection(aboutTitle, yg.b_2.p(aboutItems)))
            // Each section opens its own group with the same key, builds or reuses a MenuCallback
            // keyed on onAction, and shows the section with the full AccountState. A divider
            // follows each section, so four sections give four trailing dividers.
            for (section in sections) {
                composerImpl.b0(1960171868)
                val changedItem = composerImpl.g(onAction)
                var onItemClick = composerImpl.P()
                if (changedItem || onItemClick === empty) {
                    onItemClick = MenuCallback(14, onAction)
                    composerImpl.l0(onItemClick)
                }
                composerImpl.r(false)
                MenuSectionView.show(section, onItemClick as Function1<*, *>, state, composerImpl, 8)
                w3_2.h(androidx.compose.foundation.layout.d_2.d(base, 1.0f), thickness, AppColors.divider, composerImpl, 54, 0)
            }
            composerImpl.r(false)
            // The button modifier applies 16f to the base first, then 48f, then 1.0f; the nesting
            // order decides which value wraps which.
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.m(base, 16f), 48f),
                1.0f,
            )
            // The logout label is resolved through the composer, unlike the menu labels above,
            // which come straight from the Context.
            val logoutLabel = com.bumptech.glide.e_2.I(composerImpl, 2131952231)
            composerImpl.b0(368082290)
            val changedLogout = composerImpl.g(onAction)
            var onLogout = composerImpl.P()
            if (changedLogout || onLogout === empty) {
                // The logout click is remembered like the menu callbacks and keyed on the same
                // onAction, so a new action callback replaces it.
                onLogout = ClickCallback(26, onAction)
                composerImpl.l0(onLogout)
            }
            composerImpl.r(false)
            // Every colour slot gets 0L; the label and the remembered logout callback are the only
            // inputs that come from this page.
            AppComponents.primaryButton(
                buttonModifier, 0L, 0L, 0L, 0L, 0L, logoutLabel, null, 0L, null, false, false, null,
                onLogout as Function0<*>, null, composerImpl, 6, 0, 24510,
            )
            // The footer modifier starts from d_2.d(base, 1.0f), the same start the dividers use,
            // with 32f as the fourth float. The lines below open a row node whose content lasts
            // until the closing r(true).
            val footerModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f), 0.0f, 0.0f, 0.0f, 32f, 7,
            )
            // Gathers, before the node starts, the row measure policy, the hash from P, the locals
            // from n() and the materialized modifier. Once the node starts, these are applied
            // through e0.e_2.I in a fixed order: g, f, the conditional hash, then d. Every node
            // opened in this class follows this same sequence.
            val footerRow = J.D0_2.b(J.m.e, q0.b_2.j, composerImpl, 6)
            val footerHash = composerImpl.P
            val footerLocals = composerImpl.n()
            val footerMaterialized = q0.a_2.c(composerImpl, footerModifier)
            val factory = P0.k_2.b
            // y() runs only when the composer's applier is not an e0.f_2; the node is still
            // started afterwards.
            if (composerImpl.a !is e0.f_2) {
                e0.e_2.y()
            }
            composerImpl.f0()
            // m(factory) is called when O is true and o0() otherwise; the setters below run in
            // both cases.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composerImpl, footerRow, P0.k_2.g)
            e0.e_2.I(composerImpl, footerLocals, P0.k_2.f)
            val setHash = P0.k_2.j
            // The hash setter runs when O is true or when the value from P() differs from the hash
            // captured before the node opened.
            if (composerImpl.O || composerImpl.P() != footerHash) {
                W3.a_2.v(footerHash, composerImpl, footerHash, setHash)
            }
            e0.e_2.I(composerImpl, footerMaterialized, P0.k_2.d)
            try {
                // The version comes from the package info of this app's own package name. A
                // NameNotFoundException is caught and leaves version as it was.
                version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // The version becomes the single format argument of resource 2131951708 and is drawn
            // at size 12 in the regular font and the primary text colour.
            b5_2.b(
                com.bumptech.glide.e_2.H(2131951708, arrayOf<Any?>(version!!), composerImpl), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Y0.O_2.a(
                    AppTypography.regular, AppColors.textPrimary, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null,
                    null, 16777212,
                ),
                composerImpl, 0, 0, 65534,
            )
            // Closes the footer row node opened above. It pairs with the node sequence, not with a
            // b0 group.
            composerImpl.r(true)
        }
        return Unit
    }

    /**
     * Variant 11 shows a product variant picker from source as VariantState, host as Context,
     * extra as the option-selection callback and subject as the J.A_2 scope used by the values
     * animation. From top to bottom it draws an image and info row, a divider, a titled list of
     * options, the animated option values, and a note row.
     */
    private fun variantContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as e0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
            (composer as e0.s_2).U()
        } else {
            val base = q0.m.a
            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 18f)
            val spacing = 8f
            val rowArrangement = J.m.i(spacing)
            val centerVertically = q0.b_2.k
            val row = J.D0_2.b(rowArrangement, centerVertically, composer, 54)
            val composerImpl = composer as e0.s_2
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterialized = q0.a_2.c(composer, rowModifier)
            val factory = P0.k_2.b
            // The applier check is computed once and reused for every node this method opens.
            val validApplier = composerImpl.a is e0.f_2
            if (!validApplier) {
                e0.e_2.y()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = P0.k_2.g
            e0.e_2.I(composer, row, setMeasurePolicy)
            val setLocals = P0.k_2.f
            e0.e_2.I(composer, rowLocals, setLocals)
            val setHash = P0.k_2.j
            if (composerImpl.O || composerImpl.P() != rowHash) {
                W3.a_2.v(rowHash, composerImpl, rowHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.e_2.I(composer, rowMaterialized, setModifier)
            val context = host as Context
            // The image request is built from the Context and given the product's image URL. With
            // no product the URL is null, but the request is still built and passed on.
            val imageRequest = W4.h_2(context)
            val state = source as VariantState
            val imageProduct = state.product
            imageRequest.c = imageProduct?.imageUrl
            M4.r_2.c(
                imageRequest.a(), null,
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(base, 84f), 1.0f),
                N0.l.a, null, composer, 1573304, 4024,
            )
            // Opens the info column while the outer row is still open, so this column and the
            // price row below nest inside that row.
            val infoModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
            val columnArrangement = J.m.i(spacing)
            val start = q0.b_2.m
            val infoColumn = J.y_2.a(columnArrangement, start, composer, 54)
            val infoHash = composerImpl.P
            val infoLocals = composerImpl.n()
            val infoMaterialized = q0.a_2.c(composer, infoModifier)
            if (!validApplier) {
                e0.e_2.y()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composer, infoColumn, setMeasurePolicy)
            e0.e_2.I(composer, infoLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != infoHash) {
                W3.a_2.v(infoHash, composerImpl, infoHash, setHash)
            }
            e0.e_2.I(composer, infoMaterialized, setModifier)
            val product = state.product
            // An absent product shows an empty name rather than failing.
            val name = product?.name ?: ""
            val regular = AppTypography.regular
            val textColor = AppColors.textPrimary
            b5_2.b(
                name, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                Y0.O_2.a(regular, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                composer, 48, 3120, 55292,
            )
            val priceModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
            val priceRow = J.D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
            val priceHash = composerImpl.P
            val priceLocals = composerImpl.n()
            val priceMaterialized = q0.a_2.c(composer, priceModifier)
            if (!validApplier) {
                e0.e_2.y()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composer, priceRow, setMeasurePolicy)
            e0.e_2.I(composer, priceLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != priceHash) {
                W3.a_2.v(priceHash, composerImpl, priceHash, setHash)
            }
            e0.e_2.I(composer, priceMaterialized, setModifier)
            // An absent product or price is formatted as 0.0 through PriceFormatter, with the same
            // Context used for the image.
            val price = product?.price ?: 0.0
            val priceText = PriceFormatter.format(context, price)
            val bold = AppTypography.bold
            // The price colour is the .a of whatever l returns for b0.s0_2.a, not an AppColors
            // value like the other texts. The price uses the bold font at size 14.
            val primaryColorLocal = b0.s0_2.a
            b5_2.b(
                priceText, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                Y0.O_2.a(
                    bold, (composerImpl.l(primaryColorLocal) as b0.p0_2).a, I6.i_2.D(14), null, null, 0L, null, 0, 0,
                    0L, null, null, 16777212,
                ),
                composer, 48, 3120, 55292,
            )
            // The SKU is formatted into resource 2131952591 with a leading space added here, so a
            // SKU of AB12 becomes the argument " AB12".
            b5_2.b(
                com.bumptech.glide.e_2.H(
                    2131952591, arrayOf<Any?>(StringBuilder(" ").append(product?.sku).toString()), composer,
                ),
                base, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                Y0.O_2.a(regular, textColor, I6.i_2.D(13), null, null, 0L, null, 0, 0, I6.i_2.D(16), null, null, 16646140),
                composer, 48, 3120, 55292,
            )
            // Passes three true values, matching the three nodes still open at this point: the
            // price row, the info column and the outer row.
            unnamed.b_2.A(composerImpl, true, true, true)
            // The divider under the header row uses the same 4f and divider colour as the account
            // page dividers.
            w3_2.h(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 4f, AppColors.divider, composer, 54, 0)
            // The options column spaces its children by 12f instead of the 8f used above. Its
            // modifier receives sidePadding, 16f, as its second float.
            val optionsBase = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 1.0f)
            val sidePadding = 16f
            val optionsModifier = androidx.compose.foundation.layout.a_2.o(optionsBase, 0.0f, sidePadding, 1)
            val optionsColumn = J.y_2.a(J.m.i(12f), start, composer, 54)
            val optionsHash = composerImpl.P
            val optionsLocals = composerImpl.n()
            val optionsMaterialized = q0.a_2.c(composer, optionsModifier)
            if (!validApplier) {
                e0.e_2.y()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composer, optionsColumn, setMeasurePolicy)
            e0.e_2.I(composer, optionsLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != optionsHash) {
                W3.a_2.v(optionsHash, composerImpl, optionsHash, setHash)
            }
            e0.e_2.I(composer, optionsMaterialized, setModifier)
            val optionsTitle = com.bumptech.glide.e_2.I(composer, 2131952602)
            val titleStyle = Y0.O_2.a(
                AppTypography.semiBold, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null,
                16646140,
            )
            // The title's modifier applies spacing inside and sidePadding outside, in that nesting
            // order, before the options list begins.
            b5_2.b(
                optionsTitle,
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, 0.0f, spacing, 7), sidePadding, 0.0f, 2,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                composer, 48, 3120, 55292,
            )
            // selectedOption and the option list are read once before the loop. Each entry gets
            // its own group even when it is null, so the group count equals the list size.
            val selectedOption = state.selectedOption
            val options = state.options
            val onOptionSelected = extra as Function1<*, *>
            if (options != null) {
                for (item in options as List<*>) {
                    val option = item as VariantOption?
                    composerImpl.b0(-1361508014)
                    // A null entry is skipped after its group opens, so no option item is shown
                    // for it.
                    if (option != null) {
                        // Selection is matched by id. With no selected option the left side is
                        // null, so only an option whose id is also null counts as selected.
                        val isSelected = selectedOption?.id == option.id
                        composerImpl.b0(2081096269)
                        // One OptionClick is built per entry and stored in that entry's group; it
                        // is replaced only when the selection callback changes.
                        val changedCallback = composerImpl.g(onOptionSelected)
                        var onClick = composerImpl.P()
                        if (changedCallback || onClick === e0.n_2.a) {
                            onClick = OptionClick(15, onOptionSelected)
                            composerImpl.l0(onClick)
                        }
                        composerImpl.r(false)
                        AppInputs.optionItem(option, isSelected, onClick as Function1<*, *>, composer, 0)
                    }
                    composerImpl.r(false)
                }
            }
            // Closes the options column before the animated values section, so the values are
            // emitted outside it.
            composerImpl.r(true)
            val showValues: Boolean
            // Values are shown only when an option is selected and optionValues is a non-empty
            // collection. For example, a selected option with values [S, M] shows them, while a
            // selection with an empty or null list hides them.
            if (selectedOption != null) {
                val values = state.optionValues as Collection<*>?
                showValues = values != null && !values.isEmpty()
            } else {
                showValues = false
            }
            // The values body is wrapped by m0.b_2.c under its own key. It receives the full state
            // and the same selection callback as the option items.
            val valuesContent = m0.b_2.c(877932165, composer, OptionValuesContent(18, state, onOptionSelected))
            androidx.compose.animation.a_2.b(subject as J.A_2, showValues, null, null, null, null, valuesContent, composer, 1572864, 30)
            // The note modifier nests, from the inside out: 16f and 8f on the base, then 16f as
            // the fourth float, then 1.0f, then a 1f value with AppColors.border and the c of the
            // F3_2 read from H3_2.a, and finally 14f.
            val noteModifier = androidx.compose.foundation.layout.a_2.m(
                android.support.v4.media.session.b_2.p(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.n(base, sidePadding, spacing),
                            0.0f, 0.0f, 0.0f, sidePadding, 7,
                        ),
                        1.0f,
                    ),
                    1f, AppColors.border, (composerImpl.l(H3_2.a) as F3_2).c,
                ),
                14f,
            )
            val noteRow = J.D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
            val noteHash = composerImpl.P
            val noteLocals = composerImpl.n()
            val noteMaterialized = q0.a_2.c(composer, noteModifier)
            val noteFactory = P0.k_2.b
            if (!validApplier) {
                e0.e_2.y()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(noteFactory)
            } else {
                composerImpl.o0()
            }
            e0.e_2.I(composer, noteRow, P0.k_2.g)
            e0.e_2.I(composer, noteLocals, P0.k_2.f)
            val noteSetHash = P0.k_2.j
            if (composerImpl.O || composerImpl.P() != noteHash) {
                W3.a_2.v(noteHash, composerImpl, noteHash, noteSetHash)
            }
            e0.e_2.I(composer, noteMaterialized, P0.k_2.d)
            // The note shows an icon from resource 2131231397 at 20f, tinted with the same colour
            // as its text, followed by string 2131951781 at size 12.
            val icon = com.bumptech.glide.c_2.y(2131231397, composer, 0)
            val iconTint = AppColors.textPrimary
            U1_2.a(
                icon, null,
                androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.x(base), 20f),
                iconTint, composer, 440, 0,
            )
            b5_2.b(
                com.bumptech.glide.e_2.I(composer, 2131951781), base, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                false, 2, 0, null,
                Y0.O_2.a(AppTypography.regular, iconTint, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                composer, 48, 3120, 55292,
            )
            // Closes the note row node opened above.
            composerImpl.r(true)
        }
        return Unit
    }

    /**
     * Picks the body by variant. Variants 9 and 11 delegate to the private methods above, and any
     * variant outside 0 to 13 runs the transition body in the else branch. p2 is always cast to
     * the composer and p3 to a Number holding the flags. p1 is used only by variants 4, 6, 7, 10
     * and 12 and by the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            // Variant 0 shows the add-to-cart sheet from source as the details state holder, host
            // as ProductDetailsViewModel, extra as the sheet state and subject as the v0.r_2
            // value.
            0 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // The state holder is read twice, once per field, so each value comes from its
                    // own getValue call.
                    val state = source as e1_2
                    val cartSheet = (state.getValue() as ProductDetailsState).cartSheet
                    val isCartSheetLoading = (state.getValue() as ProductDetailsState).isCartSheetLoading
                    val viewModel = host as ProductDetailsViewModel
                    // All six callbacks are built fresh on every run that is not skipped, and none
                    // is stored in a slot, so AddToCartSheet receives new instances each time. The
                    // four ViewModelAction instances differ only by their index, 0 to 3, and only
                    // the sheet-state action also holds extra.
                    val onSelect = ViewModelCallback(viewModel, 2)
                    val onFirstAction = ViewModelAction(viewModel, 0)
                    val onSheetAction = SheetStateAction(extra as e0.e0_2, viewModel, 3)
                    val onSecondAction = ViewModelAction(viewModel, 1)
                    val onThirdAction = ViewModelAction(viewModel, 2)
                    val onFourthAction = ViewModelAction(viewModel, 3)
                    AddToCartSheet.show(
                        cartSheet, isCartSheetLoading, subject as v0.r_2, onSelect, onFirstAction, onSheetAction,
                        onSecondAction, onThirdAction, onFourthAction, composer, 384,
                    )
                }
                Unit
            }
            // Variant 1 draws the product header and, when links exist, the related products list,
            // using subject as ProductDetailsState.
            1 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = subject as ProductDetailsState
                    val wishlistItems = state.wishlistItems
                    val product = state.product
                    // Finds the first wishlist entry whose productId equals the product's id; a
                    // null product or a null id skips every entry. For example, product id 7
                    // against entries with ids 3 and 7 stops at the second entry, which makes
                    // inWishlist true.
                    var match: WishlistItem? = null
                    if (wishlistItems != null) {
                        for (item in wishlistItems as Iterable<*>) {
                            val candidate = item as WishlistItem
                            if (product == null) {
                                continue
                            }
                            val productId = candidate.productId
                            val id = product.id
                            if (id == null || productId != id) {
                                continue
                            }
                            match = candidate
                            break
                        }
                    }
                    val inWishlist = match != null
                    val productName = product?.name
                    // The header receives a list made from one ProductImage of state.imageUrl.
                    val images = qf.a_2.g(ProductImage(state.imageUrl))
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(-2127689860)
                    var onToggle = composerImpl.P()
                    val empty = e0.n_2.a
                    // This toggle is built only when the slot holds the empty marker, with no
                    // change check. The first SelectionAction, holding extra and host as they were
                    // at that time, is kept on later runs.
                    if (onToggle === empty) {
                        onToggle = SelectionAction(extra as e0.e0_2, host as e0.k0_2, 1)
                        composerImpl.l0(onToggle)
                    }
                    composerImpl.r(false)
                    ProductHeader.show(
                        productName, images, inWishlist, onToggle as Function2<*, *, *>,
                        ProductDetailsDefaults.leadingContent, ProductDetailsDefaults.trailingContent, composerImpl, 224256,
                    )
                    // Related products appear only when productLinks has a non-empty items
                    // collection. The list shown comes from relatedProducts and falls back to an
                    // empty list when that is null.
                    val links = state.productLinks
                    val linkedItems = (if (links != null) links.items else null) as Collection<*>?
                    if (linkedItems != null && !linkedItems.isEmpty()) {
                        val related = state.relatedProducts ?: emptyList<Any?>()
                        composerImpl.b0(-2127574904)
                        val onRelatedClick = source as Function1<*, *>
                        val changedCallback = composerImpl.g(onRelatedClick)
                        var onClick = composerImpl.P()
                        // RelatedClick is keyed on the source callback. A new callback replaces
                        // it, and an unchanged one reuses the stored instance.
                        if (changedCallback || onClick === empty) {
                            onClick = RelatedClick(28, onRelatedClick)
                            composerImpl.l0(onClick)
                        }
                        composerImpl.r(false)
                        RelatedProducts.show(related, onClick as Function1<*, *>, composerImpl, 8)
                    }
                }
                Unit
            }
            // Variant 2 shows a product-list sheet chosen by the ordinal of the sheet type. It
            // uses source as the list state holder, host as ProductListViewModel and extra as the
            // e0.e0_2 handed to the dismiss actions.
            2 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = source as e1_2
                    val sheetType = (state.getValue() as ProductListState).sheetType
                    val ordinal = sheetType.ordinal
                    val empty = e0.n_2.a
                    val viewModel = host as ProductListViewModel
                    val sheetVisible = extra as e0.e0_2
                    // Ordinal 1 shows the sort sheet and 0 the filter sheet. Ordinal 2 and any
                    // other value open and close an empty group under their own key. The choice
                    // follows the declaration order of the sheet type's constants, so reordering
                    // them changes which sheet appears.
                    when (ordinal) {
                        1 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(-1161341451)
                            val selectedSort = (state.getValue() as ProductListState).selectedSort
                            val sortOptions = (state.getValue() as ProductListState).sortOptions
                            // The sort selection is rebuilt on each run and holds both the view
                            // model and extra. Only the dismiss action is stored, and only on the
                            // first run.
                            val onSortSelected = SortSelection(27, viewModel, sheetVisible)
                            composerImpl.b0(516742461)
                            var onDismiss = composerImpl.P()
                            if (onDismiss === empty) {
                                onDismiss = DismissAction(sheetVisible, 4)
                                composerImpl.l0(onDismiss)
                            }
                            composerImpl.r(false)
                            AppComponents.sortSheet(
                                subject as L3_2, selectedSort, sortOptions, onSortSelected, onDismiss as Function0<*>,
                                composerImpl, 25088,
                            )
                            composerImpl.r(false)
                        }
                        0 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(-1160601760)
                            val filters = (state.getValue() as ProductListState).filters
                            val selectedFilters = (state.getValue() as ProductListState).selectedFilters
                            // The filter sheet always receives PriceRange(0, 0.0), built fresh on
                            // each run.
                            val priceRange = PriceRange(0, 0.0)
                            val onFilterChange = FilterCallback(viewModel, 0)
                            val onFilterApply = FilterCallback(viewModel, 1)
                            composerImpl.b0(516769919)
                            var onDismiss = composerImpl.P()
                            if (onDismiss === empty) {
                                onDismiss = DismissAction(sheetVisible, 5)
                                composerImpl.l0(onDismiss)
                            }
                            val dismissAction = onDismiss as Function0<*>
                            // B_2.h is given the composer, false and the next group key, and its
                            // result is checked against the empty marker just like a P() read.
                            // onDismiss, code 5, and onClose, code 6, are each stored only once.
                            var onClose = androidx.fragment.app.B_2.h(composerImpl, false, 516772275)
                            if (onClose === empty) {
                                onClose = DismissAction(sheetVisible, 6)
                                composerImpl.l0(onClose)
                            }
                            val closeAction = onClose as Function0<*>
                            composerImpl.r(false)
                            FilterSheet.show(
                                filters, selectedFilters, priceRange, onFilterChange, onFilterApply, dismissAction,
                                closeAction, composerImpl, 1769544,
                            )
                            composerImpl.r(false)
                        }
                        2 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(-1159604862)
                            composerImpl.r(false)
                        }
                        else -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(-1159589052)
                            composerImpl.r(false)
                        }
                    }
                }
                Unit
            }
            // Variant 3 draws two registration text fields in a column. It uses source and extra
            // as the two click callbacks, subject as the shared focus requester and host as
            // RegistrationState. Unlike most variants it has no skip test, and the flag value is
            // read but not used.
            3 -> {
                val composer = p2 as e0.o_2
                (p3 as Number).toInt()
                val base = q0.m.a
                val column = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                val composerImpl = composer as e0.s_2
                val hash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = q0.a_2.c(composer, base)
                val factory = P0.k_2.b
                if (composerImpl.a !is e0.f_2) {
                    e0.e_2.y()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composer, column, P0.k_2.g)
                e0.e_2.I(composer, locals, P0.k_2.f)
                val setHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != hash) {
                    W3.a_2.v(hash, composerImpl, hash, setHash)
                }
                e0.e_2.I(composer, materialized, P0.k_2.d)
                // The primary field's modifier puts 16f as the second float of a_2.q, then applies
                // d_2.v, then 1.0f, before the click handler and focus requester are added on top.
                val primaryModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.a_2.q(base, 0.0f, 16f, 0.0f, 0.0f, 13),
                    ),
                    1.0f,
                )
                composerImpl.b0(1819053609)
                val onPrimaryClick = source as Function0<*>
                val changedPrimary = composerImpl.g(onPrimaryClick)
                var primaryClick = composerImpl.P()
                val empty = e0.n_2.a
                if (changedPrimary || primaryClick === empty) {
                    primaryClick = ClickAction(onPrimaryClick, 25)
                    composerImpl.l0(primaryClick)
                }
                composerImpl.r(false)
                // The click wrapper and then the focus requester are applied to this modifier;
                // both fields attach the same focus requester.
                val primaryClickable = androidx.compose.foundation.c_2.c(primaryModifier, false, null, primaryClick as Function0<*>, 7)
                val focusRequester = subject as v0.r_2
                val primaryFocused = androidx.compose.ui.focus.a_2.a(primaryClickable, focusRequester)
                val registration = host as RegistrationState
                val primaryText = registration.primaryField.textValue().a.a
                // Each field takes its label and its placeholder from the same string resource.
                val primaryLabel = com.bumptech.glide.e_2.I(composer, 2131951955)
                val primaryPlaceholder = com.bumptech.glide.e_2.I(composer, 2131951955)
                val primaryField = registration.primaryField
                // An error is flagged only when isValid() returns exactly false; any other result
                // leaves the field without an error state.
                val primaryHasError = primaryField.isValid() == false
                val primaryError = primaryField.error()
                // Turns the error into text. null gives null, a DynamicText gives its own text, a
                // ResourceText is looked up through the Context read from Q0.W_2.b, and any other
                // type throws NoWhenBranchMatchedException. The secondary field repeats the same
                // steps.
                composerImpl.b0(1819076947)
                val primaryErrorText: String?
                if (primaryError == null) {
                    primaryErrorText = null
                } else {
                    val inner = composer as e0.s_2
                    inner.b0(-2040808957)
                    if (primaryError is DynamicText) {
                        primaryErrorText = primaryError.text
                    } else {
                        if (primaryError !is ResourceText) {
                            throw NoWhenBranchMatchedException()
                        }
                        primaryErrorText = (inner.l(Q0.W_2.b) as Context).getString(primaryError.resId)
                    }
                    inner.r(false)
                }
                composerImpl.r(false)
                // A missing error message reaches the field as an empty string.
                val primaryErrorMessage = primaryErrorText ?: ""
                composerImpl.b0(1819065377)
                val changedPrimaryValue = composerImpl.g(onPrimaryClick)
                var onPrimaryChange = composerImpl.P()
                // The change callback is keyed on the same callback as the primary click and wraps
                // it in ValueChange.
                if (changedPrimaryValue || onPrimaryChange === empty) {
                    onPrimaryChange = ValueChange(onPrimaryClick, 4)
                    composerImpl.l0(onPrimaryChange)
                }
                composerImpl.r(false)
                // The trailing content is a keyed m0.b_2.c wrapper around a TrailingIcon that
                // holds the primary click. The secondary field repeats this with its own key and
                // callback.
                AppInputs.textField(
                    primaryFocused, primaryText, onPrimaryChange as Function1<*, *>, null, primaryLabel,
                    primaryPlaceholder, primaryErrorMessage, null, null, 0L, 0L, 0, null, 6, 0, primaryHasError, false,
                    true, 5, null, m0.b_2.c(-525561298, composer, TrailingIcon(onPrimaryClick, 11)), null, true,
                    composer, 0, 12585984, 390, 2711432,
                )
                val secondaryModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.v(base), 1.0f)
                composerImpl.b0(1819107352)
                val onSecondaryClick = extra as Function0<*>
                val changedSecondary = composerImpl.g(onSecondaryClick)
                var secondaryClick = composerImpl.P()
                if (changedSecondary || secondaryClick === empty) {
                    secondaryClick = ClickAction(onSecondaryClick, 27)
                    composerImpl.l0(secondaryClick)
                }
                composerImpl.r(false)
                val secondaryFocused = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.c_2.c(secondaryModifier, false, null, secondaryClick as Function0<*>, 7),
                    focusRequester,
                )
                val secondaryField = registration.secondaryField
                val secondaryText = secondaryField.textValue().a.a
                val secondaryLabel = com.bumptech.glide.e_2.I(composer, 2131952815)
                val secondaryPlaceholder = com.bumptech.glide.e_2.I(composer, 2131952815)
                val secondaryHasError = secondaryField.isValid() == false
                val secondaryError = secondaryField.error()
                composerImpl.b0(1819131059)
                val secondaryErrorText: String?
                if (secondaryError == null) {
                    secondaryErrorText = null
                } else {
                    val inner = composer as e0.s_2
                    inner.b0(-2040808957)
                    if (secondaryError is DynamicText) {
                        secondaryErrorText = secondaryError.text
                    } else {
                        if (secondaryError !is ResourceText) {
                            throw NoWhenBranchMatchedException()
                        }
                        secondaryErrorText = (inner.l(Q0.W_2.b) as Context).getString(secondaryError.resId)
                    }
                    inner.r(false)
                }
                composerImpl.r(false)
                val secondaryErrorMessage = secondaryErrorText ?: ""
                // The secondary field passes RegistrationDefaults.noOpChange as its change
                // callback instead of a remembered one. It also passes 384 where the primary field
                // passes 0 in the first trailing flag.
                AppInputs.textField(
                    secondaryFocused, secondaryText, RegistrationDefaults.noOpChange, null, secondaryLabel,
                    secondaryPlaceholder, secondaryErrorMessage, null, null, 0L, 0L, 0, null, 6, 0, secondaryHasError,
                    false, true, 5, null, m0.b_2.c(-366521193, composer, TrailingIcon(onSecondaryClick, 12)), null,
                    true, composer, 384, 12585984, 390, 2711432,
                )
                // Closes the column node opened at the start of this variant.
                composerImpl.r(true)
                Unit
            }
            // Variant 4 shows the registration screen content. p1 holds the padding values, source
            // the state holder, host a RegistrationViewModel, extra the e0.e0_2 given to the back
            // action and subject the focus requester.
            4 -> {
                val padding = p1 as J.w0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                // When the bits masked with 0xe are zero, adds 4 if g reports that the padding
                // changed and 2 otherwise, so that the skip test and the forwarded flags see a
                // settled value for this argument.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as e0.s_2).g(padding)) 4 else 2)
                }
                // This skip test masks with 0x5b and compares with 18, unlike the 0x51 and 16 test
                // of the variants that ignore p1.
                if ((changed and 0x5b) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = (source as e1_2).getValue() as RegistrationState
                    val viewModel = host as RegistrationViewModel
                    // processIntent is a function reference to the view model's processIntent
                    // method taking one Object, built fresh on each run like the three callbacks
                    // below it.
                    val processIntent = IntentReference(
                        1, viewModel, RegistrationViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 16,
                    )
                    val onBack = RegistrationBackAction(12, viewModel, extra as e0.e0_2)
                    val onFirstAction = RegistrationCallback(viewModel, 3)
                    val onSecondAction = RegistrationCallback(viewModel, 4)
                    // Only the padding bits, changed and 0xe, are forwarded, combined with the
                    // constant 0x1c0.
                    RegistrationScreen.content(
                        padding, state, subject as v0.r_2, processIntent, onBack, onFirstAction, onSecondAction,
                        composer, (changed and 0xe) or 0x1c0,
                    )
                }
                Unit
            }
            // Variant 5 follows the same structure as variant 2 but uses SearchState and
            // SearchProductListViewModel, its own group keys, and DismissAction codes 9, 10 and
            // 11.
            5 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = source as e1_2
                    val sheetType = (state.getValue() as SearchState).sheetType
                    val ordinal = sheetType.ordinal
                    val empty = e0.n_2.a
                    val viewModel = host as SearchProductListViewModel
                    val sheetVisible = extra as e0.e0_2
                    // Ordinal 1 again selects sort and 0 selects filter, and the fields are read
                    // from the holder once per value inside each branch.
                    when (ordinal) {
                        1 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(970092511)
                            val selectedSort = (state.getValue() as SearchState).selectedSort
                            val sortOptions = (state.getValue() as SearchState).sortOptions
                            val onSortSelected = SearchSortSelection(3, viewModel, sheetVisible)
                            composerImpl.b0(308403917)
                            var onDismiss = composerImpl.P()
                            if (onDismiss === empty) {
                                onDismiss = DismissAction(sheetVisible, 9)
                                composerImpl.l0(onDismiss)
                            }
                            composerImpl.r(false)
                            AppComponents.sortSheet(
                                subject as L3_2, selectedSort, sortOptions, onSortSelected, onDismiss as Function0<*>,
                                composerImpl, 25088,
                            )
                            composerImpl.r(false)
                        }
                        0 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(970846524)
                            val filters = (state.getValue() as SearchState).filters
                            val selectedFilters = (state.getValue() as SearchState).selectedFilters
                            val priceRange = PriceRange(0, 0.0)
                            val onFilterChange = SearchFilterCallback(viewModel, 0)
                            val onFilterApply = SearchFilterCallback(viewModel, 1)
                            composerImpl.b0(308440207)
                            var onDismiss = composerImpl.P()
                            if (onDismiss === empty) {
                                onDismiss = DismissAction(sheetVisible, 10)
                                composerImpl.l0(onDismiss)
                            }
                            val dismissAction = onDismiss as Function0<*>
                            var onClose = androidx.fragment.app.B_2.h(composerImpl, false, 308442563)
                            if (onClose === empty) {
                                onClose = DismissAction(sheetVisible, 11)
                                composerImpl.l0(onClose)
                            }
                            val closeAction = onClose as Function0<*>
                            composerImpl.r(false)
                            FilterSheet.show(
                                filters, selectedFilters, priceRange, onFilterChange, onFilterApply, dismissAction,
                                closeAction, composerImpl, 1769544,
                            )
                            composerImpl.r(false)
                        }
                        2 -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(972108658)
                            composerImpl.r(false)
                        }
                        else -> {
                            val composerImpl = composer as e0.s_2
                            composerImpl.b0(972124468)
                            composerImpl.r(false)
                        }
                    }
                }
                Unit
            }
            // Variant 6 returns the modifier named for cursor drawing. p1 is the incoming
            // modifier, subject the brush, source an R.k0_2, host an e1.B_2 and extra an e1.t.
            6 -> {
                val modifier = p1 as q0.p_2
                val composer = p2 as e0.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as e0.s_2
                composerImpl.b0(-84507373)
                // The T.l object is created on the first run and reused on every later run.
                var cursorAnimation = composerImpl.P()
                val empty = e0.n_2.a
                if (cursorAnimation === empty) {
                    cursorAnimation = T.l()
                    composerImpl.l0(cursorAnimation)
                }
                val animation = cursorAnimation as T.l
                val brush = subject as x0.s_2
                // 16L marks an unspecified solid colour, which hides the cursor.
                val brushVisible = if (brush is x0.Y && brush.a == 16L) 0 else 1
                val result: q0.p_2
                // Drawing is added only when all four conditions hold: a() returns true on the
                // n1_2 read from Q0.t0_2.r, source's b() is true, Y0.N_2.b accepts host's b, and
                // the brush is visible. Otherwise q0.m.a is returned and the incoming modifier is
                // not used.
                if ((composerImpl.l(Q0.t0_2.r) as n1_2).a() && (source as R.k0_2).b() &&
                    Y0.N_2.b((host as e1.B_2).b) && brushVisible != 0
                ) {
                    val layoutState = source as R.k0_2
                    val value = host as e1.B_2
                    val selection = Y0.N_2(value.b)
                    val changedAnimation = composerImpl.i(animation)
                    var blinkEffect = composerImpl.P()
                    if (changedAnimation || blinkEffect === empty) {
                        blinkEffect = R.x0_2(animation, null)
                        composerImpl.l0(blinkEffect)
                    }
                    // The blink effect is run with host's a and the selection value, and is
                    // rebuilt only when i reports a change in the animation.
                    e0.N_2.g(value.a, selection, blinkEffect as Function2<*, *, *>, composerImpl)
                    // The draw callback is rebuilt when animation, extra, host, source or the
                    // brush is reported changed, so every input the callback holds is part of its
                    // key.
                    val changedInputs = composerImpl.i(animation) or composerImpl.i(extra as e1.t) or
                        composerImpl.g(value) or composerImpl.i(layoutState)
                    val shouldRecreate = composerImpl.g(brush) or changedInputs
                    var drawCursor = composerImpl.P()
                    if (shouldRecreate || drawCursor === empty) {
                        drawCursor = Mc.j_2(animation, extra as e1.t, host as e1.B_2, source as R.k0_2, subject as x0.s_2, 1)
                        composerImpl.l0(drawCursor)
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawCursor as Function1<*, *>)
                } else {
                    result = q0.m.a
                }
                // Closes the b0 opened at the start on both branches before the result is
                // returned.
                composerImpl.r(false)
                result
            }
            // Variant 7 shows the billing address screen with the same argument handling as
            // variant 4. host is an AddBillingAddressViewModel and extra is the dialog state
            // shared by both BillingCallback instances.
            7 -> {
                val padding = p1 as J.w0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as e0.s_2).g(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = (source as e1_2).getValue() as BillingAddressState
                    val viewModel = host as AddBillingAddressViewModel
                    val processIntent = IntentReference(
                        1, viewModel, AddBillingAddressViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 29,
                    )
                    val dialogState = extra as e0.e0_2
                    // The two callbacks differ only in their first argument, 0 and 1, and both
                    // hold the view model and the dialog state.
                    val onFirstAction = BillingCallback(0, viewModel, dialogState)
                    val onSecondAction = BillingCallback(1, viewModel, dialogState)
                    BillingAddressScreen.content(
                        padding, state, subject as v0.r_2, processIntent, onFirstAction, onSecondAction, composer,
                        (changed and 0xe) or 0x1c0,
                    )
                }
                Unit
            }
            // Variant 8 shows checkout content from subject as CheckoutState, source as the event
            // callback, host as a navigation callback and extra as a dialog callback.
            8 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val items = (subject as CheckoutState).items
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(-528777669)
                    val onEvent = source as Function1<*, *>
                    val changedEvent = composerImpl.g(onEvent)
                    // Six callbacks are stored in slots, and each is rebuilt when g reports a
                    // change in any callback it wraps. The pair, click and cart callbacks depend
                    // only on onEvent, while the three CheckoutCallback instances also depend on
                    // onNavigate or onDialog.
                    var onPairEvent = composerImpl.P()
                    val empty = e0.n_2.a
                    if (changedEvent || onPairEvent === empty) {
                        onPairEvent = PairCallback(15, onEvent)
                        composerImpl.l0(onPairEvent)
                    }
                    val pairCallback = onPairEvent as Function2<*, *, *>
                    composerImpl.r(false)
                    composerImpl.b0(-528764314)
                    val changedNavigate = composerImpl.g(onEvent)
                    val onNavigate = host as Function0<*>
                    val navigateInputs = changedNavigate or composerImpl.g(onNavigate)
                    var onFirstCheckout = composerImpl.P()
                    if (navigateInputs || onFirstCheckout === empty) {
                        // CheckoutCallback 0 pairs onEvent with onNavigate, while indices 1 and 2
                        // pair it with onDialog.
                        onFirstCheckout = CheckoutCallback(onEvent, onNavigate, 0)
                        composerImpl.l0(onFirstCheckout)
                    }
                    val firstCheckout = onFirstCheckout as Function1<*, *>
                    composerImpl.r(false)
                    composerImpl.b0(-528751884)
                    val changedDialogEvent = composerImpl.g(onEvent)
                    val onDialog = extra as Function0<*>
                    val dialogInputs = changedDialogEvent or composerImpl.g(onDialog)
                    var onSecondCheckout = composerImpl.P()
                    if (dialogInputs || onSecondCheckout === empty) {
                        onSecondCheckout = CheckoutCallback(onEvent, onDialog, 1)
                        composerImpl.l0(onSecondCheckout)
                    }
                    val secondCheckout = onSecondCheckout as Function1<*, *>
                    composerImpl.r(false)
                    composerImpl.b0(-528743871)
                    // Both g calls always run here, because or does not short-circuit.
                    val thirdInputs = composerImpl.g(onEvent) or composerImpl.g(onDialog)
                    var onThirdCheckout = composerImpl.P()
                    if (thirdInputs || onThirdCheckout === empty) {
                        onThirdCheckout = CheckoutCallback(onEvent, onDialog, 2)
                        composerImpl.l0(onThirdCheckout)
                    }
                    val thirdCheckout = onThirdCheckout as Function1<*, *>
                    composerImpl.r(false)
                    composerImpl.b0(-528731725)
                    val changedClick = composerImpl.g(onEvent)
                    var onClick = composerImpl.P()
                    if (changedClick || onClick === empty) {
                        onClick = ClickCallback(12, onEvent)
                        composerImpl.l0(onClick)
                    }
                    val clickCallback = onClick as Function0<*>
                    composerImpl.r(false)
                    composerImpl.b0(-528728806)
                    val changedFirstCart = composerImpl.g(onEvent)
                    var onFirstCart = composerImpl.P()
                    if (changedFirstCart || onFirstCart === empty) {
                        onFirstCart = CartCallback(21, onEvent)
                        composerImpl.l0(onFirstCart)
                    }
                    val firstCart = onFirstCart as Function1<*, *>
                    composerImpl.r(false)
                    composerImpl.b0(-528725308)
                    val changedSecondCart = composerImpl.g(onEvent)
                    var onSecondCart = composerImpl.P()
                    if (changedSecondCart || onSecondCart === empty) {
                        onSecondCart = CartCallback(22, onEvent)
                        composerImpl.l0(onSecondCart)
                    }
                    val secondCart = onSecondCart as Function1<*, *>
                    composerImpl.r(false)
                    // Passes the items list and the whole CheckoutState, along with the six
                    // callbacks in the order built above.
                    com.bumptech.glide.e_2.c(
                        items, pairCallback, firstCheckout, secondCheckout, thirdCheckout, clickCallback, firstCart,
                        secondCart, subject as CheckoutState, composerImpl, 134217736,
                    )
                }
                Unit
            }
            9 -> accountContent(p1, p2, p3)
            // Variant 10 wraps the p1 content in a box whose scale and alpha are animated. It
            // compares subject, the item, with source, the current value, and uses host as a list
            // and extra as a Q1_2 held by the finish callback.
            10 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                // When the bits masked with 6 are zero, adds 4 if i reports that the content
                // changed and 2 otherwise. The skip test then masks with 0x13 and compares with
                // 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as e0.s_2).i(content)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val current = source as o4_2
                    val item = subject as o4_2
                    val isSame = item == current
                    // Timing depends on whether the item is the current one. The current item gets
                    // duration 150, with delay 75 when the list from n1.a_2.a has a size other
                    // than 1 and delay 0 otherwise. Any other item gets 75 and no delay. For
                    // example, the current item in a three-entry list gets 150 and 75.
                    val duration = if (isSame) 150 else 75
                    val delay = if (isSame && n1.a_2.a(host as List<*>).size != 1) 75 else 0
                    val alphaEasing = A.E_2.d
                    val alphaSpec = K0_2(duration, delay, alphaEasing)
                    val composerImpl = composer as e0.s_2
                    val changedItem = composerImpl.g(item)
                    val sheetState = extra as Q1_2
                    val finishInputs = changedItem or composerImpl.i(sheetState)
                    var onFinished = composerImpl.P()
                    val empty = e0.n_2.a
                    if (finishInputs || onFinished === empty) {
                        onFinished = Rf.i_2(27, item, sheetState)
                        composerImpl.l0(onFinished)
                    }
                    val finishCallback = onFinished as Function0<*>
                    var alphaHolder = composerImpl.P()
                    val fullValue = 1.0f
                    if (alphaHolder === empty) {
                        // The alpha holder is created once, starting at 0.0 for the current item
                        // and 1.0 otherwise. Later runs reuse it, so this starting value is chosen
                        // only once.
                        alphaHolder = A.e_2.a(if (!isSame) 1.0f else 0.0f)
                        composerImpl.l0(alphaHolder)
                    }
                    val alpha = alphaHolder as A.d_2
                    // The alpha effect is rebuilt when the holder, isSame, the spec or the finish
                    // callback changes, and is run through N_2.f with isSame. Only this effect
                    // carries the finish callback.
                    val alphaInputs = composerImpl.i(alpha) or composerImpl.h(isSame) or composerImpl.i(alphaSpec) or
                        composerImpl.g(finishCallback)
                    var alphaEffect = composerImpl.P()
                    if (alphaInputs || alphaEffect === empty) {
                        alphaEffect = m4_2(alpha, isSame, alphaSpec, finishCallback, null)
                        composerImpl.l0(alphaEffect)
                    }
                    e0.N_2.f(composerImpl, isSame, alphaEffect as Function2<*, *, *>)
                    val alphaState = alpha.c
                    val scaleEasing = A.E_2.a
                    val scaleSpec = K0_2(duration, delay, scaleEasing)
                    var scaleHolder = composerImpl.P()
                    if (scaleHolder === empty) {
                        // The scale holder starts at 0.8 for the current item and 1.0 otherwise,
                        // and like alpha it is created only once.
                        scaleHolder = A.e_2.a(if (isSame) 0.8f else fullValue)
                        composerImpl.l0(scaleHolder)
                    }
                    val scale = scaleHolder as A.d_2
                    val scaleInputs = composerImpl.i(scale) or composerImpl.h(isSame) or composerImpl.i(scaleSpec)
                    var scaleEffect = composerImpl.P()
                    if (scaleInputs || scaleEffect === empty) {
                        scaleEffect = n4_2(scale, isSame, scaleSpec, null)
                        composerImpl.l0(scaleEffect)
                    }
                    e0.N_2.f(composerImpl, isSame, scaleEffect as Function2<*, *, *>)
                    val scaleState = scale.c
                    // Both scale arguments read the same scale value and the third reads the alpha
                    // value, each through d.getValue at this point.
                    val graphicsModifier = androidx.compose.ui.graphics.a_2.b(
                        q0.m.a, (scaleState.d.getValue() as Number).toFloat(),
                        (scaleState.d.getValue() as Number).toFloat(), (alphaState.d.getValue() as Number).toFloat(),
                        0.0f, 0.0f, null, false, 131064,
                    )
                    val changedSemantics = composerImpl.g(item)
                    var semantics = composerImpl.P()
                    if (changedSemantics || semantics === empty) {
                        // The semantics callback from j4_2 holds the item and is rebuilt only when
                        // the item changes.
                        semantics = j4_2(item, 0)
                        composerImpl.l0(semantics)
                    }
                    val semanticsModifier = W0.m.b(graphicsModifier, false, semantics as Function1<*, *>)
                    // Opens a box node with the usual sequence; the content then runs inside it
                    // through unnamed.b_2.x with the content's flag bits.
                    val box = J.t.e(q0.b_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxMaterialized = q0.a_2.c(composerImpl, semanticsModifier)
                    val factory = P0.k_2.b
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, box, P0.k_2.g)
                    e0.e_2.I(composerImpl, boxLocals, P0.k_2.f)
                    val setHash = P0.k_2.j
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        W3.a_2.v(boxHash, composerImpl, boxHash, setHash)
                    }
                    e0.e_2.I(composerImpl, boxMaterialized, P0.k_2.d)
                    unnamed.b_2.x(changed and 0xe, content, composerImpl, true)
                }
                Unit
            }
            11 -> variantContent(p1, p2, p3)
            // Variant 12 shows the profile screen with the same argument handling as variant 4.
            // host is a ProfileViewModel, and extra feeds a dismiss action that is built only
            // once.
            12 -> {
                val padding = p1 as J.w0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as e0.s_2).g(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = (source as e1_2).getValue() as ProfileState
                    val viewModel = host as ProfileViewModel
                    // processIntent uses ProfileIntentReference rather than IntentReference. It is
                    // rebuilt on each run, as are the two ProfileCallback instances with indices 2
                    // and 3.
                    val processIntent = ProfileIntentReference(
                        1, viewModel, ProfileViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 18,
                    )
                    val onFirstAction = ProfileCallback(viewModel, 2)
                    val onSecondAction = ProfileCallback(viewModel, 3)
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(1544721616)
                    var onDismiss = composerImpl.P()
                    // The dismiss action is stored only on the first run, so it keeps the extra
                    // value from that run.
                    if (onDismiss === e0.n_2.a) {
                        onDismiss = DialogAction(extra as e0.e0_2, 19)
                        composerImpl.l0(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>
                    composerImpl.r(false)
                    // The forwarded flags add 0x1801c0 to the padding bits, a different constant
                    // from the one used by variants 4 and 7.
                    ProfileScreen.content(
                        padding, state, subject as v0.r_2, processIntent, onFirstAction, onSecondAction, dismissAction,
                        composerImpl, (changed and 0xe) or 0x1801c0,
                    )
                }
                Unit
            }
            // Variant 13 shows an order's content animated by its isExpanded flag. source is the
            // OrderState, host the Context, extra the callback passed to OrderContent and subject
            // the J.A_2 scope.
            13 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val order = source as OrderState
                    val isExpanded = order.isExpanded
                    val content = m0.b_2.c(-717583954, composer, OrderContent(order, host as Context, extra as Function1<*, *>, 12))
                    androidx.compose.animation.a_2.b(subject as J.A_2, isExpanded, null, null, null, null, content, composer, 1572864, 30)
                }
                Unit
            }
            else -> {
                // Any variant not matched above, including negative values and values above 13,
                // runs this body. p1 is a z.n_2 scope, subject a key, source the content value,
                // host a z.k_2 and extra a four-argument content function.
                val scope = p1 as z.n_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // When the bits masked with 6 are zero, the scope is checked with g if bit 8 is
                // clear and with i if it is set, adding 4 for a change and 2 otherwise. The skip
                // test then masks with 0x13 and compares with 18.
                val flags = if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        (composer as e0.s_2).g(scope)
                    } else {
                        (composer as e0.s_2).i(scope)
                    }
                    changed or (if (scopeChanged) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val composerImpl = composer as e0.s_2
                    val key = subject as o0.o_2
                    val changedKey = composerImpl.g(key)
                    val content = source
                    val contentInputs = changedKey or composerImpl.i(content)
                    val transition = host as z.k_2
                    val allInputs = contentInputs or composerImpl.i(transition)
                    var onDispose = composerImpl.P()
                    val empty = e0.n_2.a
                    // The dispose callback from oc.l is keyed on key, content and transition
                    // together, and is passed with the scope to N_2.c.
                    if (allInputs || onDispose === empty) {
                        onDispose = oc.l(key, content, transition, 9)
                        composerImpl.l0(onDispose)
                    }
                    e0.N_2.c(scope, onDispose as Function1<*, *>, composerImpl)
                    // After the dispose callback is set up, j is called on transition.e with the
                    // content and the scope's a value, before the content function runs.
                    val targets = transition.e
                    targets.j(content, (scope as z.o_2).a)
                    var animatedScope = composerImpl.P()
                    // The z.f_2 handed to the content function is created once and reused, so
                    // every later run receives the same instance.
                    if (animatedScope === empty) {
                        animatedScope = z.f_2()
                        composerImpl.l0(animatedScope)
                    }
                    val contentScope = animatedScope as z.f_2
                    (extra as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, content, composerImpl, 0)
                }
                Unit
            }
        }
    }
}

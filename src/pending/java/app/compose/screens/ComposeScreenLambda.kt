/*
 * Holds the bodies of several composable lambdas and one request-building lambda behind a single
 * Function2, with the integer screenType choosing which body runs. Each secondary constructor
 * fixes a screenType and moves its arguments into the five generic slots in the order that branch
 * reads them, so a slot holding the wrong type fails only at the cast inside invoke. Composable
 * branches take a Composer and an Int, skip when the composer allows it, and otherwise read
 * current UI state, remember callbacks keyed on their inputs, and call a screen or layout
 * function. screenType 8 instead fills a UrlBuilder, and values outside 0 to 9 all reach the map
 * branch.
 */
package app.compose.screens

import addresses.DeleteAddressLambda
import app.address.delete.DeleteAddressUiState
import alerts.AlertDialogs
import callbacks.CallbackLambda
import cartscreen.CartScreen
import cartui.CartActionLambda
import cartui.CartDismissLambda
import app.cart2.CartUiState
import clicks.ClickHandlerLambda
import clipping.ClipModifiers
import com.google.android.gms.maps.model.LatLng
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import common.SelectionLambda
import deliverymap.MapScreen
import deliverymap.MapUiState
import dialogs.DialogLambda
import effects.EffectLambda
import focus.FocusRequester
import graphics.Colors
import graphics.Shapes
import header.HeaderUiState
import http.HttpMethod
import http.UrlBuilder
import inputs.InputLambda
import keys.CompositeKeys
import kotlin.comparisons.ComparisonsKt
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnLayout
import layout.LayoutPadding
import layout.RowLayout
import location.LocationLambda
import material.ClickLambda
import material.ColorScheme
import material.ColorSchemes
import material.Dividers
import material.Scaffold
import material.SheetColors
import material.SheetState
import material.TextStyles
import navhost.NavGraph
import navhost.NavHostState
import navigation.NavHostController
import navui.NavHosts
import node.NodeSetters
import pickup.PickupContentLambda
import request.RequestBuilder
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Effects
import runtime.MutableValueState
import runtime.ValueState
import saveable.SaveableStateHolder
import screenparts.ContentLambda
import search.QueryParam
import searchbar.SearchBars
import shape.CornerSize
import shape.RoundedShape
import shape.RoundedShapes
import sheets.BottomSheets
import snapshots.StateList
import text.TextFieldValue
import titles.TitleLambda
import toolbar.TopBarLambda
import topbars.TopBarContentLambda
import typography.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * Composable lambda bodies shared by several screens; [screenType] selects which body runs.
 */
class ComposeScreenLambda(
    val lambda1: Any?,
    val lambda2: Any?,
    val lambda3: Any?,
    val vm: Any?,
    val lambda6: Any?,
    val screenType: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Pickup-location form, screenType 1: onBack, onClose and state fill the first three slots,
     * padding goes to vm and the view model to lambda6, matching the casts in branch 1.
     */
    constructor(
        padding: LayoutPadding,
        onBack: Function0<*>,
        onClose: Function0<*>,
        state: MutableValueState<*>,
        model: PickupLocationViewModel
    ) : this(onBack, onClose, state, padding, model, 1)

    /**
     * Cart form, screenType 4: onClose goes to lambda1 and the view model to lambda2, so branch 4
     * reads the model from lambda2, the SheetState from vm and the sheet-visibility holder from
     * lambda6.
     */
    constructor(
        model: CartViewModel,
        onClose: Function0<*>,
        sheetState: SheetState,
        state: MutableValueState<*>,
        sheetVisible: MutableValueState<*>
    ) : this(onClose, model, state, sheetState, sheetVisible, 4)

    /**
     * Delivery map form, screenType 10; no branch matches 10, so these instances run the else
     * branch, which reads onConfirm, model, state, focus requester and location from lambda1,
     * lambda2, lambda3, vm and lambda6.
     */
    constructor(
        model: DeliveryAddressMapViewModel,
        focusRequester: FocusRequester,
        location: LatLng,
        onConfirm: Function0<*>,
        state: MutableValueState<*>
    ) : this(onConfirm, model, state, focusRequester, location, 10)

    /**
     * Pickup person form, screenType 7: the focus requester lands in vm and the view model in
     * lambda6, while state stays in lambda3.
     */
    constructor(
        onBack: Function0<*>,
        onHelp: Function0<*>,
        focusRequester: FocusRequester,
        model: PickupPersonDetailsViewModel,
        state: MutableValueState<*>
    ) : this(onBack, onHelp, state, focusRequester, model, 7)

    /**
     * Header form, screenType 2: onOpen moves to vm and onResult to lambda6, while onBack,
     * onAction and state fill the first three slots.
     */
    constructor(
        onOpen: Function4<*, *, *, *, *>,
        onBack: Function0<*>,
        state: MutableValueState<*>,
        onAction: Function0<*>,
        onResult: Function2<*, *, *>
    ) : this(onBack, onAction, state, onOpen, onResult, 2)

    /**
     * Search form, screenType 9: hint goes to lambda3 and onQueryChange to vm, so argument order
     * differs from slot order.
     */
    constructor(
        focusRequester: FocusRequester,
        fieldValue: TextFieldValue,
        onQueryChange: Function1<*, *>,
        hint: String,
        onSearch: Function1<*, *>
    ) : this(focusRequester, fieldValue, hint, onQueryChange, onSearch, 9)

    override fun invoke(p1: Any?, p2: Any?) {
        // These are read before branching on every call, whatever the screenType. empty is
        // compared by identity with rememberedValue and treated as nothing stored yet, which
        // forces a callback to be built and stored.
        val start = Alignments.start
        val emptyModifier = EmptyModifier.instance
        val empty = Composers.empty
        when (screenType) {
            // Brand list header: passes the state's title and productCount, the two callbacks in
            // lambda1 and lambda2, and a SelectionLambda built from vm and the BrandListViewModel
            // in lambda6 to e_2.a.
            0 -> {
                val composer = p1 as Composer
                // p2 carries the Int flags given to this lambda; when its bits under 0xb equal 2
                // and the composer is skipping, the body is skipped and the previous output kept.
                // Every composable branch uses this test except branch 5, which masks with 3.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = lambda3 as ValueState<*>
                    val title = (state.value as BrandListUiState).title
                    val onSelect = vm as Function1<*, *>
                    val model = lambda6 as BrandListViewModel
                    // SelectionLambda is built anew on each pass rather than remembered.
                    val selection = SelectionLambda(2, onSelect, model)
                    val productCount = (state.value as BrandListUiState).productCount
                    com.bumptech.glide.e_2.a(
                        title,
                        lambda1 as Function0<*>,
                        lambda2 as Function0<*>,
                        selection,
                        productCount,
                        false,
                        null,
                        null,
                        composer,
                        196608,
                        192
                    )
                }
            }
            // Pickup location: two remembered composable lambdas, a top bar from onBack, onClose
            // and state and content from the view model and state, are passed with the padding
            // from vm to ComparisonsKt.l.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val onBack = lambda1 as Function0<*>
                    val onClose = lambda2 as Function0<*>
                    val state = lambda3 as ValueState<*>
                    val topBar = ComposableLambdas.rememberLambda(
                        -1594613033,
                        composer,
                        TopBarLambda(onBack, onClose, state, 3)
                    )
                    val model = lambda6 as PickupLocationViewModel
                    val content = ComposableLambdas.rememberLambda(818512979, composer, ContentLambda(7, model, state))
                    ComparisonsKt.l(vm as LayoutPadding, null, topBar, null, 0, 0L, content, composer, 1573248, 58)
                }
            }
            // Header: emits one column node by hand and places the header call inside it. The node
            // is opened by startReusableNode and closed by the end(true) at the end of this
            // branch, and every setNode call and child must fall between them.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ComposedModifiers.materialize(composer, emptyModifier)
                    val factory = NodeSetters.constructor
                    // A node can only be emitted when the composer's applier is an Applier;
                    // otherwise invalidApplier is called and the throw after it ends the branch if
                    // that call returns.
                    if (impl.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused instead.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNode(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.setNode(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is pushed to the node only on insertion or when the
                    // remembered hash differs, so an unchanged node skips that update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNode(composer, modifier, NodeSetters.setModifier)
                    val state = lambda3 as ValueState<*>
                    val storeName = (state.value as HeaderUiState).storeName
                    // A null storeName is shown as an empty label rather than passed as null.
                    val storeNameLabel = storeName ?: ""
                    val textColor = Colors.textColor
                    val cartCount = (state.value as HeaderUiState).cartCount
                    val userInfoState = (state.value as HeaderUiState).userInfo
                    // A null userInfo or a null caldezaPoint both give 0; otherwise the point
                    // value is converted with toInt.
                    val identificationIdLabel = userInfoState?.caldezaPoint?.toInt() ?: 0
                    val isGuest = (state.value as HeaderUiState).isGuest
                    val memberInfoState = (state.value as HeaderUiState).userInfo
                    // The flag passed here is userInfo.isCaldezaMember, false when userInfo or the
                    // flag is null; isGuest is passed separately.
                    val guestUserLabel = memberInfoState?.isCaldezaMember ?: false
                    // Each callback sits in its own replace group and is rebuilt only when
                    // impl.changed reports a new input or nothing is stored yet, so the child
                    // receives the same function instance across recompositions while inputs stay
                    // equal.
                    impl.startReplaceGroup(2028743657)
                    val onOpen = vm as Function4<*, *, *, *, *>
                    val openChanged = impl.changed(onOpen)
                    var openCallback = impl.rememberedValue()
                    if (openChanged || openCallback === empty) {
                        openCallback = CallbackLambda(onOpen, 12)
                        impl.updateRememberedValue(openCallback)
                    }
                    val onStoreNameClick = openCallback as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(2028749948)
                    val onBack = lambda1 as Function0<*>
                    val backChanged = impl.changed(onBack)
                    var backCallback = impl.rememberedValue()
                    if (backChanged || backCallback === empty) {
                        backCallback = ClickHandlerLambda(onBack, 1)
                        impl.updateRememberedValue(backCallback)
                    }
                    val onBackClick = backCallback as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(2028758438)
                    val stateChanged = impl.changed(state)
                    val onAction = lambda2 as Function0<*>
                    // Non-short-circuit or makes impl.changed run for state, onAction and onResult
                    // on every pass, so the same number of changed calls happen whichever input
                    // differs.
                    val actionChanged = stateChanged or impl.changed(onAction)
                    val onResult = lambda6 as Function2<*, *, *>
                    val anyChanged = actionChanged or impl.changed(onResult)
                    var actionCallback = impl.rememberedValue()
                    if (anyChanged || actionCallback === empty) {
                        actionCallback = ActionHandlerLambda(onAction, onResult, state, 9)
                        impl.updateRememberedValue(actionCallback)
                    }
                    val onActionClick = actionCallback as Function0<*>
                    impl.end(false)
                    com.bumptech.glide.c_2.e(
                        onStoreNameClick,
                        onBackClick,
                        storeNameLabel,
                        cartCount,
                        textColor,
                        identificationIdLabel,
                        isGuest,
                        guestUserLabel,
                        onActionClick,
                        composer,
                        24576,
                        0
                    )
                    // Closes the column node opened above, after the header content has been
                    // emitted inside it.
                    impl.end(true)
                }
            }
            // Navigation host: a keyed effect receives controller as its key and runs EffectLambda
            // with the entry list, controller and graph. The host content is then built through
            // composableLambda with the NavHostState and controller, and hosted with the
            // SaveableStateHolder from lambda2.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val graph = vm as NavGraph
                    val entries = lambda3 as StateList<*>
                    val controller = lambda1 as NavHostController
                    Effects.keyedEffect(controller, EffectLambda(entries, controller, graph, 11), composer)
                    val navState = lambda6 as NavHostState
                    val content = ComposableLambdas.composableLambda(
                        -497631156,
                        composer,
                        ContentLambda(21, navState, controller)
                    )
                    NavHosts.host(controller, lambda2 as SaveableStateHolder, content, composer, 456)
                }
            }
            // Cart: renders the cart content and, when showSheet is true, a modal bottom sheet
            // after it.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = lambda3 as ValueState<*>
                    val uiState = state.value as CartUiState
                    val model = lambda2 as CartViewModel
                    val onIntent = model::processIntent
                    val sheetVisible = lambda6 as MutableValueState<*>
                    // The three CartActionLambda callbacks differ only by their last index and are
                    // rebuilt on each pass; each gets the view model and the sheet-visibility
                    // holder.
                    val firstAction = CartActionLambda(model, sheetVisible, 0)
                    val secondAction = CartActionLambda(model, sheetVisible, 1)
                    val thirdAction = CartActionLambda(model, sheetVisible, 2)
                    CartScreen.content(
                        uiState,
                        onIntent,
                        firstAction,
                        secondAction,
                        lambda1 as Function0<*>,
                        thirdAction,
                        composer,
                        8
                    )
                    // state.value is read again here rather than reusing uiState, so the sheet
                    // check uses the value current at this point.
                    if ((state.value as CartUiState).showSheet) {
                        val cartModel = lambda2 as CartViewModel
                        val onDismiss = CartDismissLambda(cartModel, 0)
                        val onClose = lambda1 as Function0<*>
                        val sheetContent = ComposableLambdas.rememberLambda(
                            -2011558890,
                            composer,
                            SheetContentLambda(cartModel, onClose, state, 21)
                        )
                        // vm must hold the SheetState; dismissing runs CartDismissLambda with the
                        // same view model, and the sheet content is remembered with the model,
                        // onClose and state.
                        BottomSheets.modalSheet(vm as SheetState, onDismiss, 0L, sheetContent, composer, 3072, 4)
                    }
                }
            }
            // Sheet header: a column holding a row with optional title and actions, followed by an
            // optional divider. Two nodes are emitted by hand, the row nested inside the column.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ComposedModifiers.materialize(composer, fillWidth)
                    val factory = NodeSetters.constructor
                    // The result is kept and reused for the row node below instead of being
                    // checked again.
                    val validApplier = impl.applier is Applier<*>
                    if (!validApplier) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeUtils.setNode(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeUtils.setNode(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeUtils.setNode(composer, modifier, setModifier)
                    val title = lambda1 as ((Composer, Int) -> Unit)?
                    val actions = lambda2 as ((Composer, Int) -> Unit)?
                    val arrangement = if (title != null && actions != null) {
                        Arrangement.spaceBetween
                    } else if (title != null) {
                        Arrangement.start
                    } else {
                        Arrangement.end
                    }
                    val rowWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                    val rowPolicy = RowLayout.measurePolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowModifier = ComposedModifiers.materialize(composer, rowWidth)
                    if (!validApplier) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // The row node opens inside the column and is closed by the first end(true)
                    // below; the setters fetched for the column are reused for it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNode(composer, rowPolicy, setMeasurePolicy)
                    ComposeUtils.setNode(composer, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        CompositeKeys.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNode(composer, rowModifier, setModifier)
                    impl.startReplaceGroup(-1287397676)
                    // The title is wrapped so it is composed under the TextStyle held in lambda6,
                    // and the wrapper is remembered.
                    if (title != null) {
                        val titleContent = ComposableLambdas.rememberLambda(-962031352, composer, TitleLambda(title, 1))
                        TextStyles.provide(lambda6 as TextStyle, titleContent, composer, 48)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(-1287387740)
                    if (actions != null) {
                        // actions is called directly with flags 0, without a text style of its
                        // own.
                        actions.invoke(composer, 0)
                    }
                    impl.end(false)
                    impl.end(true)
                    impl.startReplaceGroup(1995086006)
                    // lambda3 is only tested for null, never invoked. The divider is drawn when
                    // it, the title or the actions are present, using dividerColor from vm cast to
                    // SheetColors.
                    if ((lambda3 as Function2<*, *, *>?) != null || title != null || actions != null) {
                        Dividers.horizontal(null, 0.0f, (vm as SheetColors).dividerColor, composer, 0, 3)
                    }
                    impl.end(false)
                    // Closes the outer column after the row and divider.
                    impl.end(true)
                }
            }
            // Delete-address dialog: builds a title and an optional message from string resources
            // and remembers the dismiss and cancel callbacks. It builds confirm fresh, then passes
            // these with an icon to AlertDialogs.confirmDialog.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val title = com.bumptech.glide.e_2.I(composer, 2131951935)
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(2105685957)
                    // The message is present only when selectedId differs from "0"; when it is
                    // "0", message is null. The replace group gives this conditional lookup its
                    // own group.
                    val message = if (((lambda3 as ValueState<*>).value as DeleteAddressUiState).selectedId != "0") {
                        com.bumptech.glide.e_2.I(impl, 2131951921)
                    } else {
                        null
                    }
                    impl.end(false)
                    impl.startReplaceGroup(2105689191)
                    val onDismiss = lambda1 as Function0<*>
                    val dismissChanged = impl.changed(onDismiss)
                    var dismissCallback = impl.rememberedValue()
                    if (dismissChanged || dismissCallback === empty) {
                        dismissCallback = DialogLambda(onDismiss, 8)
                        impl.updateRememberedValue(dismissCallback)
                    }
                    val onDismissClick = dismissCallback as Function0<*>
                    impl.end(false)
                    val model = vm as DeleteAddressViewModel
                    val sheetVisible = lambda6 as MutableValueState<*>
                    // Confirm is not remembered: DeleteAddressLambda receives the view model and
                    // the sheet-visibility holder and is recreated on each pass.
                    val onConfirm = DeleteAddressLambda(0, model, sheetVisible)
                    val icon = com.bumptech.glide.c_2.y(2131231158, impl, 0)
                    impl.startReplaceGroup(2105703627)
                    val onCancel = lambda2 as Function0<*>
                    val cancelChanged = impl.changed(onCancel)
                    var cancelCallback = impl.rememberedValue()
                    if (cancelChanged || cancelCallback === empty) {
                        cancelCallback = DialogLambda(onCancel, 9)
                        impl.updateRememberedValue(cancelCallback)
                    }
                    val onCancelClick = cancelCallback as Function0<*>
                    impl.end(false)
                    AlertDialogs.confirmDialog(title, message, onDismissClick, onConfirm, icon, onCancelClick, impl, 32768, 0)
                }
            }
            // Pickup person details: a Scaffold with a remembered top bar from onBack and onHelp
            // and remembered content from the focus requester, view model and state. The other
            // Scaffold slots get null or zero.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val onBack = lambda1 as Function0<*>
                    val onHelp = lambda2 as Function0<*>
                    val topBar = ComposableLambdas.rememberLambda(
                        1160664334,
                        composer,
                        TopBarContentLambda(onBack, onHelp, 16)
                    )
                    val focusRequester = vm as FocusRequester
                    val model = lambda6 as PickupPersonDetailsViewModel
                    val state = lambda3 as ValueState<*>
                    Scaffold.layout(
                        null,
                        topBar,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.rememberLambda(
                            1372983577,
                            composer,
                            PickupContentLambda(focusRequester, model, state, 3)
                        ),
                        composer,
                        805306416,
                        509
                    )
                }
            }
            // Not composable: p1 is a UrlBuilder and p2 is ignored. The RequestBuilder in lambda1
            // is set to GET.
            8 -> {
                val builder = p1 as UrlBuilder
                (lambda1 as RequestBuilder).setMethod(HttpMethod.get)
                // ComparisonsKt.Y is given the builder and "search" before any parameter is added;
                // query, page and size then come from lambda2, lambda3 and vm, each cast to
                // String.
                ComparisonsKt.Y(builder, "search")
                builder.parameters.append("query", lambda2 as String)
                builder.parameters.append("page", lambda3 as String)
                builder.parameters.append("size", vm as String)
                // Extra parameters are appended in list order after size; a null or empty list
                // adds nothing.
                val params = lambda6 as List<QueryParam>?
                if (params != null) {
                    for (param in params) {
                        builder.parameters.append(param.name, param.value)
                    }
                }
            }
            // Search bar: builds the field modifier, remembers clear and submit callbacks, and
            // passes them with the field value, the change handler and the hint to
            // SearchBars.searchField.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // height feeds both the size calls and the corner radius; with 50f, all four
                    // corners of the RoundedShape get CornerSize(50f).
                    val height = 50f
                    val paddedRow = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.f(emptyModifier, height),
                            1.0f
                        ),
                        0.0f,
                        0.0f,
                        16f,
                        0.0f,
                        11
                    )
                    val corner = CornerSize(height)
                    val defaultShape = RoundedShapes.defaultShape
                    val clipped = ClipModifiers.clip(paddedRow, RoundedShape(corner, corner, corner, corner))
                    val colorSchemeLocal = ColorSchemes.localColorScheme
                    val impl = composer as ComposerImpl
                    // The background uses surfaceColor from the color scheme consumed through the
                    // local, so it follows whichever scheme is provided above this composable.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            (impl.consume(colorSchemeLocal) as ColorScheme).surfaceColor,
                            Shapes.rectangle
                        ),
                        height
                    )
                    val focusModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.d_2.c,
                        lambda1 as FocusRequester
                    )
                    impl.startReplaceGroup(-2127044)
                    val onQueryChange = vm as Function1<*, *>
                    val queryChanged = impl.changed(onQueryChange)
                    var clearCallback = impl.rememberedValue()
                    // The clear callback is keyed only on onQueryChange and wraps it in a
                    // ClickLambda.
                    if (queryChanged || clearCallback === empty) {
                        clearCallback = ClickLambda(29, onQueryChange)
                        impl.updateRememberedValue(clearCallback)
                    }
                    val onClear = clearCallback as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(-2118850)
                    val onSearch = lambda6 as Function1<*, *>
                    val searchChanged = impl.changed(onSearch)
                    val fieldValue = lambda2 as TextFieldValue
                    // Submit is rebuilt when onSearch or the current TextFieldValue changes, so it
                    // always captures the latest field value. Non-short-circuit or keeps both
                    // changed calls running.
                    val anyChanged = searchChanged or impl.changed(fieldValue)
                    var submitCallback = impl.rememberedValue()
                    if (anyChanged || submitCallback === empty) {
                        submitCallback = InputLambda(28, onSearch, fieldValue)
                        impl.updateRememberedValue(submitCallback)
                    }
                    val onSubmit = submitCallback as Function0<*>
                    impl.end(false)
                    SearchBars.searchField(
                        fieldModifier,
                        focusModifier,
                        lambda2 as TextFieldValue,
                        vm as Function1<*, *>,
                        lambda3 as String,
                        onClear,
                        onSubmit,
                        null,
                        impl,
                        0,
                        128
                    )
                }
            }
            else -> {
                // Delivery map, reached for screenType 10 and any other unmatched value. It reads
                // MapUiState from lambda3 and remembers onConfirm wrapped in LocationLambda. It
                // then passes that with the view model's processIntent, the FocusRequester from vm
                // and the LatLng from lambda6 to MapScreen.content.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val uiState = (lambda3 as ValueState<*>).value as MapUiState
                    val model = lambda2 as DeliveryAddressMapViewModel
                    val onIntent = model::processIntent
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1673132605)
                    val onConfirm = lambda1 as Function0<*>
                    val confirmChanged = impl.changed(onConfirm)
                    var confirmCallback = impl.rememberedValue()
                    if (confirmChanged || confirmCallback === empty) {
                        confirmCallback = LocationLambda(onConfirm, 19)
                        impl.updateRememberedValue(confirmCallback)
                    }
                    val onConfirmClick = confirmCallback as Function0<*>
                    impl.end(false)
                    val location = lambda6 as LatLng
                    MapScreen.content(uiState, onIntent, vm as FocusRequester, location, onConfirmClick, impl, 4488)
                }
            }
        }
    }
}

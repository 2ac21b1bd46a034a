/*
 * Emits one of several Compose UI blocks, chosen by the integer kind: values 0 to 10 each have
 * their own branch, and any other value takes the last branch. The four untyped fields carry
 * whatever objects a kind needs and are cast where they are used, so a kind works only when it was
 * built with the argument types its branch expects. Each branch first checks whether it can skip
 * recomposition. It then builds callbacks, caching wrappers around passed-in functions with
 * rememberedValue and updateRememberedValue so they keep the same identity until the wrapped
 * function changes, and finally calls a screen composable. Groups and nodes opened with
 * startReplaceGroup, startReplaceableGroup and startNode are closed in reverse order before a
 * branch returns, and the composer's slot table depends on that balance.
 */
package app.ui.catalog

import app.account.ui.AccountUiState
import account.DismissLambda
import accountintents.AccountIntentReference
import accountui.AccountComposables
import accountui.GuestComposables
import actions.ActionLambda
import bottomsheet.BottomSheets
import calendar.CalendarModel
import calendar.CalendarMonth
import app.ui.compose.CallbackInvokerLambda
import app.cart2.CartUiState
import cartactions.CartActionLambda
import clicks.ClickLambda
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.com.activity.SplashActivity
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import app.generalcontent.ui.CloseCompareAction
import app.generalcontent.ui.ProductsCompareUiState
import comparelist.CompareScreens
import comparesheet.CompareSheetContent
import composables.ComposableLambdas
import directions.SlideDirection
import dispatch.ViewModelDispatcher
import foundation.MaterializedContent
import graphics.Colors
import input.InputController
import intents.IntentReference
import intents.ItemClickLambda
import kotlin.jvm.internal.Lambda
import layers.AlphaLayerLambda
import layout.Arrangements
import layout.Boxes
import layout.ColumnMeasure
import layoutnodes.LayoutMaterializer
import listing.ListItem
import listutils.CollectionsHelper
import locals.ContentState
import locals.LocalHolder
import locals.LocalValue
import app.ui.content.ItemActionArgs
import material.PickerColors
import material.PickerComposables
import material.PickerFormatter
import material.PickerState
import material.PickerUpdateLambda
import app.ui.content.ScaffoldHolder
import material.SheetState
import material.Typography
import material.TypographyLocals
import messages.Messages
import motion.AnimationSpecs
import motion.FiniteAnimationSpec
import motion.Transition
import motion.TransitionAnimations
import motion.VectorConverters
import app.cysaria.CreateMukkafaActionLambda
import app.cysaria.CreateMukkafaUiState
import app.cysaria.NavigationLambda
import navcontent.NavigationContentLambda
import navigation.Navigator
import node.ComposeNodes
import nodeupdates.KeyHashUpdater
import notification.NotificationUiState
import provided.ProvidedContentLambda
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableIntState
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.SkippableUpdater
import runtime.State
import app.ui3.ComposeHelpers
import sheets.SheetContentLambda
import slides.SlideOffsetLambda
import text.TextStyling
import transitions.EnterTransitionImpl
import transitions.ExitTransitionImpl
import transitions.Slide
import transitions.TransitionData
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.UiModifier
import app.ui.feedback.BaseViewModel

/**
 * Composable content lambda shared by several screens; [kind] selects which content is emitted.
 */
class ScreenContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 10 have their own branch, and every other value
     * falls to the transition-alpha branch at the end.
     */
    @JvmField
    val kind: Int
    /**
     * The four untyped slots below hold different objects per kind: data is a CategoryUiState for
     * kind 0 but a PickerState for kind 7, for example. Every branch casts them, so a mismatched
     * argument fails with ClassCastException only when that kind is composed.
     */
    @JvmField
    val data: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val content: Any?
    @JvmField
    val extra: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) : super(2) {
        // Stores the arguments by position: arg1 goes to data, arg2 to callback, arg3 to content
        // and arg4 to extra.
        this.kind = kind
        this.data = arg1
        this.callback = arg2
        this.content = arg3
        this.extra = arg4
    }

    /**
     * Unlike the general constructor, this one maps its parameters out of order: v2 becomes data,
     * v0 callback, v1 content and v3 extra. Callers passing a MutableState and a BaseViewModel
     * therefore find them in data and extra.
     */
    constructor(v0: Function0<*>, v1: Function0<*>, v2: MutableState<*>, v3: BaseViewModel, kind: Int) : super(2) {
        this.kind = kind
        this.callback = v0
        this.content = v1
        this.data = v2
        this.extra = v3
    }

    /**
     * Called by the Compose runtime with the composer and the change flags. Both arrive untyped
     * and are cast inside each branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, flags: Any?) {
        // Default subtitle text shared across branches. Only kinds 3 and 9 may replace it;
        // otherwise the composables receive an empty string.
        var s = ""
        val start = Alignments.START
        val modifier = EmptyModifier.INSTANCE
        // Sentinel returned by rememberedValue when nothing has been stored in the slot yet. Every
        // remember block below compares against it by identity.
        val empty = Composers.EMPTY
        when (this.kind) {
            0 -> {
                val composer = composerValue as Composer
                // When the masked flag bits equal 2 and the composer reports it is skipping,
                // skipToGroupEnd keeps the previous output instead of recomposing. Every branch
                // opens with this check, using mask 3 instead in kind 4, kind 7 and the default
                // branch.
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val title = e_2.I(composer, 2131951694)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    val composerImpl = composer as ComposerImpl
                    // Copies the body style read from the typography local, with the font size set
                    // to 18 sp and the remaining arguments passed as shown.
                    val style = TextStyling.copyStyle(
                        (composerImpl.consume(typographyLocal) as Typography).body, 0L, ComposeHelpers.sp(18), null,
                        null, 0L, null, 0, 0, 0L, null, null, 16777213
                    )
                    // The category state's checkoutPayload is handed to c_2.a in the position
                    // right after the icon.
                    val count = (this.data as CategoryUiState).checkoutPayload
                    val icon: Int? = 2131231155
                    // The replace group gives the remembered slot below a fixed position;
                    // end(false) closes it before c_2.a is called.
                    composerImpl.startReplaceGroup(-227013637)
                    val function = this.content as Function0<*>
                    val changed = composerImpl.changedInstance(function)
                    var remembered = composerImpl.rememberedValue()
                    // The ActionLambda wrapper is rebuilt only when content is a different
                    // instance than at the last composition, or the slot is still empty, so c_2.a
                    // keeps receiving the same callback object across recompositions.
                    if (changed || remembered === empty) {
                        remembered = ActionLambda(function, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.end(false)
                    // callback and extra are passed straight through, while content goes in
                    // through the remembered wrapper; the composer and the flag integers come
                    // last.
                    c_2.a(
                        null, style, null, icon, count, true, title, this.callback as Function0<*>, onClick,
                        this.extra as Function0<*>, composerImpl, 196608, 5
                    )
                }
            }
            1 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The state is read again after the list call, so both the list and the popup
                    // check use the value current in this composition.
                    val uiState = this.content as State<*>
                    // The IntentReference binds the view model's processIntent, so the list sends
                    // its intents to the model held in data.
                    CompareScreens.ProductsCompareList(
                        uiState.value as ProductsCompareUiState,
                        IntentReference(
                            1, this.data as ProductsCompareViewModel, ProductsCompareViewModel::class.java,
                            "processIntent", "processIntent(Ljava/lang/Object;)V", 0, 7
                        ),
                        composer, 8
                    )
                    val popUpShown = (uiState.value as ProductsCompareUiState).popUpShown
                    // A null popUpShown counts as hidden, and only an explicit true shows the
                    // sheet; popUpShown holding false or null skips the sheet entirely.
                    val shown = if (popUpShown != null) popUpShown.value == true else false
                    if (shown) {
                        val sheetState = this.extra as MutableState<*>
                        val model = this.data as ProductsCompareViewModel
                        // CloseCompareAction gets the sheet state from extra and the model from
                        // data, the same pair that is also handed to CompareSheetContent.
                        val closeAction = CloseCompareAction(sheetState, model, 0)
                        val sheetContent = ComposableLambdas.composableLambda(
                            842529363, composer, CompareSheetContent(uiState as Any, model as Any, sheetState as Any, 4)
                        )
                        // callback must be the SheetState in this kind. The sheet is composed only
                        // while the popup flag is true, so it leaves the composition once the flag
                        // turns false.
                        BottomSheets.bottomSheet(this.callback as SheetState, closeAction, 0L, sheetContent, composer, 3072, 4)
                    }
                }
            }
            2 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // In this kind extra holds the UI state, callback the view model, data the
                    // InputController and content the two-argument navigation function.
                    val uiState = (this.extra as State<*>).value as CreateMukkafaUiState
                    val model = this.callback as CreateMukkafaViewModel
                    val processIntent = IntentReference(
                        1, model, CreateMukkafaViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 9
                    )
                    // The three action wrappers are created again on every composition of this
                    // branch; only the navigation wrapper below is remembered.
                    val firstAction = CreateMukkafaActionLambda(model, 2)
                    val secondAction = CreateMukkafaActionLambda(model, 3)
                    val thirdAction = CreateMukkafaActionLambda(model, 4)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1501572077)
                    val function = this.content as Function2<*, *, *>
                    val changed = composerImpl.changedInstance(function)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === empty) {
                        // NavigationLambda turns the two-argument content function into the
                        // zero-argument callback passed to profileInputScreen. It is remembered,
                        // so it changes only when content does.
                        remembered = NavigationLambda(function, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onNavigate = remembered as Function0<*>
                    composerImpl.end(false)
                    ComposeHelpers.profileInputScreen(
                        uiState, this.data as InputController, processIntent, firstAction, secondAction, thirdAction,
                        onNavigate, composerImpl, 48
                    )
                }
            }
            3 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 3 and 9 emit a column node directly: a top-arranged, start-aligned
                    // measure policy, the current locals and the empty modifier are written to the
                    // node before its children are composed.
                    val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.TOP, start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The compound key hash and local map are captured before startNode, so they
                    // describe this position in the composition and not a child's.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = ComposeNodes.CONSTRUCTOR
                    // The node can be emitted only under an Applier. Otherwise invalidApplier is
                    // called, and the throw after it ends the branch if that call returns.
                    if (composerImpl.applier !is Applier<*>) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and only the updates below run.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, measurePolicy, ComposeNodes.SET_MEASURE_POLICY)
                    RuntimeHelpers.updateNode(composer, localMap, ComposeNodes.SET_LOCAL_MAP)
                    val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materialized, ComposeNodes.SET_MODIFIER)
                    val title = e_2.I(composer, 2131951789)
                    composerImpl.startReplaceGroup(1069348010)
                    val cartState = this.data as State<*>
                    // Only a positive item count produces a subtitle. With itemCount 3, s becomes
                    // e_2.H's result for resource 2131952191 and a one-element array holding 3;
                    // with 0, s stays empty.
                    if ((cartState.value as CartUiState).itemCount > 0) {
                        s = e_2.H(2131952191, arrayOf<Any>((cartState.value as CartUiState).itemCount), composer)
                    }
                    composerImpl.end(false)
                    val startIcon = c_2.y(2131231155, composer, 0)
                    val endIcon = c_2.y(2131231158, composer, 0)
                    // CartActionLambda is built from the cart view model in extra and the cart
                    // state in data on every composition, not remembered.
                    val cartAction = CartActionLambda(9, this.extra as CartViewModel, cartState)
                    composerImpl.startReplaceGroup(1069356371)
                    val function = this.callback as Function0<*>
                    val changed = composerImpl.changedInstance(function)
                    var remembered = composerImpl.rememberedValue()
                    // Each passed-in click function gets its own remembered CallbackInvokerLambda
                    // in its own replace group, so changing one function does not rebuild the
                    // other wrapper.
                    if (changed || remembered === empty) {
                        remembered = CallbackInvokerLambda(function, 24)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onStartClick = remembered as Function0<*>
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1069365303)
                    val function2 = this.content as Function0<*>
                    val changed2 = composerImpl.changedInstance(function2)
                    var remembered2 = composerImpl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = CallbackInvokerLambda(function2, 25)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onEndClick = remembered2 as Function0<*>
                    composerImpl.end(false)
                    Messages.TitledMessage(title, s, startIcon, cartAction, onStartClick, endIcon, onEndClick, composer, 262656, 0)
                    // Closes the column node opened by startNode; the end(false) calls above
                    // closed only the replace groups.
                    composerImpl.end(true)
                }
            }
            4 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Provides data as the value of LocalHolder.LOCAL for the wrapped content, so
                    // everything composed under ProvidedContentLambda reads that value through the
                    // local.
                    RuntimeHelpers.provide(
                        LocalHolder.LOCAL.provides(this.data as LocalValue),
                        ComposableLambdas.composableLambda(
                            935424596, composer,
                            ProvidedContentLambda(
                                this.callback as UiModifier, this.content as ContentState,
                                this.extra as Function2<*, *, *>, 10
                            )
                        ),
                        composer, 56
                    )
                }
            }
            5 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1859158214)
                    // index is counted by hand. The negative check catches Int overflow past
                    // Int.MAX_VALUE items and reports it through throwIndexOverflow.
                    var index = 0
                    // callback holds the list of rows, data the item to highlight, extra the
                    // selected-index state and content the click function.
                    for (item in this.callback as List<*>) {
                        val next = index + 1
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val listItem = item as ListItem
                        val same = listItem == (this.data as ListItem)
                        val selectedIndex = this.extra as MutableIntState
                        // A row is marked selected only when it equals the data item and its
                        // position matches the selected index. For example, data equal to the item
                        // at index 2 with intValue 2 marks that row, but an equal item at index 0
                        // is not marked.
                        val selected = same && index == selectedIndex.intValue
                        // One replace group per row keeps each row's remembered click handler in
                        // its own slot while the list is iterated.
                        composerImpl.startReplaceGroup(-1657492224)
                        val indexChanged = composerImpl.changedInt(index)
                        val function = this.content as Function1<*, *>
                        // The click handler is rebuilt when the row index or the content function
                        // changes, since ItemClickLambda captures both together with the
                        // selected-index state.
                        val changed = indexChanged or composerImpl.changedInstance(function)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = ItemClickLambda(index, function, selectedIndex)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function1<*, *>
                        composerImpl.end(false)
                        AccountComposables.ItemRow(listItem, selected, onClick, composerImpl, 8)
                        index = next
                    }
                    composerImpl.end(false)
                }
            }
            6 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val accountState = this.extra as State<*>
                    // isGuest picks guest content or member content. The two branches open groups
                    // with different keys, so switching between them replaces the subtree instead
                    // of reusing its slots.
                    val isGuest = (accountState.value as AccountUiState).isGuest
                    val function = this.callback as Function2<*, *, *>
                    if (isGuest) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-756705846)
                        val value = accountState.value as AccountUiState
                        // Both branches bind processIntent on the same AccountViewModel. They
                        // differ only in the last constructor argument and in the NavigationLambda
                        // variant wrapped around callback.
                        val processIntent = AccountIntentReference(
                            1, this.data as AccountViewModel, AccountViewModel::class.java, "processIntent",
                            "processIntent(Ljava/lang/Object;)V", 0, 12
                        )
                        composerImpl.startReplaceGroup(-2102615984)
                        val changed = composerImpl.changedInstance(function)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = NavigationLambda(function, 1)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onNavigate = remembered as Function0<*>
                        composerImpl.end(false)
                        GuestComposables.GuestContent(value, processIntent, onNavigate, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-756481623)
                        val value = accountState.value as AccountUiState
                        val processIntent = AccountIntentReference(
                            1, this.data as AccountViewModel, AccountViewModel::class.java, "processIntent",
                            "processIntent(Ljava/lang/Object;)V", 0, 13
                        )
                        composerImpl.startReplaceGroup(-2102608906)
                        val changed = composerImpl.changedInstance(function)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = NavigationLambda(function, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onNavigate = remembered as Function0<*>
                        composerImpl.end(false)
                        AccountComposables.MemberContent(value, processIntent, onNavigate, composerImpl, 0)
                        composerImpl.end(false)
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-2102604450)
                    // Both sheet checks read flags from the latest account state and use the
                    // SheetState held in content.
                    val showSheet = (accountState.value as AccountUiState).showBottomSheet
                    val model = this.data as AccountViewModel
                    if (showSheet) {
                        // DismissLambda variant 0 serves the main sheet and variant 4 the logout
                        // sheet, both on the model from data.
                        val dismiss = DismissLambda(model, 0)
                        val sheetContent = ComposableLambdas.composableLambda(
                            796870559, composerImpl, SheetContentLambda(13, model, accountState)
                        )
                        BottomSheets.bottomSheet(this.content as SheetState, dismiss, 0L, sheetContent, composerImpl, 3072, 4)
                    }
                    composerImpl.end(false)
                    // This check sits outside the replace group closed above, so its bottomSheet
                    // call is not scoped by that group.
                    if ((accountState.value as AccountUiState).showLogoutBottomSheet) {
                        val dismiss = DismissLambda(model, 4)
                        val sheetContent = ComposableLambdas.composableLambda(
                            -1580721312, composerImpl, ComposableContentLambda(model, 19)
                        )
                        BottomSheets.bottomSheet(this.content as SheetState, dismiss, 0L, sheetContent, composerImpl, 3072, 4)
                    }
                }
            }
            7 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val pickerState = this.data as PickerState
                    // selectedDateMillis may be null when nothing is picked. monthStart is the UTC
                    // start time of the month currently displayed.
                    val selectedDate: Long? = pickerState.selectedDateMillis
                    val monthStart = (pickerState.displayedMonth.value as CalendarMonth).startUtcTimeMillis
                    val displayMode = pickerState.displayMode
                    val composerImpl = composer as ComposerImpl
                    // The two updater wrappers take consecutive remembered slots, both keyed on
                    // the picker state; changedInstance is called once per slot.
                    val changed = composerImpl.changedInstance(pickerState)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = PickerUpdateLambda(pickerState, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onDateChange = remembered as Function1<*, *>
                    val changed2 = composerImpl.changedInstance(pickerState)
                    var remembered2 = composerImpl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = PickerUpdateLambda(pickerState, 2)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onMonthChange = remembered2 as Function1<*, *>
                    val colors = this.extra as PickerColors
                    // callback supplies the CalendarModel, content the formatter and extra the
                    // colors. The year range and selectable dates come straight from the picker
                    // state.
                    PickerComposables.HeaderContent(
                        selectedDate, monthStart, displayMode, onDateChange, onMonthChange,
                        this.callback as CalendarModel, pickerState.yearRange, this.content as PickerFormatter,
                        pickerState.selectableDates, colors, composerImpl, 0
                    )
                }
            }
            8 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val color = Colors.BASE
                    // The scaffold gets two composable lambdas: one built from the MutableState in
                    // data, and a content lambda built from the activity, navigator and state held
                    // in callback, content and extra.
                    ScaffoldHolder.scaffold(
                        null, null, null,
                        ComposableLambdas.composableLambda(-1920631401, composer, ItemActionArgs(this.data as MutableState<*>, 3)),
                        null, 0, color, 0L, null,
                        ComposableLambdas.composableLambda(
                            1438988590, composer,
                            NavigationContentLambda(
                                this.callback as SplashActivity, this.content as Navigator, this.extra as State<*>, 4
                            )
                        ),
                        composer, 806882304, 439
                    )
                }
            }
            9 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same column setup as kind 3: top arrangement, start alignment and the empty
                    // modifier are applied to a freshly created or reused node.
                    val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.TOP, start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = ComposeNodes.CONSTRUCTOR
                    if (composerImpl.applier !is Applier<*>) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, measurePolicy, ComposeNodes.SET_MEASURE_POLICY)
                    RuntimeHelpers.updateNode(composer, localMap, ComposeNodes.SET_LOCAL_MAP)
                    val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materialized, ComposeNodes.SET_MODIFIER)
                    val title = e_2.I(composer, 2131952461)
                    val notificationState = this.data as State<*>
                    // unreadCount is a nullable string. countLabel stays empty unless it is
                    // non-empty and its integer value is above zero.
                    val count = (notificationState.value as NotificationUiState).unreadCount
                    val countLabel: String
                    if (count != null && count.length != 0) {
                        val count2 = (notificationState.value as NotificationUiState).unreadCount
                        if ((if (count2 != null) count2.toInt() else 0) > 0) {
                            val count3 = (notificationState.value as NotificationUiState).unreadCount
                            if ((if (count3 != null) count3.toInt() else 0) != 0) {
                                // For a positive count, B_2.s receives a StringBuilder starting
                                // with an opening parenthesis, the unreadCount text and a closing
                                // parenthesis character.
                                countLabel = androidx.fragment.app.B_2.s(
                                    StringBuilder("("),
                                    (notificationState.value as NotificationUiState).unreadCount, ')'
                                )
                            } else {
                                countLabel = ""
                            }
                        } else {
                            countLabel = ""
                        }
                    } else {
                        countLabel = ""
                    }
                    // The same three checks guard s, so it is set from resource 2131951818 only in
                    // the cases where countLabel is also built; a null, empty or zero count leaves
                    // both empty.
                    composerImpl.startReplaceGroup(-759317358)
                    val count4 = (notificationState.value as NotificationUiState).unreadCount
                    if (count4 != null && count4.length != 0) {
                        val count5 = (notificationState.value as NotificationUiState).unreadCount
                        if ((if (count5 != null) count5.toInt() else 0) > 0) {
                            val count6 = (notificationState.value as NotificationUiState).unreadCount
                            if ((if (count6 != null) count6.toInt() else 0) != 0) {
                                s = e_2.I(composer, 2131951818)
                            }
                        }
                    }
                    composerImpl.end(false)
                    val endIcon = c_2.y(2131231158, composer, 0)
                    // ViewModelDispatcher variant 8 on the notification view model in extra is
                    // built on every composition and passed as the start action.
                    val clearAction = ViewModelDispatcher(this.extra as NotificationViewModel, 8)
                    composerImpl.startReplaceGroup(-759302227)
                    val function = this.callback as Function0<*>
                    val changed = composerImpl.changedInstance(function)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === empty) {
                        // ClickLambda variants 27 and 28 wrap callback and content respectively,
                        // each remembered in its own replace group.
                        remembered = ClickLambda(function, 27)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onStartClick = remembered as Function0<*>
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-759300491)
                    val function2 = this.content as Function0<*>
                    val changed2 = composerImpl.changedInstance(function2)
                    var remembered2 = composerImpl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = ClickLambda(function2, 28)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onEndClick = remembered2 as Function0<*>
                    composerImpl.end(false)
                    AccountComposables.EditProductsBottomBar(
                        title, countLabel, s, clearAction, onStartClick, endIcon, onEndClick, composer, 262144, 0
                    )
                    // Closes the column node opened by startNode in this branch.
                    composerImpl.end(true)
                }
            }
            10 -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // data holds the Boolean visibility. The enter slide tweens over 300 ms and
                    // the exit slide over 500 ms, both with zero delay.
                    val visible = (this.data as MutableState<*>).value as Boolean
                    val enterSpec = AnimationSpecs.tween(300, 0, null, 6)
                    val enterSide = SlideDirection.ENTER_SIDE
                    val enterOffset = SlideOffsetLambda(19, enterSide)
                    val enter = EnterTransitionImpl(
                        TransitionData(null, Slide(enterOffset, enterSpec), null, null, false, null, 61)
                    )
                    val exitSpec = AnimationSpecs.tween(500, 0, null, 6)
                    val exitSide = SlideDirection.EXIT_SIDE
                    val exitOffset = SlideOffsetLambda(21, exitSide)
                    // a_2.d receives the visibility, the enter and exit transitions, and a content
                    // lambda built from the MutableState in callback, the navigator in content and
                    // the state in extra.
                    androidx.compose.animation.a_2.d(
                        visible, null, enter,
                        ExitTransitionImpl(TransitionData(null, Slide(exitOffset, exitSpec), null, null, false, null, 61)),
                        null,
                        ComposableLambdas.composableLambda(
                            1114115540, composer,
                            NavigationContentLambda(
                                this.callback as MutableState<*>, this.content as Navigator, this.extra as State<*>, 16
                            )
                        ),
                        composer, 196608, 18
                    )
                }
            }
            else -> {
                val composer = composerValue as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The spec for the current transition segment comes from wrapping callback's
                    // FiniteAnimationSpec in ComposableContentLambda and invoking it with
                    // transition.segment.
                    val specFactory = ComposableContentLambda(this.callback as FiniteAnimationSpec, 25)
                    val converter = VectorConverters.FLOAT
                    // data is the shared Transition, and content is the state value this instance
                    // stands for.
                    val transition = this.data as Transition
                    val current = transition.currentState
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-438678252)
                    // Alpha is 1 when a state equals content and 0 otherwise. With content B,
                    // current state A and target state B, the initial value is 0 and the target 1,
                    // so the animation runs from 0 to 1.
                    val initial = if (current == this.content) 1.0f else 0.0f
                    composerImpl.end(false)
                    val initialValue: Float? = initial
                    val target = transition.targetStateHolder.value
                    composerImpl.startReplaceGroup(-438678252)
                    val targetValue = if (target == this.content) 1.0f else 0.0f
                    composerImpl.end(false)
                    // createAnimation ties the float to the transition, so it follows the
                    // transition's progress between initialValue and targetValue.
                    val animation = TransitionAnimations.createAnimation(
                        transition, initialValue, targetValue,
                        specFactory.invoke(transition.segment, composerImpl, 0) as FiniteAnimationSpec,
                        converter, composerImpl, 0
                    )
                    // The layer lambda is rebuilt only when the animation object changes, so the
                    // modifier passed to the box stays stable across recompositions.
                    val changed = composerImpl.changedInstance(animation)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = AlphaLayerLambda(animation, 11)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, remembered as Function1<*, *>)
                    composerImpl.startReplaceableGroup(733328855)
                    // A box measure policy aligned to the top start is remembered for the node
                    // emitted below.
                    val boxPolicy = Boxes.rememberMeasurePolicy(Alignments.TOP_START, false, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val factory = ComposeNodes.CONSTRUCTOR
                    // The materializer is built from the modifier carrying the remembered layer
                    // lambda and is applied through MaterializedContent.compose before the content
                    // runs.
                    val materializer = LayoutMaterializer.materializerOf(layerModifier)
                    if (composerImpl.applier !is Applier<*>) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.updateNode(composerImpl, boxPolicy, ComposeNodes.SET_MEASURE_POLICY)
                    RuntimeHelpers.updateNode(composerImpl, localMap, ComposeNodes.SET_LOCAL_MAP)
                    val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    MaterializedContent.compose(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // Box content receives the target state this lambda was created for
                    (this.extra as Function3<Any?, Any?, Any?, Any?>).invoke(this.content, composerImpl, 0)
                    // These closing calls must mirror the opens above, with end(true) closing the
                    // node from startNode; adding or dropping one leaves the composer's groups
                    // unbalanced.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
            }
        }
    }
}

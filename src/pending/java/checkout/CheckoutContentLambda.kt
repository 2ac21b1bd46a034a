/*
 * Builds screen content for three cases in one callable class: the checkout body, the payment web
 * view body, and a card with a title, a message and buttons. Each public constructor fixes kind
 * and packs its arguments into the same generic fields, and invoke casts those fields back to the
 * types that constructor stored, so what a field holds depends on kind. For kinds 0 and 1 the
 * scope argument is padding handed to the content call, and a bottom sheet is added only while the
 * dialog state holds true. Kind 2 lays out a column with the title, the message and a row of
 * buttons. The caller passes the composer and an integer of change flags as the second and third
 * arguments.
 */
package checkout

import J.D0_2
import app.ui.content.L3_2
import app.ui.content.b5_2
import bottomsheet.AppBottomSheetKt
import button.AppButtonKt
import callbacks.ActionCallback
import checkoutcontent.CheckoutContentKt
import clickcallbacks.ClickCallback
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import composelambdas.ComposableContentLambda
import contentlambdas.SheetContentLambda
import dialogcallbacks.DialogStateCallback
import e0.e1_2
import paymentcontent.PaymentWebViewContentKt
import paymentstate.PaymentWebViewState
import snackbar.AppSnackbarKt
import snackbar.SnackbarMessage
import statecallbacks.StateCallback
import app.text.AppColors
import app.text.AppTypography

/**
 * Composable content lambdas that share one class; [kind] selects which one runs:
 * 0 is the checkout scaffold content, 1 the payment web view scaffold content,
 * and 2 the body of a card with a title, a message and up to two buttons.
 */
class CheckoutContentLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val detail: Any?,
    val action: Function0<*>,
    val option: Any?,
    val anchor: Any?,
    val source: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Kind 0 layout: subject holds the view model, detail the focus requester, option the dialog
     * state, anchor the sheet state and source the UI state holder. invoke reads them back with
     * exactly these casts, so reordering the arguments here fails at runtime with a
     * ClassCastException.
     */
    constructor(
        model: CheckoutViewModel,
        focusRequester: v0.r_2,
        action: Function0<*>,
        dialogState: e0.e0_2,
        sheetState: L3_2,
        uiState: e0.e0_2,
    ) : this(0, model, focusRequester, action, dialogState, sheetState, uiState)

    /**
     * Kind 2 layout: subject is the title, detail the message, action the primary click, option
     * the primary label, anchor the secondary label and source the secondary click. primaryLabel
     * may be null.
     */
    constructor(
        title: String,
        message: String,
        primaryLabel: String?,
        onPrimary: Function0<*>,
        secondaryLabel: String,
        onSecondary: Function0<*>,
    ) : this(2, title, message, onPrimary, primaryLabel, secondaryLabel, onSecondary)

    /**
     * Kind 1 fills the same field slots as kind 0 but puts a PaymentWebViewViewModel in subject.
     * Its parameter order differs from the kind 0 constructor, but the stored order is the same.
     */
    constructor(
        focusRequester: v0.r_2,
        model: PaymentWebViewViewModel,
        dialogState: e0.e0_2,
        sheetState: L3_2,
        uiState: e0.e0_2,
        action: Function0<*>,
    ) : this(1, model, focusRequester, action, dialogState, sheetState, uiState)

    /**
     * The three arguments are untyped, so each branch casts them, and an argument of the wrong
     * type fails at its cast.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val innerPadding = scope as J.w0_2
                val composer = composerArg as e0.o_2
                var changed = (changedArg as Number).toInt()
                // When the flag bits 0xe are clear, they are filled from g(innerPadding): 4 if it
                // returns true, 2 otherwise. For example, changedArg 16 becomes 18 when g is false
                // and 20 when it is true.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as e0.s_2).g(innerPadding)) 4 else 2)
                }
                // The value 18 masked with 0x5b is still 18, so if F() is also true only U() runs
                // and no content is built. The value 20 masks to 16 and takes the else branch.
                if ((changed and 0x5b) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val uiStateHolder = source as e1_2
                    val uiState = uiStateHolder.value as CheckoutUiState
                    val model = subject as CheckoutViewModel
                    // processIntent is passed as a bound reference, so every intent raised by the
                    // content reaches this same model.
                    val processIntent = model::processIntent
                    val dialogState = option as e0.e0_2
                    // Four CheckoutDialogAction objects share model and dialogState and differ
                    // only in their index, 0 to 3. The fourth is built after the back callback but
                    // still goes into its own argument slot.
                    val firstAction = CheckoutDialogAction(model, dialogState, 0)
                    val secondAction = CheckoutDialogAction(model, dialogState, 1)
                    val thirdAction = CheckoutDialogAction(model, dialogState, 2)
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(-1271680692)
                    val onAction = action
                    val actionChanged = composerImpl.g(onAction)
                    var rememberedAction = composerImpl.P()
                    val empty = e0.n_2.a
                    // The back callback is rebuilt and stored with l0 when g reports a different
                    // action or when P() returns the sentinel e0.n_2.a. Otherwise the
                    // ActionCallback returned by P() is reused.
                    if (actionChanged || rememberedAction === empty) {
                        rememberedAction = ActionCallback(onAction, 5)
                        composerImpl.l0(rememberedAction)
                    }
                    val onBack = rememberedAction as Function0<*>
                    composerImpl.r(false)
                    val fourthAction = CheckoutDialogAction(model, dialogState, 3)
                    val modelAction = CheckoutModelAction(model, 0)
                    val focusRequester = detail as v0.r_2
                    // Only the 0xe bits of changed are forwarded, ORed with 0x1c0. For example,
                    // changed 20 gives 4, then 4 or 0x1c0 = 0x1c4 (452).
                    CheckoutContentKt.CheckoutContent(
                        innerPadding, uiState, focusRequester, processIntent, firstAction, secondAction,
                        thirdAction, onBack, fourthAction, modelAction, composerImpl, (changed and 0xe) or 0x1c0
                    )
                    // This b0 and the r(false) after the if block run on both paths, so the calls
                    // around the optional sheet stay paired whether or not dialogState is true.
                    composerImpl.b0(-1271648772)
                    if (dialogState.value as Boolean) {
                        composerImpl.b0(-1271659808)
                        var rememberedDismiss = composerImpl.P()
                        // Unlike the back callback, the dismiss callback is only created when P()
                        // returns the sentinel. It is never rebuilt on a change check.
                        if (rememberedDismiss === empty) {
                            rememberedDismiss = StateCallback(dialogState, 19)
                            composerImpl.l0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composerImpl.r(false)
                        // The sheet body receives the UI state holder itself rather than its
                        // current value, together with model and dialogState.
                        val sheetContent = m0.b_2.c(
                            1873901085, composerImpl,
                            ComposableContentLambda(uiStateHolder, model, dialogState, 25)
                        )
                        // anchor holds the sheet state given to the constructor, and the bottom
                        // sheet is emitted only while dialogState.value is true.
                        AppBottomSheetKt.AppBottomSheet(anchor as L3_2, onDismiss, 0L, sheetContent, composerImpl, 3120, 4)
                    }
                    composerImpl.r(false)
                    // The snackbar is emitted on every pass through this branch, after the
                    // optional sheet. It reads the current snackbarState value and gets
                    // model::dismissSnackbar as its callback.
                    AppSnackbarKt.AppSnackbar(
                        model.snackbarState.value as SnackbarMessage,
                        model::dismissSnackbar, null, composerImpl, 8, 4
                    )
                }
            }
            // Kind 1 handles the flags the same way as kind 0, but forwards the 0xe bits ORed with
            // 0x180. For example, changed 18 with F() false forwards 2 or 0x180 = 0x182 (386).
            1 -> {
                val innerPadding = scope as J.w0_2
                val composer = composerArg as e0.o_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as e0.s_2).g(innerPadding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val state = (source as e1_2).value as PaymentWebViewState
                    val model = subject as PaymentWebViewViewModel
                    val processIntent = model::processIntent
                    PaymentWebViewContentKt.PaymentWebViewContent(
                        innerPadding, state, detail as v0.r_2, processIntent, composer, (changed and 0xe) or 0x180
                    )
                    // The sheet here wraps action in SheetContentLambda instead of the view model,
                    // so the sheet body works through the callback the constructor received last.
                    val dialogState = option as e0.e0_2
                    if (dialogState.value as Boolean) {
                        val composerImpl = composer as e0.s_2
                        composerImpl.b0(1614080634)
                        var rememberedDismiss = composerImpl.P()
                        if (rememberedDismiss === e0.n_2.a) {
                            // The dismiss callback is created only when P() returns the sentinel,
                            // and it is then stored with l0.
                            rememberedDismiss = DialogStateCallback(dialogState, 11)
                            composerImpl.l0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composerImpl.r(false)
                        val sheetContent = m0.b_2.c(464173078, composerImpl, SheetContentLambda(14, action, dialogState))
                        AppBottomSheetKt.AppBottomSheet(anchor as L3_2, onDismiss, 0L, sheetContent, composerImpl, 3120, 4)
                    }
                }
            }
            else -> {
                // Kind 2 makes no g() check on its scope, and its flag test compares against mask
                // 0x51 and 16 instead of 0x5b and 18.
                val cardScope = scope as J.A_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val modifier = q0.m.a
                    // The column modifier takes d(modifier, 1.0f) and then applies a_2.m with
                    // spacing 16.
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, spacing)
                    val columnPolicy = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                    val composerImpl = composer as e0.s_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = q0.a_2.c(composer, paddedModifier)
                    val nodeFactory = P0.k_2.b
                    // hasApplier is computed once and reused for the row below. If composerImpl.a
                    // is not an e0.f_2, e0.e_2.y() runs and a NullPointerException ends the call
                    // before any node is made.
                    val hasApplier = composerImpl.a is e0.f_2
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    // When O is true a node is made from nodeFactory with m. Otherwise o0() is
                    // called, and the setters that follow run in both cases.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = P0.k_2.g
                    // The measure policy, locals, key hash and modifier are applied through the
                    // P0.k_2 setters in that order, and the row below repeats the same sequence.
                    e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = P0.k_2.f
                    e0.e_2.I(composer, columnLocals, setLocals)
                    val setKeyHash = P0.k_2.j
                    // The key hash setter runs only when O is true or P() differs from
                    // columnKeyHash.
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        W3.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.e_2.I(composer, columnModifier, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val headingStyle = AppTypography.headingStyle
                    val textColor = AppColors.textColor
                    // The title style copies headingStyle with textColor. The title text is
                    // subject, which may be null, and it goes to b5_2.b.
                    val titleStyle = Y0.O_2.a(
                        headingStyle, textColor, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214
                    )
                    b5_2.b(
                        subject as String?, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 48, 0, 65532
                    )
                    // q receives spacing 16 as its second value for the message, and the result is
                    // stretched with d(…, 1.0f).
                    val messageModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
                    )
                    // The message style uses bodyStyle, the same textColor, and I6.i_2.D(16) as
                    // its third value.
                    val messageStyle = Y0.O_2.a(
                        AppTypography.bodyStyle, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, 0L, null,
                        null, 16777212
                    )
                    b5_2.b(
                        detail as String?, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, messageStyle, composer, 48, 0, 65532
                    )
                    // The button row gets d(modifier, 1.0f), with 24 as the second value of q,
                    // where the message used 16.
                    val rowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 0.0f, 24f, 0.0f, 0.0f, 13
                    )
                    // rowPolicy comes from D0_2.b with J.m.b and q0.b_2.l, while the column used
                    // J.y_2.a with J.m.c and q0.b_2.m.
                    val rowPolicy = D0_2.b(J.m.b, q0.b_2.l, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = q0.a_2.c(composer, rowModifier)
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                    e0.e_2.I(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composer, rowMaterialized, setModifier)
                    // This b0 and the r(false) after the if block surround the optional primary
                    // button, so they stay paired whether or not the button is emitted.
                    composerImpl.b0(1038314618)
                    val empty = e0.n_2.a
                    val primaryLabel = option as String?
                    // The first button is only shown when it has a label
                    if (primaryLabel != null && !Pg.j_2.Y(primaryLabel)) {
                        // The primary button modifier is d_2.x applied to the base modifier,
                        // followed by d_2.f with 40.
                        val primaryModifier = androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.x(modifier), 40f
                        )
                        composerImpl.b0(1038322747)
                        val onPrimary = action
                        val primaryChanged = composerImpl.g(onPrimary)
                        var rememberedPrimary = composerImpl.P()
                        // The ClickCallback wraps onPrimary with index 2. It is rebuilt when g
                        // reports a different onPrimary or when P() returns the sentinel.
                        if (primaryChanged || rememberedPrimary === empty) {
                            rememberedPrimary = ClickCallback(onPrimary, 2)
                            composerImpl.l0(rememberedPrimary)
                        }
                        val onPrimaryClick = rememberedPrimary as Function0<*>
                        composerImpl.r(false)
                        AppButtonKt.AppButton(
                            primaryModifier, 0L, 0L, primaryLabel, null, false, null, onPrimaryClick, composer, 6, 118
                        )
                    }
                    composerImpl.r(false)
                    // The secondary button is emitted on every pass, even when anchor is null. Its
                    // modifier passes spacing 16 as the first value of q before the same x and
                    // f(40) steps.
                    val secondaryModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.x(
                            androidx.compose.foundation.layout.a_2.q(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                        ), 40f
                    )
                    composerImpl.b0(1038334451)
                    // onSecondary is cast as nullable, so a null source still reaches
                    // ClickCallback with index 3.
                    val onSecondary = source as Function0<*>?
                    val secondaryChanged = composerImpl.g(onSecondary)
                    var rememberedSecondary = composerImpl.P()
                    if (secondaryChanged || rememberedSecondary === empty) {
                        rememberedSecondary = ClickCallback(onSecondary, 3)
                        composerImpl.l0(rememberedSecondary)
                    }
                    val onSecondaryClick = rememberedSecondary as Function0<*>
                    composerImpl.r(false)
                    // The label comes from anchor, which holds the secondaryLabel constructor
                    // argument.
                    AppButtonKt.AppButton(
                        secondaryModifier, 0L, 0L, anchor as String?, null, false, null, onSecondaryClick, composer,
                        6, 118
                    )
                    // Two r(true) calls end the block, one after the row content and one after the
                    // column content, mirroring the two node sequences opened with f0().
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
        }
    }
}

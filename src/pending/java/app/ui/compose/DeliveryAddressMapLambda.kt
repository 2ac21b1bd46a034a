/*
 * Renders one of two composable bodies chosen by kind. Kinds 0 and 1 build a label from the text
 * plus an optional "*" suffix and draw it with b5_2.c. Kind 2 prepares confirm and dismiss
 * callbacks and shows CountryPickerScreens.CountryPickerContent with the current delivery address
 * state. Which constructor is used decides what each field holds, and invoke runs the shared skip
 * check before it dispatches on kind.
 */
package app.ui.compose

import amazon.billing.CountryPickerScreens
import amazon.billing.InvokeActionLambda
import app.address.DeliveryAddressUiState
import app.misc.LambdaFunction
import app.text.AppColors
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import d1.z_2
import e0.e0_2
import e0.e1_2
import kotlin.jvm.internal.Lambda
import x0.x_2
import Y0.H_2
import Y0.O_2
import app.ui.content.b5_2

class DeliveryAddressMapLambda : Lambda<Unit>, Function2<e0.o_2, Int, Unit> {
    /**
     * Kind 0 runs invokeKind0 and kind 1 runs invokeKind1; any other value, including the 2 that
     * constructor B always sets, runs invokeKind2.
     */
    val kind: Int
    // Kinds 0 and 1: first = text, second = text that hides the label while it is set,
    // owner = text style, masked = append "*" to the label.
    // Kind 2: first = confirm callback, second = UI state holder, owner = view model.
    val first: Any?
    val second: Any?
    val owner: Any?
    val masked: Boolean

    // --- Constructor A: kinds 0 & 1 — conditional text display ---
    constructor(
        text: String?,
        payload: String?,
        style: O_2?,
        isEnabled: Boolean,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = text
        this.second = payload
        this.owner = style
        this.masked = isEnabled
    }

    // --- Constructor B: kind 2 — CountryPicker dispatch ---
    constructor(
        marker: Boolean,
        onConfirm: Function0<*>?,
        uiState: e0_2<*>?,
        viewModel: DeliveryAddressMapViewModel?
    ) : super(2) {
        // Here marker lands in masked and is later passed straight to CountryPickerContent rather
        // than deciding a "*" suffix.
        this.kind = 2
        this.masked = marker
        this.first = onConfirm
        this.second = uiState
        this.owner = viewModel
    }

    /**
     * With changed 2 or 6, changed and 0xb gives 2, so F() is consulted; with changed 4 it gives
     * 0, so the kind body always runs.
     */
    override fun invoke(composer: e0.o_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
            (composer as e0.s_2).U()
            return
        }
        when (kind) {
            0 -> invokeKind0(composer)
            1 -> invokeKind1(composer)
            else -> invokeKind2(composer)
        }
    }

    // ── kind 0: label text with a styled "*" suffix when masked ─────────────

    private fun invokeKind0(composer: e0.o_2) {
        // Nothing is drawn when Pg.j_2.Y reports true for the text or when second holds any
        // non-null string, so text "Name" with second "x" shows nothing.
        val text = first as String?
        if (Pg.j_2.Y(text) || (second as String?) != null) return

        val builder = Y0.d_2()
        builder.d(text)

        // The value from h is handed to f in the finally block, so f runs even if the append
        // throws; with masked false an empty string is appended.
        val boldIndex = builder.h(
            H_2(x_2.f, I6.i_2.D(14), z_2.d, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
        )
        try {
            builder.d(if (masked) "*" else "")
        } finally {
            builder.f(boldIndex)
        }

        b5_2.c(
            builder.i(), null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, owner as O_2?, null, composer, 0, 0, 393210
        )
    }

    // ── kind 1: same display as kind 0 ──────────────────────────────────────

    private fun invokeKind1(composer: e0.o_2) {
        // Mirrors invokeKind0 step for step, so any change there must be repeated here.
        val text = first as String?
        if (Pg.j_2.Y(text) || (second as String?) != null) return

        val builder = Y0.d_2()
        builder.d(text)

        val boldIndex = builder.h(
            H_2(x_2.f, I6.i_2.D(14), z_2.d, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
        )
        try {
            builder.d(if (masked) "*" else "")
        } finally {
            builder.f(boldIndex)
        }

        b5_2.c(
            builder.i(), null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, owner as O_2?, null, composer, 0, 0, 393210
        )
    }

    // ── kind 2: CountryPickerScreens content ────────────────────────────────

    private fun invokeKind2(composer: e0.o_2) {
        val state = (second as e1_2<*>).value as DeliveryAddressUiState?
        val composerImpl = composer as e0.s_2
        composerImpl.b0(1673119855)
        val triggerCascade = first as Function0<*>?

        // Reuses the remembered confirm wrapper until the callback changes.
        val callbackChanged = composerImpl.g(triggerCascade)
        // A new InvokeActionLambda of kind 18 is made and passed to l0 when g reports a change or
        // P() returns e0.n_2.a; otherwise the object from P() becomes onConfirm.
        var remembered = composerImpl.P()
        if (callbackChanged || remembered === e0.n_2.a) {
            remembered = InvokeActionLambda(triggerCascade, 18)
            composerImpl.l0(remembered)
        }
        val onConfirm = remembered as Function0<*>?
        composerImpl.r(false)

        // Unlike onConfirm, the dismiss callback is rebuilt with kind 20 on every call.
        val onDismiss = LambdaFunction(owner as DeliveryAddressMapViewModel?, 20)

        CountryPickerScreens.CountryPickerContent(state, masked, onConfirm, onDismiss, composerImpl, 8)
    }
}

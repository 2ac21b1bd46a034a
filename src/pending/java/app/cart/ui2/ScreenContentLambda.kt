/*
 * Picks at construction which bottom sheet a composable call draws. The list-first constructor
 * sets kind 0 and renders CartBottomSheet with the cart items. The callback-first constructor sets
 * kind 1 and renders UiHelpers.LanguageSelectionSheet with the account state. Fields are stored
 * untyped and cast back in invoke, so each kind depends on the types its own constructor accepted.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import app.account.ui.AccountUiState
import app.model.CartProductModel
import app.ui3.CartBottomSheet
import app.ui.util.UiHelpers

class ScreenContentLambda {

    private val kind: Int
    private val state: Any?
    private val onChange: (Any?) -> Unit
    private val onDismiss: () -> Unit
    private val onConfirm: () -> Unit
    /**
     * Holds a two-argument function for kind 0 and a no-argument function for kind 1; the casts in
     * invoke follow that split.
     */
    private val content: Any?
    private val enabled: Boolean
    private val readOnly: Boolean
    private val flags: Int

    constructor(
        list: List<CartProductModel>,
        onChange: (Any?) -> Unit,
        content: (Any?, Any?) -> Unit,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        flags: Int
    ) {
        this.kind = 0
        this.state = list
        this.onChange = onChange
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.content = content
        this.enabled = enabled
        this.readOnly = readOnly
        this.flags = flags
    }

    constructor(
        onChange: (Any?) -> Unit,
        state: AccountUiState,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        content: () -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        flags: Int
    ) {
        this.kind = 1
        this.state = state
        this.onChange = onChange
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.content = content
        this.enabled = enabled
        this.readOnly = readOnly
        this.flags = flags
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // enabled and readOnly pass through unchanged to both sheets.
                CartBottomSheet(
                    state = state as List<CartProductModel>,
                    onChange = onChange,
                    content = content as (Any?, Any?) -> Unit,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    enabled = enabled,
                    readOnly = readOnly
                )
            }

            else -> {
                // The onChange callback given to the second constructor is passed on as showSheet.
                UiHelpers.LanguageSelectionSheet(
                    showSheet = onChange,
                    state = state as AccountUiState,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    content = content as () -> Unit,
                    enabled = enabled,
                    readOnly = readOnly
                )
            }
        }
    }
}

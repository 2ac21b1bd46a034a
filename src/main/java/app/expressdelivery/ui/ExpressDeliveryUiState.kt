/*
 * Holds the immutable state of the express delivery screen, so a new state comes from copy(); the
 * instruction is kept both as a TextFieldValue and as plain text, and isLoading is false unless
 * given.
 */
package app.expressdelivery.ui

import app.delivery.ExpressDeliveryDetailModel
import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue

public data class ExpressDeliveryUiState(
    val contentViewState: LoadStatus,
    val expressDeliveryDetails: ExpressDeliveryDetailModel,
    val deliveryInstruction: TextFieldValue,
    val deliveryInstructionText: String,
    val showInstructionBottomSheet: Boolean,
    val isLoading: Boolean = false,
)

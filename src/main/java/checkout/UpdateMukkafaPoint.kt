package checkout

import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * Wraps the entered Mukkafa point text value as a checkout action.
 */
data class UpdateMukkafaPoint(val point: TextValue) : CheckoutAction()

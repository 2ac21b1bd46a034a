/*
 * Passes text-field edits to PickupPersonDetailsViewModel as update intents, dropping any edit
 * whose text exceeds its limit. Kind 0 sends name updates and kind 1 mobile updates, both capped
 * at 50 characters, so a 51-character entry is ignored. Other kinds send dial-code updates capped
 * at PaymentConstants.maxPhoneDigits.
 */
package app.cart.ui2

import pickup.UpdateDialCodeIntent
import pickup.UpdateMobileIntent
import pickup.UpdateNameIntent
import app.payment.config.PaymentConstants
import app.ui.textfield.TextValue
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

class TextLimitLambda(
    private val viewModel: PickupPersonDetailsViewModel,
    private val kind: Int
) : (TextValue) -> Unit {

    override fun invoke(textValue: TextValue) {
        when (kind) {
            0 -> {
                if (textValue.value.text.length <= 50) {
                    viewModel.processIntent(UpdateNameIntent(textValue))
                }
            }

            1 -> {
                if (textValue.value.text.length <= 50) {
                    viewModel.processIntent(UpdateMobileIntent(textValue))
                }
            }

            else -> {
                if (textValue.value.text.length <= PaymentConstants.maxPhoneDigits) {
                    viewModel.processIntent(UpdateDialCodeIntent(textValue))
                }
            }
        }
    }
}

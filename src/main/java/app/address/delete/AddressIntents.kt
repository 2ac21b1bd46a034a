package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.AddressSelectorKind
import app.checkout.model.AddressType
import app.checkout.model.DisplayText

/** A city picked from the city sheet ([value] null clears the choice). */
data class ScreenAction(val value: DisplayText?) : AddressAction()

/** The form's save button: a new address (id "0") is created, any other id is updated. */
object SubmitAddress : AddressAction()

/** The delete button of the delete sheet: the address of this screen is deleted. */
object CloseScreen : AddressAction()

/** Events of the address form for its screen. */
sealed class DeleteAddressAction {
    /** The address was saved (and made the default when asked): the form closes. */
    object Error : DeleteAddressAction()
}

/** The address was deleted: the screen goes back to the saved addresses. */
object AddressDeleted

// The view model reads the intents' values under these names.
val UpdateFirstName.value: TextFieldValue get() = firstName
val UpdateLastName.value: TextFieldValue get() = lastName
val UpdatePhoneNumber.value: TextFieldValue get() = mobile
val UpdateEmailAddress.value: TextFieldValue get() = email
val UpdateStreet.value: TextFieldValue get() = street
val UpdateAdditionalInstructions.value: TextFieldValue get() = additionalInstructions
val UpdateAddressType.type: AddressType get() = addressType
val UpdateBottomSheetType.type: AddressSelectorKind get() = bottomSheetType

/*
 * Holds what the registration form shows: field contents as CardField values, date-picker mode and
 * visibility, membership answers, password visibility, terms acceptance, loading and guest flags,
 * and the active bottom sheet.
 */
package app.input2

import app.auth.model.BottomSheetContent
import app.common.CardField
import app.model.YesNo
import app.navigation.DateFieldMode

/**
 * Only dialCode and membershipStatus may be null, and as a data class it compares all 22
 * properties and supports copy with single fields changed.
 */
data class RegistrationUiState(
    val dialCode: String?,
    val firstName: CardField,
    val lastName: CardField,
    val mobileNumber: CardField,
    val emailAddress: CardField,
    val password: CardField,
    val membershipId: CardField,
    val dob: CardField,
    val weddingAnniversary: CardField,
    val pickFrom: DateFieldMode,
    val showDatePicker: Boolean,
    val dateFocused: Boolean,
    val membershipStatus: YesNo?,
    val membershipStatusState: Boolean,
    val passwordVisible: Boolean,
    val isNeedMukhafaMemberShip: Boolean,
    val isAcceptTC: Boolean,
    val loading: Boolean,
    val isGuest: Boolean,
    val isMobileArg: Boolean,
    val isEmailArg: Boolean,
    val bottomSheetContent: BottomSheetContent
)

/*
 * Holds an immutable snapshot of the profile form: a card field per input, date picker mode and
 * visibility, membership and consent flags, load status, and per-field edit locks.
 */
package app.profile.form

import app.common.CardField
import app.model.YesNo
import app.navigation.DateFieldMode
import status.LoadStatus

/**
 * As a data class it gets copy() and field-wise equality, so changing one field means building a
 * new instance.
 */
data class ProfileUiState(
    val dialCode: String?,
    val firstName: CardField,
    val lastName: CardField,
    val mobileNumber: CardField,
    val emailAddress: CardField,
    val membershipId: CardField,
    val dob: CardField,
    val weddingAnniversary: CardField,
    val gender: Int,
    val pickFrom: DateFieldMode,
    val showDatePicker: Boolean,
    val dateFocused: Boolean,
    val membershipStatus: YesNo?,
    val membershipStatusState: Boolean,
    val passwordVisible: Boolean,
    val isNeedMukhafaMemberShip: Boolean,
    val isAcceptTC: Boolean,
    val loading: Boolean,
    val isEnable: Boolean,
    val contentViewState: LoadStatus,
    val isEmailNotEditable: Boolean,
    val isMobileNotEditable: Boolean,
    val isWeddingAnniversaryNotEditable: Boolean,
    val isDobNotEditable: Boolean,
)

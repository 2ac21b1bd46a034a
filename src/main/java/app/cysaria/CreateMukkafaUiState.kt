package app.cysaria

import app.common.CardField
import app.common.CardField as ErrorHandler
import app.model.Gender
import app.navigation.DateFieldMode
import status.LoadStatus as ContentState

/**
 * UI state for the CreateMukkafa screen.
 */
data class CreateMukkafaUiState(
    val contentViewState: ContentState,
    val weddingAnniversary: CardField,
    val pickFrom: DateFieldMode,
    val showDatePicker: Boolean,
    val dateFocused: Boolean,
    val dob: CardField,
    val gender: ErrorHandler,
    val genderStatus: Gender?,
    val genderStatusState: Boolean,
    val showBottomSheet: Boolean,
    val isValid: Boolean,
    val userId: Int?,
    val mobileNumber: String
) {
    /** The empty form: both dates checked as dates, nothing chosen yet. */
    constructor() : this(
        ContentState.Idle, CardField(11), DateFieldMode.HIDE, false, false, CardField(11), ErrorHandler(), null, false,
        false, false, null, ""
    )
}

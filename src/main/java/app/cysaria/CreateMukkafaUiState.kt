package app.cysaria

import app.common.CardField
import app.form.ErrorHandler
import app.model.Gender
import app.navigation.DateFieldMode
import com.bumptech.glide.ContentState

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
)

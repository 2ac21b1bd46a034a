/*
 * Collects the customer flow and copies each successful customer into the profile view model. It
 * stores the initial names and gender, fills the text fields, and sets the editability flags from
 * which fields are blank. Because collection uses collectLatest, a new emission cancels any
 * unfinished handling of the previous one. The gender and membership status are written last, so
 * they only land once every field above has been filled.
 */
package account.presentation.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import app.model.CustomerModel

class ProfileLoader(private val viewModel: ProfileViewModel) {

    /**
     * Suspends for as long as the customer flow keeps emitting, and each success rewrites the same
     * state.
     */
    suspend fun load() {
        val customerFlow = viewModel.accountUseCase.getCustomer.createFlow()
        customerFlow.collectLatest { result ->
            when (result) {
                is FlowError -> TODO()
                is FlowSuccess<*> -> (result.data as CustomerModel).let {
                    // The raw values are kept as they arrive, so a null name stays null here even
                    // though the text field gets an empty string.
                    viewModel.initialFirstName = it.firstName
                    viewModel.initialLastName = it.lastName
                    viewModel.initialGender = it.gender
                    LoggerHolder.logger.d("gender remote" + viewModel.initialGender.toString())

                    // A present email is filled in and locked. A null or blank one only unlocks
                    // the field, and whatever text the field already held is not cleared.
                    if (it.email.isNullOrBlank()) {
                        viewModel.uiState.update { state -> state.copy(isEmailNotEditable = false) }
                    } else {
                        // The field holders inside the current state value are set directly, while
                        // the flags go through update, which replaces the state atomically.
                        viewModel.uiState.value.emailAddress.setValue(TextFieldValue(it.email))
                        viewModel.uiState.update { state -> state.copy(isEmailNotEditable = true) }
                    }
                    // Null names and a null member id become empty strings, so the fields always
                    // receive text.
                    viewModel.uiState.value.firstName.setValue(TextFieldValue(it.firstName ?: ""))
                    viewModel.uiState.value.lastName.setValue(TextFieldValue(it.lastName ?: ""))
                    viewModel.uiState.value.membershipId.setValue(TextFieldValue(it.caldezaMemberId ?: ""))

                    // With no mobile number, isEnable becomes false and the mobile field keeps its
                    // earlier text.
                    if (it.mobileNumber.isNullOrBlank()) {
                        viewModel.uiState.update { state -> state.copy(isEnable = false) }
                    } else {
                        // Strip the country code from full-length numbers
                        if (it.mobileNumber.length > 8) {
                            viewModel.uiState.value.mobileNumber.setValue(TextFieldValue(
                                it.mobileNumber.replace(
                                    "+974",
                                    "",
                                )
                            ))
                        } else {
                            viewModel.uiState.value.mobileNumber.setValue(
                                TextFieldValue(it.mobileNumber))
                        }
                        viewModel.uiState.update { state -> state.copy(isEnable = true) }
                    }

                    // A present date of birth is shown and locked; a blank one stays editable.
                    if (it.dateOfBirth.isNullOrBlank()) {
                        viewModel.uiState.update { state -> state.copy(isDobNotEditable = false) }
                    } else {
                        viewModel.uiState.value.dob.setValue(TextFieldValue(it.dateOfBirth))
                        viewModel.uiState.update { state -> state.copy(isDobNotEditable = true) }
                    }
                    // This follows the same rule as the date of birth: a present anniversary is
                    // shown and locked, and a blank one stays editable.
                    if (it.weddingAnniversaryDate.isNullOrBlank()) {
                        viewModel.uiState.update { state ->
                            state.copy(
                                isWeddingAnniversaryNotEditable = false
                            )
                        }
                    } else {
                        viewModel.uiState.value.weddingAnniversary.setValue(
                            TextFieldValue(it.weddingAnniversaryDate))
                        viewModel.uiState.update { state ->
                            state.copy(
                                isWeddingAnniversaryNotEditable = true
                            )
                        }
                    }

                    // gender falls back to 0 when it is null; the membership status is set only
                    // after all the field writes above.
                    viewModel.uiState.update { state ->
                        state.copy(
                            gender = it.gender ?: 0,
                            membershipStatusState = true
                        )
                    }
                }
            }
        }
    }
}

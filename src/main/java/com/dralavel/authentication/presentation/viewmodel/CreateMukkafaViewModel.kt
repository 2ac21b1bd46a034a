/*
 * Holds the profile form state and keeps its submit flag in step with the date of birth, wedding
 * anniversary and gender fields. A merged collector picks up date edits from the state and feeds
 * them back into handleIntent as update intents. Each field change validates the field and then
 * calls updateSubmitEnabled, which folds the three checks into isValid. Sheet and calendar intents
 * flip state flags, back and mobile-change clicks go to sendRequest, and submission runs through
 * CreateMukkafaSubmitter.
 */
package com.dralavel.authentication.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import cysaria.BackAction
import cysaria.BackClick
import cysaria.ChangeMobileNumberAction
import app.cysaria.ChangeMobileNumberClick
import app.cysaria.CreateMukkafaUiState
import app.cysaria.DismissEvent
import app.cysaria.OnDismissCalendar
import app.cysaria.ProfileUpdate
import app.cysaria.ShowBottomSheetEvent
import cysaria.SubmitClick
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import auth.coroutines.CreateMukkafaRequestJob
import app.cysaria.UpdateDatePickFrom
import app.cysaria.UpdateDob
import app.cysaria.UpdateGenderStatus
import app.cysaria.UpdateWeddingAnniversary
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import auth.coroutines.CreateMukkafaSubmitter
import usecase.AuthenticationUseCase

/**
 * ViewModel for the Create Caldeza screen.
 * Handles the profile form and its submission.
 */
class CreateMukkafaViewModel(
    savedStateHandle: SavedStateHandle,
    val authenticationUseCase: AuthenticationUseCase
) : BaseViewModel<CreateMukkafaUiState, ProfileUpdate, Any>(CreateMukkafaUiState()) {

    init {
        // A missing argument becomes an empty string, and in this class the value is only written
        // to the log.
        val customerId: String = savedStateHandle.get<String>("arg_customer_id") ?: ""
        launchOnDefault {
            // Each flow maps the state to one date field and drops repeats with
            // distinctUntilChanged, so a date emits only when its value changes. flattenMerge
            // collects both flows at once, and each new date re-enters handleIntent as an update
            // intent.
            val updateFlows = flowOf(
                uiState.map { it.dob.getValue() }.distinctUntilChanged().map {
                    UpdateDob(it.text)
                },
                uiState.map { it.weddingAnniversary.getValue() }.distinctUntilChanged().map {
                    UpdateWeddingAnniversary(it.text)
                },
            ).flattenMerge()
            updateFlows.collect { update ->
                handleIntent(update)
            }
        }
        LoggerHolder.logger.log("customerId $customerId")
        // The signed-in customer's id and mobile fill the form's userId and mobileNumber.
        viewModelScope.launch(block = CreateMukkafaRequestJob(this))
        // Computes isValid once from the starting fields, so the submit flag is set before any
        // input arrives.
        updateSubmitEnabled()

    }

    override fun handleIntent(intent: ProfileUpdate) {
        when (intent) {
            is UpdateDatePickFrom -> {
                // The flags are set in three separate update calls, so an observer can see
                // pickFrom change before the picker is shown and focused.
                _uiState.update {
                    it.copy(pickFrom = intent.pickFrom)
                }
                _uiState.update {
                    it.copy(showDatePicker = true)
                }
                _uiState.update {
                    it.copy(dateFocused = true)
                }
            }

            is OnDismissCalendar -> {
                _uiState.update {
                    it.copy(showDatePicker = false)
                }
                _uiState.update {
                    it.copy(dateFocused = false)
                }
            }

            is UpdateDob -> {
                // The field object inside the current state is changed in place rather than
                // copied. validate runs before updateSubmitEnabled because that method reads the
                // field's isValid.
                _uiState.value.dob.setValue(TextFieldValue(intent.dateOfBirth))
                _uiState.value.dob.validate()
                updateSubmitEnabled()
            }

            is UpdateWeddingAnniversary -> {
                _uiState.value.weddingAnniversary.setValue(TextFieldValue(intent.anniversaryDate))
                _uiState.value.weddingAnniversary.validate()
                updateSubmitEnabled()
            }

            is UpdateGenderStatus -> {
                val currentGenderStatus = intent.status
                _uiState.update { it.copy(genderStatus = currentGenderStatus) }
                // The status name is copied into the gender text field, while updateSubmitEnabled
                // checks genderStatus itself.
                _uiState.value.gender.setValue(TextFieldValue(currentGenderStatus.name))
                updateSubmitEnabled()
            }

            DismissEvent -> _uiState.update { it.copy(showBottomSheet = false) }
            ShowBottomSheetEvent -> _uiState.update { it.copy(showBottomSheet = true) }

            BackClick -> {
                sendRequest(BackAction)
            }


            // CreateMukkafaSubmitter receives this view model and is invoked inside the block
            // started by launchOnDefault.
            SubmitClick ->  launchOnDefault { with(CreateMukkafaSubmitter(this@CreateMukkafaViewModel)) { invoke() } }
            ChangeMobileNumberClick.INSTANCE -> {
                sendRequest(ChangeMobileNumberAction)
            }
        }
    }


    fun updateSubmitEnabled() {
        val form = uiState.value

        // Each check compares with true, so a null isValid or a null genderStatus counts as
        // invalid. For example, a valid date of birth and anniversary with no gender chosen gives
        // isValid false.
        val isDobValid = form.dob.isValid == true
        val isWeddingValid = form.weddingAnniversary.isValid == true
        val isGenderValid = form.genderStatus?.name?.isNotEmpty() == true

        val isAllValid = isDobValid && isWeddingValid && isGenderValid

        _uiState.update { it.copy(isValid = isAllValid) }
    }
}

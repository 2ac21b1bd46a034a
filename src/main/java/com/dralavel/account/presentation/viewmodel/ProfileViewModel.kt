/*
 * Runs the edit profile form. The state starts with CardField fields; the two name fields are
 * built as kind 6. ProfileLoader fills the form once, at creation. Text edits are written into the
 * CardFields that the current state holds, in place, while gender and the date picker flags go
 * through uiState.update with copy. Save first checks both names and then launches ProfileLoader2.
 * setLoading and clearMessage toggle only the loading flag for whatever request is running.
 */
package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.ProfileLoader
import account.presentation.coroutines.ProfileLoader2
import account.usecase.AccountUseCase
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.CardField
import app.navigation.DateFieldMode
import app.product.flow.ShopRepository
import app.profile.form.HideDatePickerEvent
import app.profile.form.ProfileUiState
import app.profile.form.SaveProfileEvent
import app.profile.form.UpdateDatePickFrom
import app.profile.form.UpdateDobEvent
import app.profile.form.UpdateEmailAddress
import app.profile.form.UpdateEvent
import app.profile.form.UpdateFirstName
import app.profile.form.UpdateGender
import app.profile.form.UpdateLastName
import app.profile.form.UpdateMembershipId
import app.profile.form.UpdatePhoneNumber
import app.profile.form.UpdateWeddingAnniversary
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import status.LoadStatus

/**
 * Edit profile: loads the customer's details into the form, keeps the edits and saves them.
 */
class ProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val dataStoreRepository: DataStoreRepository,
    val accountUseCase: AccountUseCase,
    val profileUseCase: ShopRepository,
) : BaseViewModel<ProfileUiState, UpdateEvent, Any>(
    ProfileUiState(
        // The names are checked as a name field (CardField kind 6) before they are saved.
        null, CardField(6), CardField(6), CardField(), CardField(), CardField(), CardField(), CardField(), 0,
        DateFieldMode.HIDE, false, false, null, false, false, false, false, false, false, LoadStatus.Idle, false, false,
        false, false
    )
) {
    var initialFirstName: String? = null
    var initialLastName: String? = null
    var initialGender: Int? = null

    init {
        // The load runs once per view model; nothing in this class starts it again.
        viewModelScope.launch { ProfileLoader(this@ProfileViewModel).load() }
    }

    override fun onIntent(intent: UpdateEvent) {
        // Text intents call setValue on the CardField held by the current state, so uiState gets
        // no new value for them and the field is not checked while typing. The names are checked
        // only on Save. For example, an empty first name and a valid last name give [false, true],
        // and nothing is launched.
        when (intent) {
            is UpdateFirstName -> uiState.value.firstName.setValue(intent.firstName)
            is UpdateLastName -> uiState.value.lastName.setValue(intent.lastName)
            is UpdateEmailAddress -> uiState.value.emailAddress.setValue(intent.email)
            is UpdatePhoneNumber -> uiState.value.mobileNumber.setValue(intent.mobile)
            is UpdateMembershipId -> uiState.value.membershipId.setValue(intent.memberId)
            is UpdateDobEvent -> uiState.value.dob.setValue(TextFieldValue(intent.dob))
            is UpdateWeddingAnniversary -> uiState.value.weddingAnniversary.setValue(TextFieldValue(intent.anniversaryDate))
            // The customer's gender as the server keeps it (1 male, 2 female, 3 others).
            is UpdateGender -> uiState.update { it.copy(gender = intent.gender.label) }
            // The form's change-password row: the screen opens change password.
            app.profile.form.AccountActionEvent -> sendRequest(app.profile.form.AccountActionEvent)
            is UpdateDatePickFrom -> uiState.update {
                // The intent's three values are copied as they come, so the same event can open
                // the picker or close it.
                it.copy(pickFrom = intent.pickFrom, showDatePicker = intent.showDatePicker, dateFocused = intent.dateFocused)
            }
            is HideDatePickerEvent -> uiState.update {
                // Copies the same three fields as UpdateDatePickFrom; the values the event carries
                // decide that the picker is hidden.
                it.copy(pickFrom = intent.pickFrom, showDatePicker = intent.showDatePicker, dateFocused = intent.dateFocused)
            }
            // Saved only when both names pass their checks; each field shows its own message.
            SaveProfileEvent -> if (listOf(uiState.value.firstName, uiState.value.lastName).map { it.validate() }.all { it }) viewModelScope.launch { ProfileLoader2() }
        }
    }

    fun setLoading() {
        // Only the loading flag changes; form fields and other flags stay as they are.
        uiState.update { it.copy(loading = true) }
    }

    fun clearMessage() {
        // Despite its name, this only clears loading; no message field is touched.
        uiState.update { it.copy(loading = false) }
    }
}

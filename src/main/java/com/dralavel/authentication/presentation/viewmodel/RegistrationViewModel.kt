/*
 * Runs the registration form. At creation the route's arguments fill the mobile, e-mail and name
 * fields, and the non-empty ones are checked. The dial code, guest flag and argument flags are
 * then copied into the state. Text intents write into the state's CardFields and check them as
 * they change. Dates, toggles and the bottom sheet go through uiState.update. The submit intent,
 * CheckoutStepPayment, checks every required field before it launches RegistrationRequestJob. That
 * job relies on markSubmitting, clearFieldErrors and buildSubmitData to drive loading and to build
 * the request.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.model.BottomSheetContent
import app.auth.model.RegistrationRequestModel
import app.common.CardField
import app.input2.CheckoutStepPayment
import app.input2.CitySelectedEvent
import app.input2.CustomerCart
import app.input2.ReceiptDtoCompanion
import app.input2.RegistrationPasswordVisibilityChanged
import app.input2.RegistrationUiState
import app.input2.UpdateAcceptTC
import app.input2.UpdateBottomSheetContent
import app.input2.UpdateDOB
import app.input2.UpdateDatePickFrom
import app.input2.UpdateEmailAddress
import app.input2.UpdateFirstName
import app.input2.UpdateLastName
import app.input2.UpdateMembershipId
import app.input2.UpdateMembershipStatus
import app.input2.UpdatePassword
import app.input2.UpdatePhoneNumber
import app.input2.UpdateWeddingAnniversary
import app.model.YesNo
import app.navigation.DateFieldMode
import app.ui.feedback.BaseViewModel
import auth.coroutines.RegistrationRequestJob
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.AuthenticationUseCase

/**
 * Registration: the form (prefilled from the sign-in step), each field checked as it changes; on
 * submit every field is checked again and the registration OTP is sent, then the OTP screen
 * finishes the registration.
 */
class RegistrationViewModel(
    savedStateHandle: SavedStateHandle,
    val authenticationUseCase: AuthenticationUseCase,
    val application: Application,
    val dataStoreRepository: DataStoreRepository
) : BaseViewModel<RegistrationUiState, CustomerCart, ReceiptDtoCompanion>(
    RegistrationUiState(
        dialCode = "+974",
        firstName = CardField(6),
        lastName = CardField(6),
        mobileNumber = CardField(5),
        emailAddress = CardField(3),
        password = CardField(8),
        membershipId = CardField(6),
        dob = CardField(),
        weddingAnniversary = CardField(),
        pickFrom = DateFieldMode.DATE_OF_BIRTH,
        showDatePicker = false,
        dateFocused = false,
        membershipStatus = null,
        membershipStatusState = false,
        passwordVisible = false,
        isNeedMukhafaMemberShip = false,
        isAcceptTC = false,
        loading = false,
        isGuest = false,
        isMobileArg = false,
        isEmailArg = false,
        bottomSheetContent = BottomSheetContent.CALDEZA_MEMBERSHIP
    )
) {
    /**
     * The same Application, under the name code working with this view model reads.
     */
    val context: Application get() = application

    init {
        // A missing argument becomes an empty string, so the steps below never see null.
        val dialCode = savedStateHandle.get<String>("arg_dial_code").orEmpty()
        val mobile = savedStateHandle.get<String>("arg_mobile").orEmpty()
        val email = savedStateHandle.get<String>("arg_email").orEmpty()
        // The texts are put into the fields before the check below, which reads them back through
        // getValue.
        uiState.value.mobileNumber.setText(mobile)
        uiState.value.emailAddress.setText(email)
        uiState.value.firstName.setText(savedStateHandle.get<String>("arg_firstname").orEmpty())
        uiState.value.lastName.setText(savedStateHandle.get<String>("arg_lastname").orEmpty())
        // What sign-in handed over is checked as a typed text is (the form's button waits for every field's check; the
        // handed-over e-mail or mobile is read-only, so no typing would check it).
        with(uiState.value) { listOf(mobileNumber, emailAddress, firstName, lastName).filter { it.getValue().text.isNotEmpty() }.forEach { it.validate() } }
        // An empty dial code keeps the default "+974". isMobileArg and isEmailArg record which
        // values sign-in handed over.
        uiState.update {
            it.copy(
                dialCode = dialCode.ifEmpty { it.dialCode },
                isGuest = dataStoreRepository.isGuest(),
                isMobileArg = mobile.isNotBlank(),
                isEmailArg = email.isNotBlank()
            )
        }
    }

    override fun handleIntent(intent: CustomerCart) {
        // The state is read once. Field intents change the CardFields in this snapshot in place,
        // while the flag intents replace the state through update.
        val state = uiState.value
        when (intent) {
            is UpdateFirstName -> state.firstName.updateChecked(intent.firstName)
            is UpdateLastName -> state.lastName.updateChecked(intent.lastName)
            is UpdatePhoneNumber -> state.mobileNumber.updateChecked(intent.mobile)
            is UpdateEmailAddress -> state.emailAddress.updateChecked(intent.email)
            is UpdatePassword -> state.password.updateChecked(intent.password)
            is UpdateMembershipId -> state.membershipId.updateChecked(intent.memberId)
            is UpdateDOB -> {
                // Date fields are set without a check. Picking a date also closes the picker and
                // unfocuses the date field.
                state.dob.setText(intent.dob)
                uiState.update { it.copy(showDatePicker = false, dateFocused = false) }
            }
            is UpdateWeddingAnniversary -> {
                // Works like the birth date: the text is set without a check, and the picker is
                // closed.
                state.weddingAnniversary.setText(intent.anniversaryDate)
                uiState.update { it.copy(showDatePicker = false, dateFocused = false) }
            }
            is UpdateDatePickFrom -> uiState.update {
                // Opens or closes the date picker and records which date field it is for, as the
                // intent says.
                it.copy(pickFrom = intent.pickFrom, showDatePicker = intent.showDatePicker, dateFocused = intent.dateFocused)
            }
            is UpdateMembershipStatus -> uiState.update {
                // membershipStatusState is true only for Yes; No or null leave it false.
                it.copy(membershipStatus = intent.status, membershipStatusState = intent.status == YesNo.Yes)
            }
            is UpdateBottomSheetContent -> uiState.update { it.copy(bottomSheetContent = intent.bottomSheetContent) }
            is UpdateAcceptTC -> uiState.update { it.copy(isAcceptTC = intent.accepted) }
            is CitySelectedEvent -> uiState.update { it.copy(isNeedMukhafaMemberShip = intent.needMembership) }
            is RegistrationPasswordVisibilityChanged -> uiState.update { it.copy(passwordVisible = intent.passwordVisible) }
            // This is the form's submit. Birth date, anniversary and terms acceptance are not
            // checked here.
            CheckoutStepPayment -> {
                // The membership id is checked only when the member answered Yes. With No, or with
                // no answer, five fields are checked.
                val fields = listOf(state.firstName, state.lastName, state.mobileNumber, state.emailAddress, state.password) +
                    if (state.membershipStatus == YesNo.Yes) listOf(state.membershipId) else emptyList()
                // Every field is checked, so each one shows its own message.
                val allValid = fields.map { it.validate() }.all { it }
                // A failed check launches nothing; the field messages set by validate are the only
                // feedback.
                if (allValid) {
                    // The job gets this view model, so it can toggle loading and read
                    // buildSubmitData.
                    viewModelScope.launch(block = RegistrationRequestJob(this))
                }
            }
        }
    }

    // Not update: CardField's own update (the address forms' setValue) would take the call and check nothing.
    private fun CardField.updateChecked(value: TextFieldValue) {
        // The new text is stored first, so validate checks the value just typed.
        setValue(value)
        validate()
    }

    /** A request starts: shows loading. */
    fun markSubmitting() = uiState.update { it.copy(loading = true) }

    /** A request failed or ended: hides loading. */
    fun clearFieldErrors() = uiState.update { it.copy(loading = false) }

    /** The registration request from the form. */
    fun buildSubmitData(): RegistrationRequestModel {
        // Reads the current texts at call time. An untouched date field is sent as its empty text.
        // mukhafaId carries whatever is in the membership field, even when the status is not Yes.
        val state = uiState.value
        return RegistrationRequestModel(
            mobile = state.mobileNumber.getValue().text,
            dialCode = state.dialCode,
            email = state.emailAddress.getValue().text,
            firstName = state.firstName.getValue().text,
            lastName = state.lastName.getValue().text,
            dob = state.dob.getValue().text,
            anniversaryDate = state.weddingAnniversary.getValue().text,
            mukhafaMemberShipStatus = state.membershipStatus == YesNo.Yes,
            mukhafaId = state.membershipId.getValue().text,
            password = state.password.getValue().text,
            isNeedMukhafaMemberShip = state.isNeedMukhafaMemberShip,
            isAcceptTermsAndCondition = state.isAcceptTC
        )
    }
}

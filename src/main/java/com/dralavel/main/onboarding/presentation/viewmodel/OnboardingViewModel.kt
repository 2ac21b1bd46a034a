/*
 * Turns the onboarding screen's two intents into work. Starting launches an
 * OnboardingFlowCollector block in viewModelScope, and finishing sends the OnboardingComplete
 * request. Both then mark onboarding as completed in the data store. The UI state starts with a
 * single null field, and nothing in this class changes it.
 */
package com.dralavel.main.onboarding.presentation.viewmodel

import datastore.DataStoreRepository as DelegateHolder
import usecase.AuthenticationUseCase
import app.onboarding.OnboardingComplete
import app.onboarding.OnboardingDoneAction as OnboardingDone
import app.ui.onboarding.OnboardingIntent
import app.onboarding.OnboardingStart
import app.ui.onboarding.OnboardingUiState
import onboarding.flow.OnboardingFlowCollector
import kotlinx.coroutines.launch
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel

/**
 * ViewModel for the Onboarding screen.
 *
 * Handles the intents for starting or finishing the onboarding and stores a flag in the preferences for both.
 */
class OnboardingViewModel(
    val dataStoreRepository: DelegateHolder,
    val authenticationUseCase: AuthenticationUseCase,
    val application: Application
)
    : BaseViewModel<OnboardingUiState, OnboardingIntent, Any>(
    OnboardingUiState(null)
) {


    /**
     * Handles the onboarding intents.
     */
    override fun handleIntent(intent: OnboardingIntent) {
        when(intent){
            OnboardingStart ->{
                // The completion flag is written as soon as launch returns, without waiting for
                // the launched block to run or finish, so it is stored even if that block later
                // fails.
                viewModelScope.launch(block = OnboardingFlowCollector(this@OnboardingViewModel))
                dataStoreRepository.setOnboardingCompleted()

            }
            OnboardingDone -> {
                sendRequest(OnboardingComplete)
                dataStoreRepository.setOnboardingCompleted()
            }
        }
    }

}

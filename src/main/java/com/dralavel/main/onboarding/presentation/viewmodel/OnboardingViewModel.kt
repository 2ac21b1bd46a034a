package com.dralavel.main.onboarding.presentation.viewmodel

import A1.DelegateHolder
import A9.AuthenticationUseCase
import Ga.SaveBooleanSetting
import Rg.CoroutineLauncher
import Xb.OnboardingComplete
import Xb.OnboardingDone
import Xb.OnboardingIntent
import Xb.OnboardingStart
import Xb.OnboardingUiState
import Yb.OnboardingFlowCollector
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import z5.FeatureFlags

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
        // OnboardingStart and OnboardingDone both store true through SaveBooleanSetting, so the
        // stored flag is the same whichever one arrives first.
        when(intent){
            OnboardingStart ->{
                // Tied to viewModelScope, so the collector is cancelled with the ViewModel; the
                // setting is written without waiting for it.
                CoroutineLauncher.launch(viewModelScope) {
                    OnboardingFlowCollector().execute(this@OnboardingViewModel)
                }
                CoroutineLauncher.runBlockingDefault(
                    SaveBooleanSetting(
                        dataStoreRepository.delegate as FeatureFlags,
                        true
                    )
                )

            }
            OnboardingDone -> {
                // The request is sent before the flag is stored.
                sendRequest(OnboardingComplete)
                CoroutineLauncher.runBlockingDefault(
                    SaveBooleanSetting(
                        dataStoreRepository.delegate as FeatureFlags,
                        true
                    )
                )
            }
        }
    }

}

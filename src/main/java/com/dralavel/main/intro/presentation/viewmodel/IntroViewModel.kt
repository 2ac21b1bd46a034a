package com.dralavel.main.intro.presentation.viewmodel

import A1.DelegateHolder
import A9.AuthenticationUseCase
import Ga.TimedDispatchLambda
import Qa.LoadingStatus
import Rg.CoroutineLauncher
import Tb.IntroIntent
import Tb.IntroNavigateNext
import Tb.IntroNextClicked
import Tb.IntroReload
import Tb.IntroUiState
import Tb.UnhandledIntroIntent
import Ub.IntroLoadCoroutine
import androidx.lifecycle.SavedStateHandle
import android.app.Application
import java.util.Calendar
import app.ui.feedback.BaseViewModel
import z5.FeatureFlags

/**
 * ViewModel for the Intro screen.
 *
 * Builds the initial state from the stored preferences and handles the intents emitted by the UI.
 */
class IntroViewModel(
    savedStateHandle: SavedStateHandle,
    val featureFlags: FeatureFlags,
    authenticationUseCase: AuthenticationUseCase,
    dataStoreRepository: DelegateHolder,
    application: Application
) :
    BaseViewModel<IntroUiState, IntroIntent, Any>(
        initialState = IntroUiState(
            (dataStoreRepository.delegate as FeatureFlags).isLoggedIn(),
            null,
            null,
            LoadingStatus.IDLE,
            false
        )
    ) {


    /**
     * The load runs on the default dispatcher and is not awaited, so the rest of init continues
     * while it runs.
     */
    init {
        launchOnDefault {
            IntroLoadCoroutine().execute(this@IntroViewModel)
        }
        val preferences = dataStoreRepository.delegate as FeatureFlags
        // Runs after the load is launched and receives the wall-clock time in milliseconds taken
        // when the ViewModel is built.
        CoroutineLauncher.runBlockingDefault(
            TimedDispatchLambda(
                preferences,
                Calendar.getInstance().timeInMillis
            )
        )
    }

    /**
     * Maps the intents from the UI to a reload of the screen or to a request.
     */
    override fun handleIntent(intent: IntroIntent) {
        // IntroReload repeats the same load as init; UnhandledIntroIntent and any other intent are
        // ignored.
        when (intent) {
            IntroReload -> {
                launchOnDefault {
                    IntroLoadCoroutine().execute(this@IntroViewModel)
                }
            }
            is UnhandledIntroIntent -> {
            }
            // This is the only intent that sends a request.
            IntroNextClicked -> sendRequest(IntroNavigateNext)
            else -> {
            }
        }
    }

}

package com.dralavel.main.intro.presentation.viewmodel

import datastore.DataStoreRepository as DelegateHolder
import usecase.AuthenticationUseCase
import status.LoadStatus as LoadingStatus
import app.ui4.CartItemAdapter2 as IntroIntent
import app.intro.IntroNavigateNext
import app.intro.IntroNextClicked
import app.intro.IntroReload
import app.ui4.IntroUiState
import app.intro.UnhandledIntroIntent
import app.intro.flow.IntroLoadCoroutine
import app.intro.flow.IntroResultHandler
import app.intro.flow.IntroStateResetter
import androidx.lifecycle.viewModelScope
import introlist.IntroListFlow
import kotlinx.coroutines.launch
import repository.IntroRepository
import androidx.lifecycle.SavedStateHandle
import android.app.Application
import java.util.Calendar
import app.ui.feedback.BaseViewModel

/**
 * ViewModel for the Intro screen.
 *
 * Builds the initial state from the stored preferences and handles the intents emitted by the UI.
 */
class IntroViewModel(
    savedStateHandle: SavedStateHandle,
    val featureFlags: IntroRepository,
    authenticationUseCase: AuthenticationUseCase,
    dataStoreRepository: DelegateHolder,
    application: Application
) :
    BaseViewModel<IntroUiState, IntroIntent, Any>(
        initialState = IntroUiState(
            dataStoreRepository.isGuest(),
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
        viewModelScope.launch {
            IntroLoadCoroutine(this@IntroViewModel, IntroStateResetter(this@IntroViewModel), IntroResultHandler(this@IntroViewModel))()
        }
        // Runs after the load is launched and receives the wall-clock time in milliseconds taken
        // when the ViewModel is built.
        dataStoreRepository.setIntroShownTime(Calendar.getInstance().timeInMillis)
    }

    /** The intro slides (GetMobileIntro), one result per collection. */
    fun introUseCase() = IntroListFlow(featureFlags)

    /**
     * Maps the intents from the UI to a reload of the screen or to a request.
     */
    override fun handleIntent(intent: IntroIntent) {
        // IntroReload repeats the same load as init; UnhandledIntroIntent and any other intent are
        // ignored.
        when (intent) {
            IntroReload -> {
                viewModelScope.launch {
                    IntroLoadCoroutine(this@IntroViewModel, IntroStateResetter(this@IntroViewModel), IntroResultHandler(this@IntroViewModel))()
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

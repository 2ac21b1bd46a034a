/*
 * Builds the splash screen's first state from stored data, then sets up an ExoPlayer for a
 * raw-resource video and hands it to the UI through the state. The constructor blocks on reading
 * the maintenance preference before the base class gets its state, and the auth token and sign-in
 * checks fill the first two state fields. Remote config work is started in viewModelScope, and a
 * shared flow that replays its latest value carries events. The player is created here and
 * released in onCleared.
 */
package com.dralavel.main.splash.viewmodel

import analytics.AnalyticsLogger
import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.DataStoreRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import remoteconfig.RemoteConfigWrapper
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import android.app.Application
import app.splash.PlayerListener
import app.splash.SplashRemoteConfigFetch
import app.ui.feedback.BaseViewModel
import datastore.FeatureFlags
import app.states.SplashUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.EmptyCoroutineContext

/**
 * ViewModel for the Splash screen.
 *
 * Builds the initial state from the stored preferences, prepares the splash video player
 * and starts the remote config fetch.
 */
class SplashViewModel(
    val startUseCase: AnalyticsLogger,
    dataStoreRepository: DataStoreRepository,
    val remoteConfigUseCase: RemoteConfigWrapper,
    application: Application, ) :
    BaseViewModel<SplashUiState, Any, Any>

        (
        initialState = (dataStoreRepository.featureFlags as FeatureFlags).let {
            /**
             * runBlocking holds the constructing thread until the preference store returns,
             * because the value has to exist before the base constructor receives the initial
             * state.
             */
            val firstTime = runBlocking(
                EmptyCoroutineContext
            ) { it.preferenceStore.getBoolean(booleanPreferencesKey("pref_key_is_maintenance")) } as Boolean
            /**
             * Any non-empty stored auth token marks the user as initialized, separately from the
             * signed-in check on the next line.
             */
            val userInitialized = dataStoreRepository.getAuthToken().isNotEmpty()
            val loggedIn = dataStoreRepository.isSignedIn()
            SplashUiState(
                userInitialized,
                loggedIn,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                firstTime
            )
        }
    ) {
    val player: ExoPlayer
    val events: MutableSharedFlow<Any>
    val uiEvents: Channel<Any>

    init {
        // Splash video from the raw resources, scaled with cropping and prepared for playback.
        val exoPlayer = ExoPlayer.Builder(application).build()
        exoPlayer.setMediaItem(
            MediaItem.Builder()
                .setUri(RawResourceDataSource.buildRawResourceUri(2131886087))
                .setMimeType("video/avc")
                .build()
        )
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon().build()
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // With repeat off, the video plays once instead of looping.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.prepare()
        exoPlayer.addListener(PlayerListener(this))
        player = exoPlayer
        // The latest Remote Config answer is kept for a late collector: an answer from the cache
        // can come before the splash screen collects.
        events = MutableSharedFlow(replay = 1)
        viewModelScope.launch {
            SplashRemoteConfigFetch(this@SplashViewModel)
        }
        uiEvents = Channel()
        uiEvents.receiveAsFlow()
        // The state is updated only after player is assigned, so the UI receives the same prepared
        // instance that onCleared later releases.
        uiState.update {
            it.copy(player = player)
        }
    }

    // Releasing the player built in init frees its playback resources when the view model is
    // cleared.
    override fun onCleared() {
        player.release()
        super.onCleared()
    }
}

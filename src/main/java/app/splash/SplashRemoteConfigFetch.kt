/*
 * Starts a Firebase Remote Config fetch for one splash view model and feeds each ForceUpdateConfig
 * read afterwards into that view model's events. It clears the loading flag, applies settings, and
 * reads the config once fetchAndActivate succeeds and again on each real-time update. A file-level
 * map keeps one update-listener registration per view model, so a repeated call replaces the
 * earlier listener. The registration is removed when the viewModelScope job completes.
 */
package app.splash

import app.states.SplashUiState
import androidx.lifecycle.viewModelScope
import app.model3.ForceUpdateConfig
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dralavel.main.splash.viewmodel.SplashViewModel
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the current registration for each view model, so an older listener can be detached before
 * a new one is added.
 */
private val configUpdateRegistrations = mutableMapOf<SplashViewModel, ConfigUpdateListenerRegistration>()

suspend fun  SplashRemoteConfigFetch(viewModel: SplashViewModel) {
    // Loading is switched off before the fetch starts, not when it finishes.
    viewModel.uiState.update { uiState: SplashUiState ->
        uiState.copy(isLoading = false)
    }
    // readData takes a plain callback while emitting suspends, so each result is emitted from a
    // new coroutine.
    val configCallback: (ForceUpdateConfig) -> Unit = { config: ForceUpdateConfig ->
        viewModel.viewModelScope.launch {
            SplashConfigCollector(viewModel, config)
        }
    }
    // Apply the settings, fetch new configurations and listen for updates.
    val remoteConfigUseCase = viewModel.remoteConfigUseCase
    // The empty builder block leaves every setting at its default.
    val settings: FirebaseRemoteConfigSettings = remoteConfigSettings {
    }
    val mFirebaseRemoteConfig: FirebaseRemoteConfig = remoteConfigUseCase.remoteConfig
    mFirebaseRemoteConfig.setConfigSettingsAsync(settings)
    val task = mFirebaseRemoteConfig.fetchAndActivate()
    // The first read happens only after a successful fetch. After a failed fetch, the events get
    // nothing until a real-time update arrives.
    task.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            remoteConfigUseCase.readData(configCallback)
        }
    }
    // Detaching the listener from an earlier call for this view model keeps each update from being
    // read more than once.
    configUpdateRegistrations.remove(viewModel)?.remove()
    val registration = mFirebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            remoteConfigUseCase.readData(
                configCallback
            )
        }

        override fun onError(error: FirebaseRemoteConfigException) {

        }
    })
    configUpdateRegistrations[viewModel] = registration
    // When the scope ends, the listener is detached. The map entry is dropped only if it is still
    // this registration, so one added by a later call stays in place.
    viewModel.viewModelScope.coroutineContext[Job]?.invokeOnCompletion {
        registration.remove()
        if (configUpdateRegistrations[viewModel] === registration) {
            configUpdateRegistrations.remove(viewModel)
        }
    }
}

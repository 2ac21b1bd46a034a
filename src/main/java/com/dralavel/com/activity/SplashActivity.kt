package com.dralavel.com.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.dralavel.com.application.DralaVelApplication
import com.dralavel.main.splash.viewmodel.SplashViewModel
import app.model3.ForceUpdateConfig
import app.splash2.SplashContent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.screens.AppScreens
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    companion object
    {
        val DEFAULT_FLAG = 0
    }

    internal val splashViewModel: SplashViewModel by viewModels()

    val updateInfoState = mutableStateOf<Any?>(null)

    val isUpdateRequired = mutableStateOf(false)

    val showUpdateDialog = mutableStateOf(false)

    init {
        // The created state is not kept
        mutableStateOf(false)
    }

    val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * This is registered during construction, so registration happens before the activity is
     * started. Any result other than RESULT_OK finishes the splash, including a cancelled update.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) finish()
        }

    /**
     * Returns true only when an update flow was started. It returns false when no update is
     * available, the chosen update type is not allowed, or requestAppUpdateInfo throws.
     */
    suspend fun isUpdateAvailable(updateConfig: ForceUpdateConfig): Boolean {
        // Forced updates and devices below the configured SDK level use the immediate flow
        val updateType = if (!updateConfig.isForceUpdate) {
            // With minSdkVersion 30, a device on SDK 33 gets FLEXIBLE and one on SDK 29 gets
            // IMMEDIATE.
            if (updateConfig.minSdkVersion <= Build.VERSION.SDK_INT) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
        } else {
            AppUpdateType.IMMEDIATE
        }

        runCatching {
            appUpdateManager.requestAppUpdateInfo()
        }.onSuccess { updateInfo ->
            Timber.tag("isUpdateAvailable").d("isUpdateAvailable: %s", updateInfo.updateAvailability())
            // The gate checks the same updateType that the flow is started with.
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updateInfo.isUpdateTypeAllowed(updateType)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(updateType).build()
                )
                // onSuccess is inline, so this return leaves isUpdateAvailable itself. An
                // exception from startUpdateFlowForResult is not caught by runCatching.
                return true
            }
        }.onFailure { error ->
            Timber.tag("isUpdateAvailable").d("isUpdateAvailable: %s", error.message)
            print(error)
        }
        return false
    }

    /**
     * Runs the update check for the Remote Config policy. True means an update flow was started,
     * so the splash neither waits nor navigates; with no policy there is nothing to check.
     */
    suspend fun checkForUpdate(splashConfig: ForceUpdateConfig?): Boolean =
        splashConfig != null && isUpdateAvailable(splashConfig)

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("spalsh worked")
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = android.graphics.Color.TRANSPARENT,
                darkScrim = android.graphics.Color.TRANSPARENT
            )
        )

        // The created state is not kept
        mutableStateOf(false)

        super.onCreate(savedInstanceState)

        // In this case the splash UI is skipped and the launch intent, including its link data, is
        // handed to the main screen.
        if (!DralaVelApplication.isActivityAlive && DralaVelApplication.inBackground &&
            splashViewModel.uiState.value.isReady
        ) {
            AppScreens.navigateToMainActivityWithIntent(this, intent)
            finish()
        } else {
            Timber.d("spalsh worked isActivityAlive not")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val splashScreen = installSplashScreen()
                // A constant false lets the system splash go away at the first frame.
                splashScreen.setKeepOnScreenCondition { false }
            }

            setContent {
                SplashContent()
            }

        }

    }
}

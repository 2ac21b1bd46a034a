/*
 * Passes a ForceUpdateConfig on to the view model's events, suspending for as long as emit does.
 */
package app.splash

import app.model3.ForceUpdateConfig
import com.dralavel.main.splash.viewmodel.SplashViewModel

suspend fun SplashConfigCollector(viewModel: SplashViewModel, it: ForceUpdateConfig) {
    viewModel.events.emit(it)
}

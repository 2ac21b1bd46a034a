/*
 * Sends true on the view model's uiEvents, suspending for as long as send does.
 */
package app.splash

import com.dralavel.main.splash.viewmodel.SplashViewModel

suspend fun SplashErrorRetry(viewModel: SplashViewModel) {
    viewModel.uiEvents.send(true)
}

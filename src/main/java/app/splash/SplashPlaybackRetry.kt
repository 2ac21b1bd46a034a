/*
 * Sends the same true signal as SplashErrorRetry, here used when playback ends.
 */
package app.splash

import com.dralavel.main.splash.viewmodel.SplashViewModel

suspend fun SplashPlaybackRetry(viewModel: SplashViewModel) {
    viewModel.uiEvents.send(true)
}

/*
 * Media3 player listener that turns the end of playback and any player error into the same true
 * signal on the splash view model's uiEvents. Each callback launches a coroutine in
 * viewModelScope, so the signal is sent after the callback returns and is dropped if the scope has
 * already ended.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.dralavel.main.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.launch
import app.logging.LoggerHolder

class PlayerListener(private val viewModel: SplashViewModel): Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 4: playback has ended
            if (playbackState == 4) {
                // The catch covers only the launch call. An exception thrown inside the launched
                // coroutine goes to the scope and is not logged here.
                try {
                    viewModel.viewModelScope.launch {
                        SplashPlaybackRetry(viewModel)
                    }
                } catch (e: Exception) {
                    LoggerHolder.logger.log("addListener Exception ${e.localizedMessage}")
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            viewModel.viewModelScope.launch {
                SplashErrorRetry(viewModel)
            }
        }
    }

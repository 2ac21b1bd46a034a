/*
 * Sends a screen-name event once when the composable enters composition, using the
 * composition-local logger unless one is passed.
 */
package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf

val SCREEN_TRACK_CONTENT = staticCompositionLocalOf { AnalyticsLogger(0) }

@Composable
fun trackScreen(
    screenName: String,
    analyticsLogger: AnalyticsLogger = SCREEN_TRACK_CONTENT.current
) {
    // The Unit key means recompositions do not send the event again.
    LaunchedEffect(Unit) {
        analyticsLogger.send(hashMapOf("screen_name" to screenName))
    }
}

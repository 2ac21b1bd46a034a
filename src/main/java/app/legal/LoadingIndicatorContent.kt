/*
 * Supplies the composable body shown while legal policies load, sized to fill its parent and
 * centered.
 */
package app.legal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Content of the loading AnimatedVisibility: a full-size box holding a full-width progress bar
internal val LoadingIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center
    ) {
        // Without a progress argument this indicator is indeterminate and animates continuously;
        // fillMaxWidth stretches it across the centered box.
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

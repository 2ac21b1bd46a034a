/*
 * Provides two page building blocks: a fixed-height top bar with back and home buttons, and a
 * content box that lays a loading overlay over its content. Neither holds state; taps go straight
 * to the callbacks, and the overlay follows the isLoading flag the caller passes.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.text.AppColors
import loading.LoadingOverlay

/** The top bar of a page reached from several places: back on the start, home on the end. */
@Composable
fun AppTopBarForReusableScreen(onBackClick: () -> Unit, onHomeClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(Color.White).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.iconTint)
        }
        // The weighted spacer takes all the width the two buttons leave, pushing the home button
        // to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onHomeClick) {
            Icon(Icons.Filled.Home, contentDescription = null, tint = AppColors.iconTint)
        }
    }
}

/** A page's content area: the content, with the loading spinner over it while isLoading. */
@Composable
fun ScaffoldContentBox(isLoading: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        // The overlay is drawn after the content, so it sits on top and fills the same box, while
        // the content stays composed underneath during loading.
        if (isLoading) {
            LoadingOverlay(modifier = Modifier.fillMaxSize())
        }
    }
}

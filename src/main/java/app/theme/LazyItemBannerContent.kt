/*
 * Provides a lazy-list item that draws a banner-shaped placeholder. It is a network image whose
 * background and tint both use the banner placeholder color, so the slot reads as a solid rounded
 * block.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.text.AppColors
import app.ui.components.NetworkImage

class LazyItemBannerContent {
    /**
     * Padding comes before clip, so the rounded corners sit inside the 16dp margin. Background
     * comes after clip, so it is clipped too. The height follows from the width and the aspect
     * ratio: 343dp wide gives about 58.7dp tall.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        NetworkImage(
            model = "",
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clip(MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .aspectRatio(5.83871f)
                .background(AppColors.bannerPlaceholder),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(AppColors.bannerPlaceholder)
        )
    }
}

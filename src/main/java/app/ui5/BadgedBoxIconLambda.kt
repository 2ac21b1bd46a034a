/*
 * Draws a single icon sized to its content and coloured with the shared AppColors.iconTint.
 */
package app.ui5

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.AppColors
import androidx.compose.material3.Icon
import com.bumptech.glide.c_2

@Composable
fun BadgedBoxIcon(scope: BoxScope) {
    val icon = c_2.y(2131231191)
    // A null contentDescription makes accessibility services treat this icon as decorative, so
    // nothing is announced for it.
    Icon(
        contentDescription = null,
        modifier = Modifier.wrapContentSize(),
        painter = icon,
        tint = AppColors.iconTint,
    )
}

/*
 * Composable slot content that draws the outline schedule icon at 20 dp. Its content description
 * is null, so accessibility services treat the icon as decorative.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal val IconBannerContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.outline_schedule_24),
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

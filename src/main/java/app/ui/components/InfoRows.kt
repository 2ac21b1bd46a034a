/*
 * Two small layout helpers: a line with an icon and text, and a padded section title. Both take
 * colours from AppColors and fix their font size at 14sp or 16sp.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

/** A line of information: a small icon, then its text. */
@Composable
fun IconInfoRow(iconRes: Int, text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the full width and the 6dp vertical padding apply
    // inside whatever the caller sets.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative for accessibility, leaving the
        // text beside it to carry the meaning.
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
        // The copy call overrides the body style's colour and size while keeping its other
        // properties.
        Text(text = text, style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 14.sp))
    }
}

/** A section's title over its content. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier, so it sits inside any size or background
    // the caller applies.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        style = AppTypography.title.copy(color = AppColors.titleText, fontSize = 16.sp),
    )
}

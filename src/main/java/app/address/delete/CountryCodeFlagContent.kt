/*
 * Lays out one horizontal row holding a small circular image fetched from a fixed remote address,
 * a fixed dial-code string and a divider, spaced 4.dp apart and centred vertically. It is a value
 * of type @Composable () -> Unit rather than a function, so it can be passed straight in as a slot
 * argument. It reads no state, so every call draws the same content. Its click handler is the
 * shared UnitLambda.noOpAction, whose invoke just returns Unit.
 */
package app.address.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.theme.AppTextStyles
import app.ui.modifier.noRippleClickable
import coil.compose.AsyncImage

// Flag and dial code shown in front of the phone number, followed by a thin vertical separator.
val CountryCodeFlagContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .wrapContentSize()
            .padding(horizontal = 8.dp)
            .noRippleClickable(UnitLambda.noOpAction),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative for accessibility services. Crop
        // fills the 20.dp circle, so a non-square image is trimmed rather than letterboxed.
        AsyncImage(
            model = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp),
            contentScale = ContentScale.Crop
        )
        // The style copies the shared body style and overrides only colour, the 14.sp size and the
        // 18.sp line height.
        Text(
            text = "+974",
            modifier = Modifier,
            maxLines = 1,
            style = AppTextStyles.body.copy(
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        // A fixed 1.dp width and 36.dp height size this vertical divider as a thin bar.
        VerticalDivider(
            modifier = Modifier
                .padding(start = 4.dp)
                .height(36.dp)
                .width(1.dp),
            color = AppColors.divider
        )
    }
}

/*
 * Provides parameterless composables for a phone-number field: two single-line labels read from
 * string resources, and a prefix row with a round flag image, a dialling code and a vertical
 * divider. All three texts use the label style at 14sp with an 18sp line height. The labels take
 * the label colour and the dialling code the value colour. With no parameters, every call shows
 * the same flag and code.
 */
package app.cart.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage

/** Single-line text from string resource 2131951998. */
@Composable
fun LabelText() {
    // stringResource resolves the id against the current configuration, so the text follows the
    // device language.
    Text(
        text = stringResource(2131951998),
        modifier = Modifier,
        maxLines = 1,
        style = AppTypography.labelStyle.copy(color = AppColors.labelColor, fontSize = 14.sp, lineHeight = 18.sp),
    )
}

/** Single-line text from string resource 2131951895. */
@Composable
fun HintText() {
    // Uses the same style and line limit as LabelText, and only the resource id differs, so a
    // style change must be made in both.
    Text(
        text = stringResource(2131951895),
        modifier = Modifier,
        maxLines = 1,
        style = AppTypography.labelStyle.copy(color = AppColors.labelColor, fontSize = 14.sp, lineHeight = 18.sp),
    )
}

/**
 * Phone code prefix: a round country flag, the dialling code and a divider.
 */
@Composable
fun PhoneCodeContent() {
    // Horizontal padding is applied on both sides of wrapContentSize, which gives 16dp on each
    // side in total around content sized to its children; items are 4dp apart and centred
    // vertically.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp).wrapContentSize().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is loaded asynchronously from a fixed network address and cropped to fill a
        // 20dp circle; a null content description marks it as decorative for accessibility
        // services.
        AsyncImage(
            model = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp),
            contentScale = ContentScale.Crop,
        )
        // The code is a literal, not a resource, so it does not change with locale.
        Text(
            text = "+974",
            modifier = Modifier,
            maxLines = 1,
            style = AppTypography.labelStyle.copy(color = AppColors.valueColor, fontSize = 14.sp, lineHeight = 18.sp),
        )
        // At 36dp this divider is taller than the 20dp flag, so it sets the row's height; its 4dp
        // start padding adds to the 4dp row spacing, giving 8dp before it.
        Divider(
            modifier = Modifier.padding(start = 4.dp).height(36.dp).width(1.dp),
            color = AppColors.dividerColor
        )
    }
}

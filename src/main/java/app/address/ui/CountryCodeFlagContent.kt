/*
 * Draws a fixed dial-code chip in one row: a circular flag image loaded from a fixed remote URL, a
 * fixed dial code label and a thin vertical divider. No state is read, and tapping the row runs
 * PlaceholderAction.FIRST, whose invoke has an empty body.
 */
package app.address.ui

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import app.ui.modifier.clickableWithoutRipple
import coil.compose.AsyncImage

internal object CountryCodeFlagContent {

    /**
     * Calling the object itself composes the chip, so call sites write CountryCodeFlagContent()
     * like a composable function.
     */
    @Composable
    operator fun invoke() {
        // Modifier order matters here: clickableWithoutRipple comes after both 8 dp horizontal
        // paddings, so the tap area covers only the content inside them.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .wrapContentSize()
                .padding(horizontal = 8.dp)
                .clickableWithoutRipple(PlaceholderAction.FIRST),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the image asynchronously with no placeholder or error image set, and Crop
            // fills the 20 dp circle clip.
            AsyncImage(
                model = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
                contentDescription = null,
                modifier = Modifier.clip(CircleShape).size(20.dp),
                placeholder = null,
                error = null,
                contentScale = ContentScale.Crop
            )
            Text(
                text = "+974",
                modifier = Modifier,
                maxLines = 1,
                style = AppTypography.body.copy(
                    color = AppColors.dialCodeText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // The divider's 4 dp start padding adds to the row's 4 dp spacing, so the 1 dp by 36
            // dp rule sits 8 dp after the text.
            Divider(
                modifier = Modifier.padding(start = 4.dp).height(36.dp).width(1.dp),
                color = AppColors.divider
            )
        }
    }
}

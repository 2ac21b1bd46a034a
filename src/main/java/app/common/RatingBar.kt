package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A rated service of the review page: its name and its stars. */
data class ReviewModel(val name: String, val rating: Int)

/** Five stars, the first [rating] in [activeColor]; a tap on star n sends n. */
@Composable
fun RatingBar(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier,
    starSize: Dp,
    activeColor: Color,
    inactiveColor: Color,
) {
    Row(modifier) {
        for (star in 1..5) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = "$star",
                modifier = Modifier.size(starSize).clickable { onRatingChanged(star) },
                tint = if (star <= rating) activeColor else inactiveColor,
            )
        }
    }
}

/*
 * Shows an integer count as one line of text centred in a fixed 20dp square, in the count style
 * with the value colour at 14sp.
 */
package app.cart.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

/**
 * Content of an animated count: the number, centred in a 20dp box.
 */
@Composable
fun AnimatedCountLambda(count: Int) {
    // The size is fixed, so the box does not grow with more digits, and maxLines keeps the number
    // on one line.
    Text(
        text = count.toString(),
        modifier = Modifier
            .size(20.dp),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = AppTypography.countStyle.copy(color = AppColors.valueColor, fontSize = 14.sp),
    )
}

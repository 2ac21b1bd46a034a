/*
 * Shows the tips label from string resources as one line of body text in the app text colour, at
 * 14sp with an 18sp line height.
 */
package checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

object CheckoutTextContent {

    /**
     * Because invoke is an operator, callers write CheckoutTextContent() as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke() {

        val tips = stringResource(R.string.tips)
        Text(
            tips,
            modifier = Modifier.Companion,
            maxLines = 1,
            style = AppTypography.bodyText.copy(
                color = AppColors.textColor,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )

    }

}

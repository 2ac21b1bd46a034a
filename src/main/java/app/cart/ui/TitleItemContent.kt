package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

/** Title text followed by a divider. */
val TitleItemContent: @Composable LazyItemScope.() -> Unit = {
    // Title
    Text(
        text = stringResource(R.string.cart_chart_products),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        textAlign = TextAlign.Start,
        style =
            AppTypography.body.copy(
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 20.8.sp,
            ),
    )
    HorizontalDivider(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
        thickness = DividerDefaults.Thickness,
        color = AppColors.divider,
    )
}

package app.options

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

object SectionHeaderItem : OptionItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val title = com.bumptech.glide.e_2.I(R.string.step2_header)
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            style = AppTypography.TitleStyle.copy(
                color = AppColors.TextColor,
                fontSize = 16.sp,
                lineHeight = 20.8.sp
            )
        )
        // The divider is inset 16dp on both sides, with 16dp above it and 8dp below, which
        // separates the title from the items that follow.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            thickness = DividerDefaults.Thickness,
            color = AppColors.DividerColor
        )
    }
}

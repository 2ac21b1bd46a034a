/*
 * Draws a configuration's values as a row of tappable pictures, with the configuration's name and
 * the chosen value's label above them. No selection is held here: each composition reads it from
 * the item, and a tap hands the caller the item that withSelected builds, so the frame moves only
 * once the caller passes an updated item back in.
 */
package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.model.ElectronicConfigurationBaseModel
import app.productui.withSelected
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage

/**
 * A configuration whose values are pictures (colours ...): its name with the selected value in
 * bold, then one picture per value, the selected one framed. A tap reports the configuration with
 * the tapped value as the selected one.
 */
@Composable
fun SelectedItemRow(
    item: ElectronicConfigurationBaseModel,
    selectedItemReturn: (ElectronicConfigurationBaseModel) -> Unit,
) {
    // A null list of configuration items becomes empty, so the header still shows and the row
    // holds no pictures.
    val options = item.configurationItems.orEmpty()
    // Only the first value whose isSelected is true counts, and a null isSelected counts as not
    // selected; with none selected, the bold part is empty and no picture gets the primary frame.
    val selected = options.firstOrNull { it.isSelected == true }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            buildAnnotatedString {
                append(item.configurationName.orEmpty())
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(selected?.specification.orEmpty()) }
            },
            style = AppTypography.regular.copy(color = AppColors.textPrimary, fontSize = 14.sp),
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each picture is 48 dp, clipped and bordered with the same 4 dp rounded shape, so the
            // frame follows the clipped corners.
            items(options) { option ->
                val shape = RoundedCornerShape(4.dp)
                AsyncImage(
                    model = option.imageUrl,
                    contentDescription = option.specification,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(shape)
                        .border(BorderStroke(1.dp, if (option == selected) AppColors.primary else AppColors.border), shape)
                        .clickable { selectedItemReturn(item.withSelected(option)) },
                )
            }
        }
    }
}

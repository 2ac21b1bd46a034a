/*
 * Renders one product configuration as a heading over a horizontal row of filter chips, and builds
 * a new configuration when a chip is tapped. renderSelectableItem only draws and forwards taps,
 * and withSelected makes the copy the callback receives. The caller must store that copy, because
 * the next composition marks the chips from its isSelected flags.
 */
package app.productui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.model.ElectronicConfigurationBaseModel
import app.catalog.model.ElectronicConfigurationModel
import app.text.AppColors
import app.text.AppTypography

/**
 * A configuration (colour, size ...): its name with the selected value in bold, then one chip per
 * value. A tap reports the configuration with the tapped value as the selected one.
 */
@Composable
fun renderSelectableItem(
    item: ElectronicConfigurationBaseModel,
    selectedItemReturn: (ElectronicConfigurationBaseModel) -> Unit,
) {
    val options = item.configurationItems.orEmpty()
    // Only the first value whose flag is true counts as selected. If none is, the bold span stays
    // empty and no chip shows as selected.
    val selected = options.firstOrNull { it.isSelected == true }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            buildAnnotatedString {
                append(item.configurationName.orEmpty())
                // The space is appended even when nothing is selected, so the name then ends with
                // a trailing space.
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(selected?.specification.orEmpty()) }
            },
            style = AppTypography.regular.copy(color = AppColors.textPrimary, fontSize = 14.sp),
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A tap changes no state here, so the marked chip moves only after the caller passes
            // back the configuration built by withSelected.
            items(options) { option ->
                FilterChip(
                    selected = option == selected,
                    onClick = { selectedItemReturn(item.withSelected(option)) },
                    label = { Text(option.specification.orEmpty()) },
                )
            }
        }
    }
}

/** The configuration with option as its only selected value. */
fun ElectronicConfigurationBaseModel.withSelected(option: ElectronicConfigurationModel): ElectronicConfigurationBaseModel =
    copy(configurationItems = configurationItems?.map { it.copy(isSelected = it == option) })

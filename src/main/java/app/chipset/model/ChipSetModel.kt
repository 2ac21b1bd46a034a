/*
 * Describes one chip: an optional icon and optional text, each an Int, plus a required background
 * color.
 */
package app.chipset.model

import androidx.compose.ui.graphics.Color

data class ChipSetModel(
    val icon: Int?,

    val text: Int?,

    val backgroundColor: Color
)

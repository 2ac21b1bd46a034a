/*
 * Renders one selectable row per option name, drawn from one of three enums chosen by kind, inside
 * a lazy list item. Each row shows the name and a radio button. Tapping the row or the button
 * passes that name to onSelect through a remembered StringCallbackAction. A row counts as selected
 * only when its name equals selected exactly, so a value that matches no enum constant name leaves
 * every row unselected.
 */
package app.options

import app.checkout.model.TimeSlot
import app.model.Gender
import app.model.YesNo
import app.text.AppColors
import app.text.AppTypography
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OptionListItems(val kind: Int, val selected: String, val onSelect: (String) -> Unit) : OptionItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Kind 0 lists YesNo and 1 lists Gender; any other value, including a negative one, falls
        // to TimeSlot.
        val items =
            when (kind) {
                0 -> YesNo.entries.map {
                    it.name
                }

                1 -> Gender.entries.map {
                    it.name
                }

                else -> TimeSlot.entries.map {
                    it.name
                }
            }
        // Rows come out in enum declaration order, and each name is also the label shown.
        for (item in items) {
            val isSelected = (item == selected)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = isSelected,
                        onClick = remember(onSelect, item) { StringCallbackAction(kind * 2, item, onSelect) }
                    )
                    .padding(vertical = 8.dp)
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the label take the leftover width, which pushes the radio button
                // to the row's end.
                Text(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),

                    text = item,
                    style = AppTypography.BodyStyle.copy(
                        color = AppColors.TextColor,
                        fontSize = 14.sp,
                        lineHeight = 18.2.sp
                    )
                )
                // The button is not disabled here, so the Unspecified disabled colors are not
                // drawn.
                RadioButton(
                    modifier = Modifier.size(24.dp),
                    selected = (item == selected),
                    onClick = remember(onSelect, item) { StringCallbackAction(kind * 2 + 1, item, onSelect) },
                    colors = RadioButtonColors(
                        selectedColor = MaterialTheme.colorScheme.secondary,
                        unselectedColor = MaterialTheme.colorScheme.outline,
                        disabledSelectedColor = Color.Unspecified,
                        disabledUnselectedColor = Color.Unspecified
                    )
                )
            }
        }
    }
}

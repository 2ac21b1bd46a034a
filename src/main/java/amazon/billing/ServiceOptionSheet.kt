/*
 * Renders one pickup store as a selectable card. The background and border switch to the selected
 * colors when isSelected is true, and a tap anywhere calls onClick. The card only reads isSelected
 * and reports taps, so it shows as selected only after the caller passes in an updated
 * StoreDetails. fromScreen decides whether a radio button leads the content. The text column shows
 * the store's name, its description, and a line of two resource strings around an icon.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.Screen
import store.StoreDetails
import store.description
import app.text.AppColors
import app.text.AppTypography

// The first commit's pickup store card (moved out of BookingComposables.kt, whose other parts still wait in
// src/pending/java).
@Composable
fun ServiceOptionSheet(
    storeDetails: StoreDetails?,
    fromScreen: Screen,
    onClick: () -> Unit,
) {
    // A null storeDetails renders nothing.
    storeDetails?.let { selectedOption ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (selectedOption.isSelected) AppColors.SelectedOptionBackground else Color.White,
                    shape = MaterialTheme.shapes.medium
                )
                .border(
                    width = 1.dp,
                    color = if (selectedOption.isSelected) MaterialTheme.colorScheme.secondary else AppColors.OptionBorder,
                    shape = MaterialTheme.shapes.medium
                )
                .clickable { onClick() }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // This Row's only child is the weighted inner Row, which takes all of its width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            )
            {
                // weight(1f) gives this row the width left in the card, so long text wraps inside
                // the card's padding.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The radio button appears only on the delivery method screen. It and the
                    // whole card both call onClick, so selection does not depend on hitting the
                    // button.
                    if (fromScreen == Screen.DELIVERY_METHOD) {
                        // Positionally, the colors are selected, unselected, disabled-selected and
                        // disabled-unselected; the two blue values apply only when disabled, and
                        // this button keeps the default enabled state.
                        RadioButton(
                            selected = selectedOption.isSelected, onClick = {
                                onClick()
                            }, modifier = Modifier.size(24.dp),
                            colors = RadioButtonColors(
                                MaterialTheme.colorScheme.secondary,
                                MaterialTheme.colorScheme.outline,
                                Color.Blue,
                                Color.Blue
                            )
                        )
                    }
                    // Sized to its text, to the right of the radio button when one is shown.
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // The store name uses the title style at 16sp.
                        Text(
                            text = selectedOption.name,
                            style = AppTypography.Title.copy(
                                color = AppColors.PrimaryText,
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // The description text comes from the store package's description
                        // extension on StoreDetails.
                        Text(
                            text = selectedOption.description,
                            style = AppTypography.Body.copy(
                                color = AppColors.PrimaryText,
                                fontSize = 13.sp,
                                lineHeight = 16.sp
                            )
                        )
                        // The 2dp top padding adds to the column's 6dp spacing, setting this line
                        // a little lower than the lines above it.
                        Row(
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // maxLines = 1 keeps the label on one line, so longer text is cut off
                            // instead of wrapped.
                            Text(
                                text = stringResource(2131952469),
                                modifier = Modifier.wrapContentSize(),
                                maxLines = 1,
                                style = AppTypography.Body.copy(
                                    color = AppColors.SecondaryText,
                                    fontSize = 14.sp,
                                    lineHeight = 18.sp
                                )
                            )
                            // A 16dp decorative icon with no content description, placed between
                            // the two labels.
                            Icon(
                                painter = painterResource(2131231142),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            // The formatted string gets the fixed text "11:30" as its format
                            // argument and is held to one line.
                            Text(
                                text = stringResource(2131952472, "11:30"),
                                modifier = Modifier.wrapContentSize(),
                                maxLines = 1,
                                style = AppTypography.Body.copy(
                                    color = AppColors.HighlightText,
                                    fontSize = 14.sp,
                                    lineHeight = 18.sp
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

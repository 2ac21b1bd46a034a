/*
 * Renders the express-delivery instructions section: a header card, the delivery partner's icon
 * and name, its description line, and one instruction control. The caller owns instructionText and
 * both click callbacks; this function only reads the text and picks the control to show. An empty
 * text shows the AddInstruction prompt, nested under the description. A non-empty text shows the
 * RemoveInstruction row at the bottom of the section. The two AnimatedVisibility conditions are
 * opposites, so once animations settle only one control is on screen.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.delivery.ExpressDeliveryDetailModel
import app.text.BodyTextStyle
import app.text.CardBackground
import app.text.HeadingTextStyle
import app.text.ScreenBackground
import app.text.TextAccent
import app.text.TextPrimary

// The first commit's express delivery instructions row (moved out of InstructionsScreen.kt, whose gift-wrap screen
// still waits in src/pending/java).
/**
 * Shows the express-delivery details and toggles between the add-instruction prompt and the entered instruction.
 */
@Composable
fun InstructionRow(
    model: ExpressDeliveryDetailModel,
    addInstructionClick: () -> Unit,
    instructionText: String,
    removeClick: () -> Unit,
) {
    // Modifier order matters: the 4dp top padding comes before the background, so it leaves a gap
    // outside the ScreenBackground. The later 16dp padding is inside the background.
    Column(
        modifier = Modifier
            .padding(top = 4.dp)
            .background(ScreenBackground, RectangleShape)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The clip comes before the background, so the RectangleShape background is drawn inside
        // the large rounded shape and the card shows rounded corners.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
                .fillMaxWidth()
                .background(CardBackground, RectangleShape)
                .padding(16.dp),
        ) {
            Column {
                Text(
                    text = stringResource(R.string.label_instructions),
                    style = HeadingTextStyle.copy(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    ),
                )

                Text(
                    text = stringResource(R.string.label_express_instructions),
                    style = BodyTextStyle.copy(color = TextPrimary, fontSize = 13.sp),
                )
            }
        }

        // Delivery Partner Label
        Text(
            text = stringResource(R.string.label_delivery_partner),
            style = HeadingTextStyle.copy(color = TextAccent, fontSize = 14.sp),
        )

        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_abc_express),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
                // A null partner name shows as empty text, so the icon still shows on its own.
                Text(
                    text = model.name ?: "",
                    style = HeadingTextStyle.copy(color = TextPrimary, fontSize = 18.sp),
                )
            }
            // The 20dp horizontal inset applies to the description and to the add prompt, but not
            // to the remove row.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The 32dp end padding keeps the description's text away from the right edge.
                Text(
                    text = model.description ?: "",
                    modifier = Modifier.padding(end = 32.dp),
                    style = BodyTextStyle.copy(color = TextPrimary, fontSize = 14.sp),
                )

                // This is the opposite of the check below. While the text changes between empty
                // and non-empty, one control can animate out while the other animates in.
                AnimatedVisibility(instructionText.isEmpty()) {
                    AddInstruction(addInstructionClick)
                }
            }
        }

        // This sits outside the inset partner column, so the entered instruction uses the
        // section's full width.
        AnimatedVisibility(instructionText.isNotEmpty()) {
            RemoveInstruction(instructionText, removeClick)
        }
    }
}

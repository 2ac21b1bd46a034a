package app.ui.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material's card, card colours, divider and icon button, under the names some screens call them by. */
object ButtonFactory {
    /** An icon button (Material's IconButton). */
    @Composable
    fun create(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier, content = content)
    }

    /** A card (Material's Card). */
    @Composable
    fun card(modifier: Modifier = Modifier, colors: CardColors = CardDefaults.cardColors(), content: @Composable ColumnScope.() -> Unit) {
        Card(modifier = modifier, colors = colors, content = content)
    }

    /** Card colours with selectedContainerColor as the card's fill. */
    @Composable
    fun cardColors(selectedContainerColor: Color): CardColors = CardDefaults.cardColors(containerColor = selectedContainerColor)

    /** A horizontal divider (Material's HorizontalDivider). */
    @Composable
    fun divider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color) {
        HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
    }
}

/*
 * Draws one row of the saved address list. Each row is an 82 dp tall, full-width card with the
 * theme card shape, a gradient background and empty content. A divider follows only for rows
 * before index 3. The list asks for four rows, so dividers appear after rows 0, 1 and 2 and never
 * after the last one.
 */
package app.address.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deliveryaddress.ui.clipWithShape
import app.onboarding.createGradientBrush
import app.text.AppColors
import app.ui.content.ButtonFactory
import app.ui.content.ContentColorLocal
import app.ui.graphics.BrushColor

internal object SavedAddressItemLambda {
    /**
     * The Int parameter is the row index from items() and only decides whether a divider follows.
     * The 16 dp horizontal padding goes into clipWithShape together with the card shape. Height,
     * width and background are chained after it, so they act inside that inset.
     */
    val instance: @Composable LazyItemScope.(Int) -> Unit = {
        val card = clipWithShape(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            shape = ContentColorLocal.shapes.current.cardShape
        ).height(82.dp)
            .fillMaxWidth()
            .background(createGradientBrush())

        ButtonFactory.card(
            modifier = card,
            colors = ButtonFactory.cardColors(
                selectedContainerColor = BrushColor.cardContainer
            ),
            content = AddressCardLambda.instance
        )
        if (it < 3) {
            // The divider starts 38 dp in from the leading edge and has 16 dp above and below it.
            // It is 1 dp thick in the shared divider color.
            ButtonFactory.divider(
                modifier = Modifier
                    .padding(start = 38.dp)
                    .padding(vertical = 16.dp),
                thickness = 1.dp,
                color = AppColors.dividerColor
            )
        }
    }
}

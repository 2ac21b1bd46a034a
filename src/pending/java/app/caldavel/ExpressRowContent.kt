/*
 * Draws one row of an animated list, with a price column on the left and, on the right, a quantity
 * box, a loading spinner or a tappable icon. invoke runs the stored composable lambda with the
 * scope, composer and change flags it is given. The price colour follows the item's delivery type,
 * and a struck-through former price appears only when wasPrice is set. index decides the right
 * side. A positive index shows the count with a click action built from both states. Zero shows a
 * spinner only when this item matches previousItem and countState reads true, and otherwise an
 * icon that triggers selection.
 */
package app.caldavel

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.cart.update.MarkLoadedAction
import app.model.ProductModel
import app.model.ShippingMethod
import app.text.AppColors
import app.text.AppTypography
import app.ui.compose5.CompareItemsKt
import app.ui.content.OnClickAction
import app.ui.helpers.ComposeUiHelpersKt

class ExpressRowContent(
    private val index: Int,
    private val previousItem: ProductModel?,
    private val item: ProductModel,
    private val context: Context,
    private val countState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val onSelect: Function2<ProductModel, Int, Unit>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Runs content as a plain three-argument function, so the scope, composer and change flags
     * supplied by the caller reach the composable body unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(scope, composer, changed)

    /** The row as a composable; invoke hands it the composer and flags. */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The price text is built from item.price through the shared helper using context,
                // and it is computed again on every recomposition.
                val formattedPrice = ComposeUiHelpersKt.formatPriceQar(
                    context,
                    item.price,
                )
                // EXPRESS uses the theme's secondary colour and SEVEN_DAY a dedicated app colour.
                // Every other delivery type falls back to the theme's primary colour.
                val priceColor = when (item.deliveryType) {
                    ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                    ShippingMethod.SEVEN_DAY -> AppColors.sevenDayPrice
                    else -> MaterialTheme.colorScheme.primary
                }
                Text(
                    text = formattedPrice,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.priceText.copy(
                        color = priceColor,
                        fontSize = 14.sp,
                    ),
                )
                // Copying wasPrice into a local lets the null check smart-cast it, so the
                // formatter below receives a non-null value.
                val wasPrice = item.wasPrice
                if (wasPrice != null) {
                    val wasModifier = d_2.x(Modifier.padding(top = 4.dp))
                    // Produces the localized "was" word, a space, and then the formatted old
                    // amount, with the line-through style applied only to the amount.
                    val wasLabel = buildAnnotatedString {
                        append(stringResource(R.string.was))
                        append(" ")
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(ComposeUiHelpersKt.formatAmount(wasPrice))
                        }
                    }
                    Text(
                        text = wasLabel,
                        modifier = wasModifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.wasPriceText.copy(
                            color = AppColors.wasPrice,
                            fontSize = 12.sp,
                        ),
                    )
                }
            }
            // A positive index shows the count box, while zero or a negative index falls to the
            // else branch below.
            if (index > 0) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraSmall)
                        .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraSmall),
                    contentAlignment = Alignment.Center,
                ) {
                    // Because index is at least 1 here, the text equals index: for example, 3 is
                    // shown as "3".
                    val countText = (if (index < 1) 1 else index).toString()
                    val countStyle = AppTypography.quantityText.copy(
                        color = AppColors.quantityText,
                        fontSize = 14.sp,
                    )
                    // remember has no keys, so the MarkLoadedAction built on first composition is
                    // kept across recompositions together with the states it captured.
                    val onCountClick = remember { MarkLoadedAction(countState, selectedState, 1) }
                    Text(
                        text = countText,
                        modifier = Modifier.clickable(onClick = onCountClick),
                        style = countStyle,
                    )
                }
            } else {
                val prevItem = previousItem
                // The spinner needs all three conditions: the previous item has the same id, this
                // row has index zero, and countState reads true. A null previousItem yields a null
                // id on the left side.
                if (prevItem?.id == item.id &&
                    index == 0 &&
                    CompareItemsKt.readBoolean(countState)
                ) {
                    // The spinner sits in the same 36 dp primary box as the count, so the right
                    // side keeps its size while loading.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraSmall)
                            .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraSmall),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    }
                } else {
                    // Otherwise the icon is tappable, and OnClickAction receives onSelect, item,
                    // index and countState, giving the handler the callback, the row data and the
                    // shared flag.
                    Image(
                        painter = painterResource(R.drawable.ic_created),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = OnClickAction(onSelect, item, index, countState))
                            .align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

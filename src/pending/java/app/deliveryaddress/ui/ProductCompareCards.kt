package app.deliveryaddress.ui

// Out of the build: the catalog's compare card, merged into AddressScreenUtils.kt by the decompiler;
// it waits for the catalog's parts it calls (ProductModel's badge, shipping method, wish-list flag and
// old price; BadgeStyles, ProductBadgeLabel, FavoriteButton, PriceFormatter).
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ShippingMethod
import app.text.AppColors
import app.text.AppTypography
import app.ui.badge.BadgeStyles
import app.ui.components.ProductBadgeLabel
import app.ui.favorite.FavoriteButton
import app.util.PriceFormatter
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The card is a member composable, so callers reach it as ProductCompareCards.ProductCompareCard.
 */
object ProductCompareCards {

    /**
     * isCompareVisible decides whether the checkbox is shown at all, while isCompareEnabled only
     * decides whether a shown checkbox reacts to taps. Setting visible to true and enabled to
     * false shows the current selection but ignores taps.
     */
    @Composable
    fun ProductCompareCard(
        modifier: Modifier = Modifier,
        item: ProductModel,
        isCompareVisible: Boolean = false,
        isSelected: Boolean = false,
        isCompareEnabled: Boolean = false,
        addToFavorite: (ProductModel) -> Unit,
        onCompareGridClick: (isChecked: Boolean) -> Unit = {},
        itemClick: (ProductModel) -> Unit,
        index: Int?,
        onMaxCompareItem: () -> Unit
    ) {
        // This is a local copy of the selection, so the checkbox responds at once when tapped,
        // before the parent updates isSelected.
        val isChecked = remember { mutableStateOf(isSelected) }
        // remember keeps only the first isSelected. This effect copies later values from the
        // parent into the local state.
        LaunchedEffect(isSelected) {
            // The effect also runs on the first composition, where it writes the same value that
            // remember already holds.
            isChecked.value = isSelected
        }
        // This context is kept for PriceFormatter.formatPrice further down. The image request
        // reads LocalContext again by itself.
        val context = LocalContext.current
        // The shipping method is read once, so every branch below compares the same value.
        val shippingMethod = item.shippingMethod
        // The caller's modifier comes first in the chain, and the clickable, size animation,
        // background and border are added after it. The whole card is one tap target, and
        // animateContentSize smooths height changes such as the checkbox appearing.
        Column(
            modifier = modifier
                .clickable { itemClick(item) }
                .animateContentSize()
                .background(AppColors.White, MaterialTheme.shapes.small)
                .border(
                    1.dp,
                    when {
                        // The border colour, gradient, chip background and price colour all branch
                        // on the same shipping method, so a new method needs a branch in each.
                        shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                        // Any shipping method not named in this when falls to primaryContainer for
                        // the border.
                        shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayBorder
                        else -> MaterialTheme.colorScheme.primaryContainer
                    },
                    MaterialTheme.shapes.small
                )
        ) {
            // The Box stacks the overlay row on top of the image, and both are aligned to the top
            // centre.
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                // fillMaxWidth together with aspectRatio(1f) makes the image square, as wide as
                // the card minus 8dp on each side. Fit keeps the whole picture visible inside that
                // square. The placeholder and error use the same drawable, so a loading image and
                // a failed image look alike.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = item.name,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                // This row is drawn over the top of the image. It places the badge at the start
                // and the favourite button at the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The when is used as a value, so it must cover null and every ProductBadge; a
                    // new badge value needs a branch here before the code compiles. Both null and
                    // NONE give BadgeStyles.None.
                    ProductBadgeLabel(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                        style = when (item.badge) {
                            null -> BadgeStyles.None
                            ProductBadge.NEW -> BadgeStyles.New
                            ProductBadge.SALE -> BadgeStyles.Sale
                            ProductBadge.HOT -> BadgeStyles.Hot
                            ProductBadge.BEST_SELLER -> BadgeStyles.BestSeller
                            ProductBadge.LIMITED -> BadgeStyles.Limited
                            ProductBadge.EXCLUSIVE -> BadgeStyles.Exclusive
                            ProductBadge.NONE -> BadgeStyles.None
                        }
                    )
                    // The heart shows item.isWishlisted as it was passed in. The click only
                    // forwards the item, so the icon changes only when the caller recomposes with
                    // an updated product.
                    FavoriteButton(
                        isFavorite = item.isWishlisted,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 4.dp)
                            .wrapContentHeight(),
                        onClick = { addToFavorite(item) }
                    )
                }
            }
            // Details section with a shipping-type gradient towards the bottom
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.6f to when {
                                // The stops at 0.6 and 1 use the same colour. The upper 60% of the
                                // panel fades in from transparent and the lower 40% is solid. For
                                // any other shipping method all three stops are transparent, so no
                                // background shows.
                                shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                                shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayGradient
                                else -> Color.Transparent
                            },
                            1f to when {
                                shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                                shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayGradient
                                else -> Color.Transparent
                            }
                        ),
                        MaterialTheme.shapes.small.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
                    )
                    .padding(8.dp)
                    .wrapContentHeight()
            ) {
                // The rating chip and the shipping chip share this fixed 18dp row, 4dp apart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The rating is read once, so the check below and the formatted text use the
                    // same value.
                    val rating = item.rating
                    // The rating chip is hidden when the rating is zero or below.
                    if (rating > 0f) {
                        Row(
                            modifier = Modifier
                                .border(1.dp, AppColors.RatingBorder, RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // One decimal place is shown, so 4f prints as 4.0. String.format uses
                            // the device's default locale, which can change the decimal separator.
                            Text(
                                text = String.format("%.1f", rating),
                                style = AppTypography.Medium.copy(color = AppColors.TextPrimary, fontSize = 10.sp)
                            )
                            // The star icon sits between the number and the review count.
                            Icon(
                                imageVector = ImageVector.vectorResource(2131231417),
                                contentDescription = null,
                                tint = AppColors.Accent
                            )
                            // The review count is passed as the format argument of the string
                            // resource.
                            Text(
                                text = stringResource(2131951892, item.reviewCount),
                                style = AppTypography.Regular.copy(color = AppColors.TextSecondary, fontSize = 10.sp)
                            )
                        }
                    }
                    // The shipping chip is always composed. Only its background colour and its
                    // label change with the method.
                    Row(
                        modifier = Modifier
                            .background(
                                when {
                                    shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                                    shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.Accent
                                    else -> Color.Transparent
                                },
                                MaterialTheme.shapes.extraSmall
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Other shipping methods get an empty label on a transparent background.
                        // The white icon is still drawn.
                        val label = when (shippingMethod) {
                            // EXPRESS and SEVEN_DAY each have their own label resource.
                            ShippingMethod.EXPRESS -> stringResource(2131952825)
                            ShippingMethod.SEVEN_DAY -> stringResource(2131952826)
                            else -> ""
                        }
                        // The icon is tinted white for every method, which also covers the
                        // transparent case.
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231429),
                            contentDescription = null,
                            tint = AppColors.White
                        )
                        // The label stays on one line and is ellipsized, because the row around it
                        // is only 18dp tall.
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.Regular.copy(color = AppColors.White, fontSize = 10.sp)
                        )
                    }
                }
                // minLines and maxLines are both 2, so one-line and long names take the same
                // height. This keeps the price rows of adjacent cards aligned.
                Text(
                    text = item.name,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = AppTypography.SemiBold.copy(color = AppColors.TextPrimary, fontSize = 14.sp)
                )
                // The formatted price text comes from PriceFormatter, using the composition's
                // context.
                val price = PriceFormatter.formatPrice(context, item.price)
                // The checks run in order: EXPRESS gives secondary, then SEVEN_DAY gives
                // SevenDayPrice, and any other method gives onPrimary.
                val priceColor = when {
                    shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                    item.shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayPrice
                    else -> MaterialTheme.colorScheme.onPrimary
                }
                // The price uses the bold style in the colour chosen just above.
                Text(
                    text = price,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTypography.Bold.copy(color = priceColor, fontSize = 14.sp)
                )
                // The old price uses a smaller body style in the OldPrice colour, below the
                // current price.
                Text(
                    text = buildAnnotatedString {
                        // The Text is always composed. Without an old price it is empty but still
                        // adds its 4dp top padding.
                        if (item.oldPrice != null) {
                            // With an oldPrice of 25.0, the text is the label resource, a space,
                            // then formatAmount(25.0) with a line through it. Only the amount
                            // carries the strike-through.
                            append(stringResource(2131951905))
                            append(" ")
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                // oldPrice is read again through the property, so the null check
                                // above does not smart-cast it. The 0.0 fallback keeps the type
                                // non-null.
                                append(PriceFormatter.formatAmount(item.oldPrice ?: 0.0))
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentWidth(),
                    style = AppTypography.Body.copy(color = AppColors.OldPrice, fontSize = 12.sp)
                )
                // AnimatedVisibility animates the checkbox in and out and removes it once it is
                // hidden. isChecked lives outside this block, so the selection survives hiding and
                // showing the checkbox again.
                AnimatedVisibility(visible = isCompareVisible) {
                    // The local state is updated first, then the parent is told. If the parent
                    // does not change isSelected afterwards, the effect above does not run again.
                    Checkbox(
                        checked = isChecked.value,
                        onCheckedChange = { checked ->
                            isChecked.value = checked
                            onCompareGridClick(checked)
                        },
                        enabled = isCompareEnabled
                    )
                }
            }
        }
    }

}

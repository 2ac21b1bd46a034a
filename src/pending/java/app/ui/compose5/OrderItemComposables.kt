/*
 * Renders product and order item pieces for Compose screens, and adds a reflection helper that
 * builds Glide modules from class names. The item card reads a ProductModel and maps its shipping
 * method onto the gradient, border, badge, price and delivery-time choices. It reports taps,
 * favorite toggles and checkbox selection through the callbacks it is given. Its selection and
 * counter visibility live in remembered state that is seeded from the parameters and resynced by
 * keyed effects, while the smaller rows, divider, progress bar and skeleton hold no state. The
 * Glide helper loads a class and calls its no-arg constructor, turning the caught reflective
 * failures into exceptions through a function typed Nothing.
 */
package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.BadgeStyles
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dralavel.R
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import app.catalog.model.TitleSectionModel
import counter.QuantityCounter
import events.ObserveAsEvents
import extensions.noRippleClickable
import favorite.FavoriteButton
import formatting.formatAmount
import formatting.formatPrice
import app.model.ProductBadge
import app.model.ProductModel
import model.ShippingMethod
import returns.ReturnItemListBody
import returns.ReturnItemListTopBar
import snackbar.SnackbarMessage
import app.text.AppColors
import app.text.AppTypography
import transactions.TransactionsHistoryBody
import transactions.TransactionsHistoryTopBar
import widgets.BadgeLabel
import widgets.shimmerBrush
import java.lang.reflect.InvocationTargetException

// Image with a remove icon in its top end corner and the title below it
@Composable
 fun RemovableItemRow(modifier: Modifier, item: TitleSectionModel?, onRemoveClick: () -> Unit) {
    // The column centers the square image above the title; its width comes from the caller's
    // modifier and the image fills that width, so a 100dp wide column yields a 100 by 100dp image.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box children stack in order, so the close icon, drawn after the image, sits on top of it
        // in the top end corner.
        Box(modifier = Modifier.wrapContentSize()) {
            // A null item passes null data; the same placeholder drawable is used while loading
            // and on error, and Crop fills the square without letterboxing.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item?.image)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1f),
                placeholder = painterResource(R.drawable.ic_placeholder),
                error = painterResource(R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )

            // clickable comes before size, so the tap area is exactly the 24dp icon; with a null
            // content description, accessibility services get no label for this action.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onRemoveClick)
                    .size(24.dp),
                tint = AppColors.primary
            )
        }
        // A null item or title shows an empty string, and one line with ellipsis keeps long titles
        // from growing the row.
        Text(
            text = item?.title ?: "",
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.medium.copy(color = AppColors.primary, fontSize = 12.sp)
        )
    }
}

// Composable for rendering a text with optional start and end icons
@Composable
 fun TitleWithIcons(
    onClick: () -> Unit = {},
    modifier: Modifier,
    title: String,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    textColor: Color = AppColors.primary,
    startIconTint: Color = AppColors.primary,
    endIconTint: Color = AppColors.primary
) {
    // The row takes full width and handles taps through noRippleClickable, so tapping the text or
    // either icon calls onClick; the default onClick does nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each icon is drawn only when its resource id is non-null, with padding on the side
        // facing the title, so a row with no icons is just the padded text.
        startIcon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = startIconTint
            )
        }
        // The 8dp vertical padding sets the row height around the 20sp line whenever neither icon
        // is taller.
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTypography.semiBold.copy(color = textColor, fontSize = 16.sp, lineHeight = 20.sp)
        )
        endIcon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = endIconTint
            )
        }
    }
}

// Divider/horizontal line composable
@Composable
 fun Divider(modifier: Modifier = Modifier) {
    // Forwards the modifier to the Material 3 HorizontalDivider and keeps its default thickness
    // and color.
    HorizontalDivider(modifier = modifier)
}

/**
 * Shows an indeterminate linear progress bar, since no progress value is passed, on a Surface that
 * supplies the theme background behind it.
 */
@Composable
 fun ProgressIndicator() {
    Surface {
        LinearProgressIndicator()
    }
}

/**
 * Product row card: image, badge and compare checkbox on the left; rating, shipping badge,
 * favorite button, name, prices, delivery time and quantity counter on the right, all tinted by
 * the shipping method. Tapping anywhere on the card calls itemClick with the item.
 */
@Composable
 fun ReturnItemCard(
    modifier: Modifier = Modifier,
    item: ProductModel,
    isCompareMode: Boolean = false,
    isSelected: Boolean = false,
    enabled: Boolean = false,
    isDisabled: Boolean = false,
    secondaryItem: ProductModel? = null,
    addToFavorite: (item: ProductModel) -> Unit,
    onSelect: (item: ProductModel) -> Unit = {},
    itemClick: (ProductModel) -> Unit,
    position: Int?,
    onMaxCompareItem: () -> Unit,
    onCountChange: (item: ProductModel, count: Int) -> Unit = { _, _ -> },
    count: Int = 0
) {
    // remember has no key, so selected and showCounter take their starting values from isSelected
    // and count only on first composition, and afterwards only the effects below resync them; for
    // example, count 3 on first composition starts with the counter shown.
    val selected = remember { mutableStateOf(isSelected) }
    val showCounter = remember { mutableStateOf(count > 0) }
    // quantity starts at 0 whatever count is, and it is handed to QuantityCounter as a state
    // object rather than a value, together with showCounter.
    val quantity = remember { mutableIntStateOf(0) }

    // Restarts whenever isSelected changes and copies it into the local checkbox state, so a
    // parent that clears the selection unchecks the box even after a local toggle; if the parent
    // keeps passing the same value, the local value is left as it is.
    LaunchedEffect(isSelected) {
        selected.value = isSelected
    }
    // Reruns when the secondary item, the disabled flag or counter visibility changes, but
    // visibility is recomputed from count only when the card is disabled and secondaryItem equals
    // this item; with count 0 in that case, a counter that was just shown is hidden again.
    LaunchedEffect(secondaryItem, isDisabled, showCounter.value) {
        if (isDisabled && secondaryItem == item) {
            showCounter.value = count > 0
        }
    }

    // Passed to formatPrice for the price text.
    val context = LocalContext.current
    // Card background fades from white into the color of the shipping method
    val gradientEnd = when {
        // EXPRESS ends in the theme primary color and SEVEN_DAY in accentLight; any other method
        // ends in white, which makes the whole gradient plain white.
        item.shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.primary
        item.shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.accentLight
        else -> Color.White
    }
    // Only EXPRESS cards get a primary-colored border; every other method uses the theme outline
    // color.
    val borderColor = if (item.shippingMethod == ShippingMethod.EXPRESS) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline
    }

    // Modifier order matters: clip comes first, so the gradient is cut to the small shape, and
    // border is drawn last, over the background. animateContentSize smooths height changes such as
    // the counter appearing. The gradient stays white for the top 40 percent, so on a 200dp tall
    // card the first 80dp are white and the color builds over the remaining 120dp.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .wrapContentHeight()
            .animateContentSize()
            .noRippleClickable { itemClick(item) }
            .background(
                Brush.verticalGradient(
                    0f to Color.White,
                    0.4f to Color.White,
                    1f to gradientEnd
                )
            )
            .border(1.dp, borderColor, MaterialTheme.shapes.small),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Height 160dp with aspect ratio 1 makes a 160 by 160dp box, and the 8dp padding leaves
        // 144 by 144dp for the image, badge and checkbox.
        Box(
            modifier = Modifier
                .height(160.dp)
                .aspectRatio(1f)
                .padding(8.dp)
        ) {
            // Uses the product name as the content description, and the placeholder drawable both
            // while loading and on failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.image)
                    .crossfade(true)
                    .build(),
                contentDescription = item.name,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.ic_placeholder),
                error = painterResource(R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )
            // No badge is drawn for NONE; each listed badge type gets its own style, and any other
            // value falls back to the standard style.
            if (item.labelType != ProductBadge.NONE) {
                val badgeStyle = when (item.labelType) {
                    ProductBadge.BEST_SELLER -> BadgeStyles.bestSeller
                    ProductBadge.NEW_ARRIVAL -> BadgeStyles.newArrival
                    ProductBadge.HOT_DEAL -> BadgeStyles.hotDeal
                    ProductBadge.TRENDING -> BadgeStyles.trending
                    ProductBadge.LIMITED -> BadgeStyles.limited
                    ProductBadge.EXCLUSIVE -> BadgeStyles.exclusive
                    else -> BadgeStyles.standard
                }
                BadgeLabel(Modifier, badgeStyle)
            }
            // The checkbox animates in only while compare mode is on; it is pinned to the bottom
            // start of the image and capped at 80dp tall.
            AnimatedVisibility(
                visible = isCompareMode,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .heightIn(max = 80.dp)
            ) {
                // A tap first flips the local state so the box reacts at once, then reports the
                // item to onSelect; with enabled left at its default of false, the box ignores
                // taps.
                Checkbox(
                    checked = selected.value,
                    onCheckedChange = {
                        selected.value = it
                        onSelect(item)
                    },
                    enabled = enabled
                )
            }
        }
        // The right column fills the remaining width and is at least 168dp tall, 8dp taller than
        // the image box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 168.dp)
                .padding(start = 6.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The rating chip appears only for ratings above zero, so a product rated 0 shows
                // just the shipping badge and favorite button in this row; the review count is
                // formatted into a string resource.
                if (item.rating > 0f) {
                    Row(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.rating.toString(),
                            style = AppTypography.bold.copy(color = AppColors.textPrimary, fontSize = 10.sp)
                        )
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_star),
                            contentDescription = null,
                            tint = AppColors.accent
                        )
                        Text(
                            text = stringResource(R.string.reviews_count, item.reviewCount),
                            style = AppTypography.regular.copy(color = AppColors.textSecondary, fontSize = 10.sp)
                        )
                    }
                }
                // weight 1 gives the shipping badge all the width left after the rating chip and
                // favorite button, and a long label is ellipsized within it.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // Each known method maps to its own label and badge color; any other value
                    // gives an empty label on a white badge, leaving only the delivery icon
                    // visible.
                    val shippingLabel = when (item.shippingMethod) {
                        ShippingMethod.SEVEN_DAY -> stringResource(R.string.seven_day_delivery)
                        ShippingMethod.EXPRESS -> stringResource(R.string.express_delivery)
                        ShippingMethod.STANDARD -> stringResource(R.string.standard_delivery)
                        else -> ""
                    }
                    val badgeColor = when {
                        item.shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                        item.shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.accent
                        item.shippingMethod == ShippingMethod.STANDARD -> MaterialTheme.colorScheme.tertiary
                        else -> Color.White
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .clip(MaterialTheme.shapes.small)
                            .background(badgeColor)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_delivery),
                            contentDescription = null,
                            tint = AppColors.onBadge
                        )
                        Text(
                            text = shippingLabel,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.regular.copy(color = AppColors.onBadge, fontSize = 10.sp)
                        )
                    }
                }
                // Shows item.isFavorite and calls addToFavorite with the item when tapped.
                FavoriteButton(
                    isFavorite = item.isFavorite,
                    modifier = Modifier.size(24.dp),
                    onClick = { addToFavorite(item) }
                )
            }
            // IntrinsicSize.Min sizes this column to its children's minimum intrinsic height, so
            // SpaceBetween has no spare height to spread between them.
            Column(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.semiBold.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
                // The price color follows the shipping badge: secondary for EXPRESS, accent for
                // SEVEN_DAY, and tertiary for STANDARD or any other method.
                val priceColor = when {
                    item.shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                    item.shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.accent
                    else -> MaterialTheme.colorScheme.tertiary
                }
                Text(
                    text = formatPrice(context, item.price),
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp)
                        .fillMaxWidth(),
                    style = AppTypography.medium.copy(color = priceColor, fontSize = 14.sp)
                )
                // Copied into a local val so the null check smart-casts it; a null old price hides
                // the whole struck-through line.
                val oldPrice = item.oldPrice
                if (oldPrice != null) {
                    // Builds the label, a space, then the old amount; only the amount is drawn
                    // with a line through it, not the label.
                    Text(
                        text = buildAnnotatedString {
                            if (oldPrice != null) {
                                append(stringResource(R.string.original_price_label))
                                append(" ")
                                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(formatAmount(oldPrice ?: 0.0))
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth(),
                        style = AppTypography.semiBold.copy(color = AppColors.textHint, fontSize = 12.sp)
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 2.dp, bottom = 8.dp)
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.delivery_label),
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = AppTypography.regular.copy(
                            color = AppColors.textPrimary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                    // EXPRESS and STANDARD have their own delivery time strings, while SEVEN_DAY
                    // and any other method share the third one.
                    val deliveryTime = when {
                        item.shippingMethod == ShippingMethod.EXPRESS -> stringResource(R.string.delivery_time_express)
                        item.shippingMethod == ShippingMethod.STANDARD -> stringResource(R.string.delivery_time_standard)
                        else -> stringResource(R.string.delivery_time_other)
                    }
                    Text(
                        text = deliveryTime,
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = AppTypography.bold.copy(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                }
            }
            // Crossfades when showCounter flips. The lambda receives the state being drawn, so
            // during the fade both the outgoing and the incoming QuantityCounter are composed,
            // each with its own visible flag.
            AnimatedContent(
                targetState = showCounter.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "text"
            ) { visible ->
                QuantityCounter(item, count, secondaryItem, isDisabled, onCountChange, quantity, showCounter, visible)
            }
        }
    }
}

// Shimmer Effect for Skeleton Loading
@Composable
 fun SkeletonItem() {
    // A loading skeleton made of a 72dp square and a 16 by 50dp bar, both filled by the shimmer
    // brush.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transparent container color lets the shimmer background show through, and clip comes
        // before background, so the shimmer takes the rounded corners of the small shape.
        Card(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(72.dp)
                .clip(MaterialTheme.shapes.small)
                .background(shimmerBrush())
                .align(Alignment.CenterHorizontally),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
        Card(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(16.dp)
                .width(50.dp)
                .clip(MaterialTheme.shapes.small)
                .background(shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
    }
}
// Loads the named class and creates it through its no-arg constructor; an object that is no GlideModule is rejected
fun instantiateGlideModules(className: String): com.bumptech.glide.module.GlideModule {
    // Declared without a value so the try can assign it; the catch always throws, so the variable
    // is definitely assigned after the block.
    val glideModuleClazz: Class<*>
    try {
        // Class.forName resolves the name with the caller's class loader; a missing class becomes
        // an IllegalArgumentException that keeps the original exception as its cause.
        glideModuleClazz = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    // getDeclaredConstructor with no arguments finds the no-arg constructor whether it is public
    // or not. IllegalAccessException arises when it is not accessible, and
    // InvocationTargetException when it throws. Each catch calls throwGlideModuleError, whose
    // Nothing type lets the try expression take its type from the success branch alone.
    val module: Any = try {
        glideModuleClazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwGlideModuleError(glideModuleClazz, e)
    } catch (e: IllegalAccessException) {
        throwGlideModuleError(glideModuleClazz, e)
    } catch (e: NoSuchMethodException) {
        throwGlideModuleError(glideModuleClazz, e)
    } catch (e: InvocationTargetException) {
        throwGlideModuleError(glideModuleClazz, e)
    }
    // The type is checked only after construction, so a class that builds fine but is not a
    // GlideModule fails here, with its toString in the message; the check also smart-casts module
    // for the return.
    if (module !is com.bumptech.glide.module.GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    return module
}
// Throws a RuntimeException for a GlideModule class that could not be instantiated
fun throwGlideModuleError(clazz: Class<*>, cause: ReflectiveOperationException): Nothing {
    // The Nothing return type tells the compiler this call never completes normally; the class
    // goes into the message and the reflective exception is kept as the cause.
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", cause)
}

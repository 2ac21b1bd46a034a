/*
 * Renders product-related Compose UI pieces as static functions on one object: a configuration
 * selector, an error block, an icon-only tap target, a product card with cart controls, and a
 * labelled category row. None of them keeps state. Each draws from its arguments and hands user
 * actions back through callbacks. Callers own the selection, cart counts and loading ids, so what
 * is shown changes only when the caller recomposes with new values.
 */
package app.productui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.model.ElectronicConfigurationBaseModel as ElectronicConfigurationModel
import app.catalog.model.ElectronicConfigurationModel as ElectronicConfigurationOption
import app.catalog.model.TitleSectionModel
import app.common.error.ErrorComponentModel
import app.model.CategoryModel
import app.model.ShippingMethod
import app.model3.CartDbModel
import app.text.AppColors
import app.text.AppTypography
import app.ui.buttons.AppButton
import app.ui.components.PrimaryButton
import app.ui.components.actionButton
import app.ui.modifier.noRippleClickable
import app.ui.state.ErrorDisplayType
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.util.formatAmount
import app.util.formatPriceQar
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Composables for product cards, configuration selectors, clickable icons and error states.
 */
object ProductViews {

    /**
     * Shows one configuration group with its current choice above a horizontal row of option
     * chips. Tapping a chip does not change the selection here; it only passes the option to
     * selectedItemReturn. The highlighted chip therefore changes only when the caller supplies an
     * item whose chosen option has selected == true.
     */
    @JvmStatic
    @Composable
    fun renderSelectableItem(
        item: ElectronicConfigurationModel,
        selectedItemReturn: (ElectronicConfigurationOption) -> Unit
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Takes the first option flagged selected, and `== true` treats a null flag as
            // unselected. If several options are flagged, only the first counts: flags [null,
            // true, true] pick the second option. A null list gives null, so the header shows just
            // the name and no chip is highlighted.
            val selected = item.configurationItems?.firstOrNull { it.selected == true }

            // Configuration name followed by the selected option's specification in bold
            Text(
                buildAnnotatedString {
                    append(item.configurationName)
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // When nothing is selected this bold span is empty, leaving the name
                        // followed by a trailing space.
                        append(selected?.specification.orEmpty())
                    }
                },
                style = AppTypography.regular.copy(color = AppColors.textPrimary, fontSize = 14.sp)
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A null option list renders an empty row instead of failing.
                items(item.configurationItems.orEmpty()) { option ->
                    FilterChip(
                        selected = option == selected,
                        onClick = { selectedItemReturn(option) },
                        label = { Text(option.specification.orEmpty()) }
                    )
                }
            }
        }
    }

    /**
     * Stacks an image, title, description and optional button, all centered. SCREEN fills the
     * available space with 16dp padding so the block sits in the middle of the screen. Any other
     * type only fills the width, so the block can sit inline among other content.
     */
    @JvmStatic
    @Composable
    fun renderErrorState(
        modifier: Modifier = Modifier,
        errorItem: ErrorComponentModel,
        onClick: () -> Unit,
        type: ErrorDisplayType = ErrorDisplayType.SCREEN
    ) {
        Column(
            modifier = if (type == ErrorDisplayType.SCREEN) modifier.fillMaxSize().padding(16.dp) else modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to a fixed drawable when the model has no image resource.
            Image(
                painter = painterResource(errorItem.imageResource ?: 2131231360),
                contentDescription = null,
                modifier = Modifier.width(148.dp).aspectRatio(1f)
            )

            // Resolves the title either from a literal string or from a string resource looked up
            // through the current Context. A null title becomes an empty string below, so the Text
            // is still emitted and the spacing under the image stays the same.
            val title = when (val text = errorItem.title) {
                null -> null
                is StringText -> text.text
                is ResourceMessage -> (LocalContext.current as Context).getString(text.resId)
            }
            Text(
                title ?: "",
                modifier = Modifier.padding(top = 16.dp),
                style = AppTypography.bold.copy(
                    color = AppColors.textPrimary,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )
            )

            // Resolved the same way as the title; the Text below cuts the description off after
            // five lines.
            val description = when (val text = errorItem.description) {
                null -> null
                is StringText -> text.text
                is ResourceMessage -> (LocalContext.current as Context).getString(text.resId)
            }
            Text(
                description ?: "",
                modifier = Modifier.padding(top = 8.dp),
                maxLines = 5,
                style = AppTypography.regular.copy(
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.2.sp
                )
            )
            // The button appears only when buttonText is set, and that value is used as a string
            // resource id. A tap calls onClick whatever failure is being shown.
            errorItem.buttonText?.let { buttonText ->
                AppButton(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(0.6f).height(52.dp),
                    text = stringResource(buttonText),
                    textStyle = AppTypography.bold.copy(color = AppColors.white, fontSize = 14.sp),
                    onClick = onClick
                )
            }
        }
    }

    /** The same error block as the account hub calls it: the failure's content, its button's action. */
    @JvmStatic
    @Composable
    fun renderErrorState(error: ErrorComponentModel, onActionClick: () -> Unit) =
        renderErrorState(errorItem = error, onClick = onActionClick)

    /**
     * Builds an icon-only tap target. Padding is applied before the background, so contentPadding
     * acts as a margin outside the shaped background rather than space inside it. The null
     * indication means taps show no ripple. With enabled = false the icon stays visible but taps
     * are ignored. The interaction source is remembered so it survives recomposition.
     */
    @JvmStatic
    @Composable
    fun renderClickableCard(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        shape: CornerBasedShape = CircleShape,
        backgroundColor: Color = Color.Transparent,
        iconRes: Int,
        tint: Color = AppColors.textPrimary,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .padding(contentPadding)
                .background(backgroundColor, shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description, so accessibility services get only the Button
            // role from the clickable.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = tint
            )
        }
    }

    /**
     * Draws a product card whose cart area shows one of three states. A live stepper appears when
     * the cart reports a nonzero API count for this product. A loading stepper with no actions
     * appears when id equals the product id but no count exists yet. An add-to-cart button appears
     * otherwise. All actions go out through callbacks, and the card never changes counts itself.
     */
    @JvmStatic
    @Composable
    fun renderProductCard(
        modifier: Modifier = Modifier,
        productList: TitleSectionModel,
        removeProduct: () -> Unit,
        addToCart: () -> Unit,
        buyNow: () -> Unit,
        whatsApp: () -> Unit,
        cartCountList: List<CartDbModel>?,
        updateProductCount: (Int, CartDbModel?) -> Unit,
        id: String? = null,
        loadingId: String? = null
    ) {
        val context = LocalContext.current
        Column(modifier = modifier) {

            // The close icon aligns to the end of the column and calls removeProduct with the
            // default ripple.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.align(Alignment.End).clickable { removeProduct() }.size(24.dp),
                tint = AppColors.textPrimary
            )
            // Loads the product image asynchronously; the same fixed drawable is shown while
            // loading and when the load fails.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(productList.image)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 2.dp)
                    .width(84.dp)
                    .aspectRatio(1f),
                placeholder = painterResource(2131231223),
                error = painterResource(2131231223),
                contentScale = ContentScale.Fit
            )

            Text(
                productList.title,
                modifier = Modifier.padding(horizontal = 12.dp),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.regular.copy(
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // A null price is formatted as zero. Express delivery switches the price color from
            // the primary to the secondary scheme color.
            Text(
                context.formatPriceQar(productList.price ?: 0.0),
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 12.dp),
                style = AppTypography.medium.copy(
                    color = if (productList.deliveryType == ShippingMethod.EXPRESS) {
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.primary
                    },
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                )
            )

            Text(
                buildAnnotatedString {
                    // Without a wasPrice the annotated string stays empty, but the Text still
                    // keeps its padding. With one, a label resource and a space come before the
                    // struck-through amount.
                    productList.wasPrice?.let { wasPrice ->
                        append(stringResource(2131951905))
                        append(" ")
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(formatAmount(wasPrice))
                        }
                    }
                },
                modifier = Modifier.padding(top = 6.dp).padding(horizontal = 12.dp).wrapContentWidth(),
                style = AppTypography.regular.copy(color = AppColors.textSecondary, fontSize = 12.sp)
            )

            // Matches cart rows by turning productId into a string and comparing it with the
            // product's id. For example, productId 42 matches id "42" but not "042". The same
            // lookup is repeated below to read the API count.
            val cartItem = cartCountList?.firstOrNull { it.productId.toString() == productList.id }
            val productCountApi: Int? = cartCountList
                ?.firstOrNull { it.productId.toString() == productList.id }
                ?.countInCartApi

            // A null count and a count of 0 both fall through to the add or loading state. So a
            // cart row that exists with count 0 still shows the add button.
            if (productCountApi != null && productCountApi != 0) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp)
                        .height(40.dp)
                        .fillMaxWidth()
                        .border(1.dp, AppColors.border, MaterialTheme.shapes.extraSmall),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131231136),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).noRippleClickable {
                            // Sends the new desired count together with the matched cart row. From
                            // 1 this sends 0, and the caller decides what a count of zero means.
                            updateProductCount(productCountApi - 1, cartItem)
                        },
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    VerticalDivider(
                        modifier = Modifier.height(48.dp).width(1.dp),
                        color = AppColors.border
                    )
                    // Compares the cart row's itemId, not the product id, with id. The spinner
                    // therefore replaces the number while an update for that cart row is in
                    // flight, and both buttons stay active.
                    if (cartItem?.itemId == id) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            productCountApi.toString(),
                            style = AppTypography.bold.copy(
                                color = AppColors.textPrimary,
                                fontSize = 18.sp,
                                lineHeight = 23.sp
                            )
                        )
                    }
                    VerticalDivider(
                        modifier = Modifier.height(48.dp).width(1.dp),
                        color = AppColors.border
                    )
                    Icon(
                        painter = painterResource(2131231135),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).noRippleClickable {
                            // Sends the count plus one, so 3 becomes 4. No upper bound is applied
                            // here.
                            updateProductCount(productCountApi + 1, cartItem)
                        },
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
            } else {
                // Here id is compared with the product id, because no cart row exists yet to
                // supply an itemId.
                if (productList.id == id) {
                    // Placeholder counter while the product is being added to the cart
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 12.dp)
                            .height(40.dp)
                            .fillMaxWidth()
                            .border(1.dp, AppColors.border, MaterialTheme.shapes.extraSmall),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The empty click handlers keep the stepper's look while ignoring taps
                        // until the add completes.
                        Icon(
                            painter = painterResource(2131231136),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).noRippleClickable {},
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        VerticalDivider(
                            modifier = Modifier.height(48.dp).width(1.dp),
                            color = AppColors.border
                        )
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            strokeWidth = 2.dp
                        )
                        VerticalDivider(
                            modifier = Modifier.height(48.dp).width(1.dp),
                            color = AppColors.border
                        )
                        Icon(
                            painter = painterResource(2131231135),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).noRippleClickable {},
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                } else {
                    // Shown when the product has no nonzero cart count and no add is pending for
                    // it.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 12.dp)
                            .height(40.dp)
                            .fillMaxWidth(),
                        text = stringResource(2131951680),
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        textColor = AppColors.white,
                        textStyle = AppTypography.bold.copy(
                            color = AppColors.white,
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        isLoading = false,
                        shape = MaterialTheme.shapes.small,
                        onClick = { addToCart() }
                    )
                }
            }
            // Buy now is always shown. Its own spinner is driven by loadingId, separately from the
            // id that drives the cart-area spinners.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp)
                    .height(40.dp)
                    .fillMaxWidth(),
                text = stringResource(2131951765),
                backgroundColor = MaterialTheme.colorScheme.secondary,
                textStyle = AppTypography.bold.copy(
                    color = AppColors.white,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                ),
                isLoading = productList.id == loadingId,
                progressColor = AppColors.white,
                shape = MaterialTheme.shapes.small,
                onClick = { buyNow() }
            )
            // An outlined action button with a fixed border color and icon; a tap calls the
            // whatsApp callback.
            actionButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF2AB63B), MaterialTheme.shapes.extraSmall),
                text = stringResource(2131952818),
                iconRes = 2131231250,
                backgroundColor = AppColors.white,
                textStyle = AppTypography.bold.copy(
                    color = AppColors.textPrimary,
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                ),
                shape = MaterialTheme.shapes.small,
                onClick = { whatsApp() },
                isLoading = false
            )
        }
    }

    /**
     * Shows a category's name and subtitle, each only when non-null, beside a trailing icon. It
     * takes no modifier or callback, so the row is display-only.
     */
    @JvmStatic
    @Composable
    fun renderLabelledItem(item: CategoryModel) {
        // Padding comes after the background and border, so the 14dp sits inside the bordered
        // white area.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.extraSmall)
                .background(AppColors.white)
                .border(1.dp, AppColors.cardBorder, MaterialTheme.shapes.small)
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                item.name?.let { Text(it, style = AppTypography.bold.copy(color = AppColors.textTitle)) }
                item.subTitle?.let { Text(it, style = AppTypography.medium.copy(color = AppColors.textMuted)) }
            }
            Icon(
                painter = painterResource(2131231228),
                contentDescription = null,
                tint = AppColors.textMuted
            )
        }
    }
}

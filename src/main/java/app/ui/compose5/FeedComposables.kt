/*
 * Provides reusable Compose pieces for a feed screen and helpers that turn a list of FilterByModel
 * into URI-escaped JSON and back. ClickableCard keeps its own remembered color targets, updates
 * them in a LaunchedEffect keyed on selection, and animates toward them. ErrorWithRetry and
 * TypographyPreview are stateless layouts: a retry prompt and a shimmer skeleton. ScreenContent
 * and ListContent each switch on a LoadState status to show content, an error view or a loading
 * view. They report user actions upward as FeedUiIntent values or callbacks.
 */
package app.ui.compose5

import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.buttons.OutlinedTextButton
import app.catalog.model.FilterByModel
import app.catalog.model.ViewType
import app.checkout.CheckoutSection
import app.checkout.Coupon
import app.checkout.PriceTotal
import app.checkout.ShippingMethod
import app.components.PrimaryButton
import app.logging.AppLogger
import app.productui.ProductViews
import app.screens2.TransactionsHistoryUiState
import app.serialization.appJson
import app.state.LoadState
import app.text.AppColors
import app.theme.AppTextStyles
import app.ui.modifier.noRippleClickable
import app.ui.shimmer.shimmerBrush
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Composables
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    clickable: () -> Unit,
    isSelected: Boolean,
) {
    // The initial colors come from isSelected only on the first composition, because remember
    // ignores later arguments. The LaunchedEffect below keeps these targets in step afterwards.
    val backgroundState = remember {
        mutableStateOf(if (isSelected) Color(0xFF1B6DF4) else Color(0xFFFFFFFF))
    }
    val borderState = remember {
        mutableStateOf(if (isSelected) Color(0xFF1B6DF4) else AppColors.border)
    }
    // Update the target colors whenever the selection changes
    LaunchedEffect(isSelected) {
        // Runs after composition whenever isSelected changes, and writes new targets that trigger
        // a recomposition. For example, false to true moves the targets from white and
        // AppColors.border to blue, and the animations below then run for 200 ms.
        backgroundState.value = if (isSelected) Color(0xFF1B6DF4) else Color(0xFFFFFFFF)
        borderState.value = if (isSelected) Color(0xFF1B6DF4) else AppColors.border
    }
    // Each frame of the 200 ms FastOutLinearInEasing tween yields an interpolated color. Reading
    // it through the delegate recomposes the Row until the target is reached.
    val backgroundColor by animateColorAsState(
        targetValue = backgroundState.value,
        animationSpec = tween(200, easing = FastOutLinearInEasing),
        label = "background"
    )
    // Animates the border separately from the fill with the same timing, so both reach their
    // targets together.
    val borderColor by animateColorAsState(
        targetValue = borderState.value,
        animationSpec = tween(200, easing = FastOutLinearInEasing),
        label = "background"
    )

    // The fixed 28 dp height minus 6 dp of padding at top and bottom leaves 16 dp for the text
    // line.
    Row(
        modifier = modifier
            .appShadow(elevation = 2.dp, shadowColor = Color(0x33000000))
            .height(28.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
            .animateContentSize()
            .noRippleClickable { clickable() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cross-fades the label when isSelected flips. The lambda colors the text by its own
        // selected parameter, so the outgoing copy keeps its old color while it fades out.
        AnimatedContent(
            targetState = isSelected,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "text"
        ) { selected ->
            Text(
                text = "Clickable Test",
                color = if (selected) Color.White else AppColors.primary
            )
        }
    }

}

/**
 * Shows a centered message above a round refresh button. When onRetry is null the button still
 * takes taps and shows feedback, but nothing is invoked.
 */
@Composable
fun ErrorWithRetry(
    modifier: Modifier,
    message: String = "Something went wrong...!",
    onRetry: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(vertical = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label style is copied with a fixed 16 sp size, so only the size departs from the
        // theme's labelMedium.
        Text(
            text = message,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
        )

        // clip comes before clickable so that the touch feedback stays inside the 32 dp circle.
        // The 32 dp icon fills the whole circle.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = { onRetry?.invoke() })
                .background(Color.Gray.copy(alpha = 0.2f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Draws a loading skeleton for a product row: an image-sized block on the left and bars of varying
 * width standing in for text lines. Every block is a transparent Card painted with the
 * shimmerBrush() brush, so only the shimmer is visible.
 */
@Composable
fun TypographyPreview(
    paddingValues: PaddingValues = PaddingValues(0.dp),
) {
    Row(
        modifier = Modifier
            .padding(paddingValues)
            .background(AppColors.background, MaterialTheme.shapes.small)
            .border(
                width = 1.dp,
                color = AppColors.border,
                shape = MaterialTheme.shapes.small
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Image placeholder
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(8.dp)
        ) {
            // aspectRatio is width over height, so a 128 dp width at 0.86 gives a height of about
            // 148.8 dp (128 / 0.86).
            Card(
                modifier = Modifier
                    .width(128.dp)
                    .aspectRatio(0.86f)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall)
                    .align(Alignment.Center),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
        }

        // Text line placeholders
        Column(
            modifier = Modifier
                .padding(start = 6.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .wrapContentHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // SpaceBetween pushes the 50 x 14 dp bar to the start and the 18 dp square to the end
            // of the text column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Card(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(50.dp)
                        .height(14.dp)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                ) {}
                Card(
                    modifier = Modifier
                        .size(18.dp)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                ) {}
            }
            // The bars below alternate full-width and fixed widths (110, 160, 90, 70 dp) with 4 or
            // 8 dp top padding, which gives the skeleton uneven text-like lines.
            Card(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
            Card(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(110.dp)
                    .height(14.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
            Card(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(160.dp)
                    .height(14.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
            Card(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(90.dp)
                    .height(16.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
            Card(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(70.dp)
                    .height(14.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
            Card(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(shimmerBrush(), MaterialTheme.shapes.extraSmall),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {}
        }

    }

}

/**
 * Shows a one-line title that takes all remaining width, followed by grid and list toggle icons
 * aligned to the end.
 */
@Composable
fun ViewTypeSelector(
    modifier: Modifier,
    title: String,
    selectedType: ViewType,
    onViewChange: (ViewType) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            maxLines = 1,
            style = AppTextStyles.title.copy(
                color = AppColors.primary,
                fontSize = 16.sp,
                lineHeight = 18.2.sp
            )
        )
        // Grid Icon
        val gridBg = if (selectedType == ViewType.Grid) AppColors.primary else AppColors.inactive
        // The icon for the current type gets the primary color and is disabled, so onViewChange is
        // only called with the type that is not already selected.
        ProductViews.ViewTypeIcon(modifier = Modifier
            .padding(horizontal = 4.dp), drawable = R.drawable.ic_grid, backgroundColor = gridBg, enabled = selectedType != ViewType.Grid, onClick = { onViewChange(ViewType.Grid) })
        // List Icon
        val listBg = if (selectedType == ViewType.List) AppColors.primary else AppColors.inactive
        ProductViews.ViewTypeIcon(modifier = Modifier
            .padding(horizontal = 4.dp), drawable = R.drawable.ic_list, backgroundColor = listBg, enabled = selectedType != ViewType.List, onClick = { onViewChange(ViewType.List) })
    }

}

/**
 * Renders the filter screen from viewState.status. On success it shows a scrolling list of filter
 * sections above a fixed Close and Search bar. On error it shows a retry view, and while loading
 * it shows the loading content; any other status draws nothing.
 */
@Composable
fun ScreenContent(
    innerPadding: PaddingValues, modifier: Modifier = Modifier, viewState: ReturnListItemsUiState, uiIntent: (FeedUiIntent) -> Unit, navigateUp: () -> Unit
) {
    // Read during composition, because the retry callback below needs a Context for its Toast and
    // cannot call a composable lookup itself.
    val context = LocalContext.current
    // Binding status in the when subject lets the Error branch smart-cast and read status.error.
    when (val status = viewState.status) {
        LoadState.Success -> {
            Column(
                verticalArrangement = Arrangement.Bottom,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(innerPadding)
            ) {
                // weight(1f, fill = false) lets the list shrink to its content but never take more
                // than the space left after the button row. With Arrangement.Bottom, a short list
                // sits directly above the buttons.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .background(Color.White)
                ) {
                    // The section items come from filterSections, which receives uiIntent so that
                    // item interactions are reported as FeedUiIntent values.
                    filterSections(viewState = viewState, uiIntent = uiIntent)
                }
                Row(
                    modifier = Modifier
                        .appShadow(elevation = 16.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Buttons
                    OutlinedTextButton(
                        text = stringResource(R.string.close),
                        textStyle = AppTextStyles.title.copy(
                            color = AppColors.primary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        ),
                        modifier = Modifier.weight(1f).height(48.dp).wrapContentHeight(),
                        backgroundColor = Color.White,
                        borderColor = AppColors.primary,
                        textColor = AppColors.primary,
                        shape = MaterialTheme.shapes.small,
                        contentPadding = PaddingValues(0.dp),
                        onClick = { navigateUp() }
                    )
                    // Enabled only when viewState.items is neither null nor empty. A tap sends
                    // ApplyFilters carrying the items of the state this composition was built
                    // from.
                    PrimaryButton(
                        modifier = Modifier.weight(1f).height(48.dp).wrapContentHeight(),
                        text = stringResource(R.string.search),
                        textStyle = AppTextStyles.button.copy(
                            color = Color.White,
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        loaderColor = MaterialTheme.colorScheme.primary,
                        textColor = Color.White,
                        backgroundColor = AppColors.buttonBackground,
                        disabledColor = Color.Black,
                        enabled = !viewState.items.isNullOrEmpty(),
                        onClick = { uiIntent(FeedUiIntent.ApplyFilters(viewState.items)) }
                    )
                }

            }
        }

        is LoadState.Error -> {
            // The callback first shows the error message in a short Toast and then sends Retry.
            // The cast inside it yields null rather than throwing if the status is not an Error.
            ProductViews.ErrorView(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxSize()
                    .padding(16.dp),
                message = status.error.message,
                onRetry = {
                    Toast.makeText(
                        context,
                        (viewState.status as? LoadState.Error)?.error?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    uiIntent(FeedUiIntent.Retry)
                }
            )
        }

        LoadState.Loading -> {
            // Loading is delegated to CustomerCart.LoadingContent, which takes no padding or
            // modifier here.
            CustomerCart.LoadingContent()
        }

        else -> {
        }
    }

}

/**
 * Renders checkout sections from a TransactionsHistoryUiState, using the same three-way LoadState
 * switch as ScreenContent. Retry here goes through viewState.onRetry instead of a FeedUiIntent.
 */
@Composable
fun ListContent(
    innerPadding: PaddingValues, viewState: TransactionsHistoryUiState, uiIntent: (FeedUiIntent) -> Unit
) {
    // The section order (Coupon, ShippingMethod, PriceTotal) is the order passed to
    // checkoutSections. The list is rebuilt on every recomposition.
    val sections = arrayListOf<CheckoutSection>(Coupon, ShippingMethod, PriceTotal)
    when (val status = viewState.status) {
        LoadState.Success -> {
            // spacedBy(16.dp) puts a 16 dp gap between consecutive items emitted by
            // checkoutSections.
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                checkoutSections(sections = sections, viewState = viewState, uiIntent = uiIntent)
            }
        }

        is LoadState.Error -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background)
            ) {
                // ErrorView gets no modifier, so its size within the full-screen Column depends on
                // its own defaults.
                ProductViews.ErrorView(
                    message = status.error.message,
                    onRetry = { viewState.onRetry() }
                )
            }
        }

        LoadState.Loading -> {
            // Loading uses the shimmer placeholder, with innerPadding passed on so that it lines
            // up with the success layout.
            ShimmerLoading(innerPadding)
        }

        else -> {
        }
    }
}


/**
 * Serializes the list with the default Json instance and then escapes the text with Uri.encode, so
 * it can be carried inside a URI. If serialization throws, the error is logged and an empty string
 * is escaped instead. That empty string is what fromJsonList treats as blank.
 */
fun List<FilterByModel>.toEncodedJsonList(): String {
    val json = try {
        Json.encodeToString(ListSerializer(FilterByModel.serializer()), this)
    } catch (e: Exception) {
        AppLogger.error("toJsonList Exception ${e.localizedMessage}")
        ""
    }
    return Uri.encode(json)
}

/**
 * Returns null both for a blank string and for any parse failure, so callers cannot tell the two
 * apart. It parses the text as given with appJson and does not reverse Uri.encode, so
 * percent-escaped input must be decoded before this call.
 */
fun String.fromJsonList(): List<FilterByModel>? {
    return try {
        if (this.isNotBlank())
            appJson.decodeFromString(ListSerializer(FilterByModel.serializer()), this)
        else null
    } catch (e: Exception) {
        // A nested try keeps a failure inside the logger from escaping, so the function still
        // returns null.
        try {
            AppLogger.error("fromJsonList Exception ${e.localizedMessage}")
        } catch (e: Exception) {
            // Logging failures are ignored
        }
        null
    }
}

package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object CartScreens {

    // ---------- PRODUCT CONTENT ----------
    @Composable
    fun ProductContent(
        viewState: CartUiState,
        uiIntent: (AddressUiEvent) -> Unit,
        chooseBottomSheetType: () -> Unit,
        changeWarranty: () -> Unit,
        navigateToHome: () -> Unit,
        changeDeliveryMethod: () -> Unit
    ) {
        val context = LocalContext.current
        val toggleState = remember { mutableStateOf(false) }
        val screenWidth = LocalConfiguration.current.screenWidthDp
        val hapticFeedback = LocalHapticFeedback.current

        // The screen picks its layout from the isGuest load status. Any status not matched here
        // renders nothing.
        when (val state = viewState.isGuest) {
            is LoadStatus.Loading -> {
                // A null items list is not size 0, so it takes the Root branch rather than the
                // centred message.
                if (viewState.items?.size == 0) {
                    UiHelpers.CenteredBox(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.surface, RectangleShape)
                            .fillMaxSize()
                            .padding(16.dp),
                        text = state.payload.message,
                        onClick = { navigateToHome() },
                    )
                } else {
                    FulfillmentTypes.Root(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.surface, RectangleShape)
                            .fillMaxSize()
                            .padding(16.dp),
                        homeString = state.payload.message,
                        onDeliveryTypeClick = { navigateToHome() },
                        viewState = viewState,
                        uiIntent = uiIntent,
                    )
                }
            }

            // This shows placeholder rows in place of the cart contents.
            LoadStatus.Idle -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    loadingPlaceholders()
                }
            }

            LoadStatus.Error -> {
                // Bottom arrangement keeps the delivery options and total bar pinned below the
                // item list.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    LazyColumn(
                        modifier = J.A_2.c(Modifier.fillMaxWidth()),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        cartItems(
                            viewState,
                            uiIntent,
                            changeWarranty,
                            chooseBottomSheetType,
                            context,
                            screenWidth,
                            hapticFeedback,
                        )
                    }
                    Column(
                        modifier = Modifier
                            .shadow(16.dp)
                            .fillMaxWidth()
                            .background(Color.White, RectangleShape),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A null hasDeliveryOptions counts as false, so the section shows only
                        // when it is explicitly true and not hidden.
                        if (viewState.hasDeliveryOptions == true && !viewState.hideDeliveryOptions) {
                            Text(
                                text = stringResource(2131952670),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp),
                                color = Color.DarkGray,
                                style = AppTextStyles.title.copy(
                                    color = AppColors.textPrimary,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp,
                                ),
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(32.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // One option is shown per DeliveryMethod entry, in declaration
                                // order.
                                for (method in DeliveryMethod.entries) {
                                    DeliveryMethodOption(
                                        method,
                                        onClick = {
                                            if (viewState.selectedDeliveryMethod != method) {
                                                // Tapping the already selected method sends nothing.
                                                // Otherwise the selection event goes out before the
                                                // changeDeliveryMethod callback.
                                                uiIntent(AddressUiEvent.SelectDeliveryMethod(method))
                                                changeDeliveryMethod()
                                            }
                                        },
                                        selectedMethod = viewState.selectedDeliveryMethod,
                                    )
                                }
                            }
                        }
                        Row(
                            modifier = Modifier
                                .shadow(16.dp)
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Weight 1 on both this column and the button splits the row width
                            // evenly between them.
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f, fill = true)
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // With no summary the bar shows a total of 0.0 and an item count
                                // of 0.
                                val summary = viewState.cartSummary
                                Text(
                                    text = formatPrice(context, summary?.totalPrice ?: 0.0),
                                    modifier = Modifier.wrapContentHeight(),
                                    maxLines = 1,
                                    style = AppTextStyles.title.copy(
                                        color = AppColors.textPrimary,
                                        fontSize = 14.sp,
                                    ),
                                )
                                Text(
                                    text = stringResource(2131952779, summary?.itemsCount?.toInt() ?: 0),
                                    modifier = Modifier.wrapContentHeight(),
                                    maxLines = 1,
                                    style = AppTextStyles.caption.copy(
                                        color = AppColors.textSecondary,
                                        fontSize = 12.sp,
                                    ),
                                )
                            }
                            // While checkout is loading the button shrinks its padding and disables itself
                            PrimaryButton(
                                modifier = Modifier
                                    .weight(1f, fill = true)
                                    .height(48.dp)
                                    .wrapContentSize(),
                                horizontalPadding = if (viewState.isCheckoutLoading) 0.dp else 24.dp,
                                verticalPadding = if (viewState.isCheckoutLoading) 8.dp else 12.dp,
                                text = stringResource(2131951803),
                                containerColor = MaterialTheme.colorScheme.primary,
                                borderColor = MaterialTheme.colorScheme.primary,
                                textStyle = AppTextStyles.title.copy(
                                    color = AppColors.onButton,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp,
                                ),
                                enabled = !viewState.isCheckoutLoading,
                                isLoading = viewState.isCheckoutLoading,
                                shape = MaterialTheme.shapes.small,
                                onClick = { uiIntent(AddressUiEvent.Checkout) },
                            )
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Shows a price badge for tier, shifted horizontally by the tier band.
     */
    @Composable
    fun PriceTierBadge(
        modifier: Modifier = Modifier,
        elevation: Float = 0f,
        tier: Int,
    ) {
        // The badge always shows 0 on the first frame and the real tier only after the effect
        // below runs.
        val displayedAmount = remember { mutableIntStateOf(0) }
        // Because it is keyed on Unit, this runs once per entry into composition. A later change
        // to tier does not update displayedAmount while the badge stays composed.
        LaunchedEffect(Unit) {
            displayedAmount.intValue = tier
        }
        // Each tier band moves the badge right by a fixed number of dp. Tiers below 40999 or above
        // 130000 get no shift. For example, tier 60000 falls in 50001..70000, so the badge moves
        // 30 dp.
        val downPayment: Float = when (tier) {
            in 40999..50000 -> {
                20f
            }
            in 50001..70000 -> {
                30f
            }
            in 70001..90000 -> {
                47f
            }
            in 90001..110000 -> {
                79f
            }
            in 110001..130000 -> {
                75f
            }
            else -> {
                0f
            }
        }
        // The width fraction is twice elevation, so elevation 0.5 fills the full width and the
        // default 0 gives no width.
        Box(
            modifier = modifier
                .height(38.dp)
                .fillMaxWidth(2 * elevation)
                .offset(x = downPayment.dp, y = 0.dp),
            contentAlignment = Alignment.Center,
        ) {

            // The image is drawn first so the price row sits on top of it, both centred by the
            // Box.
            Image(
                painter = painterResource(id = 2131231430),
                contentDescription = "pop_up",
                contentScale = ContentScale.Crop,
            )
            Row(modifier = Modifier) {
                Text(
                    text = "QAR ",
                    color = Color(0xFFC51F54),
                    fontSize = (if (tier > 99999) 13 else 14).sp,
                    style = MaterialTheme.typography.headlineMedium
                )
                android.support.v4.media.session.b_2.f(displayedAmount.intValue, Modifier, 13)
            }
        }

    }

}

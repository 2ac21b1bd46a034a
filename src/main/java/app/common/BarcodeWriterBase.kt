package app.common

import actions.RetryLambda
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import app.account.ui.AccountLazyColumnBuilder
import app.account.ui.AccountUiState
import app.account.ui.EventDispatchLambda
import app.comparisons.ComparisonsKt
import app.productui.ProductViews
import app.ui.util.UiHelpers
import compose.EffectHandler
import graphics.ColorUtils
import platform.ContextLocalKey
// DisplayViewState's status cases: the list in the state AccountViewModel starts in, the spinner while loading.
import status.LoadStatus.Idle as LoadStatus
import status.LoadStatus.Loading as AccountStatus
import status.LoadStatusError
import status.instance
import status.message
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.BarcodeWriter
import app.checkout.model.DeliveryMethodModel
import com.dralavel.R
import com.dralavel.account.presentation.viewmodel.AddReviewEvent
import com.dralavel.account.presentation.viewmodel.AddReviewState
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import effects.CollectEffects
import app.comparisons.l
import app.text.AppColors
import app.text.AppTypography
import androidx.compose.foundation.layout.d_2
import com.bumptech.glide.e_2
import androidx.compose.foundation.layout.a_2 as layout_a_2
import androidx.compose.runtime.currentComposer
import app.flow.Modifier2
import app.myaccount.CartItemState
import app.ui.compose.clickableOnce

abstract class BarcodeWriterBase : BarcodeWriter {

    companion object {

        @JvmStatic
        @Composable
        fun DisplayViewState(viewState: AccountUiState, uiIntent: (Any) -> Unit, mukkafaClick: () -> Unit) {
            val context = ContextLocalKey.localContext.current
            val observer = remember(uiIntent) { EventDispatchLambda(uiIntent, null) }
            // Keyed on Unit, this effect starts once when the composable enters composition and is
            // not relaunched on recomposition.
            EffectHandler.launchOnce(Unit, observer)
            val loaded = LoadStatus.instance
            val contentState = viewState.contentViewState
            // The list is shown only for the shared loaded instance. An error status shows the
            // retry view, and any other status renders nothing.
            if (contentState == loaded) {
                UiHelpers.SelectableList(
                    modifier = a_2.b(d_2.c, AppColors.background, ColorUtils.defaultShape),
                    builder = AccountLazyColumnBuilder(viewState, context, uiIntent, mukkafaClick),
                )
            } else {
                when (contentState) {
                    is LoadStatusError -> {
                        ProductViews.renderErrorState(
                            error = contentState.error.message,
                            onActionClick = RetryLambda(20, viewState, context),
                        )
                    }
                    AccountStatus.instance -> ComparisonsKt.a()
                    else -> {}
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun AddReviewScreen(
            parentPaddingValues: PaddingValues,
            navigateUp: () -> Unit,
            navigateToLeaveReview: () -> Unit,
            navigateToHome: () -> Unit
        ) {
            // The view model is resolved through Koin in the composition. The same instance is
            // handed to every ServiceList below, so all events from this screen reach one view
            // model.
            val viewModel: AddReviewViewModel = koinViewModel()

            // The screen recomposes whenever the view model's state flow emits. Every field read
            // below comes from this one snapshot.
            val state by viewModel.state.collectAsState()
            // Every effect the view model emits leads to navigateUp. The handler ignores the
            // effect's value, so any kind of effect leaves the screen.
            CollectEffects(viewModel.effects) { navigateUp() }
            l(
                parentPadding = parentPaddingValues,
                topBar = {
                    TopAppBar(
                        navigationIcon = {
                            IconButton(
                                onClick = { navigateUp() },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(color = AppColors.White),
                            ) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = "Back",
                                    tint = MaterialTheme.colorScheme.onSurface
                                )
                            }
                        },
                        title = {
                            Text(
                                text = stringResource(R.string.add_review),
                                style = AppTypography.heading.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp,
                                    color = AppColors.TextDarkGray
                                )
                            )
                        },
                        actions = {
                            IconButton(
                                onClick = { navigateToHome() },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .wrapContentWidth(),
                            ) {
                                // Tapping Send calls navigateToHome directly. No AddReviewEvent is
                                // raised from this action.
                                Text(
                                    text = stringResource(R.string.send),
                                    style = AppTypography.body
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = MaterialTheme.colorScheme.surface
                        )
                    )
                },


                content = {  paddingValues  ->


                LazyColumn(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxWidth()
                        .padding(
                        ),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The overall rating block. Its rating comes only from state.rating, and each
                    // change is sent back as an updateRating event.
                    item {
                        Column(
                            modifier = Modifier.wrapContentWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.select_a_rating),
                                style = AppTypography.heading
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            RatingBar(
                                rating = state.rating,
                                onRatingChanged = {
                                    viewModel.onEvent(AddReviewEvent.updateRating(it))
                                },
                                modifier = Modifier.wrapContentWidth(),
                                starSize = 48.dp,
                                activeColor = AppColors.Rating,
                                inactiveColor = AppColors.LightGray
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // The hint below the stars changes with
                            // state.isWithCriticalComplaints.
                            AddReviewSubText(state)
                        }
                    }
                    // All five service cards sit in one lazy item. The gaps between them come from
                    // the 8dp Spacers, not from the list's 16dp spacedBy, so they are half the gap
                    // used between items.
                    item {
                        ServiceList(
                            viewModel = viewModel,
                            singleService = ReviewModel(
                                name = stringResource(R.string.delivery_time),
                                rating = 0
                            ),
                            state = state,
                            onProceedAddReview = {

                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        ServiceList(
                            viewModel = viewModel,
                            singleService = ReviewModel(
                                name = stringResource(R.string.delivery_culture),
                                rating = 0
                            ),
                            state = state,
                            onProceedAddReview = {

                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        ServiceList(
                            viewModel = viewModel,
                            singleService = ReviewModel(
                                name = stringResource(R.string.delivery_professionalism),
                                rating = 0
                            ),
                            state = state,
                            onProceedAddReview = {

                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        ServiceList(
                            viewModel = viewModel,
                            singleService = ReviewModel(
                                name = stringResource(R.string.driver_communication),
                                rating = 0
                            ),
                            state = state,
                            onProceedAddReview = {

                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        ServiceList(
                            viewModel = viewModel,
                            singleService = ReviewModel(
                                name = stringResource(R.string.package_condition),
                                rating = 0
                            ),
                            state = state,
                            onProceedAddReview = {

                            }
                        )
                        // This trailing 8dp adds to the list spacing. The empty item below still
                        // counts as an item, so the gap down to the comments column is 8 + 16 + 16
                        // = 40dp, plus that column's 2dp top padding, for 42dp in all.
                        Spacer(modifier = Modifier.height(8.dp))
                    }


                    item {

                    }
                    item {
                        Column(
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),

                            ) {
                            Text(
                                text = stringResource(R.string.shipping_comments),
                                style = AppTypography.heading,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(4.dp)
                            )
                            // The field shows its error style whenever state.commentError is
                            // non-null, and it is disabled while state.isLoading is true. At most
                            // five lines show inside the fixed 120dp height; longer text scrolls
                            // within the field.
                            OutlinedTextField(
                                value = state.comment,
                                onValueChange = { viewModel.onEvent(AddReviewEvent.updateCommentText(it)) },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .fillMaxWidth()
                                    .height(120.dp),
                                shape = RoundedCornerShape(16.dp),
                                textStyle = AppTypography.body,
                                placeholder = {
                                    Text(
                                        text = stringResource(R.string.feedback_status_write),
                                        style = AppTypography.body.copy(
                                            fontSize = 12.sp,
                                            color = MaterialTheme.colorScheme.onSurface
                                        )
                                    )
                                },
                                singleLine = false,
                                maxLines = 5,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                                    unfocusedBorderColor = AppColors.LightGray,
                                    errorBorderColor = AppColors.Red,
                                    errorTextColor = AppColors.Red,
                                    cursorColor = MaterialTheme.colorScheme.primary,
                                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                                    unfocusedContainerColor = MaterialTheme.colorScheme.surface
                                ),
                                isError = state.commentError != null,
                                enabled = !state.isLoading
                            )

                        }
                    }
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Please attach your images, videos here",
                                style = AppTypography.heading,

                            )
                        }
                    }
                }
            })
        }

        /**
         * One card per rated service. The complaint button appears only when
         * state.isWithCriticalComplaints is true.
         */
        @Composable
        private fun ServiceList(
            singleService: ReviewModel,
            viewModel: AddReviewViewModel,
            state: AddReviewState,
            onProceedAddReview: () -> Unit?
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.DarkGreen)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = singleService.name,
                            style = AppTypography.heading
                        )
                        // The button is enabled only when this service's rating is above zero and
                        // nothing is loading.
                        if(state.isWithCriticalComplaints) {
                            // The proceedAddReview(true) event goes to the view model before the
                            // caller's callback runs. Keep that order so the caller acts after the
                            // view model has been told.
                            TextButton(
                                onClick = {
                                    viewModel.onEvent(AddReviewEvent.proceedAddReview(true))
                                    onProceedAddReview()
                                },
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .height(40.dp)
                                    .background(
                                        MaterialTheme.colorScheme.primary,
                                        shape = RoundedCornerShape(12.dp)
                                    ),
                                enabled = singleService.rating > 0 && !state.isLoading
                            ) {
                                Text(
                                    text = stringResource(R.string.complaint),
                                    style = AppTypography.heading.copy(
                                        color = MaterialTheme.colorScheme.surface
                                    )
                                )
                            }
                        }
                    }
                    // This bar sends the same updateRating event as the overall rating bar at the
                    // top of the screen. Its displayed value comes from singleService.rating, not
                    // from state.
                    RatingBar(
                        rating = singleService.rating,
                        onRatingChanged = {
                            viewModel.onEvent(AddReviewEvent.updateRating(it))
                        },
                        modifier = Modifier,
                        starSize = 44.dp,
                        activeColor = AppColors.Rating,
                        inactiveColor = MaterialTheme.colorScheme.surface
                    )
                }
            }
        }

        @Composable
        private fun AddReviewSubText(state: AddReviewState) {
            // The card height is fixed at 56dp. The column centres the text vertically, and text
            // taller than the card does not enlarge it.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.LightGreen)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The hint string depends only on isWithCriticalComplaints. No other state
                    // field changes it.
                    val text = if (state.isWithCriticalComplaints) {
                        stringResource(R.string.t_touch_tap_tap_stars)
                    } else {
                        stringResource(R.string.tap_num_star)
                    }
                    Text(
                        text = text,
                        style = AppTypography.heading,
                    )
                }
            }
        }

        /**
         * One selectable delivery option. The selected look comes entirely from method.isSelected,
         * and this row keeps no selection state of its own.
         */
        @JvmStatic
        @Composable
        fun PaymentMethodRow(method: DeliveryMethodModel, onClick: () -> Unit) {
            // Modifier order matters here. The first padding acts as an outer margin outside the
            // border and the click area. Border and background share MaterialTheme.shapes.medium,
            // and the border draws over the background. The last 16dp padding is inside the
            // clickable box, so taps on that inner padding still select the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = if (method.isSelected) MaterialTheme.colorScheme.primary else AppColors.LightGray,
                        shape = MaterialTheme.shapes.medium
                    )
                    .background(
                        if (method.isSelected) AppColors.LightGreen else Color.White,
                        MaterialTheme.shapes.medium
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                    .padding(16.dp)
            ) {
                // Selection indicator
                RadioButton(
                    selected = method.isSelected,
                    onClick = { onClick() },
                    modifier = Modifier.size(24.dp),
                    colors = RadioButtonColors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = AppColors.LightGray,
                        disabledSelectedColor = Color.White,
                        disabledUnselectedColor = Color.White
                    )
                )

                // weight(1f) lets the text column take all the width left after the 24dp radio and
                // the 12dp start padding. The weight decides the width, not fillMaxWidth.
                Column(
                    Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // maxLines = 1 with the default overflow, so a long title is cut off at the
                    // row edge instead of wrapping.
                    Text(
                        text = method.title,
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = AppTypography.heading.copy(
                            color = Color.Black,
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        )
                    )

                    // The line is assembled as "<deliver> <code> <or> <name>
                    // <enter_the_delivery_address>", joined by single spaces added here. Only the
                    // code and the name carry their own colour; the rest uses the black body
                    // style. It is also limited to one line.
                    Text(
                        text = buildAnnotatedString {
                            // The resource strings are joined with literal spaces, so the
                            // resources must not carry their own leading or trailing spaces, or
                            // double spaces appear.
                            append(stringResource(R.string.deliver))
                            append(" ")
                            // Code in the primary colour
                            withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                append(method.code)
                            }
                            append(" ")
                            append(stringResource(R.string.or))
                            append(" ")

                            // Name in black
                            withStyle(
                                style = SpanStyle(
                                    color = Color.Black
                                )
                            ) {
                                append(method.name)
                            }
                            append(" ")
                            append(stringResource(R.string.enter_the_delivery_address))
                        },
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 1,
                        style = AppTypography.body.copy(
                            color = Color.Black,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                    // The label and the date are joined with one space. Only the date takes the
                    // orange span, and the whole line is limited to one line.
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.last_delivery))
                            append(" ")
                            // Date in orange
                            withStyle(
                                style = SpanStyle(
                                    color = AppColors.Orange
                                )
                            ) {
                                append(method.lastDeliveryDate)
                            }
                        },
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .wrapContentWidth(),
                        maxLines = 1,
                        style = AppTypography.body.copy(
                            color = Color.Black,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )

                    // Delivery time in orange
                    Text(
                        text = method.deliveryTime,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth(),
                        style = AppTypography.heading.copy(
                            color = AppColors.Orange,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun drawTabItem(
            tabItem: CartItemState,
            isSelected: Boolean,
            onTabSelected: (CartItemState) -> Unit,
        ) {
            Text(
                text = e_2.I(currentComposer, tabItem.titleRes),
                modifier =
                    layout_a_2
                        .m(d_2.x(Modifier2), 12)
                        .clickableOnce { onTabSelected(tabItem) },
                style =
                    if (isSelected) {
                        // Both styles share the same font size and line height, so selecting a tab
                        // changes only weight and colour, not layout.
                        AppTypography.strong.copy(
                            color = AppColors.highlight,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        )
                    } else {
                        AppTypography.regular.copy(
                            color = AppColors.subdued,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        )
                    },
            )
        }
    }
}

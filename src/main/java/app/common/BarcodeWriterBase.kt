/*
 * Draws several Jetpack Compose screens and rows, exposed as static members of a companion object
 * on an abstract BarcodeWriter base so Java callers can reach them through @JvmStatic.
 * DisplayViewState and DetailsContent choose what to draw from a status value in the state they
 * receive. AddReviewScreen gets an AddReviewViewModel itself, collects its state as Compose state
 * and sends the rating, comment and submit actions back as AddReviewEvent values. The other
 * composables only read what they are given and report taps and edits through callbacks such as
 * uiIntent, onClick and onTabSelected. The one piece of local state is each service card's rating,
 * which ServiceList keeps in remember.
 */
package app.common

import actions.RetryLambda
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.runtime.setValue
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
import com.bumptech.glide.e_2
import androidx.compose.runtime.currentComposer
import app.myaccount.CartItemState
import app.ui.compose.clickableOnce
import components.PrimaryButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import buttons.AppTextButton
import androidx.compose.material3.Checkbox
import coil.compose.AsyncImage
import details.DetailsViewState
import app.profile.form.PhoneNumberTransformation
import details.PhoneVerificationAction
import details.UiIntent
import feedback.NoDataScreen
import app.profile.form.ProfileFields.e as AppTextField
import fields.value
import loading.LoadingEffect
import app.checkout.model.AddressType as OptionType
import selectors.OptionSelector
import state.ErrorState
import state.LoadingState
import state.SuccessState
import text.UiText
import theme.AppFonts

/**
 * The class has no members outside its companion, and none of the composables below calls anything
 * from the BarcodeWriter interface it implements.
 */
abstract class BarcodeWriterBase : BarcodeWriter {

    /**
     * Nothing here needs an instance of the abstract class, and no state is kept in the companion.
     * Each function reads its parameters and composition locals, and AddReviewScreen also reads
     * the view model it obtains.
     */
    companion object {

        /**
         * Renders the account screen body from viewState.contentViewState. The status reached
         * through the Idle alias draws the list. A LoadStatusError draws an error view with a
         * retry action. The Loading instance calls ComparisonsKt.a(). Any other status draws
         * nothing. mukkafaClick is only handed on to the list builder.
         */
        @JvmStatic
        @Composable
        fun DisplayViewState(viewState: AccountUiState, uiIntent: (Any) -> Unit, mukkafaClick: () -> Unit) {
            // The context comes from ContextLocalKey.localContext rather than a parameter. It is
            // passed both to the list builder and to the retry action.
            val context = ContextLocalKey.localContext.current
            // remember is keyed on uiIntent, so the dispatcher is rebuilt only when a different
            // callback instance arrives. A caller that passes a new lambda on every recomposition
            // gets a new EventDispatchLambda each time.
            val observer = remember(uiIntent) { EventDispatchLambda(uiIntent, null) }
            // The effect key is the constant Unit rather than observer, so a new observer built
            // after a change of uiIntent does not give the effect a different key.
            EffectHandler.launchOnce(Unit, observer)
            // loaded is the instance reached through the Idle alias. The list is drawn only when
            // contentViewState equals it by equality, so every other status falls through to the
            // when below.
            val loaded = LoadStatus.instance
            // contentViewState is read once into a local so that the comparison and the when both
            // see the same value, and so the LoadStatusError branch can smart-cast it to read
            // error.
            val contentState = viewState.contentViewState
            if (contentState == loaded) {
                // The list fills the screen over AppColors.background, clipped to
                // ColorUtils.defaultShape. Every row comes from AccountLazyColumnBuilder, which
                // receives the whole viewState, the context and both callbacks.
                UiHelpers.SelectableList(
                    modifier = Modifier.fillMaxSize().background(AppColors.background, ColorUtils.defaultShape),
                    builder = AccountLazyColumnBuilder(viewState, context, uiIntent, mukkafaClick),
                )
            } else {
                // The error case is a type check because LoadStatusError carries an error. The
                // loading case compares against a single instance. Statuses matching neither leave
                // the area empty.
                when (contentState) {
                    is LoadStatusError -> {
                        // The error's message becomes the shown text. The retry action is a
                        // RetryLambda built from the constant 20, the current viewState and the
                        // context, so it captures the state as it was at this composition.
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

        /**
         * Builds the add-review screen under a top bar with back and send actions. Below the bar
         * come an overall rating, five per-service cards, a comment box and an attachments
         * heading. l receives parentPaddingValues as parentPadding, together with the top bar and
         * a content lambda that is given paddingValues.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun AddReviewScreen(
            parentPaddingValues: PaddingValues,
            navigateUp: () -> Unit,
            navigateToLeaveReview: () -> Unit,
            navigateToHome: () -> Unit
        ) {
            // koinViewModel resolves the view model through Koin for the current composition
            // owner. The same instance therefore survives recomposition and is shared by the top
            // bar, the rating bars and the comment field below.
            val viewModel: AddReviewViewModel = koinViewModel()

            // state is a delegated Compose State backed by the view model's flow. Reading rating,
            // comment, commentError, isLoading or isWithCriticalComplaints below makes the reading
            // scope recompose whenever a new AddReviewState is emitted.
            val state by viewModel.state.collectAsState()
            // The lambda ignores the effect value, so any effect the view model emits, whatever
            // its type, triggers navigateUp.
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
                                // contentDescription Back is what screen readers announce for the
                                // arrow. The tint is onSurface, drawn over the white rounded
                                // button background.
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
                                onClick = {
                                    viewModel.onEvent(AddReviewEvent.proceedAddReview(true))
                                    navigateToHome()
                                },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .wrapContentWidth(),
                            ) {
                                // Tapping Send submits the review (proceedAddReview) and then
                                // calls navigateToHome.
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
                    // First item: the overall rating header, centred. Its RatingBar is driven
                    // entirely by state.rating, so a tap shows only after the view model emits a
                    // state holding the new value.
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
                            // A tap sends updateRating with the chosen value, and the bar redraws
                            // when state.rating changes. Stars here are 48dp, against 44dp in the
                            // service cards.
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
                            // The hint under the stars depends on state.isWithCriticalComplaints.
                            // AddReviewSubText picks the text.
                            AddReviewSubText(state)
                        }
                    }
                    // Five ServiceList cards, one per delivery aspect, each named from a string
                    // resource and seeded with rating 0. A rating chosen in one of these cards
                    // stays inside that card; no updateRating or other event carries it to the
                    // view model.
                    item {
                        // Every card gets the same viewModel and state so that it can decide
                        // whether to show the complaint button and can send proceedAddReview from
                        // it.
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
                        Spacer(modifier = Modifier.height(8.dp))
                    }


                    item {

                    }
                    // Comment section: a heading, then a multi-line field bound to state.comment.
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
                            // The field is controlled: the text shown is always state.comment, so
                            // each keystroke goes through updateCommentText and appears only once
                            // the view model reflects it. isError is on while state.commentError
                            // is non-null, and the field is disabled while state.isLoading. Height
                            // is fixed at 120dp with at most 5 lines, and singleLine = false lets
                            // Enter insert line breaks.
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
                    // Last item: a row holding only a heading about attaching images and videos,
                    // with its text written inline rather than taken from resources.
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
         * Draws one service card holding the service name, an optional complaint button and a
         * rating bar. The rating is local state of this call site. state and viewModel are used
         * only for the button's visibility, its enabled flag and its click.
         */
        @Composable
        private fun ServiceList(
            singleService: ReviewModel,
            viewModel: AddReviewViewModel,
            state: AddReviewState,
            onProceedAddReview: () -> Unit?
        ) {
            // remember has no key, so a later singleService with a different rating does not reset
            // the value; the value is dropped only when the card leaves composition. Example: the
            // user taps 3 stars, then the parent recomposes with a ReviewModel of rating 0; the
            // card still shows 3.
            var serviceRating by remember { mutableStateOf(singleService.rating) }
            // The card uses AppColors.DarkGreen with 8dp elevation and 16dp corners.
            // wrapContentHeight lets it grow to fit the header row and the rating bar.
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
                    // SpaceBetween puts the name on the left and the complaint button on the
                    // right. Vertical centring aligns the 40dp button with the heading text.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = singleService.name,
                            style = AppTypography.heading
                        )
                        // The complaint button exists only while state.isWithCriticalComplaints is
                        // true; otherwise the row holds just the name.
                        if(state.isWithCriticalComplaints) {
                            // A click sends proceedAddReview(true), the same event the top bar's
                            // Send sends, then runs onProceedAddReview. The button is enabled only
                            // when this card's rating is above 0 and the view model is not
                            // loading, so a rating of 0 or isLoading true leaves it disabled.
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
                                enabled = serviceRating > 0 && !state.isLoading
                            ) {
                                // The label uses the surface colour so it stands out against the
                                // primary background set on the button.
                                Text(
                                    text = stringResource(R.string.complaint),
                                    style = AppTypography.heading.copy(
                                        color = MaterialTheme.colorScheme.surface
                                    )
                                )
                            }
                        }
                    }
                    // This bar keeps its own per-service rating and leaves the overall rating at
                    // the top of the screen untouched. Its displayed value starts from
                    // singleService.rating, not from state.
                    RatingBar(
                        rating = serviceRating,
                        onRatingChanged = {
                            serviceRating = it
                        },
                        modifier = Modifier,
                        starSize = 44.dp,
                        activeColor = AppColors.Rating,
                        inactiveColor = MaterialTheme.colorScheme.surface
                    )
                }
            }
        }

        /**
         * Shows a one-line hint in a fixed 56dp light green card. The text is chosen from two
         * string resources by state.isWithCriticalComplaints.
         */
        @Composable
        private fun AddReviewSubText(state: AddReviewState) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.LightGreen)
            ) {
                // fillMaxSize with Arrangement.Center centres the text vertically inside the fixed
                // 56dp height. Longer text gets no extra room because the card height does not
                // change.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center
                ) {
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
         * Draws one selectable delivery method as a bordered row: a radio button, the title, a
         * styled line with method.code and method.name, the last delivery date and the delivery
         * time. Selection changes only colours, a primary border and a light green fill. Both the
         * row and the radio report taps through onClick, leaving the change of isSelected to the
         * caller.
         */
        @JvmStatic
        @Composable
        fun PaymentMethodRow(method: DeliveryMethodModel, onClick: () -> Unit) {
            // Modifier order matters here. The first 16/6dp padding lies outside the border and
            // the click area. Border and background share MaterialTheme.shapes.medium. clickable
            // covers the bordered box, and the last 16dp padding is inner spacing. indication =
            // null removes the ripple, and the remembered MutableInteractionSource keeps one
            // source across recompositions.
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

                // weight(1f) gives the text column all the width left after the 24dp radio, and
                // the 12dp start padding sits inside that share.
                Column(
                    Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The title is limited to one line. No overflow is set, so longer titles are
                    // clipped at the column edge.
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

                    // Builds the line deliver, code, or, name, enter_the_delivery_address with
                    // single spaces between the parts. Only the code, in the primary colour, and
                    // the name, in black, carry their own span styles. maxLines = 1 clips anything
                    // beyond one line.
                    Text(
                        text = buildAnnotatedString {
                            // stringResource may be called here because buildAnnotatedString is an
                            // inline function, so its builder runs inside the composable.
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
                    // The second styled line is the last_delivery label, a space, then
                    // method.lastDeliveryDate in AppColors.Orange. The date string is shown
                    // exactly as given, with no formatting here.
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

        /**
         * Draws one tab label for a CartItemState. The text comes from e_2.I with the current
         * composer and tabItem.titleRes, and a tap goes through clickableOnce to onTabSelected
         * with this item. isSelected only picks the style. Both styles keep 16sp size and 20sp
         * line height, so switching tabs changes the base style and colour but not the line
         * metrics.
         */
        @Composable
        @JvmStatic
        fun drawTabItem(
            tabItem: CartItemState,
            isSelected: Boolean,
            onTabSelected: (CartItemState) -> Unit,
        ) {
            // padding is applied before clickableOnce, so the 12dp around the text lies outside
            // the tappable area and only the text bounds respond.
            Text(
                text = e_2.I(currentComposer, tabItem.titleRes),
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(12.dp)
                        .clickableOnce { onTabSelected(tabItem) },
                style =
                    if (isSelected) {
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

        /**
         * Renders the address details form from DetailsViewState.screenState. ErrorState shows
         * NoDataScreen, LoadingState shows LoadingEffect, and SuccessState shows a scrollable form
         * above a fixed submit bar. Edits go out as UiIntent values and come back through
         * viewState fields, so the form shows only what the state holds. getCity is called from
         * the overlay on the city field.
         */
        @JvmStatic
        @Composable
        fun DetailsContent(
            innerPadding: PaddingValues,
            viewState: DetailsViewState,
            uiIntent: (UiIntent) -> Unit,
            getState: () -> Unit,
            getCity: () -> Unit
        ) {
            // options is built once from all OptionType entries and feeds OptionSelector below.
            // remember has no key and the state is never written, so the list is not recomputed.
            val options by remember { mutableStateOf(OptionType.entries.map { it }) }
            val keyboardController = LocalSoftwareKeyboardController.current
            // focusManager clears focus before the city picker is opened and before submit, so no
            // text field keeps focus at those moments.
            val focusManager = LocalFocusManager.current

            // screenState is bound to state so the ErrorState branch can read state.error after
            // the smart cast. LoadingState and SuccessState are matched by equality as single
            // objects, and any other value draws nothing.
            when (val state = viewState.screenState) {
                is ErrorState -> {
                    NoDataScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        errorCode = state.error.message,
                        onRetry = {}
                    )
                }

                // LoadingEffect gets innerPadding directly. The form is not composed at all while
                // this state lasts.
                LoadingState -> {
                    LoadingEffect(innerPadding)
                }

                SuccessState -> {

                    // The outer column splits the screen. The scrollable form takes the remaining
                    // height through weight(1f), and the submit bar keeps its natural height, so
                    // the button stays visible however long the form is.
                    Column(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The form scrolls inside the height that weight(1f) leaves it.
                        // spacedBy(4dp) is the gap between all form rows.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppColors.screenBackground)
                                .verticalScroll(rememberScrollState())
                                .padding(top = 8.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Static map preview of the location with a marker on top
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 12.dp, bottom = 4.dp)
                                    .background(AppColors.LightGray, MaterialTheme.shapes.medium)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Loads a static map image centred on viewState.latitude and
                                // viewState.longitude at zoom 15 and 401x200 pixels, cropped to
                                // fill the 128dp-high box. The request string is rebuilt from the
                                // current coordinates on each recomposition.
                                AsyncImage(
                                    model = "https://maps.googleapis.com/maps/api/staticmap?center=${viewState.latitude}+${viewState.longitude}&zoom=15&size=401x200&key=YOUR_API_KEY",
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.medium)
                                        .height(128.dp)
                                        .fillMaxWidth(),
                                    contentScale = ContentScale.Crop
                                )
                                // The marker's layout box is 64dp tall: 40dp of image plus 24dp of
                                // bottom padding. The box is centred in the 128dp preview and the
                                // image sits in its top 40dp, so the marker's centre lies 12dp
                                // above the preview's centre.
                                Image(
                                    painter = painterResource(2131231271),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(bottom = 24.dp)
                                        .size(40.dp)
                                )
                            }
                            // Address card. The icon, label and sub-address take the spare width
                            // on the left, and a change button sits on the right.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .fillMaxWidth()
                                    .border(1.dp, AppColors.border, MaterialTheme.shapes.large)
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Icon(
                                        painter = painterResource(2131231172),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                    Column(
                                        modifier = Modifier.wrapContentWidth(),
                                        verticalArrangement = Arrangement.spacedBy(6.dp)
                                    ) {
                                        // A null addressLabel shows as empty text, on one line,
                                        // ending in an ellipsis when too long.
                                        Text(
                                            text = viewState.addressLabel ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TextStyle(
                                                fontFamily = AppFonts.bold,
                                                color = AppColors.textPrimary,
                                                fontSize = 16.sp
                                            )
                                        )
                                        // subAddress() is called on each recomposition. A null
                                        // result shows as empty text; up to two lines, with an
                                        // ellipsis beyond that.
                                        Text(
                                            text = viewState.subAddress() ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = TextStyle(
                                                fontFamily = AppFonts.regular,
                                                color = AppColors.textPrimary,
                                                fontSize = 13.sp,
                                                lineHeight = 16.sp
                                            )
                                        )
                                    }
                                }
                                // The button only sends UiIntent.ChangeLocation. Any new address
                                // reaches this screen through viewState.
                                AppTextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    containerColor = AppColors.LightGray,
                                    text = stringResource(2131951792),
                                    textStyle = TextStyle(
                                        fontFamily = AppFonts.medium,
                                        color = MaterialTheme.colorScheme.primary,
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    ),
                                    onClick = { uiIntent(UiIntent.ChangeLocation) }
                                )
                            }
                            // The shown choice is viewState.selectedOption. A pick is sent as
                            // SelectOption and appears once the state changes.
                            OptionSelector(
                                options = options,
                                selectedOption = viewState.selectedOption,
                                onOptionSelected = { uiIntent(UiIntent.SelectOption(it)) }
                            )
                            // First and last name share one row with weight(1f) each, so they
                            // split the width left after the 8dp gap equally.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val firstNameField = viewState.firstNameField
                                // Turns the field's UiText error into a plain string.
                                // DynamicString gives its value, StringResource is resolved with
                                // the current context, and null becomes an empty string through
                                // the elvis. The when is an expression with no else, so it
                                // compiles only while every UiText subtype is listed. The same
                                // mapping is repeated for each field below.
                                val firstNameError = when (val error = firstNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                // The error text passed in is the mapped string, empty when there
                                // is no error. isError is set only when isValid == false.
                                // ImeAction.Next moves focus on through the form.
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = firstNameField.value,
                                    onValueChange = { uiIntent(UiIntent.FirstNameChanged(it)) },
                                    label = stringResource(2131952110),
                                    placeholder = stringResource(2131952110),
                                    errorMessage = firstNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = firstNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                                val lastNameField = viewState.lastNameField
                                val lastNameError = when (val error = lastNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = lastNameField.value,
                                    onValueChange = { uiIntent(UiIntent.LastNameChanged(it)) },
                                    label = stringResource(2131952208),
                                    placeholder = stringResource(2131952208),
                                    errorMessage = lastNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = lastNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            // The email field appears only when showEmailField is true, and the
                            // checkbox row at the end only when it is false, so exactly one of the
                            // two is shown.
                            if (viewState.showEmailField) {
                                val emailField = viewState.emailField
                                val emailError = when (val error = emailField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                // The email keyboard together with KeyboardCapitalization.None
                                // stops the keyboard from capitalising the first letter of the
                                // address.
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = emailField.value,
                                    onValueChange = { uiIntent(UiIntent.EmailChanged(it)) },
                                    label = stringResource(2131951986),
                                    placeholder = stringResource(2131951986),
                                    errorMessage = emailError,
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Next,
                                    capitalization = KeyboardCapitalization.None,
                                    isError = emailField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            val streetField = viewState.streetField
                            val streetError = when (val error = streetField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // Street is disabled and read-only, so the user cannot type in it. Its
                            // text changes only when viewState.streetField changes.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = streetField.value,
                                onValueChange = { uiIntent(UiIntent.StreetChanged(it)) },
                                label = stringResource(2131951894),
                                placeholder = stringResource(2131951894),
                                errorMessage = streetError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = streetField.isValid == false,
                                enabled = false,
                                readOnly = true,
                                maxLines = 5,
                                singleLine = true
                            )
                            // The Box stacks a 48dp tap target over the city field. It is drawn
                            // after the field, so it sits on top and catches taps on the field's
                            // upper 48dp: focus is cleared, then getCity runs.
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                val cityError = when (val error = viewState.cityField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                // hasCity and cityMissing are opposites. Example: cityText ""
                                // gives hasCity false and cityMissing true, so the field is
                                // enabled and not read-only; a filled city gives the reverse.
                                // Either way typing changes nothing, because onValueChange is
                                // empty and the value only comes from viewState.cityField.
                                val cityText = viewState.cityField.value.text
                                val hasCity = !cityText.isNullOrBlank()
                                val cityTextAgain = viewState.cityField.value.text
                                val cityMissing = cityTextAgain.isNullOrBlank()
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = viewState.cityField.value,
                                    onValueChange = {},
                                    label = stringResource(2131951816),
                                    placeholder = stringResource(2131951816),
                                    errorMessage = cityError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = viewState.cityField.isValid == false,
                                    enabled = cityMissing,
                                    readOnly = hasCity,
                                    maxLines = 5,
                                    singleLine = false
                                )
                                // Overlay on top of the city field
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(48.dp)
                                        .clickableOnce { focusManager.clearFocus(); getCity() }
                                )
                            }
                            val postalCodeField = viewState.postalCodeField
                            val postalCodeError = when (val error = postalCodeField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // The postal code uses the plain text keyboard, so letters can be
                            // typed as well as digits.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = postalCodeField.value,
                                onValueChange = { uiIntent(UiIntent.PostalCodeChanged(it)) },
                                label = stringResource(2131952721),
                                placeholder = stringResource(2131952721),
                                errorMessage = postalCodeError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = postalCodeField.isValid == false,
                                maxLines = 5,
                                singleLine = true
                            )
                            val phoneField = viewState.phoneField
                            val phoneError = when (val error = phoneField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // Once viewState.isPhoneVerified is true the field is disabled and
                            // read-only, which fixes the number in place.
                            // PhoneNumberTransformation changes only how the number is displayed,
                            // while PhoneChanged carries the text as typed. The trailing action
                            // receives the whole viewState and uiIntent.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = phoneField.value,
                                onValueChange = { uiIntent(UiIntent.PhoneChanged(it)) },
                                label = stringResource(2131952342),
                                placeholder = stringResource(2131952342),
                                errorMessage = phoneError,
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next,
                                isError = phoneField.isValid == false,
                                enabled = !viewState.isPhoneVerified,
                                readOnly = viewState.isPhoneVerified,
                                maxLines = 5,
                                visualTransformation = PhoneNumberTransformation,
                                trailingIcon = { PhoneVerificationAction(viewState, uiIntent) },
                                singleLine = true
                            )
                            // The note is free text with no validation: errorMessage is empty and
                            // isError is false. singleLine = false lets it wrap up to 5 lines.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = viewState.note,
                                onValueChange = { uiIntent(UiIntent.NoteChanged(it)) },
                                label = stringResource(2131951688),
                                placeholder = stringResource(2131951688),
                                errorMessage = "",
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = false,
                                maxLines = 5,
                                singleLine = false
                            )
                            if (!viewState.showEmailField) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp, bottom = 16.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The consent text takes its own width and the checkbox
                                    // follows it in the row, both aligned to the top.
                                    Text(
                                        text = stringResource(2131952678),
                                        modifier = Modifier.wrapContentWidth(),
                                        style = TextStyle(
                                            fontFamily = AppFonts.medium,
                                            color = AppColors.textSecondary,
                                            fontSize = 16.sp,
                                            lineHeight = 20.sp
                                        )
                                    )
                                    // The checkbox is controlled: it shows viewState.isChecked and
                                    // sends CheckedChanged, so it flips only after the state
                                    // updates.
                                    Checkbox(
                                        checked = viewState.isChecked,
                                        onCheckedChange = { uiIntent(UiIntent.CheckedChanged(it)) }
                                    )
                                }
                            }
                        }
                        // Result is not used
                        val allFieldsValid = viewState.firstNameField.isValid == true &&
                            viewState.lastNameField.isValid == true &&
                            viewState.postalCodeField.isValid == true &&
                            viewState.cityField.isValid == true &&
                            viewState.phoneField.isValid == true &&
                            viewState.apartmentField.isValid == true
                        // The bottom bar sits outside the scrolling column. navigationBarsPadding
                        // comes after the 16/12dp padding, so the navigation bar inset is added
                        // inside the white background and the button clears the system bar while
                        // the white fills behind it.
                        Row(
                            modifier = Modifier
                                .shadow(16.dp)
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .navigationBarsPadding(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // While viewState.isLoading is true the button is disabled and shows
                            // its loading state, so a second Submit cannot be sent. On click,
                            // focus is cleared first so no field stays focused, then
                            // UiIntent.Submit is sent.
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp),
                                text = stringResource(2131952645),
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = Color.White,
                                disabledContainerColor = AppColors.border,
                                disabledContentColor = AppColors.OldPrice,
                                textStyle = TextStyle(
                                    fontFamily = AppFonts.medium,
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp
                                ),
                                enabled = !viewState.isLoading,
                                isLoading = viewState.isLoading,
                                onClick = {
                                    focusManager.clearFocus()
                                    uiIntent(UiIntent.Submit)
                                }
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}

/*
 * Builds a return-request screen in Jetpack Compose, along with reusable pieces that show one
 * product and a ratings summary. The screen gets its view model through Hilt and reads its public
 * state with the lifecycle-aware collector defined here. One-shot events from the view model are
 * sent to the navigation callbacks the caller passes in. A scaffold puts a top bar of navigation
 * buttons above the body, and a snackbar driven by the view model is composed after the scaffold.
 * ReturnItemCard lays out the image, name and prices of one item, while ReturnItemList shows an
 * overall rating beside one row per rating entry.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import kotlin.coroutines.EmptyCoroutineContext
import app.compose.CollectEvents as ObserveAsEvents
import modifiers.noRippleClickable
import snackbar.AppSnackbar
import kotlinx.coroutines.flow.StateFlow
import app.text.AppColors
import app.text.AppTypography
import utils.formatAmount
import utils.formatPriceQar
import app.catalog.model.RatingModel
import app.catalog.model.RatingsInfo
import app.caldavel.CaldaVelTogetherModel

/**
 * Plain Int equality: 3 and 3 give true, and 3 and 4 give false.
 */
fun areIntsEqual(firstNumber: Int, secondNumber: Int): Boolean =
    firstNumber == secondNumber

/**
 * State flows down from the view model into renderContent, and events flow out through onEvent to
 * the navigation lambdas. Snackbar dismissal is sent back to the view model.
 */
@Composable
fun ReturnRequestScreen(
    navigateUp: () -> Unit,
    navigateToReturnCompleted: (returnRequestNumber: String, deliveryStatus: String, returnRequestJSON: String) -> Unit,
    navigateToFAQScreen: (String, String) -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToHome: () -> Unit
) {

    // hiltViewModel takes the instance from the current ViewModelStoreOwner, so every
    // recomposition gets the same view model and not a fresh one.
    val viewModel = hiltViewModel<ReturnRequestViewModel>()
    // Uses the extension defined below, so state updates stop while the screen is below STARTED
    // and pick up again from the flow's current value when it returns.
    val returnRequestState = viewModel.publicState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // remember keeps one FocusRequester across recompositions; a new one on each pass would drop
    // any focus request attached to the old one.
    val focusRequester = remember { FocusRequester() }
    // The handler is keyed only on the two callbacks it calls, so it is rebuilt only when one of
    // them changes. ReturnCompleted passes its number, delivery status and JSON, in that order, to
    // navigateToReturnCompleted, and NavigateUp calls navigateUp.
    val onEvent: (ReturnRequestEvent) -> Unit = remember(navigateToReturnCompleted, navigateUp) {
        { event ->
            when (event) {
                is ReturnRequestEvent.ReturnCompleted -> navigateToReturnCompleted(
                    event.returnRequestNumber,
                    event.deliveryStatus,
                    event.returnRequestJSON
                )

                is ReturnRequestEvent.NavigateUp -> navigateUp()
            }
        }
    }

    // Hands the view model's event stream and the handler to the event collector imported under
    // this alias, so navigation is driven by events and not by the state value.
    ObserveAsEvents(viewModel.events, onEvent)

    // The parent padding goes on the scaffold itself, while innerPadding from the scaffold makes
    // room for the top bar so the body does not sit under it.
    Scaffold(
        modifier = Modifier.padding(parentPaddingValues),
        topBar = {
            ButtonRowContent(
                navigateUp = navigateUp,
                navigateToHome = navigateToHome,
                navigateToFAQScreen = navigateToFAQScreen
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // Receives the State object itself, not its value, so the value is read inside
                // renderContent.
                renderContent(
                    focusRequester = focusRequester,
                    viewModel = viewModel,
                    returnRequestState = returnRequestState
                )
            }
        }
    )

    // Reading snackbar.value here makes this composable recompose when the snackbar changes.
    // Because it is composed after the scaffold, it comes later in the parent's drawing order.
    AppSnackbar(
        snackbar = viewModel.snackbar.value,
        onDismiss = viewModel::dismissSnackbar
    )
}

// Collects the flow into compose state while the lifecycle is at least STARTED.
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    // Taken from the composition, so the collector follows the lifecycle of whatever owner hosts
    // this composable.
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    // The current value seeds the state, so the first frame shows real data without waiting for a
    // collection.
    val initialValue = this.value
    val lifecycle = lifecycleOwner.lifecycle
    // The flow and the lifecycle are keys, so producing restarts with a new collector if either
    // changes.
    return produceState(initialValue, this, lifecycle, minActiveState, context) {
        // repeatOnLifecycle cancels the inner block when the lifecycle drops below STARTED and
        // relaunches it on return. A StateFlow re-emits its latest value on each new collect, so
        // no final value is missed.
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@collectAsStateWithLifecycle.collect {
                this@produceState.value = it
            }
        }
    }
}


/**
 * A row with the product image on the left and a column holding the name and prices that fills the
 * rest of the width.
 */
@Composable
fun ReturnItemCard(
    modifier: Modifier = Modifier,
    item: CaldaVelTogetherModel,
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier.background(AppColors.cardBackground, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            // Coil loads the image with a crossfade, and the same drawable is shown while loading
            // and after a failure. The height is fixed at 145dp, and FillWidth scales the image to
            // its width.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.baseProductImage)
                    .crossfade(true)
                    .build(),
                contentDescription = item.baseProductName,
                modifier = Modifier.height(145.dp),
                placeholder = painterResource(2131231223),
                error = painterResource(2131231223),
                contentScale = ContentScale.FillWidth
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null name shows as an empty string, and long names are cut at two lines with an
            // ellipsis.
            Text(
                text = item.baseProductName ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.bodyStyle.copy(
                    color = AppColors.primaryText,
                    fontSize = 14.sp
                )
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null price is formatted as 0.0, so a missing price still shows a formatted
                // zero and not a blank.
                Text(
                    text = formatPriceQar(context, item.baseProductPrice ?: 0.0),
                    style = AppTypography.priceStyle.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp
                    ),
                )

                // The old price appears only when it is non-null: the label text, a space, and
                // then the amount with a line-through, so only the amount looks struck out.
                item.baseProductWasPrice?.let { price ->
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(2131951905))
                            append(" ")
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                append(formatAmount(price))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.bodyStyle.copy(
                            color = AppColors.mutedText,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * The two columns split the width left after the 16dp gap in a 45 to 55 ratio by weight.
 */
@Composable
fun ReturnItemList(
    list: List<RatingModel>?,
    ratingsInfo: RatingsInfo?
) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentSize().weight(0.45f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows an empty string when ratingsInfo or its rating is null; otherwise it shows
                // the number's toString form.
                Text(
                    text = ratingsInfo?.rating?.toString() ?: "",
                    style = AppTypography.headlineStyle.copy(
                        color = AppColors.primaryText,
                        fontSize = 32.sp
                    )
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_star_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.ratingStarTint
                )
            }
            // The label is capped at two lines, with an 18sp line height under a 14sp font.
            Text(
                text = ratingsInfo?.reviewRatingLabel ?: "",
                maxLines = 2,
                style = AppTypography.bodyStyle.copy(
                    color = AppColors.secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
        Column(
            modifier = Modifier.wrapContentSize().weight(0.55f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null list draws nothing. Otherwise each entry gets one ratingRow, built from that
            // entry's own stars value.
            list?.forEach { rating ->
                ratingsInfo?.reviewStars?.toFloat()
                ratingRow(
                    rating = rating,
                    reviewStars = rating.stars
                )
            }
        }
    }
}

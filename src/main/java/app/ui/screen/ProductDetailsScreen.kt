/*
 * Builds the product details page from a Hilt-provided ProductDetailsViewModel. Its publicState is
 * collected with lifecycle awareness and handed to the top bar, the main content and three bottom
 * sheets. One-off events from the view model's eventFlow go to a ScreenEventHandler assembled from
 * the navigation callbacks, the context and the live state holder. Each sheet appears only while
 * its flag in the state is true, and its dismiss callback calls the matching view model method, so
 * the view model decides visibility. All three sheets share a single modal sheet state.
 */
package app.ui.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.trackScreen as FirebaseScreenTrackingEffect
import app.compose.CollectEvents
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

// Product details screen: reads the view model state, forwards its events to the
// navigation callbacks and shows the bottom sheets and the snackbar.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailsScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToCart: () -> Unit,
    navigateToStoreList: (String) -> Unit,
    navigateToReviewList: (String, String, String) -> Unit,
    navigateToDetail: (String) -> Unit,
    navigateToGeneralContent: (String) -> Unit,
    navigateToFlixMediaDetails: (String) -> Unit,
    navigateToDeliveryOrPickup: (String) -> Unit,
    navigateToGuestLoginScreen: () -> Unit,
    navigateToStaticPage: (String, String) -> Unit,
    navigateToHome: () -> Unit
) {
    val viewModel: ProductDetailsViewModel = hiltViewModel()
    // The State object itself is kept so it can be passed to the event handler, which can then
    // read the value current when an event arrives rather than one captured at this composition.
    val uiStateHolder = viewModel.publicState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val context = LocalContext.current
    // The scope is tied to this composition and cancelled when it leaves; only the notify-me sheet
    // receives it.
    val coroutineScope = rememberCoroutineScope()
    FirebaseScreenTrackingEffect(screenName = "ProductDetailsScreen")
    val showSheet = remember { mutableStateOf(false) }
    // Opening skips the half-expanded stop and every requested state change is accepted; this one
    // state object is reused by all three sheets below.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    val bottomSheetContentLogic = ScreenEventHandler(
        navigateToStoreList,
        navigateToReviewList,
        navigateToDetail,
        navigateToGeneralContent,
        navigateToDeliveryOrPickup,
        navigateToGuestLoginScreen,
        navigateToCart,
        navigateToStaticPage,
        context,
        navigateToFlixMediaDetails,
        uiStateHolder
    )

    CollectEvents(viewModel.eventFlow, bottomSheetContentLogic)

    ScaffoldContent(
        parentPaddingValues = parentPaddingValues,
        modifier = Modifier.animateContentSize(),
        topBar = {
            ProductDetailsTopBar(
                onBack = navigateUp,
                onCartClick = navigateToCart,
                onHome = navigateToHome,
                state = uiState
            )
        },
        content = {
            ProductDetailsContent(
                viewModel = viewModel,
                navigateToCart = navigateToCart,
                state = uiState
            )
        }
    )

    // A null popUpShown object and a null flag inside it both count as false, so the sheet is
    // composed only for an explicit true; for example popUpShown = null keeps it hidden.
    if (uiState.popUpShown?.popUpShown ?: false) {
        BottomSheet(
            modalBottomSheetState = modalSheetState,
            onDismissRequest = {
                showSheet.value = false
                viewModel.dismissPopUp()
            },
            sheetContent = {
                ProductBottomSheetContent(
                    state = uiState,
                    onSheetClose = { showSheet.value = it },
                    onEvent = { viewModel.onEvent(it) }
                )
            }
        )
    }
    if (uiState.isNotifyMe ?: false) {
        BottomSheet(
            modalBottomSheetState = modalSheetState,
            onDismissRequest = {
                showSheet.value = false
                viewModel.dismissNotifyMe()
            },
            sheetContent = {
                ProductBottomSheetContent(
                    state = uiState,
                    coroutineScope = coroutineScope,
                    onSheetClose = { showSheet.value = it },
                    onEvent = { viewModel.onEvent(it) }
                )
            }
        )
    }
    // The three flag checks are independent: if, say, both isNotifyMe and getOtp are true, two
    // BottomSheet calls are composed, both bound to modalSheetState.
    if (uiState.getOtp ?: false) {
        BottomSheet(
            modalBottomSheetState = modalSheetState,
            onDismissRequest = {
                showSheet.value = false
                viewModel.dismissGetOtp()
            },
            sheetContent = {
                ProductBottomSheetContent(
                    state = uiState,
                    onSheetClose = { showSheet.value = it },
                    onEvent = { viewModel.onEvent(it) }
                )
            }
        )
    }

    // Snackbar state is read from viewModel.snackbar.value here, separately from the collected
    // publicState.
    Snackbar(
        snackBarState = viewModel.snackbar.value,
        onCloseError = viewModel::dismissSnackbar
    )
}

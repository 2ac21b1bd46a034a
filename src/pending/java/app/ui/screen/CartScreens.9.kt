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
import boundary.BoundaryFinder
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import hooks.LifecycleHooks
import java.lang.reflect.Constructor
import shared.SharedInstance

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
    val uiStateHolder = viewModel.publicState.collectAsStateWithLifecycle()
    // The holder stays separate from this delegate because the event handler needs the State
    // object itself.
    val uiState by uiStateHolder
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    FirebaseScreenTrackingEffect(screenName = "HomeScreen")
    val showSheet = remember { mutableStateOf(false) }
    // The sheet is either fully expanded or hidden, and every state change, including swipe to
    // hide, is accepted.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    // Takes the State holder rather than uiState, so the handler can read the value current when
    // an event arrives, not the one from this composition.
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

    // A null popUpShown or null flag counts as false, so no sheet shows until the state sets it.
    if (uiState.popUpShown?.popUpShown ?: false) {
        // All three sheets share modalSheetState, so they open and hide through the same state.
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

    Snackbar(
        snackBarState = viewModel.snackbar.value,
        onCloseError = viewModel::dismissSnackbar
    )
}

abstract class CartScreens : LifecycleHooks, BoundaryFinder {

    override fun onResume() {}

    override fun onPause() {}

    // Returns the previous index only when one more step back is still possible, else -1.
    override fun findPreviousAfterPrevious(index: Int): Int {
        val previous = previousIndex(index)
        // Return early so previousIndex is never called with the -1 sentinel.
        if (previous == -1) {
            return -1
        }
        // Returns -1 even when a previous index exists if no index lies before it. If
        // previousIndex steps by one over 0..4, index 2 gives 1, but index 1 gives -1 because 0
        // has no predecessor.
        return if (previousIndex(previous) == -1) -1 else previous
    }

    // Returns the next index only when one more step forward is still possible, else -1.
    override fun findNextAfterNext(index: Int): Int {
        val next = nextIndex(index)
        if (next == -1) {
            return -1
        }
        // Mirrors findPreviousAfterPrevious. With nextIndex stepping by one over 0..4, index 2
        // gives 3, but index 3 gives -1 because 4 has no successor.
        return if (nextIndex(next) == -1) -1 else next
    }

    override fun findNextItem(index: Int): Int {
        return nextIndex(index)
    }

    override fun findPreviousItem(index: Int): Int {
        return previousIndex(index)
    }

    abstract fun previousIndex(index: Int): Int

    abstract fun nextIndex(index: Int): Int

    companion object {
        /**
         * Exposed as plain static fields for Java callers. Both are null until assigned.
         */
        @JvmField
        var sharedInstance: SharedInstance? = null

        @JvmField
        var cachedConstructor: Constructor<*>? = null
    }
}

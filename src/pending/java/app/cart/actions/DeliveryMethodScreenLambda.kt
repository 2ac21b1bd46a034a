/*
 * Compose content lambda with two modes, fixed by which constructor builds it. Kind 0 renders
 * CartContent inside the padding it is handed, using the current DeliveryMethodUiState and sending
 * intents to the view model. Kind 1 compares the product count with the unavailable-product lists
 * and shows either CartBottomSheet or OrderSummarySheet. In both modes the callbacks share
 * visibleState and close the sheet by setting it to false.
 */
package app.cart.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart.screen.CartContent
import app.compose.screens.ActionLambda
import app.ui.callbacks.DispatchLambda
import app.ui.onboarding.ScreenContent
import app.ui3.CartBottomSheet
import app.ui3.ScreenUtils
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

class DeliveryMethodScreenLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Fixed by the constructor: 0 for the CartContent body, 1 for the sheet body.
     */
    @JvmField val kind: Int
    @JvmField val viewModel: DeliveryMethodViewModel
    @JvmField val lifecycleState: State<DeliveryMethodUiState>
    @JvmField val visibleState: MutableState<Boolean>

    /**
     * Overloads differ only in parameter order; passing viewModel first selects kind 0.
     */
    constructor(
        viewModel: DeliveryMethodViewModel,
        lifecycleState: MutableState<DeliveryMethodUiState>,
        visibleState: MutableState<Boolean>,
    ) {
        kind = 0
        this.viewModel = viewModel
        this.lifecycleState = lifecycleState
        this.visibleState = visibleState
    }

    /**
     * Passing lifecycleState first selects kind 1.
     */
    constructor(
        lifecycleState: MutableState<DeliveryMethodUiState>,
        visibleState: MutableState<Boolean>,
        viewModel: DeliveryMethodViewModel,
    ) {
        kind = 1
        this.lifecycleState = lifecycleState
        this.visibleState = visibleState
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // The parameter is untyped, so a kind 0 instance given anything other than
                // PaddingValues throws ClassCastException here.
                val innerPadding = p1 as PaddingValues
                // Compose change flags: record whether innerPadding changed since the last composition
                var changed = p3
                if ((changed and 0xe) == 0) {
                    changed = changed or if (p2.changed(innerPadding)) 4 else 2
                }
                // With no relevant change and a skipping composer, the previous output is kept.
                // Otherwise reading lifecycleState.value below ties this scope to later state
                // updates.
                if ((changed and 0x5b) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val value = lifecycleState.value
                    CartContent(
                        innerPadding = innerPadding,
                        viewState = value,
                        onIntent = viewModel::processIntent,
                        onNavigatePreviousScreen = ActionLambda(
                            visibleState,
                            viewModel,
                            lifecycleState,
                            20
                        ),
                        p2,
                        (changed and 0xe) or 0x40,
                    )
                }
            }

            else -> {
                // When the flags show nothing changed and the composer can skip, the whole sheet
                // is skipped.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // A null product list and a null storesNotAvailableProducts list also compare
                // equal, which leads to the order summary. Example: 3 products with 3 unavailable
                // in stores gives the order summary.
                val productCount = lifecycleState.value.productList?.size
                val allNotAvailableInStores = productCount == lifecycleState.value.storesNotAvailableProducts?.size
                if (!allNotAvailableInStores) {
                    val pickupProductCount = lifecycleState.value.productList?.size
                    // The bottom sheet shows only when neither unavailable list matches the
                    // product count. Example: 3 products, 1 unavailable in stores and 1
                    // unavailable for pickup gives CartBottomSheet; 3 unavailable for pickup falls
                    // through to the order summary.
                    if (pickupProductCount != lifecycleState.value.storePickupNotAvailableProducts?.size) {
                        // Each branch runs in its own replaceable group, so switching branches
                        // replaces that slot content instead of reusing the other branch's
                        // remembered values.
                        p2.startReplaceableGroup(684359618)
                        val productList = lifecycleState.value.productList
                        val isGuestUser = lifecycleState.value.isGuestUser
                        val loading = lifecycleState.value.loading
                        val onDismiss = DispatchLambda(29, viewModel, visibleState)
                        val onProductClick = ScreenContent(1, viewModel, visibleState)
                        p2.startReplaceableGroup(-670631878)
                        // Remembered so the same callback instance survives recomposition
                        var onProductDelete = p2.rememberedValue()
                        if (onProductDelete == Composer.Empty) {
                            // FlagSetterLambda kind 2 sets visibleState to false.
                            onProductDelete = FlagSetterLambda(visibleState, 2)
                            p2.updateRememberedValue(onProductDelete)
                        }
                        p2.endReplaceableGroup()
                        @Suppress("UNCHECKED_CAST")
                        CartBottomSheet(
                            productList = productList,
                            onDismiss = onDismiss,
                            onProductClick = onProductClick,
                            onProductDelete = onProductDelete as () -> Unit,
                            onProductUpdate = SelectDeliveryMethodLambda(viewModel, visibleState, 1),
                            isGuestUser = isGuestUser,
                            loading = loading,
                            p2,
                            3080,
                        )
                        p2.endReplaceableGroup()
                        // Returning here keeps the order-summary branch from also composing.
                        return
                    }
                }
                p2.startReplaceableGroup(683748515)
                val productList = lifecycleState.value.productList
                p2.startReplaceableGroup(-670676006)
                var onDismiss = p2.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    // FlagSetterLambda kind 1 also sets visibleState to false, so dismissing just
                    // closes the sheet.
                    onDismiss = FlagSetterLambda(visibleState, 1)
                    p2.updateRememberedValue(onDismiss)
                }
                p2.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                ScreenUtils.OrderSummarySheet(
                    onDismiss = onDismiss as () -> Unit,
                    productList = productList,
                    onProductUpdate = SelectDeliveryMethodLambda(viewModel, visibleState, 0),
                    p2,
                    70,
                )
                p2.endReplaceableGroup()
            }
        }
    }
}

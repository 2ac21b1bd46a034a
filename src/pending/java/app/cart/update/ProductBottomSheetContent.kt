/*
 * Composable bottom-sheet body for the product details screen, choosing between an add-on
 * selection sheet and an OTP sheet. The two public constructors differ only in argument order:
 * (state, viewModel, flag) sets variant 0 and (state, flag, viewModel) sets variant 1. Each sheet
 * reads the current details state and wires its callbacks to small lambda classes that forward
 * events to the view model or clear the shared visibility flag.
 */
package app.cart.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import app.compose.screens.ActionLambda

class ProductBottomSheetContent private constructor(
    private val variant: Int,
    private val d: State<ProductDetailsUiState>,
    private val r: ProductDetailsViewModel,
    private val g: MutableState<Boolean>,
) {
    /**
     * Argument order is the only thing that selects the variant, so swapping the view model and
     * the flag changes which sheet is shown.
     */
    constructor(d: State<ProductDetailsUiState>, r: ProductDetailsViewModel, g: MutableState<Boolean>) : this(
        0,
        d,
        r,
        g,
    )

    constructor(d: State<ProductDetailsUiState>, g: MutableState<Boolean>, r: ProductDetailsViewModel) : this(
        1,
        d,
        r,
        g,
    )

    @Composable
    operator fun invoke(scope: CardScope) {
        when (variant) {
            0 -> {
                d.value.let { state ->
                    ProductDetailsSheet(
                        warranty = state.warrantyList,
                        installation = state.installationList,
                        addOnPrice = state.addOnPriceData,
                        onInstallationSelected = ProductDetailsEventLambda(r, 0),
                        onWarrantySelected = ProductDetailsEventLambda(r, 1),
                        onSubmit = DismissSheetLambda(g, r, 1),
                        onClose = ActionLambda(g, r, d, 5),
                    )
                }
            }
            else -> {
                // In the OTP sheet, notify-me status comes from the loading flag, and dismissal
                // uses DismissSheetLambda variant 5, which sends DataDtoCompanion.
                d.value.let { state ->
                    OtpSheet(
                        emailOrPhone = state.mobileOrEmail,
                        productText = state.productName,
                        otpValue = state.otp,
                        isMobileOtp = state.isMobileOtp,
                        otpErrorText = state.otpErrorText,
                        isTimerRunning = state.isTimerRunning,
                        seconds = state.currentTime,
                        isNotifyMe = state.loading,
                        onDismiss = DismissSheetLambda(g, r, 5),
                        onResendOtp = ViewModelEventLambda(r, 4),
                        onTextChange = ProductDetailsEventLambda(r, 3),
                        onSubmitOtp = ViewModelEventLambda(r, 5),
                        onEditEmail = ViewModelEventLambda(r, 6),
                    )
                }
            }
        }
    }
}

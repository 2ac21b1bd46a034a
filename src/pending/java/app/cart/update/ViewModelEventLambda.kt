/*
 * No-argument callback that sends view-model events chosen by variant: DismissDialog for 0,
 * ShowAddressSheet for 1, ShowPriceSheet for 2 and ShowRetrySheet for 5. Variant 3, variant 4 and
 * any other value each send two events in order, a show event followed by AttributesDtoCompanion
 * or DataDtoCompanion.
 */
package app.cart.update

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

class ViewModelEventLambda(
    private val viewModel: ProductDetailsViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.onEvent(DismissDialog)
            1 -> viewModel.onEvent(ShowAddressSheet)
            2 -> viewModel.onEvent(ShowPriceSheet)
            3 -> {
                viewModel.onEvent(ShowLoginSheet)
                viewModel.onEvent(AttributesDtoCompanion)
            }
            4 -> {
                viewModel.onEvent(ShowOtpSheet)
                viewModel.onEvent(DataDtoCompanion)
            }
            5 -> viewModel.onEvent(ShowRetrySheet)
            else -> {
                viewModel.onEvent(ShowErrorSheet)
                viewModel.onEvent(DataDtoCompanion)
            }
        }
    }
}

/*
 * Sheet-dismiss callback that first hides the sheet by clearing the visibility flag, then sends
 * one view-model event chosen by variant: OtpTransformLambda for 0–1, AttributesDtoCompanion for
 * 2–3, DataDtoCompanion otherwise.
 */
package app.cart.update

import androidx.compose.runtime.MutableState
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

class DismissSheetLambda(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: ProductDetailsViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        visibleState.value = false
        when (variant) {
            0, 1 -> viewModel.onEvent(OtpTransformLambda)
            2, 3 -> viewModel.onEvent(AttributesDtoCompanion)
            else -> viewModel.onEvent(DataDtoCompanion)
        }
    }
}

/*
 * Handles result events from the compare screen: both success and error end the loading state, and
 * an error also raises a snackbar with an alert icon.
 */
package app.product.coroutines

import com.dralavel.R
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import app.checkout.result.FlowResult2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.StringText
import app.ui.text.ResourceMessage

internal class ProductsCompareEventJob(private val viewModel: ProductsCompareViewModel) :
    suspend (FlowResult2) -> Unit {
    override suspend fun invoke(event: FlowResult2) {
        // Results other than FlowSuccess and FlowError are ignored and leave the loading state as
        // it is.
        when (event) {
            is FlowSuccess -> {
                viewModel.stopLoading()
            }

            is FlowError -> {
                viewModel.stopLoading()
                val message = event.error.error.message
                // A StringText is shown as given, and a ResourceMessage is resolved through the
                // application context.
                val text = if (message != null) {
                    val applicationContext = viewModel.context.applicationContext
                    when (message) {
                        is StringText -> message.value
                        is ResourceMessage -> applicationContext.getString(message.resId)
                    }
                } else {
                    // A null message still leads to a snackbar, which then gets null text.
                    null
                }
                viewModel.showSnackbar(
                    text = text,
                    actionIcon = R.drawable.alert_triangle,
                )
            }

            else -> Unit
        }
    }
}

/*
 * Turns a cart operation result into view model updates. Success and error both clear loading
 * first; success then refreshes cart data, and error shows a snackbar whose message is resolved to
 * plain text.
 */
package app.cart.coroutines

import android.content.Context
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.context
import com.dralavel.cart.presentation.viewmodel.refreshData
import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal class CartErrorCollector(
    private val viewModel: CartViewModel,
) {

    suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowSuccess<*> -> {
                viewModel.clearLoading()
                viewModel.refreshData()
            }

            is FlowError -> {
                viewModel.clearLoading()
                // The error is cast to ErrorInfo, so another type throws here. A null details
                // message leaves message null, a StringText is used as it stands, and a
                // ResourceMessage is looked up through the application context.
                val message = (it.error as ErrorInfo).details.message?.let { msg ->
                    val applicationContext: Context = viewModel.context.applicationContext
                    when (msg) {
                        is StringText -> msg.value
                        is ResourceMessage ->
                            applicationContext.getString(msg.resId)
                    }
                }

                viewModel.showSnackbar(message)
            }

            else -> {}
        }
    }
}

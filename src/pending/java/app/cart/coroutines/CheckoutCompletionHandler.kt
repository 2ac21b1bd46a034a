/*
 * Calls setReadyState on the checkout view model each time it is invoked, regardless of the
 * collector passed.
 */
package app.cart.coroutines

import Ug.j_2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class CheckoutCompletionHandler(private val viewModel: CheckoutViewModel) : suspend (j_2<*>) -> Unit {
    override suspend fun invoke(collector: j_2<*>) {
        viewModel.setReadyState()
    }
}

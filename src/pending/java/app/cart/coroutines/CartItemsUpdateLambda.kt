/*
 * Routes one flow result into the cart view model: a success hands its data, cast to a list of
 * product items, to updateCartItemIds. An error passes an empty list instead, and any other result
 * leaves the view model untouched.
 */
package app.cart.coroutines

import app.checkout.model.ProductItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Passes the loaded cart items to the view model; an error clears them.
 */
class CartItemsUpdateLambda(
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke(
        result: Result2<*>
    ) {

        val event = result

        if (event is FlowSuccess) {

            viewModel.updateCartItemIds(
                event.data as List<ProductItemModel>
            )

        } else if (event is FlowError) {

            viewModel.updateCartItemIds(emptyList())
        }
    }
}

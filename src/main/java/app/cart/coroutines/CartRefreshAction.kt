/*
 * Runs when a cart request starts: it enables blocking, then clears any dialog.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal suspend fun CartRefreshAction(viewModel: CartViewModel) {

        viewModel.enableBlocking()
        viewModel.clearDialog()

}

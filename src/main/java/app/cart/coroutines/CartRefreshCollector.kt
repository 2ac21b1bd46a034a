/*
 * Handles a cart refresh by calling the view model's enableBlocking.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun CartRefreshCollector(viewModel: CartViewModel) = viewModel.enableBlocking()

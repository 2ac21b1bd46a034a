/*
 * Turns on blocking, then clears any dialog, in that order.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

// INIT
internal suspend fun CartViewModel.CartRefresh() { enableBlocking()
                                                        clearDialog() }

/*
 * Passes effects to handleEffect only after 200 ms go by without a newer one.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.debounce

internal suspend fun CartViewModel.CartDebounceCollector() { this.effectChannel.debounce(200L).collect { handleEffect(it) } }

package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

// LOADING
internal suspend fun PickupPersonDetailsViewModel.PickupPersonDetailsRefresh() { PickupPersonDetailsViewModel.clearError ( this ) }

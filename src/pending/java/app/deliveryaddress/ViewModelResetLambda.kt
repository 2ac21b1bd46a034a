/*
 * Serves as a Flow catch handler whose integer index picks the target type. Each branch casts the
 * stored object with as and clears a loading, form or message state on it. The throwable is not
 * inspected, so every failure gets the same reset. A cast to the wrong type throws
 * ClassCastException from inside the handler.
 */
package app.deliveryaddress

import cart.CartViewModel
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.com.navview.mainview.MainViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.ui.onboarding.OnboardingUiState

/**
 * Flow error handler shared by several view models; [viewModelIndex] selects the one to reset.
 */
class ViewModelResetLambda(
    private val viewModel: Any,
    private val viewModelIndex: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        // Indices 0 to 12 each map to one type; every other value, negatives included, falls to
        // the MainViewModel branch.
        when (viewModelIndex) {
            0 -> {
                val vm = viewModel as DeliveryAddressMapViewModel
                // This is the same reset that MapEventCollector and MapSearchEventCollector call
                // directly.
                vm.resetMapState()
            }
            1 -> {
                val vm =
                    viewModel as ForgotPasswordViewModel
                // update applies copy atomically on the StateFlow, so only isLoading changes and
                // the other fields keep their values.
                vm.uiState.update { currentState ->


                    currentState.copy(isLoading = false)


                }
            }
            2 -> {
                val vm = viewModel as GuestUserViewModel
                vm.uiState.update { currentState ->


                    currentState.copy(isLoading = false)


                }
            }

            3 -> {
                val vm = viewModel as BrandListViewModel
                vm.onLoadFailed()
            }
            4->{
                val vm =
                    viewModel as ProductDetailsViewModel
                vm.uiState.update { currentState ->


                    currentState.copy(isLoading = false)


                }

            }
            5->{
                val vm =
                    viewModel as ReviewListViewModel
                vm.uiState.update { currentState->
                    currentState.copy(isLoading = false)
                }

            }
            6->{
                // This branch only casts, so its sole possible effect is a ClassCastException when
                // the object is not a CartViewModel.
                viewModel as CartViewModel

            }
            7->{
                val vm =   viewModel as OnboardingViewModel

                // Unlike the copy branches, this builds a fresh OnboardingUiState, so every field
                // other than isLoading returns to its constructor default.
                vm.uiState.update {

                    OnboardingUiState(isLoading = false)
                }
            }
            8->{

                val job =  (viewModel as Job)

                // Cancelling with a null cause gives the Job a default CancellationException.
                job.cancel(null)

            }
            9->{

                (viewModel as DeliveryMethodViewModel).hideLoading()

            }
            10->{

                (viewModel as PickupPersonDetailsViewModel).resetForm()

            }
            11->{

                (viewModel as ProfileViewModel).clearMessage()

            }
            12->{

                (viewModel as WishListViewModel).hideLoading()

            }


            else -> {
                // Reached for any index not listed above, so an unexpected index still needs a
                // MainViewModel or the cast throws.
                val vm =
                    viewModel as MainViewModel
                vm.uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }

            }
        }
    }
}

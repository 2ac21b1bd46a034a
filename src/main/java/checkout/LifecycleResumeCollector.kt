/*
 * Reloads checkout data when resume() runs while the observed lifecycle state is RESUMED and no
 * payment is in progress; any other state does nothing.
 */
package checkout

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class LifecycleResumeCollector(
    private val viewModel: CheckoutViewModel,
    private val resumeStateFlow: State<Lifecycle.State>
) {
    fun resume(){
        when (resumeStateFlow.value) {
            Lifecycle.State.RESUMED -> {
                // The paymentInProgress check keeps a resume during payment from replacing the
                // checkout data mid-payment.
                if (!viewModel.paymentInProgress)
                    viewModel.loadCheckoutData()
            }
            else -> {
            }
        }
    }
}

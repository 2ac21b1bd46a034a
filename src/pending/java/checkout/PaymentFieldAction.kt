/*
 * Dispatches one value passed as Any? to the checkout view model according to the fixed
 * actionIndex. Indices 0 to 3 cast it to B_2 for four different intents, and 4 casts it to
 * Boolean. Any other index treats it as an ActivityResult carrying Google Pay data. A null or
 * wrongly typed value throws before any intent is sent.
 */
package checkout

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.logging.LoggerHolder
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import e1.B_2

class PaymentFieldAction(
    private val viewModel: CheckoutViewModel,
    private val actionIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(actionIndex) {
            0 -> {
                viewModel.handleIntent(CheckCartAvailable(p1 as B_2))
            }
            1 -> {
                viewModel.handleIntent(CheckMainCategoryAvailable(p1 as B_2))
            }
            2 -> {
                viewModel.handleIntent(LoadCategoryScreenData(p1 as B_2))
            }
            3 -> {
                viewModel.handleIntent(GetCheckoutUrl(p1 as B_2))
            }
            4 -> {
                viewModel.handleIntent(LoadMainCategoryData(p1 as Boolean))
            }
            else -> {
                val result = p1 as ActivityResult
                val data = result.data
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Success reaches the view model only when the result has an intent from
                        // which PaymentData can be read. The log line below runs in both cases.
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                viewModel.onPaymentSuccess(paymentData)
                            }
                        }
                        LoggerHolder.instance.log("error RESULT_OK")
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)
                        LoggerHolder.instance.log("error RESULT_ERROR")
                    }
                    // Cancelled and unrecognised result codes are only logged; the view model is
                    // not told about them.
                    Activity.RESULT_CANCELED -> {
                        LoggerHolder.instance.log("error RESULT_CANCELED")
                    }
                    else -> {
                        LoggerHolder.instance.log("error else")
                    }
                }
            }
        }
    }
}

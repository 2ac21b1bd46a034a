/*
 * Receives completed Google Play services tasks for checkout and passes their outcome to the view
 * model. The kind value picks the path: 0 reads payment data, and any other value reads a
 * ready-to-pay result that sets whether the Google Pay button shows.
 */
package app.cart.coroutines

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import checkout.StartGooglePay
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import androidx.activity.result.IntentSenderRequest as GooglePayIntent

/**
 * kind decides how onComplete reads the task and is fixed for each listener, so one instance
 * serves one kind of task.
 */
class PaymentTaskListener(
    val viewModel: CheckoutViewModel,
    val kind: Int
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    viewModel.onPaymentSuccess(task.result as PaymentData)
                } else {
                    val taskResult = task.exception
                    // A resolvable failure carries an intent sender, which is wrapped in an
                    // IntentSenderRequest and sent to the view model as StartGooglePay.
                    if (taskResult is ResolvableApiException) {
                        val intent = taskResult.resolution.intentSender
                        val intent1 = GooglePayIntent.Builder(intent).build()
                        viewModel.sendRequest(StartGooglePay(intent1))
                    } else if (taskResult is ApiException) {
                        viewModel.onGooglePayError(taskResult.statusCode, taskResult.message)
                    } else {
                        // An exception that is not an ApiException, or a null one, is reported
                        // with INTERNAL_ERROR and a fixed message.
                        viewModel.onGooglePayError(
                            CommonStatusCodes.INTERNAL_ERROR,
                            "Unexpected non API" +
                                    " exception when trying to deliver the task result to an activity!"
                        )
                    }
                }
            }


            else -> {
                try {
                    // getResult rethrows an ApiException failure so the catch below handles it,
                    // and a null Boolean is stored as is in showGooglePayButton.
                    val completedTask =
                        task.getResult(ApiException::class.java) as Boolean?
                    viewModel.uiState.update {
                        it.copy(
                            showGooglePayButton = completedTask
                        )
                    }

                } catch (exception: ApiException) {
                    // A failed check only writes log lines and leaves showGooglePayButton
                    // unchanged.
                    Log.w("isReadyToPay failed", exception)
                    Log.w("isReadyToPay failed", exception.message.toString())
                    Log.w("isReadyToPay failed", exception.cause)
                    Log.w("isReadyToPay failed", exception.localizedMessage)
                }
            }
        }

    }
}

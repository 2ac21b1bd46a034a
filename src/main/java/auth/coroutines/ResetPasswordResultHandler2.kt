package auth.coroutines

import app.checkout.result.Result2
import app.ui.text.MessageText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel

class ResetPasswordResultHandler2(private val viewModel: ResetPasswordViewModel) {
    suspend operator fun invoke(it: Result2<*, MessageText>) {

        when (it) {
            is Result2.Success -> {
                // The resend timer restarts only when sending succeeds.
                viewModel.startResendTimer()
            }

            is Result2.Error -> {
                val applicationContext = viewModel.application.applicationContext
                // A resource message is resolved through the application context; a plain string
                // is shown as it is.
                viewModel.showSnackbar(
                    when (val error = it.error) {
                        is MessageText.StringText -> error.value
                        is MessageText.ResourceMessage -> {
                            applicationContext.getString(error.resId)
                        }
                    }, icon = R.drawable.ic_close
                )
            }
        }
    }
}

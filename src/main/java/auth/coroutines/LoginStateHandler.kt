package auth.coroutines

import app.auth.events.DataCommunicationEvent
import app.checkout.result.Result2
import app.ui.text.MessageText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginStateHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: Result2<*, MessageText>) {
        if (it is Result2.Success) {
            // Success only sends LoginSuccessEvent; loading is not hidden here.
            viewModel.sendRequest(DataCommunicationEvent.LoginSuccessEvent)
        } else if (it is Result2.Error) {
            val applicationContext = viewModel.application.applicationContext
            // Errors show the message with a close icon, resolving resource ids through the
            // application context.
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

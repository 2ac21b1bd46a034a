package app.common.error

import app.ui.text.ResourceMessage
import com.dralavel.com.R

/** The error a data flow emits instead of sending its request while the device is offline. */
object LoadingState : ErrorInfo(ErrorComponentModel(title = ResourceMessage(R.string.message_no_internet)))

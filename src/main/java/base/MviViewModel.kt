package base

import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The screens' BaseViewModel under the name the product details view model gives it: state S and
 * intents I (handleIntent), one-shot events of any type (sendEvent), the snackbar message.
 */
abstract class MviViewModel<S, I>(initialState: S) : BaseViewModel<S, I, Any>(initialState) {

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

}

package base

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import snackbar.NoOpSnackbarResultLambda
import snackbar.SnackbarMessage
import snackbar.TextValue

/**
 * Base of the MVI view models: the screen state (S), the intents (I) taken by handleIntent, one-shot
 * events for the screen and the snackbar message.
 */
abstract class MviViewModel<S, I>(initialState: S) : ViewModel() {
    protected val _uiState = MutableStateFlow(initialState)
    val publicState: StateFlow<S> = _uiState.asStateFlow()

    // Each event reaches one collector; send suspends until the screen takes it.
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    val snackbar: MutableState<SnackbarMessage?> = mutableStateOf(null)

    abstract fun handleIntent(intent: I)

    protected fun sendEvent(event: Any) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    protected fun showMessage(text: String) {
        snackbar.value = SnackbarMessage(null, TextValue(text), null, true, SnackbarDuration.Short, NoOpSnackbarResultLambda)
    }

    fun dismissSnackbar() {
        snackbar.value = null
    }
}

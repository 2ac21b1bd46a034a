package app.ui.feedback

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import snackbar.FormattedText
import snackbar.SnackbarMessage
import snackbar.TextValue

/**
 * Base of the screens' view models: state S, intents I that handleIntent takes, one-shot events E.
 */
abstract class BaseViewModel<S, I, E>(initialState: S) : ViewModel() {
    val uiState = MutableStateFlow(initialState)
    val publicState: StateFlow<S> = uiState.asStateFlow()
    /**
     * Rendezvous channel: send suspends until a collector receives, and each event reaches only
     * one collector.
     */
    protected val eventChannel = Channel<E>()
    val eventFlow = eventChannel.receiveAsFlow()

    var snackbar by mutableStateOf<SnackbarMessage?>(null)
        private set

    /**
     * Launched so callers never suspend; pending sends are cancelled when viewModelScope is
     * cleared.
     */
    fun sendRequest(argument: E) {
        viewModelScope.launch {
            eventChannel.send(argument)
        }
    }

    fun sendEvent(event: E) = sendRequest(event)

    fun sendEffect(effect: E) = sendRequest(effect)

    // The view models read the state under these names too.
    val _uiState get() = uiState
    val mutableUiState get() = uiState

    fun updateState(reducer: S.() -> S) = uiState.update { it.reducer() }

    /**
     * Takes one intent of the screen. The view models name this hook handleIntent, processIntent,
     * onIntent or onEventReceived, and the screens call processIntent or onIntent; each default
     * hands the intent on to the next (onEventReceived -> onIntent -> processIntent ->
     * handleIntent), so a call by any of these names reaches the one the view model overrides.
     */
    open fun onEventReceived(intent: I) = onIntent(intent)

    open fun onIntent(intent: I) = processIntent(intent)

    open fun processIntent(intent: I) = handleIntent(intent)

    open fun handleIntent(intent: I) {}

    fun clearSnackbar() {
        snackbar = null
    }

    /** The screens' name for clearSnackbar (their snackbar's dismissal). */
    fun dismissSnackbar() = clearSnackbar()

    /**
     * All three scopes share this job, so cancelling any one stops them all.
     */
    private val job = SupervisorJob()
    protected val defaultScope = CoroutineScope(job + Dispatchers.Default)
    protected val mainScope = CoroutineScope(job + Dispatchers.Main)
    protected val ioScope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Swallows every exception from launchOnIo, so failures there are silent.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    protected fun launchOnIo(block: suspend CoroutineScope.() -> Unit) {
        ioScope.launch(exceptionHandler, block = block)
    }

    fun launchOnDefault(block: suspend CoroutineScope.() -> Unit) {
        defaultScope.launch(block = block)
    }

    fun showMessage(message: String? = null, messageRes: Int? = null) = showSnackbar(text = message, resId = messageRes)

    fun showSnackbar(
        text: String? = null,
        resId: Int? = null,
        leadingIcon: Int? = null,
    ) {
        // resId takes precedence over text; with neither, the snackbar shows an empty string.
        val snackTxtId = resId
        snackbar = SnackbarMessage(
            leadingIcon = leadingIcon,
            userMessage = snackTxtId?.let { FormattedText(it, *arrayOf<Any>()) }
                ?: TextValue(text ?: ""),
            actionLabelMessage = null,
            withDismissAction = true,
            duration = SnackbarDuration.Short,
            onSnackbarResult = {},
        )
    }

    override fun onCleared() {
        (job + Dispatchers.Default).cancel()
        mainScope.cancel()
        ioScope.cancel()
    }
}

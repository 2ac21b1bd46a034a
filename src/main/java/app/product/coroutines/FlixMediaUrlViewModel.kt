/*
 * Holds the Compose state for a FlixMedia screen, filled once from the "flix_media_url"
 * saved-state value.
 */
package app.product.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import flixmedia.FlixMediaUiState

class FlixMediaUrlViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: MutableState<FlixMediaUiState>

    init {
        // A missing value leaves the url empty instead of null.
        val flixMediaUrl = savedStateHandle.get<String>("flix_media_url") ?: ""
        state = mutableStateOf(FlixMediaUiState(""))
        state.value = state.value.copy(url = flixMediaUrl)
    }

}

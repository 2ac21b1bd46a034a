package app.ui.util

import androidx.compose.runtime.State
import status.LoadStatus

/**
 * The filter screen's names for its content states (ProductsFilterUiState.contentViewState, a LoadStatus): Loading,
 * Empty = the filters are there (Loaded), and Loaded = a state that carries a message and a retry, which no
 * LoadStatus is yet.
 */
object ListCounterState {
    val Loading: LoadStatus get() = LoadStatus.Loading

    val Empty: LoadStatus get() = LoadStatus.Loaded

    interface Loaded {
        val items: State<String>
    }
}

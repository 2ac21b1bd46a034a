package app.brand

import app.model.HomeComponentItem
import status.LoadStatus

/** The brand page: its title and CMS blocks, the content state, and the resource of a failed load. */
data class BrandUiState(
    val isLoading: Boolean,
    val title: String?,
    val items: List<HomeComponentItem>,
    val contentViewState: LoadStatus,
    val isGuest: Boolean,
    val errorRes: Int = 0,
)

package contentstate

import status.LoadStatus

/**
 * A content page (FAQ, About us, Contact us, privacy, terms): its title and the page's text, read
 * from the CMS.
 */
data class ContentUiState(
    val loading: Boolean,
    val title: String,
    val message: String?,
    val isError: Boolean,
    val status: LoadStatus,
)

package generalcontent

/** The content page's state, under the name its screen uses. */
typealias ContentUiState = contentstate.ContentUiState

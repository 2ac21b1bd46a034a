package flixmedia

/** The FlixMedia page's state (FlixMediaUrlViewModel): the address of the product's rich-media page. */
data class FlixMediaUiState(val url: String)

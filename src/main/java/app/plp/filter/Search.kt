package app.plp.filter

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Search query text changed
 */
internal data class Search(val query: TextFieldValue) : FavoriteRemoveEvent()

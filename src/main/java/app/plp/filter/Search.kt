package app.plp.filter

import text.TextValue

/**
 * Search query text changed
 */
internal data class Search(val query: TextValue) : FavoriteRemoveEvent()

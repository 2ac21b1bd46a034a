package obvavan

import text.TextValue

/**
 * Carries a new search query.
 */
data class SearchFilter(val query: TextValue) : ObvaVanAction() {
    /**
     * Labels itself as Search rather than SearchFilter in string output.
     */
    override fun toString(): String = "Search(query=$query)"
}

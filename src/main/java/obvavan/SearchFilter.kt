package obvavan

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Carries a new search query.
 */
data class SearchFilter(val query: TextFieldValue) : ObvaVanAction() {
    /**
     * Labels itself as Search rather than SearchFilter in string output.
     */
    override fun toString(): String = "Search(query=$query)"
}

package app.payment

import model.CategoryItem
import state.UiState

/**
 * What CategoriesScreen shows: the load state, the category pages (each page's first four
 * categories are drawn as cards), and whether the page is busy (its button shows a spinner).
 */
data class CategoriesViewState(
    val state: UiState,
    val categories: List<List<CategoryItem>>,
    val isLoading: Boolean,
)

/** CategoriesScreen's actions other than a category's click (which sends the CategoryItem). */
sealed class CategoriesIntent {
    /** The button under the categories. */
    object Continue : CategoriesIntent()
}

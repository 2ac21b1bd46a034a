/*
 * ListRequest value wrapping one chosen sort model, compared by that model.
 */
package app.cart

import app.catalog.model.SortModel

data class ChangeSortBy(val sortBy: SortModel): ListRequest()

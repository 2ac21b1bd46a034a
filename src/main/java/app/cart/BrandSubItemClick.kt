/*
 * ListRequest carrying only a target category id, as a plain string.
 */
package app.cart

data class BrandSubItemClick(val targetCategoryId: String) : ListRequest()

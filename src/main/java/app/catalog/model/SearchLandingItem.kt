/*
 * Groups a titled landing block with optional untyped content and product lists, all null by
 * default.
 */
package app.catalog.model

data class SearchLandingItem(
	val title: String?,
	val blockId: String?,
	val mainContentList: List<*>? = null,
	val contentList: List<*>? = null,
	val productList: List<*>? = null
)

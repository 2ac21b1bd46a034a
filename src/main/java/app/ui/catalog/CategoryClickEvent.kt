package app.ui.catalog

/** An intent of the categories screen: a category tab, a sub-category or a brand of it. */
sealed class CategoryClickEvent

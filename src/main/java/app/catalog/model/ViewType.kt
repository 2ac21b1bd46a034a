package app.catalog.model

/** How a product list is laid out. */
enum class ViewType { Grid, List }

package app.catalog.model

/** How a product list is laid out. */
enum class ViewType { Grid, List;

    /** The item builder's (app/cart/AnimatedContentBuilder) names: its LIST item is a grid cell, its CARD_VIEW a full-width row. */
    companion object {
        val LIST = Grid
        val CARD_VIEW = List
    }
}

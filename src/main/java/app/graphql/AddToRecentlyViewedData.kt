package app.graphql

/**
 * A null addtoRecentlyviewed means there is no boolean result to read.
 */
data class AddToRecentlyViewedData(val addtoRecentlyviewed: Boolean?) : M5.s_2 {
    override fun toString(): String = "Data(addtoRecentlyviewed=$addtoRecentlyviewed)"
}

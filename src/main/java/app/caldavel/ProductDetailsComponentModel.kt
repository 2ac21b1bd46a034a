/*
 * Holds one title and value pair, shown as a single row of product details.
 */
package app.caldavel

data class ProductDetailsComponentModel(
    val title : String,
    val value : String
)

package app.graphql

import M5.z_2

data class ProductsData3(
    val products: ProductsData4?
) : z_2 {
    /**
     * This class is printed as Data(...), the same label SavedProductsData uses.
     */
    override fun toString(): String = "Data(products=$products)"
}

package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class SavedProductsData (
        val savedProducts: List<SavedProduct>?
) : z_2 {
    /**
     * The list elements are untyped, and a null savedProducts prints literally as null.
     */
    override fun toString(): String = "Data(savedProducts=$savedProducts)"
}

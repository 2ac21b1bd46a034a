package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class AddProductToCompareData (
        val addProductToCompare: Boolean?
       ) : s_2 {
    /**
     * This response root is printed as Data, and a null flag prints as null.
     */
    override fun toString(): String = "Data(addProductToCompare=$addProductToCompare)"
}

/*
 * Mutation result data; unlike the wishlist data here, its mergeCarts field is non-null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class MergeCartsData(
    val mergeCarts: MergeCarts,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(mergeCarts=$mergeCarts)"
    }
}

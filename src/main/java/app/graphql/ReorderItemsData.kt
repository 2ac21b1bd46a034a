/*
 * Mutation result root for the reorder call, holding an optional ReorderItemsResult. Equality and
 * hashing defer to that single field, with null hashing to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class ReorderItemsData(
    val reorderItems: ReorderItemsResult?,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReorderItemsData) return false

        if (reorderItems != other.reorderItems) return false

        return true
    }

    override fun hashCode(): Int = reorderItems?.hashCode() ?: 0

    override fun toString(): String = "Data(reorderItems=$reorderItems)"
}

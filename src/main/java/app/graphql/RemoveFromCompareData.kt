package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * The flag is nullable, so null is distinct from a false result.
 */
data class RemoveFromCompareData(
    val removeProductFromCompare: Boolean?
) : s_2 {
    override fun toString(): String = "Data(removeProductFromComapre=$removeProductFromCompare)"
}

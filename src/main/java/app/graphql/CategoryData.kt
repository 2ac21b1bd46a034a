/*
 * Wraps the nullable category returned by a query as the query's data object, comparing and
 * hashing by that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class CategoryData(
	val category: Category3?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CategoryData) return false
		if (this.category != other.category) return false
		return true
	}

	override fun hashCode(): Int {
		return category.hashCode()
	}

	override fun toString(): String {
		return "Data(category=$category)"
	}
}

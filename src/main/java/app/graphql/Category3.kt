/*
 * Holds a category's nullable id, name and list of subcategory listings, with value-based
 * equality, hashing and a readable string form.
 */
package app.graphql

class Category3(
	val id: Int?,
	val name: String?,
	val subcategoriesListing: List<SubcategoriesListing2?>?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Category3) return false
		if (this.id != other.id) return false
		if (this.name != other.name) return false
		if (this.subcategoriesListing != other.subcategoriesListing) return false
		return true
	}

	override fun hashCode(): Int {
		// Each field is folded in with the usual 31 multiplier, and null fields add 0. For
		// example, id 2 with name and listing both null gives 62, then 1922.
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + subcategoriesListing.hashCode()
		return result
	}

	override fun toString(): String {
		return "Category(id=$id, name=$name, subcategories_listing=$subcategoriesListing)"
	}
}

/*
 * Holds the getBrandNames list from a query result. Equality and hash use only that list, and a
 * null list hashes to 0 and prints as null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
public class BrandNamesData(
  public val getBrandNames: List<BrandNameInfo>?,
) : Query.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrandNamesData) return false
    if (getBrandNames != other.getBrandNames) return false
    return true
  }

  public override fun hashCode(): Int = getBrandNames.hashCode()

  public override fun toString(): String = "Data(getBrandNames=$getBrandNames)"
}

/*
 * Carries the nullable country result of a query as Apollo Query.Data, comparing and hashing by
 * that one value; a null country hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class CountryData ( val country: Country? ) : Query.Data {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CountryData) return false
        if(country != other.country) return false
        return true
    }

    override fun hashCode(): Int = country.hashCode()

    override fun toString(): String = "Data(country=$country)"
}

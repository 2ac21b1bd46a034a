/*
 * Carries the nullable Boolean returned by the addtoRecentlyviewed field, with a short toString.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AddToRecentlyViewedData(val addtoRecentlyviewed: Boolean?) : Mutation.Data {
    override fun toString(): String = "Data(addtoRecentlyviewed=$addtoRecentlyviewed)"
}

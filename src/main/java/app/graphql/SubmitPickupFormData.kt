/*
 * Holds a mutation's response data: a single nullable submitPickupForm flag, marked as
 * Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SubmitPickupFormData(
    val submitPickupForm: Boolean?
) : Mutation.Data {
    override fun toString(): String = "Data(submitPickupForm=$submitPickupForm)"
}

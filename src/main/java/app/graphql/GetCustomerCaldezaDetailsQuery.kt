/*
 * Defines a GraphQL query with no variables that fetches the current customer's profile. The
 * profile covers names, contact data, gender, birth date, membership and point balances, reward
 * totals, notification flags and a structured mobile number. The response is parsed into
 * CustomerData4 through CustomerResultAdapter.
 */
package app.graphql

import app.graphql.adapters.CustomerResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The class has no fields, so equals and hashCode below treat every instance of the same runtime
 * class as equal.
 */
class GetCustomerCaldezaDetailsQuery : Query<CustomerData4> {
    override fun id(): String {
        return "dc47f0fca145f1cdba4672c1d4270b6531838c4a6d86dd9fab1dc2bcd62e3c0f"
    }

    override fun name(): String {
        return "GetCustomerCaldezaDetails"
    }

    // Operation document
    override fun document(): String {
        return "query GetCustomerCaldezaDetails { customer { firstname lastname email mobile_number gender date_of_birth is_caldeza_member caldeza_memberId caldeza_point caldeza_qar_point order_notify qarRewardPoints { total_rewarded total_qar_rewarded } announcements_notify rewards_expiry_notify feedback_response_notify mobile_number_data { country_code country_alpha_code number country_name country_flag } } }"
    }

    // Writes the operation variables; this query has none
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    // Response adapter
    override fun adapter(): Adapter<CustomerData4> {
        return ObjectAdapter(CustomerResultAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        // Null is never equal, but any object of exactly this runtime class is, so two separately
        // created queries compare equal.
        if (other == null) return false
        else if (other::class == this::class) return true

        return false
    }

    override fun hashCode(): Int {
        // The hash depends only on the class, matching equals so that equal instances share one
        // hash.
        return this::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

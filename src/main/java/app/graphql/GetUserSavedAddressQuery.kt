/*
 * Defines the GetUserSavedAddress query, which fetches the customer's saved addresses with their
 * region and phone details plus a tapcustomerid field, and parses the reply into CustomerData.
 * Apollo writes the variables, of which there are none, sends the text from document(), and
 * decodes the response with the adapter returned by adapter(). The class holds no state, so
 * equality depends only on the class.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.CustomerDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class GetUserSavedAddressQuery() : Query<CustomerData> {
    override fun name() = "GetUserSavedAddress"

    override fun id() =
        "7b7e552eac317224cfbf16631cc05c0d583d755970f0dcb8367f01b7f5dbe225"

    // The query takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Buffering is turned off, so CustomerDataAdapter reads the JSON stream as it arrives.
     */
    override fun adapter(): Adapter<CustomerData> = ObjectAdapter(CustomerDataAdapter, false)

    /**
     * The query has no state, so any two instances are equal, and hashCode uses the class hash to
     * stay consistent with this.
     */
    override fun equals(other: Any?) = other?.let { this::class == it::class } ?: false

    override fun hashCode() = this::class.hashCode()


    override fun document(): String {
        return "query GetUserSavedAddress { customer { addresses { id city new_address_city country_code default_billing default_shipping firstname lastname postcode street telephone latitude longitude country_code country_name region_name region { region region_code region_id } type_of_address other_instructions telephone_number_data { country_code number country_alpha_code country_name country_flag } alternate_number_data { country_code number country_alpha_code country_name country_flag } } tapcustomerid } }"
    }

    /**
     * Describes the response root as a non-null Query object named data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

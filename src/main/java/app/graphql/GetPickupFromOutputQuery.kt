/*
 * Defines the GetPickupFromOutput GraphQL query, which asks for the pickup form details saved for
 * a cart: contact name, email, phone, and the pickup store's name, address, image and id.
 * serializeVariables writes the single cart_id variable. PickupFormOutputAdapter turns the reply
 * into PickupFormData. Equality and hashing depend only on cart_id.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.PickupFormOutputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

class GetPickupFromOutputQuery(
    val cart_id: String,
) : Query<PickupFormData>  {
    override fun id(): String = "060e21909afd50dd798c36785aca163171ebcdb88729ed7d3a1a63612d9b5cdf"

    override fun name(): String = "GetPickupFromOutput"

    /**
     * The selected field is PickupFormOutput while the operation is named GetPickupFromOutput, and
     * that operation name must stay equal to what name() returns.
     */
    override fun document(): String = "query GetPickupFromOutput(\$cart_id: String!) { PickupFormOutput(cart_id: \$cart_id) { first_name last_name email phone_number store_pickup_name store_pickup_address image store_pickup_id } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        // Writes cart_id as a JSON string to satisfy the String! variable.
        StringAdapter.toJson(writer, customScalarAdapters, cart_id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPickupFromOutputQuery) return false
        if (cart_id != other.cart_id) return false
        return true
    }

    /**
     * Uses cart_id alone, matching equals.
     */
    override fun hashCode(): Int = cart_id.hashCode()

    override fun adapter(): Adapter<PickupFormData> = ObjectAdapter(PickupFormOutputAdapter, false)

    override fun toString(): String = "GetPickupFromOutputQuery(cart_id=$cart_id)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

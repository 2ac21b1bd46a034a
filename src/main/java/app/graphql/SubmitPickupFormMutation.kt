/*
 * Builds the Apollo mutation that submits a store-pickup form for a cart. The five required
 * strings become variables that serializeVariables writes, and SubmitPickupFormAdapter reads the
 * response into SubmitPickupFormData. The document selects submitPickupForm with no subfields, so
 * the result is read from a single scalar field.
 */
package app.graphql

import app.graphql.adapters.SubmitPickupFormAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class SubmitPickupFormMutation(
    val cartId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val storePickupId: String
) : Mutation<SubmitPickupFormData> {
    override fun adapter(): Adapter<SubmitPickupFormData> = ObjectAdapter(SubmitPickupFormAdapter, false)

    /**
     * All five variables are declared String! inside one input object, so each must be written on
     * every call, or the document's required inputs go unset.
     */
    override fun document(): String = "mutation SubmitPickupForm(\$cart_id: String!, \$first_name: String!, \$last_name: String!, \$phone_number: String!, \$store_pickup_id: String!) { submitPickupForm(input: { cart_id: \$cart_id first_name: \$first_name last_name: \$last_name phone_number: \$phone_number store_pickup_id: \$store_pickup_id } ) }"

    override fun id(): String = "2545e4bb9599ad4c753ddeceae38cfe34e4993b4fd375cd138cb4b8a754b78c7"

    override fun name(): String = "SubmitPickupForm"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Variables are written in the same order the document declares them. Example:
        // storePickupId s9 becomes store_pickup_id s9.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.cartId!!)
        writer.name("first_name")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.firstName!!)
        writer.name("last_name")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.lastName!!)
        writer.name("phone_number")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.phoneNumber!!)
        writer.name("store_pickup_id")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.storePickupId!!)
    }

    /**
     * Prints every field, names and phone number included, with snake_case labels.
     */
    override fun toString(): String =
        "SubmitPickupFormMutation(cart_id=$cartId, first_name=$firstName, last_name=$lastName, phone_number=$phoneNumber, store_pickup_id=$storePickupId)"

    /**
     * The response tree starts at data, typed as a non-null Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

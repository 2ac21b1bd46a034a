/*
 * Describes the variable-free CreateGuestCart mutation to the Apollo client. document() supplies
 * the operation text and id() a fixed identifier, and adapter() wraps
 * CreateEmptyCartMutationAdapter so responses decode into CreateEmptyCartData. The class holds no
 * state, so every instance is treated as equal and hashes alike.
 */
package app.graphql

import app.graphql.adapters.CreateEmptyCartMutationAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class CreateGuestCartMutation : Mutation<CreateEmptyCartData> {
    override fun id(): String {
        return "48c0dc40f666af17353407a196f712ca9ebee1bbcbad64e272c83f6bc743fb23"
    }

    override fun document(): String =
        "mutation CreateGuestCart { createEmptyCart }"

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun name(): String {
        return "CreateGuestCart"
    }

    override fun adapter(): Adapter<CreateEmptyCartData> {
        return ObjectAdapter(CreateEmptyCartMutationAdapter, false)
    }

    /**
     * Only the runtime class is compared, because there are no fields to distinguish instances.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == CreateGuestCartMutation::class.java
    }

    override fun hashCode(): Int {
        return CreateGuestCartMutation::class.hashCode()
    }

    /**
     * Describes the response root as a non-null object of type Mutation under the data key.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

/*
 * Describes the setTip GraphQL mutation for the Apollo Kotlin runtime. serializeVariables writes
 * the cart id and tip amount, both required strings, and the reply's status and message are parsed
 * through SetTipMutationAdapter into SetTipData. The nested Data class is not the type that
 * adapter returns.
 */
package app.graphql

import app.graphql.adapters.SetTipMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
data class SetTipMutation(
    val cartId: String,
    val tipAmount: String,
) : Mutation<SetTipData> {
    data class Data(
        val setTip: Any?,
    )

    override fun adapter(): Adapter<SetTipData> {
        /**
         * SetTipMutationAdapter parses the data object, and the false argument leaves the reader
         * unbuffered.
         */
        return ObjectAdapter(SetTipMutationAdapter, false)
    }

    override fun document(): String {
        // save_customer_tip is fixed to false in the text, so callers cannot set it; the tip
        // amount is sent as a string, not a number.
        return "mutation setTip(\$cart_id: String!, \$tip_amount: String!) { setTip(input: { cart_id: \$cart_id tip_amount: \$tip_amount save_customer_tip: false } ) { status message } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both variables are non-null, so both keys are written every time; cartId "c1" with
        // tipAmount "2.50" gives {"cart_id":"c1","tip_amount":"2.50"}.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("tip_amount")
        StringAdapter.toJson(writer, customScalarAdapters, tipAmount)
    }

    override fun id(): String {
        // A fixed hash that identifies this operation by id instead of by text, so it must stay in
        // step with the document string.
        return "f743efb452c4098c5626a5fdbfb4082961184e610c7a11dfe3409130f6cac5e7"
    }

    override fun name(): String {
        return "setTip"
    }

    override fun toString(): String = "SetTipMutation(cart_id=$cartId, tip_amount=$tipAmount)"

    /**
     * Marks the response root as a non-null Mutation object under the key data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

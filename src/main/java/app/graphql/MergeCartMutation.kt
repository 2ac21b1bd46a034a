/*
 * Builds the MergeCart GraphQL mutation, which merges a source cart into an optional destination
 * cart and reads back the resulting cart id and item prices. Apollo sends the request using
 * document(), id() and serializeVariables(). adapter() then turns the response into MergeCartsData
 * through MergeCartsAdapter.
 */
package app.graphql

import app.graphql.adapters.MergeCartsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * destinationCartId uses Optional, so Absent leaves the variable out entirely while Present(null)
 * sends an explicit JSON null.
 */
data class MergeCartMutation(
    val destinationCartId: Optional<String?>,
    val sourceCartId: String
) : Mutation<MergeCartsData> {

    override fun document(): String =
        "mutation MergeCart(${'$'}source_cart_id: String!, ${'$'}destination_cart_id: String) { mergeCarts(source_cart_id: ${'$'}source_cart_id, destination_cart_id: ${'$'}destination_cart_id) { id items { id prices { price { value } } } } }"

    override fun name(): String = "MergeCart"

    override fun id(): String = "2830174c22340d2a5604f165da89593887d1f0db494f94a4896cb80caa859220"

    override fun adapter(): Adapter<MergeCartsData> = ObjectAdapter(MergeCartsAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // source_cart_id is declared String! in the document, so it is written on every call and
        // must be non-null.
        writer.name("source_cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, sourceCartId)

        // The destination id is only written when it is present
        when (val adapterValue = destinationCartId) {
            is Optional.Present<String?> -> {
                writer.name("destination_cart_id")
                // present() adapts the nullable string adapter to take the Optional.Present
                // wrapper; Present(null) writes null and Present("abc") writes "abc".
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, adapterValue)
            }
            else -> {}
        }
    }

    /**
     * Combines both fields with a multiplier of 31. Equal instances, as compared by the generated
     * data class equals, therefore hash alike.
     */
    override fun hashCode(): Int = sourceCartId.hashCode() * 31 + destinationCartId.hashCode()

    /**
     * Labels fields by their GraphQL variable names, so the printed text matches the document.
     */
    override fun toString(): String =
        "MergeCartMutation(source_cart_id=$sourceCartId, destination_cart_id=$destinationCartId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

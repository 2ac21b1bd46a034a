/*
 * Reads and writes the response data of a mutation whose single field, createEmptyCart, is a
 * nullable string held in CreateEmptyCartData. fromJson stops at the first -1 from selectName, and
 * toJson writes just that one key, so its caller must open the enclosing object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CreateEmptyCartData
import com.apollographql.apollo3.api.NullableStringAdapter

object CreateEmptyCartMutationAdapter : Adapter<CreateEmptyCartData> {
    val RESPONSE_NAMES = listOf("createEmptyCart")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateEmptyCartData {
        var createEmptyCart: String? = null

        // If the key is absent or its value is a JSON null, createEmptyCart stays null in the
        // result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createEmptyCart = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return CreateEmptyCartData(
            createEmptyCart = createEmptyCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateEmptyCartData
    ) {
        writer.name("createEmptyCart")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createEmptyCart)
    }
}

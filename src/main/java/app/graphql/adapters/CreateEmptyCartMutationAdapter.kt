package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CreateEmptyCartData
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Top-level data of createEmptyCart. The result is a single optional String rather than an object.
 */
object CreateEmptyCartMutationAdapter : a_2<CreateEmptyCartData> {
    val RESPONSE_NAMES = listOf("createEmptyCart")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: j_2
    ): CreateEmptyCartData {
        var createEmptyCart: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Stays null when the field is absent, so callers must handle a missing result.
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
        writer: g_2,
        customScalarAdapters: j_2,
        value: CreateEmptyCartData
    ) {
        writer.name("createEmptyCart")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createEmptyCart)
    }
}

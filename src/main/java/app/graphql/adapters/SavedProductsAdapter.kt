package app.graphql.adapters

import app.graphql.SavedProductsData
import app.graphql.SavedProduct
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
object SavedProductsAdapter : ResponseAdapter<SavedProductsData> {
    val FIELD_NAMES = listOf("savedProducts")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SavedProductsData) {
        writer.name("savedProducts")
        // NullableAdapter gets true here, unlike the false used by the other adapters. read passes
        // the same flag, so keep both sides identical.
        NullableAdapter(TypedObjectAdapter2, true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.savedProducts
        )
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): SavedProductsData {
        var savedProducts: List<SavedProduct>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> savedProducts = NullableAdapter(TypedObjectAdapter2, true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // savedProducts stays null when the key is missing; nothing checks it.
        return SavedProductsData(
            savedProducts
        )
    }
}

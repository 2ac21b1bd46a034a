package app.graphql.adapters

import app.graphql.SavedProductsData
import app.graphql.SavedProductsItems2
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList

object SavedProductsAdapter : ResponseAdapter<SavedProductsData> {
    val FIELD_NAMES = "savedProducts".toSingletonList()
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SavedProductsData) {
        writer.name("savedProducts")
        // NullableAdapter gets true here, unlike the false used by the other adapters. read passes
        // the same flag, so keep both sides identical.
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(TypedObjectAdapter2, true)))).write(
            writer,
            customScalarAdapters,
            value.savedProducts
        )
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): SavedProductsData {
        var savedProducts: List<SavedProductsItems2?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> savedProducts = Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(TypedObjectAdapter2, true))))
                    .read(reader, customScalarAdapters)
                else -> break
            }
        }

        // savedProducts stays null when the key is missing; nothing checks it.
        return SavedProductsData(
            savedProducts
        )
    }
}

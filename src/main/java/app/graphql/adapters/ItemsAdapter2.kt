package app.graphql.adapters

import app.graphql.Categories
import app.graphql.Items2
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList

/**
 * Wraps a single "items" list. The result type is Categories, while each element is an Items2 read
 * by CategoryAdapter.
 */
object ItemsAdapter2 : ResponseAdapter<Categories> {
    /**
     * This is a single-element list, so selectName can only match index 0.
     */
    val FIELD_NAMES = "items".toSingletonList()
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Categories) {
        writer.name("items")
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(CategoryAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.items
        )
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): Categories {
        var items: List<Items2?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> items = Adapters.notNull(
                    Adapters.list(
                        Adapters.notNull(
                            NullableAdapter(
                                CategoryAdapter, false
                            )
                        )
                    )
                ).read(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // If "items" is absent, items stays null; nothing checks it.
        return Categories(
            items
        )
    }

}

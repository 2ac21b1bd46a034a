package app.graphql.adapters

import app.graphql.CustomizableOptions2
import app.graphql.Item2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.bumptech.glide.AppViewUtils

/**
 * Decodes an item's product. For the five product types listed below, it also reads the
 * customizable-options inline fragment from the same object.
 */
object ProductAdapter3 : ResponseAdapter<Item2> {
    /**
     * The branch numbers follow this order: "__typename" 0, "id" 1, "name" 2, "sku" 3, "url_key"
     * 4.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "sku", "url_key")

    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): Item2 {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        // This stays null for any typename outside the five listed product types.
        var onCustomizableProductInterface: CustomizableOptions2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> id = Adapters.nullableIntAdapter.fromResponse(reader, customScalarAdapters)
                2 -> name = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> sku = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                4 -> urlKey = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment check depends on typename, so decoding stops if it is missing.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // Read the inline fragment only when the typename matches one of its product types
        if (AppViewUtils.evaluateTypeCondition(AppViewUtils.possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct"), customScalarAdapters.variables, typename, customScalarAdapters.deferredFragments)) {
            // Rewinds to the start of the object because the fields above were already read.
            // OptionsAdapter3 then reads the whole object again.
            reader.rewind()
            onCustomizableProductInterface = OptionsAdapter3.fromResponse(reader, customScalarAdapters)
        }
        return Item2(
            typename,
            id,
            name,
            sku,
            urlKey,
            onCustomizableProductInterface
        )
    }

    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: Item2,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.nullableIntAdapter.toResponse(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.name)
        writer.name("sku")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.url_key)
        // The fragment's fields go into the same object after url_key, and only when the fragment
        // is present.
        value.onCustomizableProductInterface?.let { OptionsAdapter3.toResponse(writer, customScalarAdapters, it) }
    }
}

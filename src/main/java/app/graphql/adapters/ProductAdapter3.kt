/*
 * Reads a product object into Item2. Five plain fields come first. Then, if __typename names one
 * of five product types, OptionsAdapter3 makes a second pass over the same object to read the
 * customizable-options fragment. Writing reverses this: the plain fields go out first, followed by
 * the fragment's fields in the same object when a fragment is present. The fragment read depends
 * on __typename having been parsed and on the reader supporting rewind.
 */
package app.graphql.adapters

import app.graphql.CustomizableOptions2
import app.graphql.Item2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
object ProductAdapter3 : Adapter<Item2> {
    /**
     * __typename is index 0 and is the only field here read as non-null.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "sku", "url_key")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Item2 {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        // This stays null for any typename outside the five listed below, and also for those five
        // if the fragment read yields nothing.
        var onCustomizableProductInterface: CustomizableOptions2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter does not accept null, so a JSON null here makes the read fail.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without a typename no type condition can be checked, so the whole read is aborted.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // Read the inline fragment only when the typename matches one of its product types
        if (possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)) {
            // Moves the reader back to the start of the current object, so OptionsAdapter3 sees
            // the fields the loop already consumed or skipped. A "SimpleProduct" object, for
            // example, is scanned twice.
            reader.rewind()
            onCustomizableProductInterface = OptionsAdapter3.readOptions(reader, customScalarAdapters)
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item2,
    ) {
        writer.name("__typename")
        // The !! throws if the Item2 was built with a null typename, so writing requires one.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        // The fragment's fields are written last into the same JSON object, not under a nested
        // key, and are skipped entirely when no fragment was read.
        value.onCustomizableProductInterface?.let { OptionsAdapter3.writeOptions(writer, customScalarAdapters, it) }
    }
}

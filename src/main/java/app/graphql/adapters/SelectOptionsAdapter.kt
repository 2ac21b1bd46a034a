/*
 * Maps SortFields to and from a JSON object with a default string and an options array whose
 * entries go through LabelValueTypenameAdapter.
 */
package app.graphql.adapters

import app.graphql.SortFields
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductOption3
object SelectOptionsAdapter : Adapter<SortFields> {
    /**
     * The JSON key default is index 0 and feeds the defaultSort property; options is index 1.
     */
    private val FIELD_NAMES = arrayListOf("default", "options")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortFields) {
        writer.name("default")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultSort)
        writer.name("options")
        // options nests three wrappers: an outer nullable for the whole array, then list, then
        // nullable for each entry. Both a null array and null entries are allowed, and read uses
        // the same chain.
        ObjectAdapter(LabelValueTypenameAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortFields {
        var defaultSort: String? = null
        var options: List<ProductOption3?>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultSort = StringAdapter.fromJson(reader, customScalarAdapters)
                // For example, "options": null gives a null list, while [null] gives a list with
                // one null entry.
                1 -> options = ObjectAdapter(LabelValueTypenameAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SortFields(
                defaultSort = defaultSort,
                options = options
        )
    }
}

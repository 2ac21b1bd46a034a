package app.graphql.adapters

import app.graphql.SortFields
import app.graphql.SortFieldsOption
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps SortFields. The JSON key "default" is stored in the property defaultSort, and "options" is
 * a list of LabelValueTypenameAdapter objects.
 */
object SelectOptionsAdapter : ResponseAdapter<SortFields> {
    private val FIELD_NAMES = arrayListOf("default", "options")

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SortFields) {
        writer.name("default")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.defaultSort)
        writer.name("options")
        // There are two levels of nullability: options itself may be null, and so may any entry in
        // the list. read uses the same wrapping.
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(LabelValueTypenameAdapter, false)))).write(writer, customScalarAdapters, value.options)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): SortFields {
        var defaultSort: String? = null
        var options: List<SortFieldsOption?>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Branch 0 is "default" and 1 is "options". Each stays null if its key is absent.
                0 -> defaultSort = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(LabelValueTypenameAdapter, false)))).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SortFields(
                defaultSort = defaultSort,
                options = options
        )
    }
}

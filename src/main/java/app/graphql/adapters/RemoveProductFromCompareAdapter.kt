package app.graphql.adapters

import app.graphql.RemoveFromCompareData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
object RemoveProductFromCompareAdapter : ResponseAdapter<RemoveFromCompareData> {
    /**
     * The wire key is spelled "removeProductFromComapre". It must match exactly in FIELD_NAMES, in
     * write and in the response, even though the property is named removeProductFromCompare.
     */
    val FIELD_NAMES = listOf("removeProductFromComapre")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RemoveFromCompareData) {
        writer.name("removeProductFromComapre")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.removeProductFromCompare)


    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): RemoveFromCompareData {
        var removeProductFromCompare: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> removeProductFromCompare =
                    Adapters.booleanAdapter.read(reader, customScalarAdapters)

                else -> break
            }
        }

        // The result holds null when the key is absent; no check follows.
        return RemoveFromCompareData(
            removeProductFromCompare
        )
    }

}

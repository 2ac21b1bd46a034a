package app.graphql.adapters

import app.graphql.GetTipData
import app.graphql.LabelValue3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * All four tip fields are optional. Any absent key leaves its field null in GetTipData.
 */
object TipAdapter : ResponseAdapter<GetTipData> {
    val RESPONSE_NAMES = ArrayUtils.asList ("tip_image", "tip_title", "tip_content", "tip_amounts")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetTipData {
        var tipImage: String? = null
        var tipTitle: String? = null
        var tipContent: String? = null
        var tipAmounts: List<LabelValue3>? = null

        while (true) {
            // Indices follow RESPONSE_NAMES, so tip_amounts is 3. Any other selectName result
            // returns at once.
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> tipImage = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> tipTitle = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> tipContent = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // Each element of tip_amounts goes through LabelValueAdapter3, with nonNull
                // wrapping both the list and each element.
                3 -> tipAmounts =
                    Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(LabelValueAdapter3, false)))).read(reader, customScalarAdapters)
                else -> return GetTipData(tipImage, tipTitle, tipContent, tipAmounts)
            }
        }
    }

    /**
     * Writes all four keys whether or not their values are null.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GetTipData) {
        writer.name("tip_image")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.tipImage)
        writer.name("tip_title")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.tipTitle)
        writer.name("tip_content")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.tipContent)
        writer.name("tip_amounts")
        Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(LabelValueAdapter3, false)))).write(writer, customScalarAdapters, value.tipAmounts)
    }
}

package app.graphql.adapters

import app.graphql.AllCondition
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.fromResponse
import app.network.request.write
/**
 * Reads an AllCondition: "condition_id", "payer" and "position" go through intAdapter and "label"
 * through stringAdapter.
 */
object ConditionAdapter : ResponseAdapter<AllCondition> {
    private val RESPONSE_NAMES = ArrayUtils.asList("condition_id", "label", "payer", "position")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AllCondition {
        var conditionId: Int? = null
        var label: String? = null
        var payer: Int? = null
        var position: Int? = null

        loop@ while (true) {
            // Indices 0 to 3 track RESPONSE_NAMES. Any other result ends the loop and leaves the
            // fields not yet seen as null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> conditionId = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
                1 -> label = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> payer = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
                3 -> position = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AllCondition(
            conditionId = conditionId,
            label = label,
            payer = payer,
            position = position,
        )
    }

    /**
     * Key names here must match RESPONSE_NAMES exactly so that a written value reads back into the
     * same fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: AllCondition) {
        writer.name("condition_id")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.conditionId)
        writer.name("label")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("payer")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.payer)
        writer.name("position")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.position)
    }
}

/*
 * Maps an AllCondition to and from a JSON object with the fields condition_id, label, payer and
 * position. Reading fills nullable locals in whatever order the fields arrive and passes them to
 * AllCondition as they are. Writing emits the fields in a fixed order and needs all four to be
 * present.
 */
package app.graphql.adapters

import app.graphql.AllCondition
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
object ConditionAdapter : Adapter<AllCondition> {
    /**
     * The position of each name in this list is the number selectName returns, so the cases in
     * fromJson depend on this order.
     */
    private val RESPONSE_NAMES = Arrays.asList("condition_id", "label", "payer", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllCondition {
        var conditionId: Int? = null
        var label: String? = null
        var payer: Int? = null
        var position: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> conditionId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> payer = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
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
     * Each value is forced with !!, so a null field throws NullPointerException partway through,
     * after the earlier names have already been written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllCondition) {
        writer.name("condition_id")
        IntAdapter.toJson(writer, customScalarAdapters, value.conditionId!!)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("payer")
        IntAdapter.toJson(writer, customScalarAdapters, value.payer!!)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.position!!)
    }
}

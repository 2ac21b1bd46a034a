/*
 * Converts ItemCurrentStatus3, a status entry with optional color, date and label strings plus a
 * required __typename, to and from JSON. fromJson gathers the four fields in any order and rejects
 * input without __typename. toJson writes all four keys in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ItemCurrentStatus3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object ColorLabelAdapter : Adapter<ItemCurrentStatus3> {
/**
 * Positions 0 to 3 match the when branches in fromJson, so __typename must stay at index 3 unless
 * branch 3 moves with it.
 */
val RESPONSE_NAMES: List<String> = listOf("color", "date", "label", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemCurrentStatus3 {
        var color:  String?  = null
        var date:  String?  = null
        var label:  String?  = null
        var __typename:  String?  = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> color = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                // StringAdapter returns a non-null String, so __typename is the only field here
                // that cannot be read from an explicit JSON null.
                3 -> __typename = StringAdapter
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
       
       // a missing __typename fails the read
       return  ItemCurrentStatus3(
                     color =  color, 
					 date =  date, 
					 label =  label, 
					 typename =  __typename ?: missingField(reader, "__typename") 
					 )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemCurrentStatus3){
		value as ItemCurrentStatus3
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("__typename")
        // The !! throws a NullPointerException if typename is null, so objects built outside
        // fromJson must set it before being written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }
}

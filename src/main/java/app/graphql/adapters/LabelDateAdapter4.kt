/*
 * Converts OrderPlaced3, which holds optional label and date strings and a required __typename,
 * between JSON and the model. fromJson accepts the three keys in any order, stops at the first
 * selectName result outside 0 to 2, and then demands __typename. toJson emits label, date and
 * __typename in that order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.OrderPlaced3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object LabelDateAdapter4  : Adapter<OrderPlaced3> {
    val RESPONSE_NAMES: List<String> = listOf("label", "date", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPlaced3 {
        var label:  String?  = null
        var date:  String?  = null
        var __typename:  String?  = null
 
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                // Unlike label and date, __typename is parsed with the non-null StringAdapter, so
                // a JSON null there cannot be read.
                2 -> __typename = StringAdapter
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
       
       // a missing __typename fails the read
       return  OrderPlaced3(
                     label =  label, 
					 date =  date, 
					 typename =  __typename ?: missingField(reader, "__typename") 
					 )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPlaced3){
		value as OrderPlaced3
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("__typename")
        // Writing requires typename to be set; the !! throws a NullPointerException otherwise.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }
}

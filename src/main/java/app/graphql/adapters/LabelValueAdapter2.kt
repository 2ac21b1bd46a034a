/*
 * Converts SelectedOption2 to and from JSON with two string keys, label and value.
 */
package app.graphql.adapters

import app.graphql.SelectedOption2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
object LabelValueAdapter2 : Adapter<SelectedOption2> {
	val FIELD_NAMES = listOf("label", "value")
	/**
	 * Both label and value must be non-null when writing, since each passes through !!.
	 */
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:SelectedOption2) {
		writer.name("label")
		StringAdapter.toJson(writer,customScalarAdapters,value.label!!)
		writer.name("value")
		StringAdapter.toJson(writer,customScalarAdapters,value.value!!)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):SelectedOption2 {
		var label:String?=null
		var value:String?=null
		// Reading accepts the keys in either order, and a key that never appears leaves its field
		// null in the result.
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> label=StringAdapter.fromJson(reader, customScalarAdapters)
				 1-> value=StringAdapter.fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		return SelectedOption2(
			label=label,
			value=value
		)
	}
}

/*
 * Converts Price to and from JSON holding the single key value, a Double.
 */
package app.graphql.adapters

import app.graphql.Price
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
object DoubleValueAdapter3 : Adapter<Price> {
	val FIELD_NAMES = listOf("value")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:Price) {
		writer.name("value")
		// value must be non-null here, or the !! throws NullPointerException, though fromJson
		// builds a Price with a null value when the key is absent.
		DoubleAdapter.toJson(writer,customScalarAdapters,value.value!!)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):Price {
		var value:Double?=null
		loop@ while (true) {
			when(reader.selectName(DoubleValueAdapter3.FIELD_NAMES)) {
				 0-> value=DoubleAdapter.fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		return Price(
			value=value
		)
	}
}

package app.graphql.adapters

import app.graphql.Price
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import kotlin.collections.listOf
object DoubleValueAdapter3 : ResponseAdapter<Price> {
	/**
	 * This is a one-name list, so selectName can match only index 0 for "value".
	 */
	val FIELD_NAMES = listOf("value")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:Price) {
		writer.name("value")
		DoubleAdapter.toJson(writer,customScalarAdapters,value.value!!)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):Price {
		var value:Double?=null
		loop@ while (true) {
			// Any other result ends the loop, and if "value" never appears the Price holds null.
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

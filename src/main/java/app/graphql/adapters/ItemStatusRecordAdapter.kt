/*
 * Converts SevenDayDeliveryTimeline to and from JSON under the keys date, current_status, label,
 * color and item_status, with the same steps as ItemStatusAdapter3. toJson needs all five fields
 * set, while fromJson accepts the keys in any order and leaves missing ones null.
 */
package app.graphql.adapters

import app.graphql.SevenDayDeliveryTimeline
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
object ItemStatusRecordAdapter : Adapter<SevenDayDeliveryTimeline> {
	val FIELD_NAMES = listOf("date", "current_status", "label", "color", "item_status")
	/**
	 * Keys are written in FIELD_NAMES order, and a null field stops writing at its !! with a
	 * NullPointerException.
	 */
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:SevenDayDeliveryTimeline) {
		writer.name("date")
		StringAdapter.toJson(writer,customScalarAdapters,value.date!!)
		writer.name("current_status")
		BooleanAdapter.toJson(writer,customScalarAdapters,value.currentStatus!!)
		writer.name("label")
		StringAdapter.toJson(writer,customScalarAdapters,value.label!!)
		writer.name("color")
		StringAdapter.toJson(writer,customScalarAdapters,value.color!!)
		writer.name("item_status")
		StringAdapter.toJson(writer,customScalarAdapters,value.itemStatus!!)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):SevenDayDeliveryTimeline {
		var currentStatus:Boolean?=null
		var date:String?=null
		var label:String?=null
		var color:String?=null
		var itemStatus:String?=null
		// The loop ends at the first selectName result not matched below. A repeated key
		// overwrites the earlier value, so two label entries leave the second.
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> date=StringAdapter.fromJson(reader, customScalarAdapters)
				 1-> currentStatus=BooleanAdapter.fromJson(reader, customScalarAdapters)
				 2-> label=StringAdapter.fromJson(reader, customScalarAdapters)
				 3-> color=StringAdapter.fromJson(reader, customScalarAdapters)
				 4-> itemStatus=StringAdapter.fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		return SevenDayDeliveryTimeline(
			currentStatus=currentStatus,
			date=date,
			label=label,
			color=color,
			itemStatus=itemStatus
		)
	}
}

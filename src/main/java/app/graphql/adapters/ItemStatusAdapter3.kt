/*
 * Converts StorepickupDeliveryTimeline to and from JSON under five keys: date, current_status,
 * label, color and item_status. toJson needs all five fields set. fromJson accepts the keys in any
 * order and leaves a field null when its key never appears. ItemStatusRecordAdapter uses the same
 * keys and steps.
 */
package app.graphql.adapters

import app.graphql.StorepickupDeliveryTimeline
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
object ItemStatusAdapter3 : Adapter<StorepickupDeliveryTimeline> {
	val FIELD_NAMES = listOf("date", "current_status", "label", "color", "item_status")
	/**
	 * Each property goes through !!, so a null in any of them throws NullPointerException before
	 * the later keys are written.
	 */
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:StorepickupDeliveryTimeline) {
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

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):StorepickupDeliveryTimeline {
		var currentStatus:Boolean?=null
		var date:String?=null
		var label:String?=null
		var color:String?=null
		var itemStatus:String?=null
		// Branch numbers follow FIELD_NAMES, not the order of the local variables above, so for
		// the key current_status selectName gives 1 and the value lands in currentStatus.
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
		return StorepickupDeliveryTimeline(
			currentStatus=currentStatus,
			date=date,
			label=label,
			color=color,
			itemStatus=itemStatus
		)
	}
}

/*
 * Converts AvailableRegion to and from JSON with the optional keys id, name and code.
 */
package app.graphql.adapters

import app.graphql.AvailableRegion
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RegionAdapter : Adapter<AvailableRegion> {
	/**
	 * The order sets the selectName indices 0 to 2 used in fromJson.
	 */
	val FIELD_NAMES = listOf("id", "name", "code")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:AvailableRegion) {
		writer.name("id")
		// NullableIntAdapter and NullableStringAdapter write a null field as JSON null, so all
		// three keys are written even when the region has no values.
		NullableIntAdapter.toJson(writer,customScalarAdapters,value.id)
		writer.name("name")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.name)
		writer.name("code")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.code)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):AvailableRegion {
		var id:Int?=null
		var name:String?=null
		var code:String?=null
		loop@ while (true) {
			// Keys may arrive in any order, and an absent key leaves its property null, so an
			// empty object gives a region with all three fields null.
			when(reader.selectName(FIELD_NAMES)) {
				 0-> id=NullableIntAdapter.fromJson(reader,customScalarAdapters)
				 1-> name=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 2-> code=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return AvailableRegion(
			id=id,
			name=name,
			code=code
		)
	}
}

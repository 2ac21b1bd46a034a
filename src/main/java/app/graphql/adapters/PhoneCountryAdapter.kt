/*
 * Converts MobileNumberData2 to and from JSON with five optional string keys: country_code,
 * country_alpha_code, number, country_name and country_flag. Every field goes through
 * NullableStringAdapter in both directions. Null fields are therefore written as JSON null, absent
 * or null keys are read back as null, and no field is required.
 */
package app.graphql.adapters

import app.graphql.MobileNumberData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object PhoneCountryAdapter : Adapter<MobileNumberData2> {
	/**
	 * selectName returns the position of the key in this list, so the key number yields 2 and
	 * fills number; the branches must follow any change here.
	 */
	val FIELD_NAMES = listOf("country_code", "country_alpha_code", "number", "country_name", "country_flag")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:MobileNumberData2) {
		writer.name("country_code")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.countryCode)
		writer.name("country_alpha_code")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.countryAlphaCode)
		writer.name("number")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.number)
		writer.name("country_name")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.countryName)
		writer.name("country_flag")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.countryFlag)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):MobileNumberData2 {
		var countryCode:String?=null
		var countryAlphaCode:String?=null
		var number:String?=null
		var countryName:String?=null
		var countryFlag:String?=null
		// The loop stops at the first selectName result outside 0 to 4. Until then keys may come
		// in any order, and a repeated key keeps its last value.
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> countryCode=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 1-> countryAlphaCode=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 2-> number=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 3-> countryName=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 4-> countryFlag=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return MobileNumberData2(
			countryCode=countryCode,
			countryAlphaCode=countryAlphaCode,
			number=number,
			countryName=countryName,
			countryFlag=countryFlag
		)
	}
}

/*
 * Converts a shipping address between Apollo's JSON reader and writer and ShippingAddress2,
 * handing the nested region, country and shipping-method objects to their own adapters. fromJson
 * expects the reader to be inside the address object already, because ObjectAdapter is what opens
 * and closes an object around a wrapped adapter. Values are collected into locals in whatever
 * order the JSON supplies them, and the four required ones are checked when the result is built.
 * toJson writes the same seventeen keys in RESPONSE_NAMES order, without opening the enclosing
 * object itself.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object AddressAdapter : Adapter<ShippingAddress2> {
	/**
	 * Position in this list is the index selectName returns and the when branches match on; for
	 * example "country" sits at index 8 and goes to CodeLabelPairAdapter, so inserting or
	 * reordering a name means renumbering the branches.
	 */
	val RESPONSE_NAMES = listOf("customer_address_id", "firstname", "lastname", "street", "city", "new_address_city", "region_name", "region", "country", "telephone", "other_instructions", "alternate_number", "latitude", "longitude", "type_of_address", "selected_shipping_method", "available_shipping_methods")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress2 {
		// Every local starts as null, so a key absent from the JSON leaves it null: optional
		// fields stay that way and required ones are caught after the loop.
		var customerAddressId: Int? = null
		var firstname: String? = null
		var lastname: String? = null
		var street: List<String?>? = null
		var city: String? = null
		var newAddressCity: String? = null
		var regionName: String? = null
		var region: Region3? = null
		var country: Country2? = null
		var telephone: String? = null
		var otherInstructions: String? = null
		var alternateNumber: String? = null
		var latitude: Double? = null
		var longitude: Double? = null
		var typeOfAddress: Int? = null
		var selectedShippingMethod: SelectedShippingMethod2? = null
		var availableShippingMethods: List<AvailableShippingMethod?>?=null
		// Each pass consumes one recognised name and its value; the loop ends as soon as
		// selectName returns anything outside 0..16.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> customerAddressId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				// firstname, like city at index 4, uses StringAdapter rather than
				// NullableStringAdapter; these are two of the four fields checked as required
				// below.
				1 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// Elements may be null, but the list itself has no nullable() wrapper, unlike
				// availableShippingMethods at index 16.
				3 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
				4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
				5 -> newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				6 -> regionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// region is wrapped in IntAdapter and may stay null; country, read without it, is
				// required.
				7 -> region = ObjectAdapter(RegionInfoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
				// country is the only nested object read without nullable(), and it is required.
				8 -> country = ObjectAdapter(CodeLabelPairAdapter, false).fromJson(reader, customScalarAdapters)
				9 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				10 -> otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				11 -> alternateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				12 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
				13 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
				14 -> typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				// With false, ObjectAdapter reads the nested object straight from the stream
				// rather than buffering it first; nullable() turns a JSON null into a null field.
				15 -> selectedShippingMethod = ObjectAdapter(ShippingMethodAdapter, false).nullable().fromJson(reader, customScalarAdapters)
				// The list and each element go through IntAdapter, and the result is kept as List<*>.
				16 -> availableShippingMethods = ObjectAdapter(ShippingMethodAdapter3, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A required field still null after the loop goes to missingField under its response name.
		return ShippingAddress2(
				customerAddressId = customerAddressId,firstname = firstname ?: missingField(reader, "firstname"),lastname = lastname,street = street ?: missingField(reader, "street"),city = city ?: missingField(reader, "city"),newAddressCity = newAddressCity,regionName = regionName,region = region,country = country ?: missingField(reader, "country"),telephone = telephone,otherInstructions = otherInstructions,alternateNumber = alternateNumber,latitude = latitude,longitude = longitude,typeOfAddress = typeOfAddress,selectedShippingMethod = selectedShippingMethod,availableShippingMethods = availableShippingMethods
		)
	}

	/**
	 * Writes only the fields; a caller such as ObjectAdapter supplies the surrounding beginObject
	 * and endObject.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress2) {
		writer.name("customer_address_id")
		// The Nullable adapters write a JSON null, so a null customerAddressId still produces its
		// key.
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerAddressId)
		writer.name("firstname")
		// firstname must be non-null here, since !! throws NullPointerException otherwise; city
		// below has the same precondition.
		StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)
		writer.name("lastname")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
		writer.name("street")
		NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)
		writer.name("city")
		StringAdapter.toJson(writer, customScalarAdapters, value.city!!)
		writer.name("new_address_city")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAddressCity)
		writer.name("region_name")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionName)
		writer.name("region")
		// region goes through ObjectAdapter, which opens and closes its object, whereas country
		// below does that by hand.
		ObjectAdapter(RegionInfoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.region)
		writer.name("country")
		// country is written as a nested object
		writer.beginObject()
		// country is written by calling CodeLabelPairAdapter directly, not through ObjectAdapter; keep
		// writer.beginObject() and writer.endObject() paired around it.
		CodeLabelPairAdapter.toJson(writer, customScalarAdapters, value.country)
		writer.endObject()
		writer.name("telephone")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
		writer.name("other_instructions")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherInstructions)
		writer.name("alternate_number")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternateNumber)
		writer.name("latitude")
		NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
		writer.name("longitude")
		NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
		writer.name("type_of_address")
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
		writer.name("selected_shipping_method")
		ObjectAdapter(ShippingMethodAdapter, false).nullable().toJson(writer, customScalarAdapters, value.selectedShippingMethod)
		writer.name("available_shipping_methods")
		// Mirrors index 16 in fromJson: a null list is written as null, otherwise each element is
		// written as an object or as null.
		ObjectAdapter(ShippingMethodAdapter3, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableShippingMethods)
	}
}

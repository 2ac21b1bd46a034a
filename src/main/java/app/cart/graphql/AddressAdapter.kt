package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object AddressAdapter : a_2<ShippingAddress2> {
	/**
	 * Seventeen names; each position 0 to 16 is a when branch below, so reordering means updating
	 * both.
	 */
	val RESPONSE_NAMES = listOf("customer_address_id", "firstname", "lastname", "street", "city", "new_address_city", "region_name", "region", "country", "telephone", "other_instructions", "alternate_number", "latitude", "longitude", "type_of_address", "selected_shipping_method", "available_shipping_methods")

	/**
	 * Only firstname, street, city and country are required; every other field stays null when
	 * absent.
	 */
	override fun y(reader: f_2, customScalarAdapters: j_2): ShippingAddress2 {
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
		var availableShippingMethods: List<*>?=null
		while (true) {
			when (reader.B0(RESPONSE_NAMES)) {
				0 -> customerAddressId = c_2.h.y(reader, customScalarAdapters)
				1 -> firstname = c_2.a.y(reader, customScalarAdapters)
				2 -> lastname = c_2.f.y(reader, customScalarAdapters)
				// street elements may be null, but the list itself is required.
				3 -> street = c_2.a(c_2.f).y(reader, customScalarAdapters)
				4 -> city = c_2.a.y(reader, customScalarAdapters)
				5 -> newAddressCity = c_2.f.y(reader, customScalarAdapters)
				6 -> regionName = c_2.f.y(reader, customScalarAdapters)
				// region is wrapped in c_2.b and may stay null; country, read without it, is
				// required.
				7 -> region = c_2.b(r_2(RegionInfoAdapter, false)).y(reader, customScalarAdapters)
				8 -> country = r_2(CodeLabelPairAdapter, false).y(reader, customScalarAdapters)
				9 -> telephone = c_2.f.y(reader, customScalarAdapters)
				10 -> otherInstructions = c_2.f.y(reader, customScalarAdapters)
				11 -> alternateNumber = c_2.f.y(reader, customScalarAdapters)
				12 -> latitude = c_2.g.y(reader, customScalarAdapters)
				13 -> longitude = c_2.g.y(reader, customScalarAdapters)
				14 -> typeOfAddress = c_2.h.y(reader, customScalarAdapters)
				15 -> selectedShippingMethod = c_2.b(r_2(ShippingMethodAdapter, false)).y(reader, customScalarAdapters)
				// The list and each element go through c_2.b, and the result is kept as List<*>.
				16 -> availableShippingMethods = c_2.b(c_2.a(c_2.b(r_2(ShippingMethodAdapter3, false)))).y(reader, customScalarAdapters)
				else -> break
			}
		}

		// A required field still null after the loop goes to b_2.z under its response name.
		return ShippingAddress2(
				customerAddressId = customerAddressId,firstname = firstname ?: b_2.z(reader, "firstname"),lastname = lastname,street = street ?: b_2.z(reader, "street"),city = city ?: b_2.z(reader, "city"),newAddressCity = newAddressCity,regionName = regionName,region = region,country = country ?: b_2.z(reader, "country"),telephone = telephone,otherInstructions = otherInstructions,alternateNumber = alternateNumber,latitude = latitude,longitude = longitude,typeOfAddress = typeOfAddress,selectedShippingMethod = selectedShippingMethod,availableShippingMethods = availableShippingMethods
		)
	}

	/**
	 * Keys are written in RESPONSE_NAMES order, each with the adapter used to read it.
	 */
	override fun u(writer: g_2, customScalarAdapters: j_2, value: ShippingAddress2) {
		writer.K0("customer_address_id")
		c_2.h.u(writer, customScalarAdapters, value.customerAddressId)
		writer.K0("firstname")
		c_2.a.u(writer, customScalarAdapters, value.firstname)
		writer.K0("lastname")
		c_2.f.u(writer, customScalarAdapters, value.lastname)
		writer.K0("street")
		// street is written with H rather than u, on the same list adapter used for reading.
		c_2.a(c_2.f).H(writer, customScalarAdapters, value.street)
		writer.K0("city")
		c_2.a.u(writer, customScalarAdapters, value.city)
		writer.K0("new_address_city")
		c_2.f.u(writer, customScalarAdapters, value.newAddressCity)
		writer.K0("region_name")
		c_2.f.u(writer, customScalarAdapters, value.regionName)
		writer.K0("region")
		c_2.b(r_2(RegionInfoAdapter, false)).u(writer, customScalarAdapters, value.region)
		writer.K0("country")
		// country is written as a nested object
		writer.h()
		// country is written by calling CodeLabelPairAdapter directly, not through r_2; keep
		// writer.h() and writer.d() paired around it.
		CodeLabelPairAdapter.u(writer, customScalarAdapters, value.country)
		writer.d()
		writer.K0("telephone")
		c_2.f.u(writer, customScalarAdapters, value.telephone)
		writer.K0("other_instructions")
		c_2.f.u(writer, customScalarAdapters, value.otherInstructions)
		writer.K0("alternate_number")
		c_2.f.u(writer, customScalarAdapters, value.alternateNumber)
		writer.K0("latitude")
		c_2.g.u(writer, customScalarAdapters, value.latitude)
		writer.K0("longitude")
		c_2.g.u(writer, customScalarAdapters, value.longitude)
		writer.K0("type_of_address")
		c_2.h.u(writer, customScalarAdapters, value.typeOfAddress)
		writer.K0("selected_shipping_method")
		c_2.b(r_2(ShippingMethodAdapter, false)).u(writer, customScalarAdapters, value.selectedShippingMethod)
		writer.K0("available_shipping_methods")
		c_2.b(c_2.a(c_2.b(r_2(ShippingMethodAdapter3, false)))).u(writer, customScalarAdapters, value.availableShippingMethods)
	}
}

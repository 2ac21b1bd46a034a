/*
 * Converts between a JSON object's fields and a ShippingAddress, in both directions. fromJson
 * walks the names in FIELD_NAMES, reads each value into a local with the matching scalar or nested
 * adapter, and builds the address once the loop ends. toJson writes the same sixteen names back in
 * the same order. Like the other adapters here, it handles only the fields inside the object, so
 * the caller opens and closes the braces. Nested objects go through ObjectAdapter on read, while
 * country is braced by hand on write.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object CartAddressAdapter : Adapter<ShippingAddress> {
    /**
     * A name's position in this list is the index selectName returns, so each when branch in
     * fromJson must keep the same number as its name here. Inserting a name shifts every later
     * branch.
     */
    val FIELD_NAMES = listOf(
        "firstname", "lastname", "street", "city", "new_address_city", "region_name", "region", "country", 
        "telephone", "other_instructions", "alternate_number", "latitude", "longitude", "type_of_address", "selected_shipping_method", "available_shipping_methods"
    )
    /**
     * A name that appears twice is read twice, and the later value replaces the earlier one, since
     * each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress {
        var _firstname: String? = null
        var _lastname: String? = null
        var _street: List<String?>? = null
        var _city: String? = null
        var _newAddressCity: String? = null
        var _regionName: String? = null
        var _region: SelectedRegion2? = null
        var _country: Country3? = null
        var _telephone: String? = null
        var _otherInstructions: String? = null
        var _alternateNumber: String? = null
        var _latitude: Double? = null
        var _longitude: Double? = null
        var _typeOfAddress: Int? = null
        var _selectedShippingMethod: SelectedShippingMethod? = null
        var _availableShippingMethods: List<AvailableShippingMethod2?>? = null
        // The loop stops on the first selectName result other than 0 to 15, which falls into else.
        // The names can arrive in any order.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _firstname = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                1 -> { _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                // street is a required list whose items may each be null, so ["12 Main", null]
                // keeps both entries.
                2 -> { _street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters) }
                3 -> { _city = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                4 -> { _newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                5 -> { _regionName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                6 -> { _region = ObjectAdapter(RegionAdapter3, false).nullable().fromJson(reader, customScalarAdapters) }
                // country is required, so unlike region it is not wrapped in nullable().
                7 -> { _country = ObjectAdapter(CodeLabelAdapterB, false).fromJson(reader, customScalarAdapters) as Country3 }
                8 -> { _telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                9 -> { _otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                10 -> { _alternateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                11 -> { _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                12 -> { _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                13 -> { _typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters) as? Int }
                14 -> { _selectedShippingMethod = ObjectAdapter(AmountAdapter3, false).nullable().fromJson(reader, customScalarAdapters) as? SelectedShippingMethod }
                // There are two nullable layers: the whole list may be null, and so may each
                // entry. So null gives null, and [null, {...}] gives a list whose first item is
                // null.
                15 -> { _availableShippingMethods = ObjectAdapter(ShippingMethodAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters) }
                else -> break
            }
        }
        // firstname, street, city and country go to missingField when their local is still null.
        // Every other field passes through as read, and is null if absent.
        return ShippingAddress(firstname = _firstname ?: missingField(reader, "firstname"), lastname = _lastname, street = _street ?: missingField(reader, "street"), city = _city ?: missingField(reader, "city"), newAddressCity = _newAddressCity, regionName = _regionName, region = _region, country = _country ?: missingField(reader, "country"), telephone = _telephone, otherInstructions = _otherInstructions, alternateNumber = _alternateNumber, latitude = _latitude, longitude = _longitude, typeOfAddress = _typeOfAddress, selectedShippingMethod = _selectedShippingMethod, availableShippingMethods = _availableShippingMethods)
    }
    /**
     * Each of the sixteen names is written in FIELD_NAMES order, even when its value is null, so
     * the output always carries the full key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress) {
        writer.name("firstname")
        // firstname and city use !!, so a ShippingAddress with either one null throws
        // NullPointerException here.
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
        ObjectAdapter(RegionAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        // CodeLabelAdapterB writes only the inner fields, so the braces around country are opened
        // and closed here. The read side uses ObjectAdapter instead.
        writer.beginObject()
        CodeLabelAdapterB.toJson(writer, customScalarAdapters, value.country)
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
        ObjectAdapter(AmountAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.selectedShippingMethod)
        writer.name("available_shipping_methods")
        ObjectAdapter(ShippingMethodAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableShippingMethods)
    }
}

/*
 * Converts PickupFormOutput, a set of contact and store pickup details (names, email, phone, store
 * name, address, image and store id), between JSON and the model. fromJson treats all eight string
 * fields as optional, while toJson treats all eight as required, so the two directions enforce
 * different rules on the same object. The JSON keys are snake_case and map to camelCase
 * properties, for example store_pickup_address to storePickupAddress.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PickupFormOutput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object PickupFormInputAdapter  : Adapter<PickupFormOutput> {
    /**
     * Each name's index is the when branch that stores it in fromJson, from first_name at 0 to
     * store_pickup_id at 7, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name", "email", "phone_number", "store_pickup_name", "store_pickup_address", "image", "store_pickup_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupFormOutput {
        var first_name:  String?  = null
        var last_name:  String?  = null
        var email:  String?  = null
        var phone_number:  String?  = null
        var store_pickup_name:  String?  = null
        var store_pickup_address:  String?  = null
        var image:  String?  = null
        var store_pickup_id:  String?  = null
 
        // Every branch uses NullableStringAdapter, so an absent key and an explicit JSON null both
        // leave the local variable null. An empty object gives a PickupFormOutput with all eight
        // properties null, and a key sent twice keeps its last value.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> first_name = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                1 -> last_name = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                3 -> phone_number = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                4 -> store_pickup_name = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                5 -> store_pickup_address = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                6 -> image = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                7 -> store_pickup_id = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
       
       return  PickupFormOutput(
                     firstName =  first_name, 
					 lastName =  last_name, 
					 email =  email, 
					 phoneNumber =  phone_number, 
					 storePickupName =  store_pickup_name, 
					 storePickupAddress =  store_pickup_address, 
					 image =  image, 
					 storePickupId =  store_pickup_id 
					 )
    }

    /**
     * Every property must be non-null before writing, because each !! throws a
     * NullPointerException on null. An object read from input that lacked any of the eight keys,
     * or held null in one, fails here at the first such key, after the earlier keys have already
     * been written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupFormOutput){
		value as PickupFormOutput
        writer.name("first_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName!!)
        writer.name("last_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName!!)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email!!)
        writer.name("phone_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber!!)
        writer.name("store_pickup_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.storePickupName!!)
        writer.name("store_pickup_address")
        StringAdapter.toJson(writer, customScalarAdapters, value.storePickupAddress!!)
        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image!!)
        writer.name("store_pickup_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.storePickupId!!)
    }
}

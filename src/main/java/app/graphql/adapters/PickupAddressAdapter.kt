/*
 * Converts a store pickup record between JSON and StorePickupAddress: the store name, the address,
 * and the name and phone number of the pickup person. All four fields are optional strings.
 */
package app.graphql.adapters

import app.graphql.StorePickupAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PickupAddressAdapter : Adapter<StorePickupAddress> {
  /**
   * The key names mix snake_case and camelCase ("pickupPerson_name", "pickupPerson_phoneNo") and
   * must match the JSON exactly. The branch indices 0 to 3 in fromJson depend on this order.
   */
  val RESPONSE_KEYS = listOf("store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePickupAddress {
    var storeName: String? = null
    var address: String? = null
    var pickupPersonName: String? = null
    var pickupPersonPhoneNo: String? = null

    // Any key that is never read leaves its field null, and a repeated key keeps the last value
    // read.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pickupPersonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> pickupPersonPhoneNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StorePickupAddress(
        storeName = storeName,
        address = address,
        pickupPersonName = pickupPersonName,
        pickupPersonPhoneNo = pickupPersonPhoneNo
    )
  }

  /**
   * Writes the same four keys by literal name, so renaming one in RESPONSE_KEYS also requires
   * changing it here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePickupAddress) {
    writer.name("store_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)

    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("pickupPerson_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonName)

    writer.name("pickupPerson_phoneNo")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonPhoneNo)
  }
}

/*
 * Converts a billing address between its JSON object and BillingAddress. fromJson reads the six
 * named fields in whatever order they arrive, and toJson writes them back under the same names in
 * the fixed order of fieldNames. Only firstname and street must be present when reading. Every
 * other field may be missing or null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.BillingAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import app.network.json.missingField
internal object AddressAdapter3 : Adapter<BillingAddress> {
  /**
   * The position of each name is its case number in fromJson, so reordering this list without
   * renumbering the when branches would put values into the wrong properties.
   */
  private val fieldNames = listOf("firstname", "lastname", "street", "postcode", "region", "telephone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingAddress {
    var firstname: String? = null
    var lastname: String? = null
    var street: List<String?>? = null
    var postcode: String? = null
    var region: String? = null
    var telephone: String? = null

    while(true) {
      // selectName returns the index of the next listed name and skips values under unlisted
      // names. It returns -1 once the object has no more names, which ends the loop. A repeated
      // name overwrites the earlier value.
      when (reader.selectName(fieldNames)) {
        0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each entry of street may be null, for example ["1 Main St", null].
        2 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // firstname and street fall back to missingField when they never appeared. The other four
    // simply stay null.
    return BillingAddress(
            firstname = firstname ?: missingField(reader, "firstname"),
            lastname = lastname,
            street = street ?: missingField(reader, "street"),
            postcode = postcode,
            region = region,
            telephone = telephone
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingAddress) {
    writer.name("firstname")
    // !! throws NullPointerException when firstname is null, because the non-null StringAdapter
    // writes it.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)

    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("street")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)

    writer.name("postcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("region")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

    writer.name("telephone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
  }
}

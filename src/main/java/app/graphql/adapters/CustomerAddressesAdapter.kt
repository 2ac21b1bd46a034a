/*
 * Converts CustomerAddresses between JSON and its two properties. The first is a list of
 * addresses, each handled by AddressAdapter4. The second is a string id stored under the key
 * tapcustomerid. Neither key is required on read, and a missing one leaves its property null.
 */
package app.graphql.adapters

import app.graphql.Address2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object CustomerAddressesAdapter : Adapter<app.graphql.CustomerAddresses> {
   private val fieldNames = listOf<String>(
      "addresses",
      "tapcustomerid",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.CustomerAddresses {
      var addresses: List<Address2?>? = null
      var tapCustomerId: String? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            // The wrappers read from the inside out: each element may be null, and the list itself
            // may be null. So both [null, {...}] and a plain null are accepted.
            0 -> addresses =
               ObjectAdapter(AddressAdapter4, false).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
            // This is read with the non-nullable StringAdapter. toJson writes it through
            // StringAdapter.nullable(), so a null id is emitted as JSON null.
            1 -> tapCustomerId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.CustomerAddresses(addresses, tapCustomerId)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.CustomerAddresses,
   ) {
      writer.name("addresses")
      ObjectAdapter(AddressAdapter4, false).nullable().list().nullable()
         .toJson(writer, customScalarAdapters, value.addresses)
      writer.name("tapcustomerid")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tapcustomerid)
   }
}

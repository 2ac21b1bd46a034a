package app.graphql.adapters

import app.graphql.Address4
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter

object CustomerAddressesAdapter : ResponseAdapter<app.graphql.CustomerAddresses> {
   /**
    * "tapcustomerid" is all lower case in the response, although the property is tapCustomerId.
    * The key must stay as written.
    */
   private val fieldNames = listOf<String>(
      "addresses",
      "tapcustomerid",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.CustomerAddresses {
      var addresses: List<Address4?>? = null
      var tapCustomerId: String? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            // Both the list and its entries are nullable. An absent key gives null, and a present
            // list may still hold null addresses.
            0 -> addresses =
               Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(AddressAdapter4, false))))
                  .fromJson(reader, customScalarAdapters)
            1 -> tapCustomerId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.CustomerAddresses(addresses, tapCustomerId)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.CustomerAddresses,
   ) {
      writer.name("addresses")
      Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(AddressAdapter4, false))))
         .toJson(writer, customScalarAdapters, value.addresses)
      writer.name("tapcustomerid")
      // The same lower-case key is used here, so fromJson can read it back.
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.tapCustomerId)
   }
}

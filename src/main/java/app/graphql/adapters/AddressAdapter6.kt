package app.graphql.adapters

import android.support.v4.media.session.ReaderUtils
import app.graphql.ShippingAddress3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object AddressAdapter6 : ResponseAdapter<ShippingAddress3> {
  /**
   * read's when branches rely on this order: index 0 is firstname and index 6 is telephone.
   */
  val RESPONSE_KEYS = listOf(
    "firstname",
    "lastname",
    "street",
    "city",
    "region",
    "postcode",
    "telephone"
  )

  /**
   * Only name/value pairs are written here; the caller supplies the surrounding object.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ShippingAddress3) {
    writer.name("firstname")
    Adapters.string.write(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    Adapters.nullableString.write(writer, customScalarAdapters, value.lastname)

    writer.name("street")
    // Each street entry may be null, while the list itself is handled as a required value.
    Adapters.list(Adapters.nullableString).write(writer, customScalarAdapters, value.street)

    writer.name("city")
    Adapters.nullableString.write(writer, customScalarAdapters, value.city)

    writer.name("region")
    Adapters.nullableString.write(writer, customScalarAdapters, value.region)

    writer.name("postcode")
    Adapters.nullableString.write(writer, customScalarAdapters, value.postcode)

    writer.name("telephone")
    Adapters.nullableString.write(writer, customScalarAdapters, value.telephone)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): ShippingAddress3 {
    var firstname: String? = null
    var lastname: String? = null
    var street: List<String?>? = null
    var city: String? = null
    var region: String? = null
    var postcode: String? = null
    var telephone: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> firstname = Adapters.string.read(reader, customScalarAdapters)
        1 -> lastname = Adapters.nullableString.read(reader, customScalarAdapters)
        2 -> street = Adapters.list(Adapters.nullableString).read(reader, customScalarAdapters)
        3 -> city = Adapters.nullableString.read(reader, customScalarAdapters)
        4 -> region = Adapters.nullableString.read(reader, customScalarAdapters)
        5 -> postcode = Adapters.nullableString.read(reader, customScalarAdapters)
        6 -> telephone = Adapters.nullableString.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only firstname and street are required: if either is absent it goes to
    // ReaderUtils.missingField. lastname, city, region, postcode and telephone stay null when
    // absent.
    return ShippingAddress3(
      firstname = firstname ?: ReaderUtils.missingField(reader, "firstname"),
      lastname = lastname,
      street = street ?: ReaderUtils.missingField(reader, "street"),
      city = city,
      region = region,
      postcode = postcode,
      telephone = telephone
    )
  }
}

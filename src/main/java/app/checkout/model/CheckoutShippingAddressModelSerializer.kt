/*
 * Converts CheckoutShippingAddressModel to and from any kotlinx.serialization format through a
 * descriptor of seventeen named elements whose indices follow the constructor order. deserialize
 * loops over the element indices the decoder reports and fills one local per element, setting one
 * bit per index in a mask. It then rejects input that lacks any of the three required elements
 * before building the model. serialize always writes those three elements, and writes the others
 * only when they are non-null or the encoder asks for defaults. The file-level suppressions and
 * opt-ins allow use of the library's internal descriptor class and missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.checkout.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * UNCHECKED_CAST covers the casts of the companion's star-typed array entries to concrete list
 * serializers. Those casts hold only while slots 2 and 12 keep their current element types.
 */
@Suppress("UNCHECKED_CAST")
public object CheckoutShippingAddressModelSerializer : GeneratedSerializer<CheckoutShippingAddressModel> {
  /**
   * The count 17 must equal the number of addElement calls. The order of those calls fixes the
   * index used in every when branch and encode call below. The boolean marks an element optional:
   * true for the fourteen properties with a constructor default, false for the three without.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.CheckoutShippingAddressModel", this, 17).apply {
    this.addElement("firstname", true)
    this.addElement("lastname", true)
    this.addElement("street", true)
    this.addElement("city", true)
    this.addElement("newCity", true)
    this.addElement("country", true)
    this.addElement("region", true)
    this.addElement("regionName", true)
    this.addElement("telephone", true)
    this.addElement("otherInstructions", true)
    this.addElement("alternateNumber", true)
    // These three non-optional elements are indices 11, 12 and 13, whose bits 0x800 + 0x1000 +
    // 0x2000 make up the 0x3800 mask checked in deserialize.
    this.addElement("selectedShippingMethod", false)
    this.addElement("availableShippingMethod", false)
    this.addElement("savedAddressId", false)
    this.addElement("latitude", true)
    this.addElement("longitude", true)
    this.addElement("typeOfAddress", true)
  }

  /**
   * The descriptor is built with this object, so it takes element descriptors from this array.
   * There must be one entry per element in addElement order. Each entry is wrapped in nullable
   * because every property type is nullable, and the list entries reuse the companion's cached
   * instances.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val cachedSerializers = CheckoutShippingAddressModel.childSerializers
    return arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      (cachedSerializers[2] as KSerializer<List<String?>>).nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      CheckoutAddressRegionModelSerializer.nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      SelectedShippingMethod.serializer().nullable,
      (cachedSerializers[12] as KSerializer<List<AvailableShippingMethod>>).nullable,
      Int.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      Int.serializer().nullable
    )
  }

  /**
   * Keys may arrive in any order. An absent key leaves its local null, which equals the
   * constructor default for the optional properties.
   */
  override fun deserialize(decoder: Decoder): CheckoutShippingAddressModel {
    val input = decoder.beginStructure(descriptor)
    val cachedSerializers = CheckoutShippingAddressModel.childSerializers
    var firstname: String? = null
    var lastname: String? = null
    var street: List<String?>? = null
    var city: String? = null
    var newCity: String? = null
    var country: String? = null
    var region: CheckoutAddressRegionModel? = null
    var regionName: String? = null
    var telephone: String? = null
    var otherInstructions: String? = null
    var alternateNumber: String? = null
    var selectedShippingMethod: SelectedShippingMethod? = null
    var availableShippingMethod: List<AvailableShippingMethod>? = null
    var savedAddressId: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var typeOfAddress: Int? = null
    // Bit i is set once element i has been read. Element 0 sets 0x1 and element 16 sets 0x10000,
    // so all seventeen bits fit in an Int.
    var seen: Int = 0
    while (true) {
      // The index is -1 once the structure has no more elements, which ends the loop. Any index
      // outside 0 to 16 raises UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          // The previous value is passed so a decoder can merge if a key repeats. An explicit null
          // is accepted and still sets the bit, so a required key sent as null passes the presence
          // check.
          firstname = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstname)
          seen = seen or 0x1
        }
        1 -> {
          lastname = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastname)
          seen = seen or 0x2
        }
        2 -> {
          street = input.decodeNullableSerializableElement(descriptor, 2, cachedSerializers[2] as KSerializer<List<String?>>, street)
          seen = seen or 0x4
        }
        3 -> {
          city = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), city)
          seen = seen or 0x8
        }
        4 -> {
          newCity = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), newCity)
          seen = seen or 0x10
        }
        5 -> {
          country = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), country)
          seen = seen or 0x20
        }
        6 -> {
          region = input.decodeNullableSerializableElement(descriptor, 6, CheckoutAddressRegionModelSerializer, region)
          seen = seen or 0x40
        }
        7 -> {
          regionName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), regionName)
          seen = seen or 0x80
        }
        8 -> {
          telephone = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), telephone)
          seen = seen or 0x100
        }
        9 -> {
          otherInstructions = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), otherInstructions)
          seen = seen or 0x200
        }
        10 -> {
          alternateNumber = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), alternateNumber)
          seen = seen or 0x400
        }
        11 -> {
          selectedShippingMethod = input.decodeNullableSerializableElement(descriptor, 11, SelectedShippingMethod.serializer(), selectedShippingMethod)
          seen = seen or 0x800
        }
        12 -> {
          availableShippingMethod = input.decodeNullableSerializableElement(descriptor, 12, cachedSerializers[12] as KSerializer<List<AvailableShippingMethod>>, availableShippingMethod)
          seen = seen or 0x1000
        }
        13 -> {
          savedAddressId = input.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), savedAddressId)
          seen = seen or 0x2000
        }
        14 -> {
          latitude = input.decodeNullableSerializableElement(descriptor, 14, Double.serializer(), latitude)
          seen = seen or 0x4000
        }
        15 -> {
          longitude = input.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), longitude)
          seen = seen or 0x8000
        }
        16 -> {
          typeOfAddress = input.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), typeOfAddress)
          seen = seen or 0x10000
        }
        -1 -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure. It runs before the required-field check, so
    // the decoder has finished reading this object even if the check then throws.
    input.endStructure(descriptor)
    // selectedShippingMethod, availableShippingMethod and savedAddressId must be present
    if ((seen and 0x3800) != 0x3800) {
      // The seen mask and the required mask let the library name the missing elements from the
      // descriptor. Example: without savedAddressId, seen and 0x3800 gives 0x1800, which is not
      // 0x3800, so the exception reports element 13.
      throwMissingFieldException(seen, 0x3800, descriptor)
    }
    // Arguments are passed positionally in constructor order, which matches the element indices,
    // so reordering the constructor would silently swap values here.
    return CheckoutShippingAddressModel(firstname, lastname, street, city, newCity, country, region, regionName, telephone, otherInstructions, alternateNumber, selectedShippingMethod, availableShippingMethod, savedAddressId, latitude, longitude, typeOfAddress)
  }

  /**
   * Mirrors deserialize with the same element indices and serializers, opening and closing one
   * structure around all elements.
   */
  override fun serialize(encoder: Encoder, value: CheckoutShippingAddressModel) {
    val output = encoder.beginStructure(descriptor)
    val serialDesc = descriptor
    val cachedSerializers = CheckoutShippingAddressModel.childSerializers
    // shouldEncodeElementDefault reports whether the format wants default values written, for
    // example Json with encodeDefaults. Since every default here is null, a null optional property
    // is skipped unless the format asks for defaults, and in that case it is written as an
    // explicit null.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.firstname != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.firstname)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.lastname != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.lastname)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.street != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, cachedSerializers[2] as KSerializer<List<String?>>, value.street)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || value.city != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.city)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || value.newCity != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.newCity)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || value.country != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.country)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 6) || value.region != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, CheckoutAddressRegionModelSerializer, value.region)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 7) || value.regionName != null) {
      output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.regionName)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 8) || value.telephone != null) {
      output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), value.telephone)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 9) || value.otherInstructions != null) {
      output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), value.otherInstructions)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 10) || value.alternateNumber != null) {
      output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.alternateNumber)
    }
    // The three required elements are written unconditionally, even when null. Leaving any of them
    // out would make deserialize throw on the encoded output.
    output.encodeNullableSerializableElement(serialDesc, 11, SelectedShippingMethod.serializer(), value.selectedShippingMethod)
    output.encodeNullableSerializableElement(serialDesc, 12, cachedSerializers[12] as KSerializer<List<AvailableShippingMethod>>, value.availableShippingMethod)
    output.encodeNullableSerializableElement(serialDesc, 13, Int.serializer(), value.savedAddressId)
    // latitude, longitude and typeOfAddress follow the same skip-if-null rule as elements 0 to 10.
    if (output.shouldEncodeElementDefault(serialDesc, 14) || value.latitude != null) {
      output.encodeNullableSerializableElement(serialDesc, 14, Double.serializer(), value.latitude)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 15) || value.longitude != null) {
      output.encodeNullableSerializableElement(serialDesc, 15, Double.serializer(), value.longitude)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 16) || value.typeOfAddress != null) {
      output.encodeNullableSerializableElement(serialDesc, 16, Int.serializer(), value.typeOfAddress)
    }
    output.endStructure(descriptor)
  }
}

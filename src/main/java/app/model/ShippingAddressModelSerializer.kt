/*
 * Reads and writes ShippingAddressModel as a structure of fifteen indexed elements through
 * kotlinx.serialization. The descriptor fixes each element's name and index, and childSerializers
 * gives each index's serializer in the same order. Serialize and deserialize address elements by
 * those same indices, so all four must change together. Writing leaves out a null element unless
 * the encoder asks for defaults, but always writes availableShippingMethod. Reading takes elements
 * in whatever order the decoder reports, records each in a bit mask and fails if
 * availableShippingMethod never appears. The file-wide suppression lets it call internal library
 * members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-ins admit the internal GeneratedSerializer and descriptor types and the
 * experimental-marked encoder and decoder calls used below.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShippingAddressModelSerializer : GeneratedSerializer<ShippingAddressModel> {
    /**
     * Serializer for a non-null list whose entries may be null; where the street field itself may
     * be null, it is wrapped with nullable or passed to the nullable element calls.
     */
    private val streetSerializer: KSerializer<List<String?>> = ListSerializer(String.serializer().nullable)
    private val availableShippingMethodSerializer: KSerializer<List<CartAvailableShippingMethod>> =
        ListSerializer(CartAvailableShippingMethodSerializer)

    /**
     * The 15 must equal the number of addElement calls; passing this serializer lets the
     * descriptor take each element's descriptor from childSerializers, so entry n there must
     * describe element n here.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.dralavel.shared.model.ShippingAddressModel", this@ShippingAddressModelSerializer, 15) {
        init {
            // The second argument marks the element optional: elements 0 to 13 may be absent from
            // the input and then stay null.
            addElement("firstname", true)
            addElement("lastname", true)
            addElement("street", true)
            addElement("city", true)
            addElement("newCity", true)
            addElement("country", true)
            addElement("region", true)
            addElement("regionName", true)
            addElement("telephone", true)
            addElement("otherInstructions", true)
            addElement("alternateNumber", true)
            addElement("latitude", true)
            addElement("longitude", true)
            addElement("typeOfAddress", true)
            // Only element 14 is required, matching the bit check at the end of deserialize; a
            // change here must be made there too.
            addElement("availableShippingMethod", false)
        }
    }

    /**
     * Entry order follows the element indices: entry 2 is the street list, 6 the region, 11 and 12
     * the coordinates, 13 the address type and 14 the shipping methods; every entry is nullable
     * because every field is.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        streetSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        CartAddressRegionModelSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Int.serializer().nullable,
        availableShippingMethodSerializer.nullable
    )

     /**
      * Writes each element under its index; a null element is left out unless
      * shouldEncodeElementDefault returns true for it, in which case an explicit null is written,
      * so with firstname null and an encoder that skips defaults no firstname element appears.
      */
     override fun serialize(encoder: Encoder, value: ShippingAddressModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        if (output.shouldEncodeElementDefault(desc, 0) || value.firstname != null) {
            // The non-null String serializer is enough because encodeNullableSerializableElement
            // writes a null value itself.
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.firstname)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.lastname != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.lastname)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.street != null) {
            output.encodeNullableSerializableElement(desc, 2, streetSerializer, value.street)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.city != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.city)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.newCity != null) {
            output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.newCity)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.country != null) {
            output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.country)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.region != null) {
            output.encodeNullableSerializableElement(
                desc,
                6,
                CartAddressRegionModelSerializer,
                value.region
            )
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.regionName != null) {
            output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.regionName)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.telephone != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.telephone)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.otherInstructions != null) {
            output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.otherInstructions)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.alternateNumber != null) {
            output.encodeNullableSerializableElement(desc, 10, String.serializer(), value.alternateNumber)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.latitude != null) {
            output.encodeNullableSerializableElement(desc, 11, Double.serializer(), value.latitude)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.longitude != null) {
            output.encodeNullableSerializableElement(desc, 12, Double.serializer(), value.longitude)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.typeOfAddress != null) {
            output.encodeNullableSerializableElement(desc, 13, Int.serializer(), value.typeOfAddress)
        }
        // Written with no null check, so the output always carries availableShippingMethod, as
        // null when the list is null, which keeps it readable by deserialize where the element is
        // required.
        output.encodeNullableSerializableElement(desc, 14, availableShippingMethodSerializer, value.availableShippingMethod)
        // Must come after the last element so the encoder can close the structure.
        output.endStructure(desc)
    }

    /**
     * Starts every field at null, so an optional element missing from the input yields null in the
     * result, then loops over the indices the decoder reports until it signals the end.
     */
    override fun deserialize(decoder: Decoder): ShippingAddressModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var firstname: String? = null
        var lastname: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var newCity: String? = null
        var country: String? = null
        var region: CartAddressRegionModel? = null
        var regionName: String? = null
        var telephone: String? = null
        var otherInstructions: String? = null
        var alternateNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var typeOfAddress: Int? = null
        var availableShippingMethod: List<CartAvailableShippingMethod>? = null
        // bit mask of the elements read so far
        var index = 0
        // Elements may arrive in any order; each branch sets bit i for element i, so firstname
        // sets 1 and availableShippingMethod sets 16384, which is 1 shl 14.
        loop@while (true) {
            // -1 is the decoder's end-of-structure value; any index other than -1 and 0 to 14
            // reaches the else branch and throws UnknownFieldException.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@loop
                0 -> {
                    // The value read so far is passed in as the previous value and the result
                    // replaces it, so the serializer may build on an earlier occurrence of the
                    // same element.
                    firstname = input.decodeNullableSerializableElement(desc, 0, String.serializer(), firstname)
                    index = index or 1
                }
                1 -> {
                    lastname = input.decodeNullableSerializableElement(desc, 1, String.serializer(), lastname)
                    index = index or 2
                }
                2 -> {
                    street = input.decodeNullableSerializableElement(desc, 2, streetSerializer, street)
                    index = index or 4
                }
                3 -> {
                    city = input.decodeNullableSerializableElement(desc, 3, String.serializer(), city)
                    index = index or 8
                }
                4 -> {
                    newCity = input.decodeNullableSerializableElement(desc, 4, String.serializer(), newCity)
                    index = index or 16
                }
                5 -> {
                    country = input.decodeNullableSerializableElement(desc, 5, String.serializer(), country)
                    index = index or 32
                }
                6 -> {
                    region = input.decodeNullableSerializableElement(desc, 6, CartAddressRegionModelSerializer, region)
                    index = index or 64
                }
                7 -> {
                    regionName = input.decodeNullableSerializableElement(desc, 7, String.serializer(), regionName)
                    index = index or 128
                }
                8 -> {
                    telephone = input.decodeNullableSerializableElement(desc, 8, String.serializer(), telephone)
                    index = index or 256
                }
                9 -> {
                    otherInstructions = input.decodeNullableSerializableElement(desc, 9, String.serializer(), otherInstructions)
                    index = index or 512
                }
                10 -> {
                    alternateNumber = input.decodeNullableSerializableElement(desc, 10, String.serializer(), alternateNumber)
                    index = index or 1024
                }
                11 -> {
                    latitude = input.decodeNullableSerializableElement(desc, 11, Double.serializer(), latitude)
                    index = index or 2048
                }
                12 -> {
                    longitude = input.decodeNullableSerializableElement(desc, 12, Double.serializer(), longitude)
                    index = index or 4096
                }
                13 -> {
                    typeOfAddress = input.decodeNullableSerializableElement(desc, 13, Int.serializer(), typeOfAddress)
                    index = index or 8192
                }
                14 -> {
                    // The bit is set even when the decoded value is null, so a present null passes
                    // the required check while a missing element does not.
                    availableShippingMethod = input.decodeNullableSerializableElement(desc, 14, availableShippingMethodSerializer, availableShippingMethod)
                    index = index or 16384
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the required check, so the missing-field error comes only
        // after the whole input has been consumed.
        input.endStructure(desc)
        // availableShippingMethod is the only required element
        if (16384 and index == 0) {
            // Passes the seen mask and the required mask so the library can name what is missing;
            // with only firstname and city read, index is 1 or 8 = 9, 16384 and 9 gives 0, and the
            // error names availableShippingMethod.
            throwMissingFieldException(index, 16384, desc)
        }
        // Arguments follow the constructor's parameter order, which matches the element indices;
        // newCity, region and regionName are passed explicitly, so their constructor defaults
        // never apply.
        return ShippingAddressModel(
            firstname,
            lastname,
            street,
            city,
            newCity,
            country,
            region,
            regionName,
            telephone,
            otherInstructions,
            alternateNumber,
            latitude,
            longitude,
            typeOfAddress,
            availableShippingMethod)
    }
}

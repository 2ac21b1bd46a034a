/*
 * Converts CheckoutBillingAddressModel to and from a structure of fourteen optional elements. The
 * descriptor fixes the element indices, which tie together serialize, childSerializers and
 * deserialize. Writing emits an element only when its value is non-null or the format asks for
 * defaults. Reading collects values into nullable locals in whatever order the decoder yields
 * indices, then builds the model once at the end. The street list and the nested region go through
 * their own serializers, so a region becomes a nested structure. The file-level suppression allows
 * use of internal kotlinx.serialization types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.checkout.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CheckoutBillingAddressModelSerializer : GeneratedSerializer<CheckoutBillingAddressModel> {
    /**
     * This serializer is built once and shared by serialize, childSerializers and deserialize. Its
     * list entries may themselves be null, so a street list such as [line1, null] round-trips.
     */
    private val streetSerializer = ListSerializer(String.serializer().nullable)

    /**
     * Element order defines indices 0 to 13. Adding or reordering a field means changing the
     * matching index in serialize, childSerializers and deserialize together. Every element is
     * marked optional, so input missing any key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.CheckoutBillingAddressModel", this, 14).apply {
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
    }
    override fun serialize(encoder: Encoder, `value`: CheckoutBillingAddressModel) {
        encoder.encodeStructure(descriptor) {
            // When defaults are not encoded, a model with only firstname set writes a single
            // element and every null field is absent from the output.
            if (shouldEncodeElementDefault(descriptor, 0) || value.firstname != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.firstname)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.lastname != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastname)
            }
            // encodeNullableSerializableElement handles a null list itself, so streetSerializer
            // only deals with null entries inside a present list.
            if (shouldEncodeElementDefault(descriptor, 2) || value.street != null) {
                encodeNullableSerializableElement(descriptor, 2, streetSerializer, value.street)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.city != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.city)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.newCity != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.newCity)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.country != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.country)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.region != null) {
                // Delegates to the region model's serializer, so a non-null region is written as a
                // nested structure with its own optional elements.
                encodeNullableSerializableElement(descriptor, 6, CheckoutAddressRegionModel.serializer(), value.region)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.regionName != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.regionName)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.telephone != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.telephone)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.otherInstructions != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.otherInstructions)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.alternateNumber != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.alternateNumber)
            }
            // Latitude and longitude are written as Double numbers, whereas
            // UpdateCustomerAddressRequestModel holds them as strings.
            if (shouldEncodeElementDefault(descriptor, 11) || value.latitude != null) {
                encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.latitude)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.longitude != null) {
                encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.longitude)
            }
            // typeOfAddress is an Int here, while UpdateCustomerAddressRequestModel carries it as
            // a String.
            if (shouldEncodeElementDefault(descriptor, 13) || value.typeOfAddress != null) {
                encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.typeOfAddress)
            }
        }
    }

    /**
     * Entries follow descriptor index order, and each is wrapped in nullable to match the nullable
     * model fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            streetSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            CheckoutAddressRegionModel.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable
    )

    /**
     * Every local starts at null and is passed explicitly to the constructor. An element absent
     * from the input therefore yields a null argument rather than any constructor default.
     */
    override fun deserialize(decoder: Decoder): CheckoutBillingAddressModel = decoder.decodeStructure(descriptor) {
        var firstname: String? = null
        var lastname: String? = null
        // The type matches streetSerializer: a nullable list of nullable strings.
        var street: List<String?>? = null
        var city: String? = null
        var newCity: String? = null
        var country: String? = null
        var region: CheckoutAddressRegionModel? = null
        var regionName: String? = null
        var telephone: String? = null
        var otherInstructions: String? = null
        var alternateNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var typeOfAddress: Int? = null
        // The loop runs until the decoder reports DECODE_DONE. Indices may arrive in any order,
        // and a repeated key overwrites the earlier value.
        while (true) {
            // An index outside 0 to 13 throws UnknownFieldException instead of being skipped.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0 -> firstname = decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstname)
                1 -> lastname = decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastname)
                2 -> street = decodeNullableSerializableElement(descriptor, 2, streetSerializer, street)
                3 -> city = decodeNullableSerializableElement(descriptor, 3, String.serializer(), city)
                4 -> newCity = decodeNullableSerializableElement(descriptor, 4, String.serializer(), newCity)
                5 -> country = decodeNullableSerializableElement(descriptor, 5, String.serializer(), country)
                // A present region key decodes a nested structure through the region model's
                // serializer, and an explicit null yields a null region.
                6 -> region = decodeNullableSerializableElement(descriptor, 6, CheckoutAddressRegionModel.serializer(), region)
                7 -> regionName = decodeNullableSerializableElement(descriptor, 7, String.serializer(), regionName)
                8 -> telephone = decodeNullableSerializableElement(descriptor, 8, String.serializer(), telephone)
                9 -> otherInstructions = decodeNullableSerializableElement(descriptor, 9, String.serializer(), otherInstructions)
                10 -> alternateNumber = decodeNullableSerializableElement(descriptor, 10, String.serializer(), alternateNumber)
                11 -> latitude = decodeNullableSerializableElement(descriptor, 11, Double.serializer(), latitude)
                12 -> longitude = decodeNullableSerializableElement(descriptor, 12, Double.serializer(), longitude)
                13 -> typeOfAddress = decodeNullableSerializableElement(descriptor, 13, Int.serializer(), typeOfAddress)
                else -> throw UnknownFieldException(index)
            }
        }
        // Construction happens only after DECODE_DONE, so the model is built once from all decoded
        // values.
        CheckoutBillingAddressModel(
            firstname = firstname,
            lastname = lastname,
            street = street,
            city = city,
            newCity = newCity,
            country = country,
            region = region,
            regionName = regionName,
            telephone = telephone,
            otherInstructions = otherInstructions,
            alternateNumber = alternateNumber,
            latitude = latitude,
            longitude = longitude,
            typeOfAddress = typeOfAddress
        )
    }
}

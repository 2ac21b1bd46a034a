/*
 * Converts CartBillingAddressModel to and from any kotlinx.serialization format by hand, one
 * element at a time. The descriptor fixes fourteen optional, nullable elements at positions 0 to
 * 13. serialize writes by those indices, childSerializers lists them and deserialize matches them,
 * so all four must change together when a field is added or moved. Encoding drops null fields
 * unless the format asks for defaults. Decoding gathers whatever elements arrive into locals that
 * start at null, then builds the model once the decoder reports the structure is done.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * InternalSerializationApi covers the GeneratedSerializer interface, which adds childSerializers
 * to KSerializer. ExperimentalSerializationApi covers calls such as shouldEncodeElementDefault.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CartBillingAddressModelSerializer :
    GeneratedSerializer<CartBillingAddressModel> {
    /**
     * The serial name is a fixed string, not derived from this Kotlin package. Any format that
     * writes or matches serial names uses it exactly as given.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dralavel.shared.model.CartBillingAddressModel") {
            // isOptional = true on every element lets input omit any key; an omitted element
            // leaves its local in deserialize at null.
            element("firstname", String.serializer().nullable.descriptor, isOptional = true)
            element("lastname", String.serializer().nullable.descriptor, isOptional = true)
            // street is a nullable list of nullable strings, so both a missing list and null lines
            // inside it, as in ["Main St", null], are accepted.
            element("street", ListSerializer(String.serializer().nullable).nullable.descriptor, isOptional = true)
            element("city", String.serializer().nullable.descriptor, isOptional = true)
            element("newCity", String.serializer().nullable.descriptor, isOptional = true)
            element("country", String.serializer().nullable.descriptor, isOptional = true)
            // region is delegated to CartAddressRegionModelSerializer in nullable form. The same
            // serializer must be passed at index 6 in serialize and deserialize.
            element("region", CartAddressRegionModelSerializer.nullable.descriptor, isOptional = true)
            element("regionName", String.serializer().nullable.descriptor, isOptional = true)
            element("telephone", String.serializer().nullable.descriptor, isOptional = true)
            element("otherInstructions", String.serializer().nullable.descriptor, isOptional = true)
            element("alternateNumber", String.serializer().nullable.descriptor, isOptional = true)
            element("latitude", Double.serializer().nullable.descriptor, isOptional = true)
            element("longitude", Double.serializer().nullable.descriptor, isOptional = true)
            element("typeOfAddress", Int.serializer().nullable.descriptor, isOptional = true)
        }

    // Null fields are skipped unless the format asks for default values to be encoded.
    override fun serialize(encoder: Encoder, value: CartBillingAddressModel) {
        // encodeStructure begins the structure, runs this block and ends the structure when the
        // block returns.
        encoder.encodeStructure(descriptor) {
            // Null is treated as the default for every field, even those with no Kotlin default.
            // Example: with Json's encodeDefaults = false, firstname "X" and all else null encodes
            // as {"firstname":"X"}. With encodeDefaults = true, all fourteen keys are written,
            // nulls included.
            if (shouldEncodeElementDefault(descriptor, 0) || value.firstname != null) {
                // String.serializer() is non-null. encodeNullableSerializableElement writes the
                // null marker itself, and a null only reaches it when defaults are being encoded.
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.firstname
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.lastname != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.lastname
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.street != null){
                encodeNullableSerializableElement(
                    descriptor, 2,
                    ListSerializer(String.serializer().nullable), value.street
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.city != null){
                encodeNullableSerializableElement(
                    descriptor, 3,
                    String.serializer(), value.city
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.newCity != null){
                encodeNullableSerializableElement(
                    descriptor, 4,
                    String.serializer(), value.newCity
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.country != null){
                encodeNullableSerializableElement(
                    descriptor, 5,
                    String.serializer(), value.country
                )
            }
            // region is written as a nested structure when present. When null it is either skipped
            // or written as null, never as an empty object.
            if (shouldEncodeElementDefault(descriptor, 6) || value.region != null){
                encodeNullableSerializableElement(
                    descriptor, 6,
                    CartAddressRegionModelSerializer, value.region
                )
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.regionName != null){
                encodeNullableSerializableElement(
                    descriptor, 7,
                    String.serializer(), value.regionName
                )
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.telephone != null) {
                encodeNullableSerializableElement(
                    descriptor, 8,
                    String.serializer(), value.telephone
                )
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.otherInstructions != null) {
                encodeNullableSerializableElement(
                    descriptor, 9,
                    String.serializer(), value.otherInstructions
                )
            }

            if (shouldEncodeElementDefault(descriptor, 10) || value.alternateNumber != null) {
                encodeNullableSerializableElement(
                    descriptor, 10,
                    String.serializer(), value.alternateNumber
                )
            }

            if (shouldEncodeElementDefault(descriptor, 11) || value.latitude != null) {
                encodeNullableSerializableElement(
                    descriptor, 11,
                    Double.serializer(), value.latitude
                )
            }

            if (shouldEncodeElementDefault(descriptor, 12) || value.longitude != null) {
                encodeNullableSerializableElement(
                    descriptor, 12,
                    Double.serializer(), value.longitude
                )
            }

            // typeOfAddress passes through as a plain Int; no allowed range is checked here.
            if (shouldEncodeElementDefault(descriptor, 13) || value.typeOfAddress != null) {
                encodeNullableSerializableElement(
                    descriptor, 13,
                    Int.serializer(), value.typeOfAddress
                )
            }

        }
    }

    /**
     * Lists one serializer per element, in descriptor index order, each nullable because every
     * property may be null. A change in order or count would pair element names with the wrong
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(String.serializer().nullable).nullable,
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
        )
    }

    /**
     * decodeStructure begins reading, runs this block and ends the structure before the built
     * model is returned.
     */
    override fun deserialize(decoder: Decoder): CartBillingAddressModel =
        decoder.decodeStructure(descriptor) {
            // Each local starts at null, which is also its final value when the key is absent. For
            // newCity, region and regionName this matches the constructor defaults.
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

            // Formats report element indices in whatever order the input holds them. The loop
            // therefore dispatches on each index until DECODE_DONE rather than reading fields by
            // position.
            loop@ while (true) {
                // Example: {"city":"Paris","firstname":"X"} yields index 3, then 0, then
                // DECODE_DONE, leaving the other twelve locals null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // For string elements the branch overwrites the local, so a key reported twice
                    // keeps the last value read.
                    0 -> firstname = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), firstname
                    )
                    1 -> lastname = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), lastname
                    )
                    // street decodes with the same nullable-item list serializer used for
                    // encoding, so null lines inside the array survive a round trip.
                    2 -> street = decodeNullableSerializableElement(
                        descriptor, index,
                        ListSerializer(String.serializer().nullable), street
                    )
                    3 -> city = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), city
                    )
                    4 -> newCity = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), newCity
                    )
                    5 -> country = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), country
                    )
                    // A null or missing region leaves region null; otherwise
                    // CartAddressRegionModelSerializer reads the nested object.
                    6 -> region = decodeNullableSerializableElement(
                        descriptor, index,
                        CartAddressRegionModelSerializer, region
                    )
                    7 -> regionName = decodeNullableSerializableElement(
                        descriptor, index,
                        String.serializer(), regionName
                    )

                    8 -> telephone = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        telephone
                    )

                    9 -> otherInstructions = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        otherInstructions
                    )

                    10 -> alternateNumber = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        alternateNumber
                    )

                    // A number token such as 48.85 becomes the latitude Double. A null token
                    // yields null rather than an error, because the element is decoded as
                    // nullable.
                    11 -> latitude = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Double.serializer(),
                        latitude
                    )

                    12 -> longitude = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Double.serializer(),
                        longitude
                    )

                    // Index 13 is the last element. Any other index goes to the else branch and
                    // throws UnknownFieldException, as does CompositeDecoder.UNKNOWN_NAME if a
                    // format returns it for an unmatched key.
                    13 -> typeOfAddress = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Int.serializer(),
                        typeOfAddress
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
            // All fourteen arguments are named and passed explicitly, so the constructor defaults
            // are never used here; absent keys arrive as null locals.
            CartBillingAddressModel(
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

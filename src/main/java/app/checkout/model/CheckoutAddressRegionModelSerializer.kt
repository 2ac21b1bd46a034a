/*
 * Converts CheckoutAddressRegionModel to and from a structure of three optional elements. The
 * descriptor fixes each element's index, and serialize, childSerializers and deserialize all rely
 * on those same indices. Writing skips null fields unless the format asks for defaults. Reading
 * takes elements in whatever order the decoder yields them and builds the model once at the end.
 * The file-level suppression allows use of internal kotlinx.serialization types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.checkout.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
public object CheckoutAddressRegionModelSerializer : GeneratedSerializer<CheckoutAddressRegionModel> {
    /**
     * Element order sets indices 0 to 2. The true flag marks each element optional, so input that
     * omits any key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.CheckoutAddressRegionModel", this, 3).apply {
        addElement("code", true)
        addElement("label", true)
        addElement("regionId", true)
    }
    override fun serialize(encoder: Encoder, `value`: CheckoutAddressRegionModel) {
        encoder.encodeStructure(descriptor) {
            // A null field equals its default and is left out unless the format encodes defaults;
            // a region with only code set writes just the code element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.code)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.regionId != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.regionId)
            }
        }
    }

    /**
     * Entries follow descriptor index order, and each is nullable to match the model's fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable
    )

    /**
     * Locals start at null, so a missing element leaves that field null; a repeated key replaces
     * the earlier value.
     */
    override fun deserialize(decoder: Decoder): CheckoutAddressRegionModel = decoder.decodeStructure(descriptor) {
        var code: String? = null
        var label: String? = null
        var regionId: Int? = null
        while (true) {
            // Indices arrive in input order rather than descriptor order, and any index other than
            // 0 to 2 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0 -> code = decodeNullableSerializableElement(descriptor, 0, String.serializer(), code)
                1 -> label = decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                2 -> regionId = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), regionId)
                else -> throw UnknownFieldException(index)
            }
        }
        // Construction happens only after DECODE_DONE, once every present element has been read.
        CheckoutAddressRegionModel(
            code = code,
            label = label,
            regionId = regionId
        )
    }
}

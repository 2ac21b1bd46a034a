/*
 * Reads and writes CreateTapChargeResponseDto.MetadataDto using a descriptor with one optional
 * element, "udf1". The descriptor is built once in init and then shared by descriptor, deserialize
 * and serialize. Decoding loops over the element indices and passes a presence bitmask to the DTO
 * constructor, while encoding hands the writing of fields to the DTO's own write$Self method.
 */
package com.dralavel.remote.payment.dto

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

@OptIn(InternalSerializationApi::class)
object CreateTapChargeMetadataDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.MetadataDto> {
    private val pluginDescriptor: PluginGeneratedSerialDescriptor

    init {
        // The element count 1 matches the single addElement call below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.MetadataDto", this, 1
        )
        // true marks udf1 optional, so input without it still decodes, leaving str null and bit 0
        // of mask clear.
        serialDescriptor.addElement("udf1", true)
        pluginDescriptor = serialDescriptor
    }

    // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    // kotlinx.serialization.internal.GeneratedSerializer
    override fun childSerializers(): Array<KSerializer<*>> {
        // A single nullable String serializer, at the index of udf1.
        return arrayOf(String.serializer().nullable)
    }

    // kotlinx.serialization.DeserializationStrategy
    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.MetadataDto {
        var decoding = true
        var str: String? = null
        // bit 0 is set once "udf1" has been read
        var mask = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (decodeElementIndex != -1) {
                // Only index 0 exists, so any other index is rejected.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                // If udf1 appears twice, the later value replaces the earlier one.
                str = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), str)
                mask = mask or 1
            } else {
                decoding = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // mask tells the constructor whether udf1 was read, and the trailing null fills the
        // constructor's marker parameter.
        return CreateTapChargeResponseDto.MetadataDto(mask, str, null)
    }

    // kotlinx.serialization.SerializationStrategy
    override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.MetadataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        CreateTapChargeResponseDto.MetadataDto.`write$Self$remote_prodRelease`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}

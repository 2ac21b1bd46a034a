/*
 * Gives PromotionCmsResponseDto.ProductDto.ThumbnailDto a hand-written serializer over two
 * optional string keys, label and url. Decoding walks the keys the decoder reports and fills the
 * matching locals. Encoding writes each field in descriptor order unless it is null and the format
 * skips defaults. Both sides share the indices 0 and 1 set by the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.dralavel.remote.product.dto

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

@OptIn(InternalSerializationApi::class)
object ThumbnailDtoSerializer : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.ThumbnailDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.ThumbnailDto", this, 2).apply {
        addElement("label", true)
        addElement("url", true)
    }

    /**
     * Order must match the descriptor: position 0 serves label and position 1 serves url.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.ThumbnailDto {
        return decoder.decodeStructure(descriptor) {
            var label: String? = null
            var url: String? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // An empty string is a present value and is kept as such; only an explicit
                    // null or an absent key leaves label null.
                    0 -> label = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, label)
                    1 -> url = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, url)
                    else -> {
                        // Thrown for any index other than 0, 1 or DECODE_DONE, since the
                        // descriptor has no third element.
                        throw UnknownFieldException(index)
                    }
                }
            }
            PromotionCmsResponseDto.ProductDto.ThumbnailDto(label, url)
        }
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.ThumbnailDto) {
        encoder.encodeStructure(descriptor) {
            // With label = null, url = "x" and defaults not encoded, only the url key is emitted.
            if (shouldEncodeElementDefault(descriptor, 0) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
            }
        }
    }
}

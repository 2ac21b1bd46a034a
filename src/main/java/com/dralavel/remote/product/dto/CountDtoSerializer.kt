/*
 * Converts the CountDto nested in SearchProductsFilterAndSortDto.DataDto to and from a three-key
 * structure (count, highlighted, value) by hand, in the shape the serialization plugin produces.
 * The descriptor fixes the key order, and childSerializers supplies one nullable serializer per
 * position. deserialize and serialize address fields by those same indices 0 to 2, so all four
 * must change together. DataDtoSerializer reuses this object for each element of its counts list.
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
object CountDtoSerializer : GeneratedSerializer<SearchProductsFilterAndSortDto.DataDto.CountDto> {
    /**
     * All three elements are registered as optional, so a missing key is not an error and simply
     * leaves that field null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto.DataDto.CountDto", this, 3).apply {
        addElement("count", true)
        addElement("highlighted", true)
        addElement("value", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): SearchProductsFilterAndSortDto.DataDto.CountDto {
        return decoder.decodeStructure(descriptor) {
            var count: kotlin.Int? = null
            var highlighted: String? = null
            var value: String? = null
            var loop = true
            while (loop) {
                // decodeElementIndex reports keys in input order, not descriptor order. Each key
                // is decoded with the value read so far passed in as the previous one.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> count = decodeNullableSerializableElement(descriptor, 0, Int.serializer().nullable, count)
                    1 -> highlighted = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, highlighted)
                    2 -> value = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value)
                    else -> {
                        // Reached only for an index outside 0..2 that is not DECODE_DONE, and it
                        // aborts the whole decode.
                        throw UnknownFieldException(index)
                    }
                }
            }
            SearchProductsFilterAndSortDto.DataDto.CountDto(count, highlighted, value)
        }
    }

    override fun serialize(encoder: Encoder, value: SearchProductsFilterAndSortDto.DataDto.CountDto) {
        encoder.encodeStructure(descriptor) {
            // A null field is written only when the format asks for defaults. For example, with
            // count = null and defaults off, the output has no count key at all, while count = 3
            // always writes it.
            if (shouldEncodeElementDefault(descriptor, 0) || value.count != null) {
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.count)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.highlighted != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.highlighted)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.value != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.value)
            }
        }
    }
}

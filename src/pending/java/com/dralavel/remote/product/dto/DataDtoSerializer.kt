/*
 * Serializes SearchProductsFilterAndSortDto.DataDto by hand as a six-key structure whose keys are
 * snake_case in the data (field_name, is_numeric_filter) but camelCase in the class. Nested values
 * are delegated: every entry of counts goes through CountDtoSerializer via ListSerializer, and
 * stats goes through the StatsDto serializer. deserialize gathers keys into locals in any order
 * and builds DataDto once the decoder signals DECODE_DONE. serialize writes fields in descriptor
 * order and leaves out nulls unless the format encodes defaults.
 */
package com.dralavel.remote.product.dto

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

@OptIn(InternalSerializationApi::class)
object DataDtoSerializer : GeneratedSerializer<SearchProductsFilterAndSortDto.DataDto> {
    /**
     * These six serial names are what appear in the encoded data. Their positions 0 to 5 are the
     * indices used by childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto.DataDto", this, 6).apply {
        addElement("counts", true)
        addElement("field_name", true)
        addElement("is_numeric_filter", true)
        addElement("label", true)
        addElement("sampled", true)
        addElement("stats", true)
    }

    /**
     * Holds one serializer per descriptor position. The outer nullable lets a whole key be null;
     * for example, counts: null gives counts = null rather than an empty list.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ListSerializer(CountDtoSerializer).nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            SearchProductsFilterAndSortDto.DataDto.StatsDto.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): SearchProductsFilterAndSortDto.DataDto {
        return decoder.decodeStructure(descriptor) {
            // Every field starts as null, so keys missing from the input stay null in the result.
            var counts: List<SearchProductsFilterAndSortDto.DataDto.CountDto?>? = null
            var fieldName: String? = null
            var isNumericFilter: Boolean? = null
            var label: String? = null
            var sampled: Boolean? = null
            var stats: SearchProductsFilterAndSortDto.DataDto.StatsDto? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // Builds a fresh list serializer on each counts key. Each element is decoded
                    // by CountDtoSerializer, so an unknown index inside an element fails there.
                    0 -> counts = decodeNullableSerializableElement(descriptor, 0, ListSerializer(CountDtoSerializer).nullable, counts)
                    1 -> fieldName = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, fieldName)
                    2 -> isNumericFilter = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer().nullable, isNumericFilter)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, label)
                    4 -> sampled = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer().nullable, sampled)
                    5 -> stats = decodeNullableSerializableElement(descriptor, 5, SearchProductsFilterAndSortDto.DataDto.StatsDto.serializer(), stats)
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
            // Arguments are positional and must follow DataDto's constructor order: counts,
            // fieldName, isNumericFilter, label, sampled, stats.
            SearchProductsFilterAndSortDto.DataDto(counts, fieldName, isNumericFilter, label, sampled, stats)
        }
    }

    override fun serialize(encoder: Encoder, value: SearchProductsFilterAndSortDto.DataDto) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.counts != null) {
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(CountDtoSerializer), value.counts)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.fieldName != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.fieldName)
            }
            // false is not null, so is_numeric_filter = false is always written, while a null
            // isNumericFilter is dropped when defaults are not encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.isNumericFilter != null) {
                encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.isNumericFilter)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.sampled != null) {
                encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.sampled)
            }
            // A non-null stats is written as a nested structure by the StatsDto serializer.
            if (shouldEncodeElementDefault(descriptor, 5) || value.stats != null) {
                encodeNullableSerializableElement(descriptor, 5, SearchProductsFilterAndSortDto.DataDto.StatsDto.serializer(), value.stats)
            }
        }
    }
}

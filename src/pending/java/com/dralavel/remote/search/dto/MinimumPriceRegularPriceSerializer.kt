// Relies on serialization internals that are normally only used by plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.search.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

/** Generated serializer for type
[SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto] */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MinimumPriceRegularPriceSerializer :
GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto>
{
    /**
     * The serial name is the fully qualified DTO name. currency is element 0 and value is element
     * 1, fixed by the order of addElement, and the count 2 matches those calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto", this, 2).apply {
        // Both elements are optional, so a partial or empty object is accepted.
        addElement("currency", true)
        addElement("value", true)
    }

    /**
     * Delegates the element writes to RegularPriceDto.write$Self inside one
     * beginStructure/endStructure pair on this descriptor.
     */
    override fun serialize(encoder: Encoder,
            value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto) {
        val output = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto.`write$Self`(value,
                output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Child serializers in index order: a nullable string, then a nullable double.
     * MinimumPriceSerializer refers to this object for regular_price.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
            DoubleSerializer.nullable)

    override fun deserialize(decoder: Decoder):
            SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto {
        val input = decoder.beginStructure(descriptor)
        var currency: String? = null
        var value: Double? = null
        // The mask gets 1 when currency is read and 2 when value is read. With both present it
        // ends at 3.
        var bitMask_ = 0
        var readAll = true
        while (readAll) {
            // The loop exits only on DECODE_DONE. An index outside 0 and 1 throws
            // UnknownFieldException rather than being skipped.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    bitMask_ = bitMask_ or 1
                    currency = input.decodeNullableSerializableElement<String>(descriptor, 0,
                            StringSerializer, currency)
                }
                1 -> {
                    bitMask_ = bitMask_ or 2
                    // If value arrives again, this branch runs again and the newer number replaces
                    // the older one, with bit 2 already set.
                    value = input.decodeNullableSerializableElement<Double>(descriptor, 1,
                            DoubleSerializer, value)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Finishes reading this object, pairing with the beginStructure at the start of
        // deserialize.
        input.endStructure(descriptor)
        // Fields that were never seen stay null and go to the constructor together with the mask.
        return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto(bitMask_,
                currency, value, null)
    }
}

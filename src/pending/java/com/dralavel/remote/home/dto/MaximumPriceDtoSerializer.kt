/*
 * Encodes and decodes MaximumPriceDto as a structure of three nullable nested objects keyed
 * discount, final_price and regular_price. Each slot is delegated to its own serializer object,
 * and the descriptor, childSerializers, serialize and deserialize all use indices 0 to 2 in that
 * same order. Decoding collects the nested objects in whatever order they arrive and builds the
 * DTO after the structure ends; any that are absent stay null.
 */
package com.dralavel.remote.home.dto

import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MaximumPriceDtoSerializer : GeneratedSerializer<MaximumPriceDto> {
    /**
     * Indices follow call order: discount is 0, final_price is 1 and regular_price is 2. All three
     * are optional, so input that lacks any of them still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto",
            this,
            3,
        ).apply {
            addElement("discount", true)
            // The encoded keys are snake_case, while the matching properties are finalPrice and
            // regularPrice.
            addElement("final_price", true)
            addElement("regular_price", true)
        }

    override fun serialize(
        encoder: Encoder,
        value: MaximumPriceDto,
    ) {
        val composite = encoder.beginStructure(descriptor)
        // A null nested price is left out unless the format asks to encode defaults; a non-null
        // one is always written through its own serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.discount != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, MaximumPriceDiscountDtoSerializer, value.discount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.finalPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, MaximumPriceFinalPriceDtoSerializer, value.finalPrice)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.regularPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, MaximumPriceRegularPriceDtoSerializer, value.regularPrice)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Each serializer is wrapped in nullable so it matches the nullable property at the same
     * index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            MaximumPriceDiscountDtoSerializer.nullable,
            MaximumPriceFinalPriceDtoSerializer.nullable,
            MaximumPriceRegularPriceDtoSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): MaximumPriceDto {
        val composite = decoder.beginStructure(descriptor)
        var discount: DiscountDto? = null
        var finalPrice: FinalPriceDto? = null
        var regularPrice: RegularPriceDto? = null
        var readerActive = true
        while (readerActive) {
            // When the input holds only regular_price, the loop sees index 2 and then -1,
            // returning a DTO whose discount and finalPrice are null.
            when (val inputMask = composite.decodeElementIndex(descriptor)) {
                // -1: no more elements to read
                -1 -> readerActive = false
                0 -> {
                    // Passing the current value gives the nested serializer what was already
                    // decoded for this slot if the key repeats.
                    discount =
                        composite.decodeNullableSerializableElement(descriptor, 0, MaximumPriceDiscountDtoSerializer, discount)
                }
                1 -> {
                    finalPrice =
                        composite.decodeNullableSerializableElement(descriptor, 1, MaximumPriceFinalPriceDtoSerializer, finalPrice)
                }
                2 -> {
                    regularPrice =
                        composite.decodeNullableSerializableElement(descriptor, 2, MaximumPriceRegularPriceDtoSerializer, regularPrice)
                }

                else -> {
                    // Any index outside -1 to 2 reported by the decoder ends decoding with an
                    // exception.
                    throw UnknownFieldException(inputMask)
                }
            }
        }
        // The structure is closed before returning so the decoder can finish reading the object.
        composite.endStructure(descriptor)
        return MaximumPriceDto(discount = discount, finalPrice = finalPrice, regularPrice = regularPrice)
    }
}

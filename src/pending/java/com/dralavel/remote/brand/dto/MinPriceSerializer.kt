/*
 * Converts MinimumPriceDto, which nests an optional discount, final_price and regular_price, to
 * and from a kotlinx.serialization format. It does this by combining three element serializers:
 * MinPriceDiscountDtoSerializer, MinPriceFinalPriceDtoSerializer and
 * MinPriceRegularPriceDtoSerializer. Decoding a nested key runs that serializer's own
 * begin/loop/end cycle inside this one's loop, so the nested objects are read within a single
 * pass. serialize hands output to the DTO's write$Self together with this descriptor.
 */
package com.dralavel.remote.brand.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MinPriceSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto> {
    /**
     * Three elements take indices 0 to 2 in the order discount, final_price, regular_price, and
     * each one is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto", this, 3).apply {
            addElement("discount", true)
            addElement("final_price", true)
            addElement("regular_price", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position i must hold the serializer for descriptor index i. Swapping two entries would
        // pair a key with the wrong nested type.
        return arrayOf(MinPriceDiscountDtoSerializer.nullable, MinPriceFinalPriceDtoSerializer.nullable, MinPriceRegularPriceDtoSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto {
        var discount: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto? = null
        var final_price: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto? = null
        var regular_price: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto? = null

        var index: Int
        val input = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var bitMask = 0

        inputLoop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // Delegates to MinPriceDiscountDtoSerializer, which reads the nested object's
                    // own keys. A null in the input yields null here but still sets mask value 1.
                    discount = input.decodeNullableSerializableElement(descriptor, 0, MinPriceDiscountDtoSerializer, discount) as BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto?
                    bitMask = bitMask or 1
                }
                1 -> {
                    final_price = input.decodeNullableSerializableElement(descriptor, 1, MinPriceFinalPriceDtoSerializer, final_price) as BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto?
                    bitMask = bitMask or 2
                }
                2 -> {
                    // Index 2 maps to mask value 4, continuing the 1 shl index pattern used by the
                    // other branches.
                    regular_price = input.decodeNullableSerializableElement(descriptor, 2, MinPriceRegularPriceDtoSerializer, regular_price) as BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto?
                    bitMask = bitMask or 4
                }
                -1 -> {
                    break@inputLoop
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Example: input with discount and regular_price but no final_price gives 1 or 4 = 5, and
        // all three keys give 7.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto(bitMask, discount, final_price, regular_price, null)
    }
}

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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * Generated serializer for type [SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MinimumPriceSerializer :
  GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto> {
  /**
   * There are three elements, so the size is 3: discount at index 0, final_price at 1 and
   * regular_price at 2, in the order of the addElement calls below. Each of these elements is
   * itself an object with its own serializer.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto",
      this, 3).apply {
    // All three elements are optional, so a MinimumPriceDto with any subset of the nested objects,
    // or none of them, decodes without error.
    addElement("discount", true)
    addElement("final_price", true)
    addElement("regular_price", true)
  }

  /**
   * Uses the same framing as the nested serializers: beginStructure, then the DTO's write$Self,
   * then endStructure.
   */
  override fun serialize(encoder: Encoder,
      value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto) {
    val output = encoder.beginStructure(descriptor)
    SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.`write$Self`(value, output,
        descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Ties this serializer to the three MinimumPrice* serializers, in index order. Each is made
   * nullable because the matching field may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MinimumPriceDiscountSerializer.nullable,
      MinimumPriceFinalPriceSerializer.nullable, MinimumPriceRegularPriceSerializer.nullable)

  override fun deserialize(decoder: Decoder):
      SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto {
    val input = decoder.beginStructure(descriptor)
    var discount: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto? =
        null
    var final_price:
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto? = null
    var regular_price:
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto? = null
    // Three bits are used here: 1 for discount, 2 for final_price and 4 for regular_price. Input
    // with discount and regular_price but no final_price gives 1 or 4, which is 5.
    var bitMask_ = 0
    var readAll = true
    while (readAll) {
      // Each element index hands decoding of the whole nested object to the matching child
      // serializer.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> readAll = false
        0 -> {
          bitMask_ = bitMask_ or 1
          // For a non-null element, this call runs MinimumPriceDiscountSerializer.deserialize,
          // which reads from its own beginStructure to its own endStructure before control returns
          // here.
          discount = 
              input.decodeNullableSerializableElement<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto>(descriptor,
              0, MinimumPriceDiscountSerializer, discount)
        }
        1 -> {
          bitMask_ = bitMask_ or 2
          final_price = 
              input.decodeNullableSerializableElement<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto>(descriptor,
              1, MinimumPriceFinalPriceSerializer, final_price)
        }
        2 -> {
          // regular_price uses bit 4 because it is the third element; the bit for element n is 1
          // shl n.
          bitMask_ = bitMask_ or 4
          regular_price = 
              input.decodeNullableSerializableElement<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto>(descriptor,
              2, MinimumPriceRegularPriceSerializer, regular_price)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the outer object only after all nested objects have been fully read.
    input.endStructure(descriptor)
    // Nested DTOs that were absent remain null. The mask records which of the three were read.
    return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto(bitMask_, discount,
        final_price, regular_price, null)
  }
}

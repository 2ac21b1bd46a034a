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
import kotlinx.serialization.builtins.nullable

/**
 * Generated serializer for type [SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MaximumPriceDiscountSerializer :
  GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto> {
  /**
   * Element indices come from the order of the addElement calls, so amount_off is 0 and
   * percent_off is 1. The count 2 passed here must equal the number of addElement calls, and
   * childSerializers and the when branches in deserialize depend on the same order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto",
      this, 2).apply {
    // The true flag marks the element as optional, so input that omits it still decodes and leaves
    // the field null.
    addElement("amount_off", true)
    addElement("percent_off", true)
  }

  /**
   * Element writing is delegated to the DTO's own write$Self, which runs between beginStructure
   * and endStructure on this descriptor.
   */
  override fun serialize(encoder: Encoder,
      value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto) {
    val output = encoder.beginStructure(descriptor)
    SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto.`write$Self`(value,
        output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Listed in element-index order. Both are nullable because either discount figure may be null or
   * absent.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer.nullable,
      DoubleSerializer.nullable)

  override fun deserialize(decoder: Decoder):
      SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto {
    val input = decoder.beginStructure(descriptor)
    var amount_off: Double? = null
    var percent_off: Double? = null
    // Bit n set means element n was read. amount_off alone gives 1, percent_off alone gives 2,
    // both give 3, and an empty object gives 0.
    var bitMask_ = 0
    var readAll = true
    // Loops until the decoder reports DECODE_DONE. An index the descriptor does not define falls
    // to the else branch and throws.
    while (readAll) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> readAll = false
        0 -> {
          bitMask_ = bitMask_ or 1
          // The current value is passed as the previous one. If the decoder reports index 0 twice,
          // this branch runs again and the later result replaces the earlier one.
          amount_off = input.decodeNullableSerializableElement<Double>(descriptor, 0,
              DoubleSerializer, amount_off)
        }
        1 -> {
          bitMask_ = bitMask_ or 2
          percent_off = input.decodeNullableSerializableElement<Double>(descriptor, 1,
              DoubleSerializer, percent_off)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask is handed to the constructor together with the values. Fields that were never read
    // are still null here.
    return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto(bitMask_,
        amount_off, percent_off, null)
  }
}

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

/**
 * Generated serializer for type [SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MaximumPriceFinalPriceSerializer :
  GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto> {
  /**
   * Indices follow addElement order, with currency at 0 and value at 1. The size argument 2 must
   * match the two addElement calls, and the when branches below and childSerializers use the same
   * numbering, so reordering one means reordering all.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto",
      this, 2).apply {
    // Marked optional with true, so a missing currency is not an error and the field simply stays
    // null.
    addElement("currency", true)
    addElement("value", true)
  }

  /**
   * Opens a structure for this descriptor, lets write$Self on the DTO emit the elements, then
   * closes the structure. endStructure must follow every beginStructure.
   */
  override fun serialize(encoder: Encoder,
      value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto) {
    val output = encoder.beginStructure(descriptor)
    SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto.`write$Self`(value,
        output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Position 0 is the nullable string for currency and position 1 is the nullable double for
   * value.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      DoubleSerializer.nullable)

  override fun deserialize(decoder: Decoder):
      SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto {
    val input = decoder.beginStructure(descriptor)
    var currency: String? = null
    var value: Double? = null
    // Tracks which elements were decoded, with 1 for currency and 2 for value. For example, input
    // with only value yields 2.
    var bitMask_ = 0
    var readAll = true
    while (readAll) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        // DECODE_DONE ends the loop. Elements may arrive in any order because each one is
        // dispatched by its index.
        CompositeDecoder.DECODE_DONE -> readAll = false
        0 -> {
          bitMask_ = bitMask_ or 1
          currency = input.decodeNullableSerializableElement<String>(descriptor, 0, StringSerializer,
              currency)
        }
        1 -> {
          bitMask_ = bitMask_ or 2
          // DoubleSerializer is passed without nullable because decodeNullableSerializableElement
          // handles a null element itself.
          value = input.decodeNullableSerializableElement<Double>(descriptor, 1, DoubleSerializer,
              value)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Absent elements reach the constructor as null, alongside the mask of the elements that were
    // read.
    return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto(bitMask_,
        currency, value, null)
  }
}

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
 * Generated serializer for type [SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MaximumPriceRegularPriceSerializer :
  GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto>
    {
  /**
   * The descriptor's serial name is the DTO's fully qualified name. The two elements get indices 0
   * and 1 in the order they are added, and the count 2 must stay equal to the number of addElement
   * calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto",
      this, 2).apply {
    // Both elements are optional, so an empty object decodes to currency null and value null with
    // mask 0.
    addElement("currency", true)
    addElement("value", true)
  }

  /**
   * serialize has no field logic of its own; which elements are written, and how, is decided in
   * the DTO's write$Self.
   */
  override fun serialize(encoder: Encoder,
      value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto) {
    val output = encoder.beginStructure(descriptor)
    SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto.`write$Self`(value,
        output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * The order must match the element indices, currency before value. Changing one without the
   * other would pair a name with the wrong serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      DoubleSerializer.nullable)

  override fun deserialize(decoder: Decoder):
      SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto {
    val input = decoder.beginStructure(descriptor)
    var currency: String? = null
    var value: Double? = null
    // The bits mirror the element indices: currency sets 1 and value sets 2, so a full object ends
    // at 3.
    var bitMask_ = 0
    var readAll = true
    while (readAll) {
      // Any index other than DECODE_DONE, 0 or 1, including other special codes, reaches the else
      // branch and throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> readAll = false
        0 -> {
          bitMask_ = bitMask_ or 1
          // Because the current currency is passed as the previous value, a repeated index
          // overwrites the field rather than failing.
          currency = input.decodeNullableSerializableElement<String>(descriptor, 0, StringSerializer,
              currency)
        }
        1 -> {
          bitMask_ = bitMask_ or 2
          value = input.decodeNullableSerializableElement<Double>(descriptor, 1, DoubleSerializer,
              value)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened at the start of deserialize, after the loop has seen
    // DECODE_DONE.
    input.endStructure(descriptor)
    return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto(bitMask_,
        currency, value, null)
  }
}

/*
 * Converts a ContentDto to and from any kotlinx.serialization format, using the same 23 snake_case
 * keys, value types and layout as the deep-link content serializer in the same package. Index
 * order ties the descriptor, serialize, childSerializers and deserialize together, so a field
 * added or moved in one must be added or moved in all four. The encoder writes a property only
 * when it is non-null or when defaults are requested. The decoder fills a local per key, records
 * the key's presence as a bit, and hands the bits and values to ContentDto's constructor. Indices
 * 3 and 17 hold lists whose serializers come from ContentDto.`$childSerializers`.
 */
package app.brand.serializers

import com.dralavel.remote.brand.dto.ContentDto
import com.dralavel.remote.brand.dto.ContentImagesDto
import com.dralavel.remote.brand.dto.ContentProductDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Keeps nothing between calls beyond the descriptor, so a single instance can handle every
 * ContentDto.
 */
object ContentSerializer : GeneratedSerializer<ContentDto> {
    /**
     * The serial name given here differs from the one used for ContentDeepLinkDto, so the two
     * structures are identified separately. The count 23 must match the addElement calls that
     * follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.Content", this, 23).apply {
        // Every element is added as optional (true), so any key may be missing from input without
        // the read failing, and its property then arrives as null.
        addElement("alt", true)
        addElement("block_title", true)
        addElement("block_type", true)
        addElement("content_four_image", true)
        addElement("enable", true)
        addElement("id", true)
        addElement("image", true)
        addElement("is_background_full", true)
        addElement("link", true)
        addElement("link_id", true)
        addElement("link_text", true)
        addElement("link_type", true)
        addElement("main_title", true)
        addElement("mobile_image", true)
        addElement("offer_end_date", true)
        addElement("offer_label", true)
        addElement("product_count", true)
        addElement("products", true)
        addElement("title", true)
        addElement("target_category_id", true)
        addElement("target_product_id", true)
        addElement("target_type", true)
        addElement("target_block_type", true)
    }

    /**
     * Each element is written only if its value is non-null or shouldEncodeElementDefault asks for
     * it. An all-null ContentDto therefore encodes, with default Json settings, as an empty
     * object.
     */
    override fun serialize(encoder: Encoder, value: ContentDto): Unit = run {
      val output: CompositeEncoder = encoder.beginStructure(descriptor)
      val serialDesc: SerialDescriptor = descriptor
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.alt != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.alt)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.blockTitle != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.blockTitle)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 2) || value.blockType != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.blockType)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 3) || value.contentFourImage != null) {
        // contentFourImage is a list of ContentImagesDto written with the serializer stored at
        // position 3 of ContentDto's own array.
        output.encodeNullableSerializableElement(serialDesc, 3, ContentDto.`$childSerializers`[3], value.contentFourImage)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 4) || value.enable != null) {
        output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer, value.enable)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || value.id != null) {
        // Index 5 uses a Long and index 16 an Int. The same choice must appear in childSerializers
        // and deserialize for the value to round-trip.
        output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer, value.id)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 6) || value.image != null) {
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, value.image)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 7) || value.isBackgroundFull != null) {
        output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer, value.isBackgroundFull)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 8) || value.link != null) {
        output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, value.link)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 9) || value.linkId != null) {
        output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.linkId)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 10) || value.linkText != null) {
        output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer, value.linkText)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 11) || value.linkType != null) {
        output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer, value.linkType)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 12) || value.mainTitle != null) {
        output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer, value.mainTitle)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 13) || value.mobileImage != null) {
        output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer, value.mobileImage)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 14) || value.offerEndDate != null) {
        output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer, value.offerEndDate)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 15) || value.offerLabel != null) {
        output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer, value.offerLabel)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 16) || value.productCount != null) {
        output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer, value.productCount)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 17) || value.products != null) {
        // products at index 17 is a List<ContentProductDto>, which differs from the product type
        // used by the deep-link serializer.
        output.encodeNullableSerializableElement(serialDesc, 17, ContentDto.`$childSerializers`[17], value.products)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 18) || value.title != null) {
        output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer, value.title)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 19) || value.targetCategoryId != null) {
        output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer, value.targetCategoryId)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 20) || value.targetProductId != null) {
        output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer, value.targetProductId)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 21) || value.targetType != null) {
        output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer, value.targetType)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 22) || value.targetBlockType != null) {
        output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer, value.targetBlockType)
      }
      // Closes the structure after all 23 checks. Every write above must happen before this call.
      output.endStructure(serialDesc)
    }

    /**
     * Ordered exactly as the descriptor's elements, each marked nullable. The descriptor reads
     * this array to describe its children, so its length must also be 23.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        ContentDto.`$childSerializers`[3].`nullable`,
        BooleanSerializer.`nullable`,
        LongSerializer.`nullable`,
        StringSerializer.`nullable`,
        BooleanSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        IntSerializer.`nullable`,
        ContentDto.`$childSerializers`[17].`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`
    )

    /**
     * Loops until the decoder reports the end, filling the local whose number equals the element
     * index and OR-ing the bit for that index into bitMask0. For example, input with only "enable"
     * and "products" sets bits 4 and 17: 0x10 or 0x20000 = 0x20010.
     */
    override fun deserialize(decoder: Decoder): ContentDto {
      // One bit per element index that was present in the input
      var bitMask0 = 0
      // Nulls here are the values the constructor receives for keys absent from the input.
      var local0: String? = null
      var local1: String? = null
      var local2: String? = null
      var local3: List<ContentImagesDto>? = null
      var local4: Boolean? = null
      var local5: Long? = null
      var local6: String? = null
      var local7: Boolean? = null
      var local8: String? = null
      var local9: String? = null
      var local10: String? = null
      var local11: String? = null
      var local12: String? = null
      var local13: String? = null
      var local14: String? = null
      var local15: String? = null
      var local16: Int? = null
      // Typed to the ContentProductDto list that `$childSerializers`[17] produces.
      var local17: List<ContentProductDto>? = null
      var local18: String? = null
      var local19: String? = null
      var local20: String? = null
      var local21: String? = null
      var local22: String? = null
      // The decoder returned here must be used for every element read and closed with
      // endStructure.
      val inp = decoder.beginStructure(descriptor)
      loop@while(true) {
        // Keys may come in any order; the index, not the position in the input, selects the branch
        // below.
        val index = inp.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            // The prior local value is passed back to the decoder, which matters only when a key
            // repeats in the input. Setting an already-set bit changes nothing.
            local0 = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            local1 = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            local2 = inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            local3 = inp.decodeNullableSerializableElement(descriptor, 3, ContentDto.`$childSerializers`[3], local3)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            local4 = inp.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, local4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            local5 = inp.decodeNullableSerializableElement(descriptor, 5, LongSerializer, local5)
            // Each mask constant equals 1 shl its branch index, so 0x20 is bit 5 for id. A new
            // element would need both its branch and a matching constant.
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            local6 = inp.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
            bitMask0 = bitMask0 or 0x40
          }
          7 -> {
            local7 = inp.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, local7)
            bitMask0 = bitMask0 or 0x80
          }
          8 -> {
            local8 = inp.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
            bitMask0 = bitMask0 or 0x100
          }
          9 -> {
            local9 = inp.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
            bitMask0 = bitMask0 or 0x200
          }
          10 -> {
            local10 = inp.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
            bitMask0 = bitMask0 or 0x400
          }
          11 -> {
            local11 = inp.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
            bitMask0 = bitMask0 or 0x800
          }
          12 -> {
            local12 = inp.decodeNullableSerializableElement(descriptor, 12, StringSerializer, local12)
            bitMask0 = bitMask0 or 0x1000
          }
          13 -> {
            local13 = inp.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local13)
            bitMask0 = bitMask0 or 0x2000
          }
          14 -> {
            local14 = inp.decodeNullableSerializableElement(descriptor, 14, StringSerializer, local14)
            bitMask0 = bitMask0 or 0x4000
          }
          15 -> {
            local15 = inp.decodeNullableSerializableElement(descriptor, 15, StringSerializer, local15)
            bitMask0 = bitMask0 or 0x8000
          }
          16 -> {
            local16 = inp.decodeNullableSerializableElement(descriptor, 16, IntSerializer, local16)
            bitMask0 = bitMask0 or 0x10000
          }
          17 -> {
            local17 = inp.decodeNullableSerializableElement(descriptor, 17, ContentDto.`$childSerializers`[17], local17)
            bitMask0 = bitMask0 or 0x20000
          }
          18 -> {
            local18 = inp.decodeNullableSerializableElement(descriptor, 18, StringSerializer, local18)
            bitMask0 = bitMask0 or 0x40000
          }
          19 -> {
            local19 = inp.decodeNullableSerializableElement(descriptor, 19, StringSerializer, local19)
            bitMask0 = bitMask0 or 0x80000
          }
          20 -> {
            local20 = inp.decodeNullableSerializableElement(descriptor, 20, StringSerializer, local20)
            bitMask0 = bitMask0 or 0x100000
          }
          21 -> {
            local21 = inp.decodeNullableSerializableElement(descriptor, 21, StringSerializer, local21)
            bitMask0 = bitMask0 or 0x200000
          }
          22 -> {
            local22 = inp.decodeNullableSerializableElement(descriptor, 22, StringSerializer, local22)
            bitMask0 = bitMask0 or 0x400000
          }
          // The loop exits only on DECODE_DONE. Any index outside the handled branches raises
          // UnknownFieldException, and no ContentDto is returned.
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(index)
        }
      }
      // Finishes the structure in the decoder before the result is built.
      inp.endStructure(descriptor)
      // The mask comes first, followed by the locals ordered by element index to line up with
      // ContentDto's constructor parameters.
      return ContentDto(
         bitMask0,
         local0,
         local1,
         local2,
         local3,
         local4,
         local5,
         local6,
         local7,
         local8,
         local9,
         local10,
         local11,
         local12,
         local13,
         local14,
         local15,
         local16,
         local17,
         local18,
         local19,
         local20,
         local21,
         local22
      )
    }
}

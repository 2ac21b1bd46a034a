/*
 * Converts a ContentDeepLinkDto to and from any kotlinx.serialization format as a structure of 23
 * optional, nullable elements keyed by snake_case names. The descriptor fixes each element's name
 * and index, and serialize, childSerializers and deserialize all refer to elements by those same
 * indices, so the four lists must stay in the same order. Writing skips null properties unless the
 * encoder asks for defaults. Reading accepts keys in any order, collects them into locals plus a
 * presence bit mask, and passes both to the DTO constructor. The two list elements, at indices 3
 * and 17, use serializers held in ContentDeepLinkDto.`$childSerializers`.
 */
package app.brand.serializers

import com.dralavel.remote.brand.dto.ContentDeepLinkDto
import com.dralavel.remote.brand.dto.ContentDeepLinkProductDto
import com.dralavel.remote.brand.dto.ContentImagesDto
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
 * Holds no per-call state: each serialize or deserialize call works only with its own locals and
 * the descriptor, which is built once when the object is initialised.
 */
object ContentDeepLinkDtoSerializer : GeneratedSerializer<ContentDeepLinkDto> {
    /**
     * The serial name is how formats identify this structure, and 23 is the element count, which
     * must equal the number of addElement calls below. Passing this lets the descriptor ask
     * childSerializers for the descriptors of its elements.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentDeepLinkDto", this, 23).apply {
        // The second argument true marks each element optional. Input that omits a key is
        // therefore accepted, and the matching local in deserialize stays null instead of the read
        // failing.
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
     * Writes each property whose value is non-null, or every property when
     * shouldEncodeElementDefault returns true for its index (as Json does with encodeDefaults on).
     * For example, under default Json settings a value with only id = 7 and title = "Sale" set
     * produces just the "id" and "title" keys. The index in each call must match the descriptor
     * position, because the format takes the key name from that index.
     */
    override fun serialize(encoder: Encoder, value: ContentDeepLinkDto): Unit = run {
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
        // Index 3 holds a list of ContentImagesDto. Its serializer is taken from the DTO's
        // `$childSerializers` array, so encoding, decoding and childSerializers all use the same
        // list serializer.
        output.encodeNullableSerializableElement(serialDesc, 3, ContentDeepLinkDto.`$childSerializers`[3], value.contentFourImage)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 4) || value.enable != null) {
        output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer, value.enable)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || value.id != null) {
        // id is written as a Long, while productCount at index 16 is written as an Int. Changing a
        // property's type means changing its serializer here, in childSerializers and in
        // deserialize together.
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
        // Index 17 holds the products list, again taken from `$childSerializers` so that it
        // matches the List<ContentDeepLinkProductDto> read back in deserialize.
        output.encodeNullableSerializableElement(serialDesc, 17, ContentDeepLinkDto.`$childSerializers`[17], value.products)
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
      // endStructure must come after the last element is written. It closes the object in the
      // output, and without it the structure stays open.
      output.endStructure(serialDesc)
    }

    /**
     * Gives one serializer per element in descriptor order, each wrapped with nullable because
     * every property may be null. The descriptor builds its element descriptors from this array,
     * so an entry in the wrong position would give that index the wrong kind.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        ContentDeepLinkDto.`$childSerializers`[3].`nullable`,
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
        ContentDeepLinkDto.`$childSerializers`[17].`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`,
        StringSerializer.`nullable`
    )

    /**
     * Reads elements in whatever order the decoder reports them, stores each one in the local with
     * the same index, and sets bit (1 shl index) in bitMask0. For example, input {"id": 5,
     * "title": "X"} decodes index 5 and then index 18, giving bitMask0 = 0x20 or 0x40000 =
     * 0x40020. Every other local stays null with its bit clear.
     */
    override fun deserialize(decoder: Decoder): ContentDeepLinkDto {
      // One bit per element index that was present in the input
      var bitMask0 = 0
      // Each local starts as null, and that null is what reaches the constructor for any key the
      // input lacks.
      var local0: String? = null
      var local1: String? = null
      var local2: String? = null
      // The two list locals are typed to match what `$childSerializers`[3] and [17] return.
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
      var local17: List<ContentDeepLinkProductDto>? = null
      var local18: String? = null
      var local19: String? = null
      var local20: String? = null
      var local21: String? = null
      var local22: String? = null
      // The same descriptor must be passed to beginStructure, to each element call and to
      // endStructure, because the decoder resolves keys to indices through it.
      val inp = decoder.beginStructure(descriptor)
      loop@while(true) {
        // Returns the index of the next element found in the input, or
        // CompositeDecoder.DECODE_DONE once the structure has no more elements.
        val index = inp.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            // The current local is passed in as the previous value, so when a key repeats, the
            // format decides from both values which one is kept. The bit is already set at that
            // point, and OR leaves it unchanged.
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
            local3 = inp.decodeNullableSerializableElement(descriptor, 3, ContentDeepLinkDto.`$childSerializers`[3], local3)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            local4 = inp.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, local4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            local5 = inp.decodeNullableSerializableElement(descriptor, 5, LongSerializer, local5)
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
            // The highest bit used, 0x400000, is 1 shl 22. An Int holds 32 bits, so one mask
            // covers all 23 elements, but indices of 32 and above would not fit.
            bitMask0 = bitMask0 or 0x10000
          }
          17 -> {
            local17 = inp.decodeNullableSerializableElement(descriptor, 17, ContentDeepLinkDto.`$childSerializers`[17], local17)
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
          // DECODE_DONE (-1) ends the loop normally. Any other index outside 0..22 throws
          // UnknownFieldException before endStructure runs and before any DTO is built.
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(index)
        }
      }
      // Called only after the loop has ended, so the decoder can finish reading the object before
      // the result is constructed.
      inp.endStructure(descriptor)
      // Passes the mask first and then the 23 locals in index order. The argument order must match
      // the constructor's parameters, or values would land in the wrong properties.
      return ContentDeepLinkDto(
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

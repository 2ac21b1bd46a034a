/*
 * Converts SearchLandingCmsResponseItemDto to and from any kotlinx.serialization format through
 * one 18-element descriptor, in which every element is optional and nullable. serialize opens a
 * structure and hands the fields to the DTO's own write method. deserialize reads whatever
 * elements the decoder reports, in any order, and fills one local per element. Element indices tie
 * the descriptor, childSerializers() and the DTO's `$childSerializers` array together, so all
 * three must keep the same order. A bitmask of the elements that appeared is passed to the DTO
 * constructor along with the decoded values.
 */
package app.search.cms

import com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto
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

object SearchLandingCmsResponseItemDtoSerializer :
    GeneratedSerializer<SearchLandingCmsResponseItemDto> {
    /**
     * The serial name is the DTO's full class name. The 18 is the element count and must equal the
     * number of addElement calls below. Passing this object lets the descriptor obtain element
     * descriptors from childSerializers().
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto",
            this,
            18
        ).apply {
            // Each addElement takes the next index in call order, so block_id is 0 and title is
            // 17. The names are the keys matched in the input, and true marks each element
            // optional, so any key may be missing.
            addElement("block_id", true)
            addElement("block_title", true)
            addElement("block_type", true)
            addElement("content", true)
            addElement("content_main_cat", true)
            addElement("enable", true)
            addElement("image", true)
            addElement("is_background_full", true)
            addElement("link", true)
            addElement("link_id", true)
            addElement("link_text", true)
            addElement("link_type", true)
            addElement("main_title", true)
            addElement("offer_end_date", true)
            addElement("offer_label", true)
            addElement("product_count", true)
            addElement("products", true)
            addElement("title", true)
        }

    /**
     * Writing happens between beginStructure and endStructure. All per-field work is in the DTO's
     * `write$Self$remote_prodRelease`, which receives the value, the open encoder and this
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto) {
        val target: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.`write$Self$remote_prodRelease`(value, target, descriptor)
        target.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element in descriptor order, each wrapped with .nullable to match
     * the nullable properties. Positions 3, 4 and 16 reuse the DTO's `$childSerializers` entries
     * for the list properties. The rest are primitive serializers: Long at 0, Boolean at 5 and 7,
     * Int at 15, String elsewhere.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            SearchLandingCmsResponseItemDto.`$childSerializers`[3].nullable,
            SearchLandingCmsResponseItemDto.`$childSerializers`[4].nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            SearchLandingCmsResponseItemDto.`$childSerializers`[16].nullable,
            StringSerializer.nullable
        )

    /**
     * Fills the locals in whatever order the decoder reports elements, so input key order does not
     * matter, then builds the DTO once the structure ends.
     */
    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto {
        val source: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only entries 3, 4 and 16 are read from this array; the other cases pass primitive
        // serializers directly.
        val childSerializers: Array<KSerializer<*>> =
            SearchLandingCmsResponseItemDto.`$childSerializers`
        // Every local starts null, so an element absent from the input reaches the constructor as
        // null, with its bit clear in seen1.
        var blockId: Long? = null
        var blockTitle: String? = null
        var blockType: String? = null
        var content: List<*>? = null
        var contentMainCat: List<*>? = null
        var enable: Boolean? = null
        var image: String? = null
        var isBackgroundFull: Boolean? = null
        var link: String? = null
        var linkId: String? = null
        var linkText: String? = null
        var linkType: String? = null
        var mainTitle: String? = null
        var offerEndDate: String? = null
        var offerLabel: String? = null
        var productCount: Int? = null
        var products: List<*>? = null
        var title: String? = null
        // Bitmask of the element indices that were present in the input
        var seen1: Int = 0
        // Cleared only by the -1 index; the only other way out of the loop is the
        // UnknownFieldException for an unexpected index.
        var decoding: Boolean = true
        while (decoding) {
            // Each index maps to the element at the same position in the descriptor.
            // decodeNullableSerializableElement reads a null in the input as null and otherwise
            // calls the given serializer, which is why plain, non-nullable serializers are passed
            // in this method.
            when (val index = source.decodeElementIndex(descriptor)) {
                0 -> {
                    // previousValue hands over the value already held, and the result replaces the
                    // local, so if a key repeats, the decoder's last result is kept.
                    blockId = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = LongSerializer,
                        previousValue = blockId
                    )
                    // Bit n is set for index n, that is 1 shl n. Input holding only block_id (1)
                    // and title (131072, bit 17) ends with seen1 = 131073.
                    seen1 = seen1 or 1
                }

                1 -> {
                    blockTitle = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = blockTitle
                    )
                    seen1 = seen1 or 2
                }

                2 -> {
                    blockType = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = blockType
                    )
                    seen1 = seen1 or 4
                }

                3 -> {
                    // The list serializer comes from the DTO's `$childSerializers` at the same
                    // index that childSerializers() uses.
                    content = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = childSerializers[3],
                        previousValue = content
                    )
                    // 0x8 is bit 3; the masks mix hex and decimal, but each one is still 1 shl its
                    // index.
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    contentMainCat = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = childSerializers[4],
                        previousValue = contentMainCat
                    )
                    seen1 = seen1 or 0x10
                }

                5 -> {
                    enable = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = BooleanSerializer,
                        previousValue = enable
                    )
                    seen1 = seen1 or 0x20
                }

                6 -> {
                    image = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = image
                    )
                    seen1 = seen1 or 0x40
                }

                7 -> {
                    isBackgroundFull = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = BooleanSerializer,
                        previousValue = isBackgroundFull
                    )
                    seen1 = seen1 or 0x80
                }

                8 -> {
                    link = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = link
                    )
                    seen1 = seen1 or 0x100
                }

                9 -> {
                    linkId = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = StringSerializer,
                        previousValue = linkId
                    )
                    seen1 = seen1 or 0x200
                }

                10 -> {
                    linkText = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = StringSerializer,
                        previousValue = linkText
                    )
                    seen1 = seen1 or 0x400
                }

                11 -> {
                    linkType = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = StringSerializer,
                        previousValue = linkType
                    )
                    seen1 = seen1 or 0x800
                }

                12 -> {
                    mainTitle = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = StringSerializer,
                        previousValue = mainTitle
                    )
                    seen1 = seen1 or 0x1000
                }

                13 -> {
                    offerEndDate = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = StringSerializer,
                        previousValue = offerEndDate
                    )
                    seen1 = seen1 or 0x2000
                }

                14 -> {
                    offerLabel = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = StringSerializer,
                        previousValue = offerLabel
                    )
                    seen1 = seen1 or 0x4000
                }

                15 -> {
                    productCount = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 15,
                        deserializer = IntSerializer,
                        previousValue = productCount
                    )
                    // 32768 is 1 shl 15; the 65536 and 131072 below are bits 16 and 17.
                    seen1 = seen1 or 32768
                }

                16 -> {
                    products = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 16,
                        deserializer = childSerializers[16],
                        previousValue = products
                    )
                    seen1 = seen1 or 65536
                }

                17 -> {
                    title = source.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 17,
                        deserializer = StringSerializer,
                        previousValue = title
                    )
                    seen1 = seen1 or 131072
                }

                -1 -> {
                    // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no
                    // elements remain in the structure.
                    decoding = false
                }

                else -> {
                    // Any index outside 0..17 other than -1 fails the whole decode with
                    // UnknownFieldException instead of skipping the element.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Pairs with the beginStructure call above and runs only after DECODE_DONE, so the decoder
        // finishes the structure before the DTO is built.
        source.endStructure(descriptor)
        // seen1 is passed alongside the 18 decoded values, giving the constructor the set of
        // elements present in the input; serializationConstructorMarker is passed as null.
        return SearchLandingCmsResponseItemDto(
            seen1 = seen1,
            blockId = blockId,
            blockTitle = blockTitle,
            blockType = blockType,
            content = content,
            contentMainCat = contentMainCat,
            enable = enable,
            image = image,
            isBackgroundFull = isBackgroundFull,
            link = link,
            linkId = linkId,
            linkText = linkText,
            linkType = linkType,
            mainTitle = mainTitle,
            offerEndDate = offerEndDate,
            offerLabel = offerLabel,
            productCount = productCount,
            products = products,
            title = title,
            serializationConstructorMarker = null
        )
    }
}

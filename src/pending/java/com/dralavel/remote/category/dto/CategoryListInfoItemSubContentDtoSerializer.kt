/*
 * Encodes and decodes the twelve-field sub-content item nested in CategoryListInfoItemDto with
 * kotlinx.serialization. The descriptor fixes each wire name and its index. serialize hands
 * property writing to the DTO's write$Self, while deserialize reads elements in whatever order the
 * decoder yields them and tracks which ones arrived in a bitmask. That bitmask, the decoded values
 * and a trailing null go to the DTO constructor. Descriptor order, childSerializers order, the
 * when branches and the constructor arguments must therefore all stay aligned.
 */
package com.dralavel.remote.category.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CategoryListInfoItemSubContentDtoSerializer : GeneratedSerializer<CategoryListInfoItemDto.CategoryListInfoItemSubContentDto> {
    /**
     * Indices 0 to 11 follow the addElement order below, and the count passed here must equal the
     * number of elements. Every element is flagged optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.category.dto.CategoryListInfoItemDto.CategoryListInfoItemSubContentDto", this, 12).apply {
            addElement("block_title", true)
            addElement("block_type", true)
            addElement("brand_image", true)
            // Distinct from brand_image at index 2: this key decodes to a list of brand items, not
            // a string.
            addElement("brandimage", true)
            addElement("content", true)
            addElement("enable", true)
            addElement("id", true)
            addElement("link", true)
            addElement("link_text", true)
            addElement("main_title", true)
            addElement("text", true)
            addElement("title", true)
        }

    override fun serialize(encoder: Encoder, value: CategoryListInfoItemDto.CategoryListInfoItemSubContentDto) {
        val output = encoder.beginStructure(descriptor)
        CategoryListInfoItemDto.CategoryListInfoItemSubContentDto.`write$Self`(value, output ,descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 3 and 4 take the DTO's own child serializers because those elements are lists of
        // nested items. Every slot is nullable since each property may be null.
        val childSerializers = CategoryListInfoItemDto.CategoryListInfoItemSubContentDto.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            childSerializers[3].nullable,
            childSerializers[4].nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CategoryListInfoItemDto.CategoryListInfoItemSubContentDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)


        val childSerializers = CategoryListInfoItemDto.CategoryListInfoItemSubContentDto.`$childSerializers`

        var blockTitle: String? = null
        var blockType: String? = null
        var brandImage: String? = null
        // The trailing underscore separates the list read from brandimage from the string read
        // from brand_image.
        var brandImage_: List<CategoryListInfoItemDto.CategorySubContentBrandItemDto?>? = null
        var content: List<CategoryListInfoItemDto.CategorySubContentItemDto?>? = null
        var enable: String? = null
        var id: Long? = null
        var link: String? = null
        var linkText: String? = null
        var mainTitle: String? = null
        var text: String? = null
        var title: String? = null
        // Bit n is set when element n was read, even if its value was null; for example, input
        // holding only id and title gives 64 or 2048 = 2112.
        var bitMask = 0
        var loop = true

        while (loop) {
            // Returns the next element's index, or -1 once the object is exhausted; any other
            // value, including other negative codes, ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    // The value decoded so far is passed as the previous value, which the decoder
                    // may use when the same key repeats.
                    blockTitle = input.decodeNullableSerializableElement(desc, index, StringSerializer, blockTitle)
                    bitMask = bitMask or 1
                }

                1 -> {
                    blockType = input.decodeNullableSerializableElement(desc, index, StringSerializer, blockType)
                    bitMask = bitMask or 2
                }

                2 -> {
                    brandImage = input.decodeNullableSerializableElement(desc, index, StringSerializer, brandImage)
                    bitMask = bitMask or 4
                }

                3 -> {
                    brandImage_ = input.decodeNullableSerializableElement(desc, index, childSerializers[3], brandImage_)
                    bitMask = bitMask or 8
                }

                4 -> {
                    // Lists of nested items go through the DTO's child serializer at the same slot
                    // as in childSerializers.
                    content = input.decodeNullableSerializableElement(desc, index, childSerializers[4], content)
                    bitMask = bitMask or 16
                }

                5 -> {
                    enable = input.decodeNullableSerializableElement(desc, index, StringSerializer, enable)
                    bitMask = bitMask or 32
                }

                6 -> {
                    id = input.decodeNullableSerializableElement(desc, index, LongSerializer, id)
                    bitMask = bitMask or 64
                }

                7 -> {
                    link = input.decodeNullableSerializableElement(desc, index, StringSerializer, link)
                    bitMask = bitMask or 128
                }

                8 -> {
                    linkText = input.decodeNullableSerializableElement(desc, index, StringSerializer, linkText)
                    bitMask = bitMask or 256
                }

                9 -> {
                    mainTitle = input.decodeNullableSerializableElement(desc, index, StringSerializer, mainTitle)
                    bitMask = bitMask or 512
                }

                10-> {
                    text = input.decodeNullableSerializableElement(desc, index, StringSerializer, text)
                    bitMask = bitMask or 1024
                }

                11 -> {
                    title = input.decodeNullableSerializableElement(desc, index, StringSerializer, title)
                    bitMask = bitMask or 2048
                }

                -1 -> {
                    loop = false
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the object only after the loop has consumed every element, before the DTO is
        // built.
        input.endStructure(desc)
        // Arguments follow the constructor's order: bitmask first, then the twelve values in
        // descriptor order, then a trailing null.
        return CategoryListInfoItemDto.CategoryListInfoItemSubContentDto(bitMask, blockTitle, blockType, brandImage, brandImage_, content, enable, id, link, linkText, mainTitle, text, title, null)
    }
}

/*
 * Converts BrandCmsResponse.ContentMainCatDto to and from a kotlinx.serialization structure of six
 * optional elements. Each element's position in the descriptor is also its slot in
 * childSerializers, its branch in deserialize and its presence bit 1 shl position. Changing the
 * element list means updating all of these together. Decoding fills one local per element, then
 * calls the constructor that takes the presence mask. Encoding is passed to
 * ContentMainCatDto.write$Self.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentMainCatDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ContentMainCatDtoSerializer : GeneratedSerializer<ContentMainCatDto> {

    /**
     * The count 6 must match the six addElement calls. Because every element is optional, an empty
     * object decodes to a DTO with all fields null and a mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ContentMainCatDto", this, 6
    ).apply {
        addElement("id", true)
        addElement("image", true)
        addElement("link", true)
        addElement("mobile_image", true)
        addElement("name", true)
        addElement("sub_title", true)
    }

    /**
     * Here id comes first and is the only Int. The remaining five elements are nullable Strings,
     * in the order image, link, mobile_image, name, sub_title.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ContentMainCatDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var id: Int? = null
            var image: String? = null
            var link: String? = null
            var mobileImage: String? = null
            var name: String? = null
            var subTitle: String? = null

            while (true) {
                // Elements are handled as they arrive, so key order in the input does not matter.
                // An undefined index throws UnknownFieldException with that index.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeNullableSerializableElement(descriptor, index, Int.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        image = decodeNullableSerializableElement(descriptor, index, String.serializer(), image)
                        seen = seen or 2
                    }
                    2 -> {
                        link = decodeNullableSerializableElement(descriptor, index, String.serializer(), link)
                        seen = seen or 4
                    }
                    3 -> {
                        mobileImage = decodeNullableSerializableElement(descriptor, index, String.serializer(), mobileImage)
                        seen = seen or 8
                    }
                    4 -> {
                        // name is index 4, so it sets 0x10 = 16. For example, input with id and
                        // name only gives seen = 1 or 16 = 17.
                        name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                        seen = seen or 0x10
                    }
                    5 -> {
                        subTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), subTitle)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The constructor takes the mask first, then the six values in descriptor order, then
            // null. With all six keys present, the mask is 0x3F = 63.
            ContentMainCatDto(seen, id, image, link, mobileImage, name, subTitle, null)
        }
    }

    override fun serialize(encoder: Encoder, value: ContentMainCatDto) {
        encoder.encodeStructure(descriptor) {
            ContentMainCatDto.`write$Self`(value, this, descriptor)
        }
    }
}

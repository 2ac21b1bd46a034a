/*
 * Converts BrandCmsResponse.ContentTwoColImageDto to and from a kotlinx.serialization structure of
 * five optional elements. The descriptor fixes element positions, and childSerializers, the
 * deserialize branches and the presence bits all index by the same positions. Decoding collects
 * values in locals and records which keys were seen, then constructs the DTO with that mask.
 * Encoding is delegated to ContentTwoColImageDto.write$Self within a structure opened on this
 * descriptor.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentTwoColImageDto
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
object ContentTwoColImageDtoSerializer : GeneratedSerializer<ContentTwoColImageDto> {

    /**
     * The count 5 must equal the addElement calls. Every element is optional, so any subset of
     * these keys is accepted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ContentTwoColImageDto", this, 5
    ).apply {
        addElement("alt", true)
        addElement("brand_images", true)
        addElement("id", true)
        addElement("images", true)
        addElement("link", true)
    }

    /**
     * Unlike the sibling DTOs, id sits at index 2 here. The Int entry is therefore the third one,
     * and brand_images and images are both read as plain nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ContentTwoColImageDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var alt: String? = null
            var brandImages: String? = null
            var id: Int? = null
            var images: String? = null
            var link: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        alt = decodeNullableSerializableElement(descriptor, index, String.serializer(), alt)
                        seen = seen or 1
                    }
                    1 -> {
                        brandImages = decodeNullableSerializableElement(descriptor, index, String.serializer(), brandImages)
                        seen = seen or 2
                    }
                    2 -> {
                        // Index 2 maps to bit 4, not 2, because each bit is 1 shl index.
                        id = decodeNullableSerializableElement(descriptor, index, Int.serializer(), id)
                        seen = seen or 4
                    }
                    3 -> {
                        images = decodeNullableSerializableElement(descriptor, index, String.serializer(), images)
                        seen = seen or 8
                    }
                    4 -> {
                        link = decodeNullableSerializableElement(descriptor, index, String.serializer(), link)
                        // link is the last index (4) and takes bit 0x10 = 16. With all five keys
                        // present, the mask is 0x1F = 31.
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments follow descriptor order after the mask. With only alt and images present,
            // seen is 1 or 8 = 9. The last argument is null.
            ContentTwoColImageDto(seen, alt, brandImages, id, images, link, null)
        }
    }

    override fun serialize(encoder: Encoder, value: ContentTwoColImageDto) {
        encoder.encodeStructure(descriptor) {
            ContentTwoColImageDto.`write$Self`(value, this, descriptor)
        }
    }
}

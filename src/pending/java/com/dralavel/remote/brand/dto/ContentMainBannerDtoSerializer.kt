/*
 * Converts BrandCmsResponse.ContentMainBannerDto to and from a kotlinx.serialization structure of
 * thirteen optional elements. The descriptor fixes each element's position, and that position is
 * reused in three places: the childSerializers array, the when branches in deserialize and the
 * presence bit 1 shl position. Those three places must stay in step with the addElement order.
 * Values are decoded into locals, and the DTO is built once with the presence mask. serialize
 * delegates every element write to ContentMainBannerDto.write$Self inside an encoder structure.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentMainBannerDto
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
object ContentMainBannerDtoSerializer : GeneratedSerializer<ContentMainBannerDto> {

    /**
     * The count 13 must match the addElement calls below, and every element is registered as
     * optional. Indices run from 0 for alt to 12 for target_brand_id.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ContentMainBannerDto", this, 13
    ).apply {
        addElement("alt", true)
        addElement("id", true)
        // The serial key here is "link_", while the decoded value is held in the local link. Input
        // using any other key for this element does not map to index 2.
        addElement("link_", true)
        addElement("mobmedia", true)
        addElement("slider_timing", true)
        addElement("sort", true)
        addElement("type", true)
        addElement("target_type", true)
        addElement("target_category_id", true)
        addElement("target_page_title", true)
        addElement("static", true)
        addElement("target_block_type", true)
        addElement("target_brand_id", true)
    }

    /**
     * Entry i gives the type of element i: only index 1 (id) is an Int, and the other twelve are
     * nullable Strings. That includes slider_timing and sort, which are therefore read as text.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ContentMainBannerDto {
        // decodeStructure opens the structure with this descriptor and closes it after the block
        // returns the built DTO. Reading elements outside this block is therefore not possible.
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var alt: String? = null
            var id: Int? = null
            var link: String? = null
            var mobmedia: String? = null
            var sliderTiming: String? = null
            var sort: String? = null
            var type: String? = null
            var targetType: String? = null
            var targetCategoryId: String? = null
            var targetPageTitle: String? = null
            var static: String? = null
            var targetBlockType: String? = null
            var targetBrandId: String? = null

            while (true) {
                // Each index maps to one local and one bit. An index the descriptor does not
                // define is rejected rather than skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        alt = decodeNullableSerializableElement(descriptor, index, String.serializer(), alt)
                        seen = seen or 1
                    }
                    1 -> {
                        id = decodeNullableSerializableElement(descriptor, index, Int.serializer(), id)
                        seen = seen or 2
                    }
                    2 -> {
                        link = decodeNullableSerializableElement(descriptor, index, String.serializer(), link)
                        seen = seen or 4
                    }
                    3 -> {
                        mobmedia = decodeNullableSerializableElement(descriptor, index, String.serializer(), mobmedia)
                        seen = seen or 8
                    }
                    4 -> {
                        sliderTiming = decodeNullableSerializableElement(descriptor, index, String.serializer(), sliderTiming)
                        // From index 4 on, the bits are written in hex. Index 4 is 0x10 = 16,
                        // index 8 is 0x100 = 256 and index 12 is 0x1000 = 4096, each equal to 1
                        // shl index.
                        seen = seen or 0x10
                    }
                    5 -> {
                        sort = decodeNullableSerializableElement(descriptor, index, String.serializer(), sort)
                        seen = seen or 0x20
                    }
                    6 -> {
                        type = decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                        seen = seen or 0x40
                    }
                    7 -> {
                        targetType = decodeNullableSerializableElement(descriptor, index, String.serializer(), targetType)
                        seen = seen or 0x80
                    }
                    8 -> {
                        targetCategoryId = decodeNullableSerializableElement(descriptor, index, String.serializer(), targetCategoryId)
                        seen = seen or 0x100
                    }
                    9 -> {
                        targetPageTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), targetPageTitle)
                        seen = seen or 0x200
                    }
                    10 -> {
                        // The local is named static to match the "static" key. Each value is only
                        // assigned here and read again when building the DTO.
                        static = decodeNullableSerializableElement(descriptor, index, String.serializer(), static)
                        seen = seen or 0x400
                    }
                    11 -> {
                        targetBlockType = decodeNullableSerializableElement(descriptor, index, String.serializer(), targetBlockType)
                        seen = seen or 0x800
                    }
                    12 -> {
                        targetBrandId = decodeNullableSerializableElement(descriptor, index, String.serializer(), targetBrandId)
                        seen = seen or 0x1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments follow descriptor order after the mask, so swapping two locals would
            // silently cross-assign same-typed String fields. With all thirteen keys present, seen
            // is 0x1FFF = 8191. With only alt and type, it is 1 or 0x40 = 65. The last argument is
            // passed as null.
            ContentMainBannerDto(
                seen,
                alt,
                id,
                link,
                mobmedia,
                sliderTiming,
                sort,
                type,
                targetType,
                targetCategoryId,
                targetPageTitle,
                static,
                targetBlockType,
                targetBrandId,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ContentMainBannerDto) {
        // encodeStructure begins the structure, runs write$Self with this encoder and descriptor,
        // and then ends it. Which elements write$Self emits is decided there, not here.
        encoder.encodeStructure(descriptor) {
            ContentMainBannerDto.`write$Self`(value, this, descriptor)
        }
    }
}

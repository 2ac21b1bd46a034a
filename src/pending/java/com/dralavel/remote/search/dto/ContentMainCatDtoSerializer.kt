/*
 * Converts SearchLandingCmsResponseItemDto.ContentMainCatDto, a record of ten optional, nullable
 * elements: image variants, an Int id, link, name, sub_title and three target fields. serialize
 * hands field writing to the DTO's write$Self inside one structure. deserialize loops over the
 * element indices the decoder returns, stores each value in a matching local, and sets one bit per
 * index. When DECODE_DONE arrives, it passes the mask and all ten values to the DTO constructor.
 * The descriptor order, the childSerializers order, the when branches and the bit values must all
 * change together.
 */
package com.dralavel.remote.search.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ContentMainCatDtoSerializer : GeneratedSerializer<SearchLandingCmsResponseItemDto.ContentMainCatDto> {
    /**
     * The serial names are snake_case keys such as app_image and target_category_id, while the
     * locals use camelCase. Only the shared index links each key to its local.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ContentMainCatDto", this, 10).apply {
            addElement("app_image", true)
            addElement("id", true)
            addElement("image", true)
            addElement("link", true)
            addElement("mobile_image", true)
            addElement("name", true)
            addElement("sub_title", true)
            addElement("target_category_id", true)
            addElement("target_block_type", true)
            addElement("target_type", true)
        }

    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto.ContentMainCatDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ContentMainCatDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1, id, is an Int. The other nine entries are nullable Strings, including
        // target_category_id.
        return arrayOf(
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ContentMainCatDto {
        var isDecodingComplete = true
        // All ten locals start as null. An absent key and an explicit JSON null both leave null
        // here, but only the key that was present gets its bit set.
        var appImage = null as String?
        var id = null as Int?
        var image = null as String?
        var link = null as String?
        var mobileImage = null as String?
        var name = null as String?
        var subTitle = null as String?
        var targetCategoryId = null as String?
        var targetBlockType = null as String?
        var targetType = null as String?
        var bitCount = 0
        val input = decoder.beginStructure(descriptor)
        while (isDecodingComplete) {
            // Indices come in the order the payload lists its keys, not the descriptor order. Any
            // index above 9 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> {
                    isDecodingComplete = false
                }
                0 -> {
                    appImage = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, appImage)
                    // Index i sets bit 1 shl i, so the masks run 1, 2, 4 and so on up to 512 for
                    // target_type. A payload with only link and name ends with bitCount 8 or 32 =
                    // 40.
                    bitCount = bitCount or 1
                }
                1 -> {
                    id = input.decodeNullableSerializableElement(descriptor, index, IntSerializer, id)
                    bitCount = bitCount or 2
                }
                2 -> {
                    image = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, image)
                    bitCount = bitCount or 4
                }
                3 -> {
                    link = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, link)
                    bitCount = bitCount or 8
                }
                4 -> {
                    mobileImage = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, mobileImage)
                    bitCount = bitCount or 16
                }
                5 -> {
                    name = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, name)
                    bitCount = bitCount or 32
                }
                6 -> {
                    subTitle = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, subTitle)
                    bitCount = bitCount or 64
                }
                7 -> {
                    // target_category_id is decoded with StringSerializer, matching entry 7 in
                    // childSerializers. A numeric-looking id still arrives as text only if the
                    // format accepts it as a string.
                    targetCategoryId = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, targetCategoryId)
                    bitCount = bitCount or 128
                }
                8 -> {
                    targetBlockType = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, targetBlockType)
                    bitCount = bitCount or 256
                }
                9 -> {
                    targetType = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, targetType)
                    // 512 is 1 shl 9, the last element. If all ten keys appear, the mask becomes
                    // 1023, which fits easily in an Int.
                    bitCount = bitCount or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened before the loop. Both calls use the same descriptor.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return SearchLandingCmsResponseItemDto.ContentMainCatDto(
            bitCount,
            appImage,
            id,
            image,
            link,
            mobileImage,
            name,
            subTitle,
            targetCategoryId,
            targetBlockType,
            targetType,
            null
        )
    }
}

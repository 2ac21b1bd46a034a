/*
 * Reads and writes ContentAllCategoriesBrandMobileDto with the same six keys, types and index
 * layout as ContentAllCategoriesBrandDtoSerializer. serialize opens a structure, hands it and the
 * value to the DTO's write$Self, and closes it; deserialize walks the keys the decoder reports,
 * storing each value by index and marking it in a bit mask. The descriptor, childSerializers, the
 * when branches and the constructor call share one index order, so changing one means changing all
 * four.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.home.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContentAllCategoriesBrandMobileDtoSerializer :
    GeneratedSerializer<HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto> {
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto) {
        val output = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * All six keys are optional, so a missing one is not an error; the name strings must match the
     * data exactly, including underscores.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto", this, 6).apply {
            addElement("category_detail_link", true)
            addElement("id", true)
            addElement("mobile_imageurl", true)
            addElement("name", true)
            addElement("sub_title", true)
            addElement("url", true)
        }

    /**
     * Position 1 holds the Int serializer for id; positions 0 and 2 to 5 hold nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto {
        var categoryDetailLink: String? = null
        var id: Int? = null
        var mobileImageurl: String? = null
        var name: String? = null
        var subTitle: String? = null
        var url: String? = null
        // Holds one bit per element read; for example, name and sub_title alone give 0x08 or 0x10,
        // which is 0x18.
        var bitField0: Int = 0
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@while (true) {
            // decodeElementIndex yields -1 when no keys remain, ending the loop; an index with no
            // branch raises UnknownFieldException.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    categoryDetailLink = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, categoryDetailLink)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    // id is read with the Int serializer, so a value that does not decode as an
                    // Int makes the decoder fail here.
                    id = dec.decodeNullableSerializableElement(descriptor, i, IntSerializer, id)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    mobileImageurl = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, mobileImageurl)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    name = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, name)
                    bitField0 = bitField0 or 0x00000008
                }
                4 -> {
                    subTitle = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, subTitle)
                    bitField0 = bitField0 or 0x00000010
                }
                5 -> {
                    url = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, url)
                    bitField0 = bitField0 or 0x00000020
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Must come after the loop so the decoder has consumed the whole object before returning.
        dec.endStructure(descriptor)
        // Takes the mask, then the values in descriptor order, then null; a key absent from the
        // data leaves its value null and its bit zero.
        return HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto(
            bitField0,
            categoryDetailLink,
            id,
            mobileImageurl,
            name,
            subTitle,
            url,
            null
        )
    }
}

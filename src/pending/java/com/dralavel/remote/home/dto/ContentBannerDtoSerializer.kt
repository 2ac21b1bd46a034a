/*
 * Reads and writes ContentBannerDto, a ten-element record with an Int id and nine nullable
 * strings. serialize opens one structure and hands it with the value to the DTO's write$Self;
 * deserialize collects each element by the index the decoder reports and records it in a ten-bit
 * mask. The mask and values go to the DTO constructor in the shared index order, which the
 * descriptor, childSerializers and the when branches must keep in step.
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

object ContentBannerDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ContentBannerDto> {
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentBannerDto) {
        val output = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentBannerDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * All ten keys are optional; each index is the key's position in this list, so reordering the
     * list changes which local a key lands in.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentBannerDto", this, 10).apply {
            addElement("alt", true)
            addElement("id", true)
            addElement("link", true)
            addElement("mobile_image", true)
            // The key type maps to the local type at index 4, separate from target_type at index
            // 6.
            addElement("type", true)
            addElement("target_category_id", true)
            addElement("target_type", true)
            addElement("target_page_title", true)
            // The key static is read as a string into a local with the same name.
            addElement("static", true)
            addElement("target_block_type", true)
        }

    /**
     * Only entry 1, for id, is an Int serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentBannerDto {
        var alt: String? = null
        var id: Int? = null
        var link: String? = null
        var mobileImage: String? = null
        var type: String? = null
        var targetCategoryId: String? = null
        var targetType: String? = null
        var targetPageTitle: String? = null
        var static: String? = null
        var targetBlockType: String? = null
        // Ten bits, 0x001 to 0x200; reading alt, link and mobile_image alone gives 0x01 or 0x04 or
        // 0x08, which is 0x0D.
        var bitField0: Int = 0
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Runs until decodeElementIndex returns -1; any index outside 0 to 9 throws
        // UnknownFieldException.
        loop@while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // null in the data decodes to null; a repeated key replaces the earlier value
                    // and its bit stays set.
                    alt = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, alt)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    id = dec.decodeNullableSerializableElement(descriptor, i, IntSerializer, id)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    link = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, link)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    mobileImage = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, mobileImage)
                    bitField0 = bitField0 or 0x00000008
                }
                4 -> {
                    type = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, type)
                    bitField0 = bitField0 or 0x00000010
                }
                5 -> {
                    targetCategoryId = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetCategoryId)
                    bitField0 = bitField0 or 0x00000020
                }
                6 -> {
                    targetType = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetType)
                    bitField0 = bitField0 or 0x00000040
                }
                7 -> {
                    targetPageTitle = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetPageTitle)
                    bitField0 = bitField0 or 0x00000080
                }
                8 -> {
                    static = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, static)
                    bitField0 = bitField0 or 0x00000100
                }
                9 -> {
                    targetBlockType = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetBlockType)
                    bitField0 = bitField0 or 0x00000200
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the object only after every key has been read, leaving the decoder past it.
        dec.endStructure(descriptor)
        // Passes the mask, the ten values in descriptor order and a trailing null; absent keys
        // stay null with their bits clear.
        return HomeCmsResponseDto.ContentBannerDto(
            bitField0,
            alt,
            id,
            link,
            mobileImage,
            type,
            targetCategoryId,
            targetType,
            targetPageTitle,
            static,
            targetBlockType,
            null
        )
    }
}

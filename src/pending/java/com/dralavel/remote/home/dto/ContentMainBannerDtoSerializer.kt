/*
 * Reads and writes HomeCmsResponseDto.ContentMainBannerDto as a structure of fourteen optional
 * elements. Element 1, id, and element 4, slider_timing, are nullable Ints, and the rest are
 * nullable Strings. serialize wraps the DTO's write$Self between beginStructure and endStructure.
 * deserialize loops over element indices, storing each value in its matching local and setting one
 * bit per element it sees. It then passes the mask and all fourteen values, in index order, to the
 * DTO constructor. The element position in the descriptor is the contract that ties the loop
 * branches, locals, constructor arguments and childSerializers together.
 */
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

@OptIn(InternalSerializationApi::class)
object ContentMainBannerDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ContentMainBannerDto> {
    /**
     * The descriptor is built once for this object. The 14 passed here must match the addElement
     * calls below, and their order fixes each key's index. Because every element is optional, an
     * empty object still decodes, with all fields null and a mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentMainBannerDto",
        ContentMainBannerDtoSerializer, 14
    ).apply {
        addElement("alt", true)
        addElement("id", true)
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
        addElement("is_signup", true)
    }

    /**
     * Field output is left to write$Self; this method only brackets it with the structure calls.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentMainBannerDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentMainBannerDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentMainBannerDto {
        // Fourteen elements need bits 0 to 13, so the mask fits in one Int, and a fully populated
        // banner gives 16383. For input with only id, type and is_signup, the mask is 2 or 64 or
        // 8192, which is 8258.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var local2: String? = null
        var local3: String? = null
        var local4: Int? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        val input = decoder.beginStructure(descriptor)
// Keys can arrive in any order, because the decoder reports each element's index. An element
// present with an explicit null still sets its bit, so the mask tells a key sent as null apart
// from a missing key.
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.nullable, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.nullable, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.nullable, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.nullable, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.nullable, local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.nullable, local7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.nullable, local8)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.nullable, local9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.nullable, local10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.nullable, local11)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.nullable, local12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    local13 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.nullable, local13)
                    bitMask0 = bitMask0 or 8192
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE, so the whole object is consumed before
        // construction.
        input.endStructure(descriptor)
        // Arguments follow index order after the mask; swapping two String locals would still
        // compile but put values in the wrong fields.
        return HomeCmsResponseDto.ContentMainBannerDto(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, null)
    }

    /**
     * Indices 1 and 4 are the Int serializers, and all others are String, matching the local types
     * in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        IntSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable
    )
}

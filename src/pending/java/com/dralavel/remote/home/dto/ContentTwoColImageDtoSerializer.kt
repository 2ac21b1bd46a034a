/*
 * Serializes HomeCmsResponseDto.ContentTwoColImageDto as a structure of ten optional elements.
 * Element 2, id, is a nullable Int, while the rest, brand_images and images included, are decoded
 * as nullable Strings. Writing puts the DTO's write$Self between beginStructure and endStructure.
 * Reading loops until DECODE_DONE, filling the local and the mask bit for each index the decoder
 * reports. It then calls the constructor with the mask followed by the ten values in index order.
 * Changing a field means editing the descriptor, its local, its branch, the constructor call and
 * childSerializers at the same index.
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
object ContentTwoColImageDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ContentTwoColImageDto> {
    /**
     * The count 10 must match the ten addElement calls, and their order fixes the indices the loop
     * relies on. With every element optional, missing keys simply leave their locals null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentTwoColImageDto",
        ContentTwoColImageDtoSerializer, 10
    ).apply {
        addElement("alt", true)
        addElement("brand_images", true)
        addElement("id", true)
        addElement("images", true)
        addElement("link", true)
        addElement("target_type", true)
        addElement("static", true)
        addElement("target_page_title", true)
        addElement("target_category_id", true)
        addElement("target_block_type", true)
    }

    /**
     * The structure is opened and closed here, and write$Self emits the fields in between.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentTwoColImageDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentTwoColImageDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentTwoColImageDto {
        // Ten elements use bits 1 through 512, so the mask tops out at 1023. If only images and
        // link arrive, the mask is 8 or 16, which is 24.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Int? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        val input = decoder.beginStructure(descriptor)
// Each decoded index selects one branch. Because the current local goes in as the previous value,
// a repeated key replaces the earlier value rather than adding a second one.
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // Index 2 is the only Int here. An explicit null for id still sets bit 4,
                    // unlike an absent id.
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.nullable, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.nullable, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.nullable, local4)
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
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only once the loop has ended, so the structure is closed before the DTO exists.
        input.endStructure(descriptor)
        return HomeCmsResponseDto.ContentTwoColImageDto(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, null)
    }

    /**
     * Position 2 holds the Int serializer, and the other nine are String, matching the descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable, StringSerializer.nullable,
        IntSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable
    )
}

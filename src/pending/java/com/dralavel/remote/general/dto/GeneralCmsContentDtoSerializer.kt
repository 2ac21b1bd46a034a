/*
 * Converts the CMS content object to and from a structure of three optional, nullable strings:
 * content_description, content_title and sort_order, at indices 0, 1 and 2. The descriptor fixes
 * the names and indices, and childSerializers maps each index to a nullable string serializer.
 * Both deserialize and the DTO's write method address elements by those same indices. Decoding
 * gathers the values into locals plus a presence mask, and builds ContentDto only after the
 * decoder reports the end.
 */
package com.dralavel.remote.general.dto

import com.dralavel.remote.general.dto.GeneralCmsDtoItemDto.ContentDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GeneralCmsContentDtoSerializer : GeneratedSerializer<ContentDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.general.dto.GeneralCmsDtoItemDto.ContentDto",
                GeneralCmsContentDtoSerializer, 3).apply {
            // The true flag marks each element optional, so input lacking a key still decodes.
            // That key's local then stays null and its mask bit stays clear.
            addElement("content_description", true)
            addElement("content_title", true)
            addElement("sort_order", true)
        }

    override fun serialize(encoder: Encoder, value: ContentDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ContentDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    /**
     * Entries must follow the addElement order, because the descriptor, built with this object,
     * takes each element's type from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ContentDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // Elements may arrive in any order, and each index sets only its own bit. Input holding
        // just content_title and sort_order gives 0x2 or 0x4 = 6. A repeated key is decoded again
        // and the later value is kept.
        loop@ while(true){
            val index: Int = structureDecoder.decodeElementIndex(descriptor)
            when (index){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {bitField0 = bitField0 or 0x1
                        local0 = structureDecoder.decodeNullableSerializableElement(descriptor,
                                0, StringSerializer, local0)}
                1 -> {bitField0 = bitField0 or 0x2
                        local1 = structureDecoder.decodeNullableSerializableElement(descriptor,
                                1, StringSerializer, local1)}
                2 -> {bitField0 = bitField0 or 0x4
                        local2 = structureDecoder.decodeNullableSerializableElement(descriptor,
                                2, StringSerializer, local2)}
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return ContentDto(bitField0, local0, local1, local2, null)
    }
}

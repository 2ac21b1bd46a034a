/*
 * Converts one CMS block to and from a structure of five optional, nullable elements at indices 0
 * to 4: block_id as a Long, block_type as a string, content as a nested ContentDto, and enable and
 * title as strings. The file-level opt-in and suppressions let it reference the library's internal
 * serializer classes. childSerializers and the deserialize branches must agree with the
 * descriptor's index order. The content element is read through GeneralCmsContentDtoSerializer, so
 * a change to that object's elements also changes what this block accepts.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.general.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GeneralCmsDtoItemDtoSerializer : GeneratedSerializer<GeneralCmsDtoItemDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.general.dto.GeneralCmsDtoItemDto",
                GeneralCmsDtoItemDtoSerializer, 5).apply {
            // Every element is marked optional, so any subset of the five keys, including none,
            // decodes without error, and absent ones stay null.
            addElement("block_id", true)
            addElement("block_type", true)
            addElement("content", true)
            addElement("enable", true)
            addElement("title", true)
        }

    /**
     * Element writing is handed to the DTO's own write method, and endStructure must follow it to
     * close the structure the encoder opened.
     */
    override fun serialize(encoder: Encoder, value: GeneralCmsDtoItemDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        GeneralCmsDtoItemDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer.nullable,
                StringSerializer.nullable,
                GeneralCmsContentDtoSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): GeneralCmsDtoItemDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: Long? = null
        var local1: String? = null
        var local2: com.dralavel.remote.general.dto.GeneralCmsDtoItemDto.ContentDto? = null
        var local3: String? = null
        var local4: String? = null
        // Each present index sets its own bit, 0x1 through 0x10, so all five keys give 31. Input
        // holding only block_id and content gives 0x1 or 0x4 = 5.
        loop@ while(true){
            val index: Int = structureDecoder.decodeElementIndex(descriptor)
            when (index){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {bitField0 = bitField0 or 0x1
                        local0 = structureDecoder.decodeNullableSerializableElement(descriptor, 0,
                                LongSerializer, local0)}
                1 -> {bitField0 = bitField0 or 0x2
                        local1 = structureDecoder.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer, local1)}
                // The nested content object is decoded by a full pass of
                // GeneralCmsContentDtoSerializer, which keeps its own separate mask. A null here
                // leaves local2 null but still sets bit 0x4.
                2 -> {bitField0 = bitField0 or 0x4
                        local2 = structureDecoder.decodeNullableSerializableElement(descriptor, 2,
                                GeneralCmsContentDtoSerializer, local2)}
                3 -> {bitField0 = bitField0 or 0x8
                        local3 = structureDecoder.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer, local3)}
                4 -> {bitField0 = bitField0 or 0x10
                        local4 = structureDecoder.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer, local4)}
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return GeneralCmsDtoItemDto(bitField0, local0, local1, local2, local3, local4, null)
    }
}

/*
 * Reads and writes ContentCustomElementDto, six optional elements where id comes first as an Int
 * and the rest are nullable strings. serialize wraps a call to the DTO's write$Self in one
 * structure; deserialize fills locals by the index each key maps to, sets a bit per element read
 * and passes both to the DTO constructor. The descriptor, childSerializers, the when branches and
 * the constructor call share one index order.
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

object ContentCustomElementDtoSerializer :
    GeneratedSerializer<HomeCmsResponseDto.ContentCustomElementDto> {
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentCustomElementDto) {
        val output = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentCustomElementDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Each key is optional; id is index 0 here, so its bit is 0x01.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentCustomElementDto", this, 6).apply {
            addElement("id", true)
            addElement("link_label", true)
            addElement("mobile_imageurl", true)
            addElement("name", true)
            addElement("sub_title", true)
            addElement("url", true)
        }

    /**
     * Entry 0 is the Int serializer for id, matching the descriptor's first element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentCustomElementDto {
        var id: Int? = null
        var linkLabel: String? = null
        var mobileImageurl: String? = null
        var name: String? = null
        var subTitle: String? = null
        var url: String? = null
        // For input carrying only id and url, the mask ends as 0x01 or 0x20, which is 0x21.
        var bitField0: Int = 0
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // The loop ends when decodeElementIndex returns -1; an index other than 0 to 5 throws
        // UnknownFieldException.
        loop@while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // A null id in the data decodes to null; a value that is not an Int fails in
                    // the decoder.
                    id = dec.decodeNullableSerializableElement(descriptor, i, IntSerializer, id)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    // A repeated key replaces the earlier value while its bit stays set.
                    linkLabel = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, linkLabel)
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
        // endStructure follows the loop so the whole object is consumed before the result is
        // built.
        dec.endStructure(descriptor)
        // Mask first, then the six values in descriptor order, then null; keys never read stay
        // null with bits clear.
        return HomeCmsResponseDto.ContentCustomElementDto(
            bitField0,
            id,
            linkLabel,
            mobileImageurl,
            name,
            subTitle,
            url,
            null
        )
    }
}

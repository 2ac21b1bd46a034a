/*
 * Maps IntroItemDto to and from any kotlinx.serialization format as a structure of seven nullable
 * elements addressed by index. The descriptor fixes each element's index and serial name, and
 * childSerializers supplies one serializer per index. Serialize and deserialize walk the same
 * indices 0 to 6, so all four must stay in step when a field is added or reordered. Decoding
 * accepts keys in whatever order the format delivers them, keeps them in locals, and builds the
 * DTO only after the structure ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.dralavel.remote.intro.dto

import com.dralavel.remote.intro.dto.IntroListResponseDto.IntroItemDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object IntroItemDtoSerializer : GeneratedSerializer<IntroItemDto> {
    /**
     * Each addElement call takes the next index in call order, so "id" is 0 and "mobile_images" is
     * 6. Passing this lets the descriptor take its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dralavel.remote.intro.dto.IntroListResponseDto.IntroItemDto",
            this,
            7,
        ).apply {
            // The true flag marks the element optional, so input may omit it and the field then
            // stays null.
            addElement("id", true)
            addElement("title", true)
            addElement("image", true)
            addElement("images", true)
            addElement("link", true)
            // The encoded form uses these snake_case names rather than the Kotlin property names;
            // for example, the key mobile_image fills mobileImage.
            addElement("mobile_image", true)
            addElement("mobile_images", true)
        }

    override fun serialize(
        encoder: Encoder,
        value: IntroItemDto,
    ) {
        val composite = encoder.beginStructure(descriptor)
        // An element is written when the format asks for defaults or when the value is non-null.
        // With a format that skips defaults, a DTO whose title is null produces no title key.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.image)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.images != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.images)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.link != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.link)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.mobileImage != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.mobileImage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.mobileImages != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.mobileImages)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor indices, and each serializer is nullable because every
     * DTO property may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): IntroItemDto {
        val composite = decoder.beginStructure(descriptor)
        // The locals start at null, so any element absent from the input ends up null in the
        // result, in line with the optional flags.
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        var images: String? = null
        var link: String? = null
        var mobileImage: String? = null
        var mobileImages: String? = null
        var readerActive = true
        while (readerActive) {
            // For input {"id":5,"mobile_image":"a.png"}, the index sequence is 0, 5, then -1,
            // which yields id 5, mobileImage a.png and every other field null.
            when (val inputMask = composite.decodeElementIndex(descriptor)) {
                // -1: no more elements to read
                -1 -> readerActive = false
                0 -> {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded with what was already read for that slot.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), id)
                }
                1 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                }
                2 -> {
                    image = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), image)
                }
                3 -> {
                    images = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), images)
                }
                4 -> {
                    link = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), link)
                }
                5 -> {
                    mobileImage = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), mobileImage)
                }
                6 -> {
                    mobileImages = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), mobileImages)
                }

                else -> {
                    // Any index outside -1 to 6 that the decoder reports aborts decoding instead
                    // of being skipped.
                    throw UnknownFieldException(inputMask)
                }
            }
        }
        // The structure is closed after the loop so the decoder can finish the object before the
        // DTO is returned.
        composite.endStructure(descriptor)
        return IntroItemDto(id = id, title = title, image = image, images = images, link = link, mobileImage = mobileImage, mobileImages = mobileImages)
    }
}

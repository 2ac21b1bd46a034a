/*
 * Converts HomeCmsResponseDto to and from a kotlinx.serialization format by hand, in the shape the
 * serialization plugin produces. HomeCmsResponseDto is a recursive CMS block whose content_*
 * fields hold lists of further blocks. The descriptor fixes 35 element positions and their serial
 * names. deserialize maps each index the decoder reports onto a nullable local, and
 * childSerializers supplies the element serializers that the descriptor reads back through `this`.
 * Writing is handed to the DTO's own write$Self$remote_prodRelease. The descriptor order, the when
 * branches, the childSerializers array and the constructor call must all stay aligned index by
 * index.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("DuplicatedCode")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object HomeCmsResponseDtoSerializer : GeneratedSerializer<HomeCmsResponseDto> {
    /**
     * Element names are the input keys, and a key's position in this list is the index that
     * decodeElementIndex returns for it. The true argument marks every element optional, so an
     * absent key leaves its local at null instead of failing. Passing `this` lets the descriptor
     * build its element descriptors from childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto", this, 35).apply {
        addElement("alt", true)
        addElement("block_id", true)
        addElement("block_title", true)
        addElement("block_type", true)
        addElement("content", true)
        addElement("content_all_categories", true)
        addElement("content_all_categories_brand", true)
        addElement("content_all_categories_brand_mobile", true)
        addElement("content_custom_element", true)
        // The key multi_categories sits at index 9 and is decoded into content_five_image with
        // ContentCustomElementDtoSerializer, so its value is read as a single object rather than
        // as a list like its neighbours.
        addElement("multi_categories", true)
        addElement("content_four_image", true)
        addElement("content_main_banner", true)
        addElement("content_main_cat", true)
        addElement("content_three_column_banner_image", true)
        addElement("content_two_col_banner", true)
        addElement("content_two_col_image", true)
        addElement("enable", true)
        addElement("image", true)
        addElement("link", true)
        addElement("target_type", true)
        addElement("target_block_type", true)
        addElement("target_brand_id", true)
        addElement("static", true)
        addElement("sign_in", true)
        addElement("user_url", true)
        addElement("link_text", true)
        addElement("main_title", true)
        addElement("offer_end_date", true)
        addElement("offer_label", true)
        addElement("product_count", true)
        addElement("products", true)
        addElement("mobile_intro", true)
        addElement("title", true)
        // The key target_page_title at index 33 fills the titleForrouting argument, so here the
        // serial name and the local name differ.
        addElement("target_page_title", true)
        addElement("view", true)
    }

    /**
     * Writing is delegated to the DTO's write$Self$remote_prodRelease, which receives the
     * composite encoder opened by encodeStructure; encodeStructure ends the structure itself once
     * the block returns.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto) {
        encoder.encodeStructure(descriptor) {
            HomeCmsResponseDto.`write$Self$remote_prodRelease`(value, this, descriptor)
        }
    }

    /**
     * Reads keys in whatever order the input gives them and stores each in a nullable local, then
     * builds the DTO once the decoder signals the end. The unchecked casts are needed because the
     * child serializers are typed KSerializer<*>, so each decoded value has to be narrowed back to
     * its list type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeCmsResponseDto {
        return decoder.decodeStructure(descriptor) {
            // Indices 4 to 8, 10 to 15 and 30 take their serializers from this companion array.
            // The other slots use built-in primitive serializers or
            // ContentCustomElementDtoSerializer. Changing the type at any index therefore means
            // changing both this method and childSerializers().
            val childSerializers = HomeCmsResponseDto.`$childSerializers`
            // Every local starts at null, and that is what the constructor receives for any key
            // that the input omits or sets to null.
            var alt: String? = null
            var block_id: Long? = null
            var block_title: String? = null
            var block_type: String? = null
            var content: List<HomeCmsResponseDto>? = null
            var content_all_categories: List<HomeCmsResponseDto>? = null
            var content_all_categories_brand: List<HomeCmsResponseDto>? = null
            var content_all_categories_brand_mobile: List<HomeCmsResponseDto>? = null
            var content_custom_element: List<HomeCmsResponseDto>? = null
            var content_five_image: HomeCmsResponseDto.ContentCustomElementDto? = null
            var content_four_image: List<HomeCmsResponseDto>? = null
            var content_main_banner: List<HomeCmsResponseDto>? = null
            var content_main_cat: List<HomeCmsResponseDto>? = null
            var content_three_column_banner_image: List<HomeCmsResponseDto>? = null
            var content_two_col_banner: List<HomeCmsResponseDto>? = null
            var content_two_col_image: List<HomeCmsResponseDto>? = null
            var enable: Boolean? = null
            var image: String? = null
            var link: String? = null
            var target_type: String? = null
            var target_block_type: String? = null
            var target_brand_id: String? = null
            var static: String? = null
            var sign_in: String? = null
            var user_url: String? = null
            var link_text: String? = null
            var main_title: String? = null
            var offer_end_date: String? = null
            var offer_label: String? = null
            var product_count: Int? = null
            var products: List<HomeCmsResponseDto.ProductCmsDto>? = null
            var mobile_intro: String? = null
            var title: String? = null
            var titleForrouting: String? = null
            var view: String? = null
            // Example: for {"block_id": 12, "title": "Deals"} the loop sees index 1, then 32, then
            // -1, so block_id becomes 12, title becomes "Deals" and the other 33 arguments stay
            // null.
            var index: Int
            do {
                // The returned value is the descriptor position of the next key present, not the
                // key's place in the text, so keys may arrive in any order.
                val decodeElementIndex = decodeElementIndex(descriptor)
                index = decodeElementIndex
                // -1 marks the end of the structure
                if (decodeElementIndex != -1) {
                    // These branch numbers must match the addElement order above; any index with
                    // no branch, meaning anything outside 0 to 34, ends decoding with
                    // UnknownFieldException.
                    when (index) {
                        0 -> alt = decodeNullableSerializableElement(descriptor, index, String.serializer(), alt)
                        // block_id goes through the Long serializer, so a value the format cannot
                        // read as a Long throws instead of becoming null.
                        1 -> block_id = decodeNullableSerializableElement(descriptor, index, Long.serializer(), block_id)
                        2 -> block_title = decodeNullableSerializableElement(descriptor, index, String.serializer(), block_title)
                        3 -> block_type = decodeNullableSerializableElement(descriptor, index, String.serializer(), block_type)
                        // Each element of this list is itself a HomeCmsResponseDto carrying its
                        // own content_* lists, so blocks can nest to any depth.
                        4 -> content = decodeNullableSerializableElement(descriptor, index, childSerializers[4], content) as List<HomeCmsResponseDto>?
                        5 -> content_all_categories = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            childSerializers[5],
                            content_all_categories
                        ) as List<HomeCmsResponseDto>?
                        6 -> content_all_categories_brand =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[6],
                                content_all_categories_brand
                            ) as List<HomeCmsResponseDto>?
                        7 -> content_all_categories_brand_mobile =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[7],
                                content_all_categories_brand_mobile
                            ) as List<HomeCmsResponseDto>?
                        8 -> content_custom_element =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[8],
                                content_custom_element
                            ) as List<HomeCmsResponseDto>?
                        9 -> content_five_image =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                ContentCustomElementDtoSerializer,
                                content_five_image
                            )
                        10 -> content_four_image =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[10],
                                content_four_image
                            ) as List<HomeCmsResponseDto>?
                        11 -> content_main_banner =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[11],
                                content_main_banner
                            ) as List<HomeCmsResponseDto>?
                        12 -> content_main_cat =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[12],
                                content_main_cat
                            ) as List<HomeCmsResponseDto>?
                        13 -> content_three_column_banner_image =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[13],
                                content_three_column_banner_image
                            ) as List<HomeCmsResponseDto>?
                        14 -> content_two_col_banner =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[14],
                                content_two_col_banner
                            ) as List<HomeCmsResponseDto>?
                        15 -> content_two_col_image =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                childSerializers[15],
                                content_two_col_image
                            ) as List<HomeCmsResponseDto>?
                        16 -> enable = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), enable)
                        // enable uses the Boolean serializer, so a value the format cannot read as
                        // true or false throws, while an explicit null still yields null.
                        17 -> image = decodeNullableSerializableElement(descriptor, index, String.serializer(), image)
                        18 -> link = decodeNullableSerializableElement(descriptor, index, String.serializer(), link)
                        19 -> target_type = decodeNullableSerializableElement(descriptor, index, String.serializer(), target_type)
                        20 -> target_block_type =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                target_block_type
                            )
                        21 -> target_brand_id =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                target_brand_id
                            )
                        22 -> static = decodeNullableSerializableElement(descriptor, index, String.serializer(), static)
                        23 -> sign_in = decodeNullableSerializableElement(descriptor, index, String.serializer(), sign_in)
                        24 -> user_url = decodeNullableSerializableElement(descriptor, index, String.serializer(), user_url)
                        25 -> link_text =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), link_text)
                        26 -> main_title = decodeNullableSerializableElement(descriptor, index, String.serializer(), main_title)
                        27 -> offer_end_date =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                offer_end_date
                            )
                        28 -> offer_label = decodeNullableSerializableElement(descriptor, index, String.serializer(), offer_label)
                        // product_count uses the Int serializer whereas block_id uses Long, so the
                        // two numeric keys accept different ranges.
                        29 -> product_count =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Int.serializer(),
                                product_count
                            )
                        // products holds ProductCmsDto items, a different element type from the
                        // content_* lists, which is why its cast target differs.
                        30 -> products = decodeNullableSerializableElement(descriptor, index, childSerializers[30], products) as List<HomeCmsResponseDto.ProductCmsDto>?
                        31 -> mobile_intro = decodeNullableSerializableElement(descriptor, index, String.serializer(), mobile_intro)
                        32 -> title = decodeNullableSerializableElement(descriptor, index, String.serializer(), title)
                        33 -> titleForrouting =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), titleForrouting)
                        34 -> view = decodeNullableSerializableElement(descriptor, index, String.serializer(), view)
                        else -> throw UnknownFieldException(index)
                    }
                } else {
                    // The loop is left only when -1 arrives, so every key is consumed before the
                    // DTO is built. The block then returns the DTO, and decodeStructure ends the
                    // structure after that.
                    break
                }
            } while (true)
            // The arguments are positional, so their order must follow the constructor's parameter
            // order exactly; swapping two String locals would still compile but would put values
            // into the wrong fields.
            HomeCmsResponseDto(
                alt,
                block_id,
                block_title,
                block_type,
                content,
                content_all_categories,
                content_all_categories_brand,
                content_all_categories_brand_mobile,
                content_custom_element,
                content_five_image,
                content_four_image,
                content_main_banner,
                content_main_cat,
                content_three_column_banner_image,
                content_two_col_banner,
                content_two_col_image,
                enable,
                image,
                link,
                target_type,
                target_block_type,
                target_brand_id,
                static,
                sign_in,
                user_url,
                link_text,
                main_title,
                offer_end_date,
                offer_label,
                product_count,
                products,
                mobile_intro,
                title,
                titleForrouting,
                view
            )
        }
    }

    /**
     * Returns one serializer per element in descriptor order, 35 in all, each made nullable to
     * match the nullable locals. The descriptor reads its element descriptors from this array, so
     * its length and order must match the addElement calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = HomeCmsResponseDto.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[4] as KSerializer<Any>).nullable,
            (childSerializers[5] as KSerializer<Any>).nullable,
            (childSerializers[6] as KSerializer<Any>).nullable,
            (childSerializers[7] as KSerializer<Any>).nullable,
            (childSerializers[8] as KSerializer<Any>).nullable,
            ContentCustomElementDtoSerializer.nullable,
            (childSerializers[10] as KSerializer<Any>).nullable,
            (childSerializers[11] as KSerializer<Any>).nullable,
            (childSerializers[12] as KSerializer<Any>).nullable,
            (childSerializers[13] as KSerializer<Any>).nullable,
            (childSerializers[14] as KSerializer<Any>).nullable,
            (childSerializers[15] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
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
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            (childSerializers[30] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}

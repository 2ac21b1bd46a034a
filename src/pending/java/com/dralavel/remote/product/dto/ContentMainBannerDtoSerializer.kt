/*
 * Converts between an encoded promotion banner object with 26 keys and a
 * PromotionCmsResponseDto.ContentMainBannerDto. The descriptor, childSerializers and deserialize
 * all share one index order, which is alphabetical by key. Encoding goes through the DTO's
 * `write$Self` inside one open structure. Decoding runs a loop that puts each key it finds into
 * its own nullable local and calls the constructor only after the input object has been fully
 * read.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContentMainBannerDtoSerializer: GeneratedSerializer<PromotionCmsResponseDto.ContentMainBannerDto>
{
	/**
	 * Every element is optional, so a banner object that carries only a few keys decodes without
	 * error, and the other properties stay null. The names are the exact keys on the wire. "link_"
	 * includes its trailing underscore, so the input must use that spelling for the value to reach
	 * the link property. Adding, removing or reordering entries shifts the indices used in
	 * childSerializers and in the when branches below.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ContentMainBannerDto", this, 26).also {
				it.addElement("alt", true)
				it.addElement("category_detail_link", true)
				it.addElement("faq", true)
				it.addElement("id", true)
				it.addElement("image", true)
				it.addElement("image_content", true)
				it.addElement("image_subcontent", true)
				it.addElement("link_", true)
				it.addElement("media", true)
				it.addElement("mobmedia", true)
				it.addElement("product_detail_pid", true)
				it.addElement("product_detail_url", true)
				it.addElement("slider_timing", true)
				it.addElement("sort", true)
				it.addElement("static", true)
				it.addElement("sub_text", true)
				it.addElement("sub_text_2", true)
				it.addElement("sub_title", true)
				it.addElement("target_block_type", true)
				it.addElement("target_brand_id", true)
				it.addElement("target_category_id", true)
				it.addElement("target_page_title", true)
				it.addElement("target_product_id", true)
				it.addElement("target_type", true)
				it.addElement("titles", true)
				it.addElement("type", true)
			}

	/**
	 * `write$Self` writes into the composite encoder that beginStructure returns. It therefore has
	 * to run between beginStructure and endStructure, and the encoder's structure stays open until
	 * endStructure is called.
	 */
	override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ContentMainBannerDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		PromotionCmsResponseDto.ContentMainBannerDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	/**
	 * There is one serializer per descriptor index, in the same order. Indices 3 (id), 12
	 * (slider_timing) and 13 (sort) are Int, and the other 23 are String. Each one is wrapped in
	 * nullable, so an explicit null in the input is accepted. If the descriptor changes and this
	 * array does not, the types no longer line up with their keys.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			Int.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			Int.serializer().nullable,
			Int.serializer().nullable,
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


			)
	}

	/**
	 * All 26 locals start as null. Each decoded key overwrites only its own local, so the
	 * constructor call receives null for every key the input never contained.
	 */
	override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ContentMainBannerDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_alt: String? = null
		var local_category_detail_link: String? = null
		var local_faq: String? = null
		var local_id: Int? = null
		var local_image: String? = null
		var local_image_content: String? = null
		var local_image_subcontent: String? = null
		var local_link_: String? = null
		var local_media: String? = null
		var local_mobmedia: String? = null
		var local_product_detail_pid: String? = null
		var local_product_detail_url: String? = null
		var local_slider_timing: Int? = null
		var local_sort: Int? = null
		var local_static: String? = null
		var local_sub_text: String? = null
		var local_sub_text_2: String? = null
		var local_sub_title: String? = null
		var local_target_block_type: String? = null
		var local_target_brand_id: String? = null
		var local_target_category_id: String? = null
		var local_target_page_title: String? = null
		var local_target_product_id: String? = null
		var local_target_type: String? = null
		var local_titles: String? = null
		var local_type: String? = null
		loop@ while (true) {
			// decodeElementIndex returns the descriptor index of the next key in the input. The
			// loop therefore handles keys in any order and stops only at DECODE_DONE. An index
			// with no branch reaches the else arm and throws UnknownFieldException.
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					// The current local is passed as the previous value. If the same key appears
					// twice, the value decoded last is the one left in the local.
					local_alt = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(),   local_alt)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					local_category_detail_link = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(),   local_category_detail_link)
					localseen0 =  localseen0 or 0x2
				}
				(2) -> { 
					local_faq = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(),   local_faq)
					localseen0 =  localseen0 or 0x4
				}
				(3) -> { 
					// id is read with the Int serializer, unlike most keys here. A non-null value
					// must be one that serializer can read, or decoding fails at this point.
					local_id = dec.decodeNullableSerializableElement(descriptor, 3, Int.serializer(),   local_id)
					localseen0 =  localseen0 or 0x8
				}
				(4) -> { 
					local_image = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(),   local_image)
					localseen0 =  localseen0 or 0x10
				}
				(5) -> { 
					local_image_content = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(),   local_image_content)
					localseen0 =  localseen0 or 0x20
				}
				(6) -> { 
					local_image_subcontent = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(),   local_image_subcontent)
					localseen0 =  localseen0 or 0x40
				}
				(7) -> { 
					local_link_ = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(),   local_link_)
					localseen0 =  localseen0 or 0x80
				}
				(8) -> { 
					local_media = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(),   local_media)
					localseen0 =  localseen0 or 0x100
				}
				(9) -> { 
					local_mobmedia = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(),   local_mobmedia)
					localseen0 =  localseen0 or 0x200
				}
				(10) -> { 
					local_product_detail_pid = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(),   local_product_detail_pid)
					localseen0 =  localseen0 or 0x400
				}
				(11) -> { 
					local_product_detail_url = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(),   local_product_detail_url)
					localseen0 =  localseen0 or 0x800
				}
				(12) -> { 
					// slider_timing and sort are the other two Int elements. An explicit null for
					// either still decodes, because this is the nullable element call.
					local_slider_timing = dec.decodeNullableSerializableElement(descriptor, 12, Int.serializer(),   local_slider_timing)
					localseen0 =  localseen0 or 0x1000
				}
				(13) -> { 
					local_sort = dec.decodeNullableSerializableElement(descriptor, 13, Int.serializer(),   local_sort)
					localseen0 =  localseen0 or 0x2000
				}
				(14) -> { 
					local_static = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(),   local_static)
					localseen0 =  localseen0 or 0x4000
				}
				(15) -> { 
					local_sub_text = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(),   local_sub_text)
					localseen0 =  localseen0 or 0x8000
				}
				(16) -> { 
					local_sub_text_2 = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer(),   local_sub_text_2)
					localseen0 =  localseen0 or 0x10000
				}
				(17) -> { 
					local_sub_title = dec.decodeNullableSerializableElement(descriptor, 17, String.serializer(),   local_sub_title)
					localseen0 =  localseen0 or 0x20000
				}
				(18) -> { 
					local_target_block_type = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer(),   local_target_block_type)
					localseen0 =  localseen0 or 0x40000
				}
				(19) -> { 
					local_target_brand_id = dec.decodeNullableSerializableElement(descriptor, 19, String.serializer(),   local_target_brand_id)
					localseen0 =  localseen0 or 0x80000
				}
				(20) -> { 
					local_target_category_id = dec.decodeNullableSerializableElement(descriptor, 20, String.serializer(),   local_target_category_id)
					localseen0 =  localseen0 or 0x100000
				}
				(21) -> { 
					local_target_page_title = dec.decodeNullableSerializableElement(descriptor, 21, String.serializer(),   local_target_page_title)
					localseen0 =  localseen0 or 0x200000
				}
				(22) -> { 
					local_target_product_id = dec.decodeNullableSerializableElement(descriptor, 22, String.serializer(),   local_target_product_id)
					localseen0 =  localseen0 or 0x400000
				}
				(23) -> { 
					local_target_type = dec.decodeNullableSerializableElement(descriptor, 23, String.serializer(),   local_target_type)
					localseen0 =  localseen0 or 0x800000
				}
				(24) -> { 
					local_titles = dec.decodeNullableSerializableElement(descriptor, 24, String.serializer(),   local_titles)
					localseen0 =  localseen0 or 0x1000000
				}
				(25) -> { 
					local_type = dec.decodeNullableSerializableElement(descriptor, 25, String.serializer(),   local_type)
					localseen0 =  localseen0 or 0x2000000
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// endStructure closes the structure opened by beginStructure, and it has to run after the
		// loop and before returning.
		dec.endStructure(descriptor)
		// Wire keys map to camelCase parameters here: "link_" becomes link, "sub_text_2" becomes
		// subText2 and "image_subcontent" becomes imageSubcontent.
		return PromotionCmsResponseDto.ContentMainBannerDto(alt = local_alt, categoryDetailLink = local_category_detail_link, faq = local_faq, id = local_id, image = local_image, imageContent = local_image_content, imageSubcontent = local_image_subcontent, link = local_link_, media = local_media, mobmedia = local_mobmedia, productDetailPid = local_product_detail_pid, productDetailUrl = local_product_detail_url, sliderTiming = local_slider_timing, sort = local_sort, static = local_static, subText = local_sub_text, subText2 = local_sub_text_2, subTitle = local_sub_title, targetBlockType = local_target_block_type, targetBrandId = local_target_brand_id, targetCategoryId = local_target_category_id, targetPageTitle = local_target_page_title, targetProductId = local_target_product_id, targetType = local_target_type, titles = local_titles, type = local_type)
	}
}

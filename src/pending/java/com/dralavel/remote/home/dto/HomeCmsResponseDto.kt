package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.dralavel.remote.brand.dto.ContentCustomElementDto
import com.dralavel.remote.brand.dto.ContentDto
import com.dralavel.remote.brand.dto.ContentFourImageDto

@Serializable
@Keep
data class HomeCmsResponseDto(
    val alt: String? = null,
    val blockId: Long? = null,
    val blockTitle: String? = null,
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    val contentAllCategories: List<ContentAllCategoryDto>? = null,
    val contentAllCategoriesBrand: List<ContentAllCategoriesBrandDto>? = null,
    val contentAllCategoriesBrandMobile: List<ContentAllCategoriesBrandMobileDto>? = null,
    val contentCustomElement: List<List<ContentCustomElementDto>>? = null,
    val multiCategory: ContentCustomElementDto? = null,
    val contentFourImage: List<ContentFourImageDto>? = null,
    val contentMainBanner: List<ContentMainBannerDto>? = null,
    val contentMainCat: List<ContentMainCatDto>? = null,
    val contentThreeColumnBannerImage: List<ContentBannerDto>? = null,
    val contentTwoColBanner: List<ContentBannerDto>? = null,
    val contentTwoColImage: List<ContentTwoColImageDto>? = null,
    val enable: Boolean? = null,
    val image: String? = null,
    val link: String? = null,
    val targetType: String? = null,
    val targetBlockType: String? = null,
    val targetBrandId: String? = null,
    val static: String? = null,
    val signIn: String? = null,
    val userUrl: String? = null,
    val linkText: String? = null,
    val mainTitle: String? = null,
    val offerEndDate: String? = null,
    val offerLabel: String? = null,
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    val mobileIntro: String? = null,
    val title: String? = null,
    val targetPageTitle: String? = null,
    val view: String? = null,
)

package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import dh.f_2

// Brand CMS block response. The nested content types used here are declared with the class:
// class ContentAllCategoriesBrandDto
// class ContentAllCategoriesBrandMobileDto
// class ContentAllCategoryDto
// class ContentBannerDto
// class ContentCustomElementDto
// class ContentFourImageDto
// class ContentMainBannerDto
// class ContentMainCatDto
// class ContentTwoColImageDto
// class ProductCmsDto
@Keep
@f_2
data class BrandCmsResponse(
    val alt: String? = null,
    val blockId: Long? = null,
    val blockTitle: String? = null,
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    val contentDeepLink: List<ContentDeepLinkDto>? = null,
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
    val linkText: String? = null,
    val mainTitle: String? = null,
    val offerEndDate: String? = null,
    val offerLabel: String? = null,
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    val mobileIntro: String? = null,
    val title: String? = null,
    val view: String? = null,
)

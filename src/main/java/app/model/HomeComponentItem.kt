/*
 * Immutable value holder in which every property is nullable and defaults to null, so a caller
 * names only the properties one instance needs; as a data class it compares, copies and prints by
 * all of them.
 */
package app.model

/**
 * Most list properties are typed List<Any?>?, so their element types are not checked here.
 */
data class HomeComponentItem(
    val title: String? = null,
    val blockId: String? = null,
    val mainBannerList: List<Any?>? = null,
    val mainBannerBrandList: List<Any?>? = null,
    val marginBannerList: List<Any?>? = null,
    val partialBannerList: List<Any?>? = null,
    val allCategories: List<Any?>? = null,
    val mainCategoryList: List<Any?>? = null,
    val staggeredCategoryList: List<Any?>? = null,
    val rowScrollCategoryList: List<Any?>? = null,
    val offerCategories: List<Any?>? = null,
    val brands: List<Any?>? = null,
    val strip: StripModel? = null,
    val stripBrand: StripModel? = null,
    val productData: CmsProductDataModel? = null,
    val multiCategoryList: List<Any?>? = null,
    val brandAccessoriesList: List<Any?>? = null,
    val fourImagesBrand: List<Any?>? = null,
    val brandPrice: List<Any?>? = null,
    val premiumBrands: List<Any?>? = null,
    val guestBannerList: List<Any?>? = null,
    val expressOrderList: List<Any?>? = null,
    val deepLinkBrands: List<Any?>? = null,
)

package app.model

/**
 * Only id, mediaType and media are required. Every other field defaults to null.
 */
data class BannerModel(
    val id :String,
    val mediaType : MediaType,
    val media:String,
    val sliderTime:Int?=null,
    val link:String?=null,
    val targetType:String?=null,
    val targetCategoryId:String?=null,
    val title:String?=null,
    val static:String?=null,
    val targetBlockType:String?=null,
    val targetBrandId:String?=null,
    val isSignup:String?=null
)

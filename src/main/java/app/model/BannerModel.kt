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
) {
    /**
     * The form Java code calls (CatalogData): the values up to targetBrandId and a mask whose bit i
     * gives parameter i its default (null); isSignup keeps its default.
     */
    constructor(
        id: String, mediaType: MediaType, media: String, sliderTime: Int?, link: String?, targetType: String?,
        targetCategoryId: String?, title: String?, static: String?, targetBlockType: String?, targetBrandId: String?,
        mask: Int
    ) : this(
        id, mediaType, media,
        if (mask and (1 shl 3) != 0) null else sliderTime,
        if (mask and (1 shl 4) != 0) null else link,
        if (mask and (1 shl 5) != 0) null else targetType,
        if (mask and (1 shl 6) != 0) null else targetCategoryId,
        if (mask and (1 shl 7) != 0) null else title,
        if (mask and (1 shl 8) != 0) null else static,
        if (mask and (1 shl 9) != 0) null else targetBlockType,
        if (mask and (1 shl 10) != 0) null else targetBrandId
    )
}

/*
 * Maps a CMS response item into a CaldezaDetailsComponentItem. The block-type string picks the
 * view type, and each content DTO becomes a CaldezaContentModel. Missing ids default to 0 and
 * missing strings to empty. Null content entries are dropped, and a null content list stays null.
 */
package cms.mapping2

import app.auth.model.BlockType
import app.auth.model.CaldezaContentModel
import app.auth.model.CaldezaDetailsComponentItem
import app.auth.model.SubContentModel
import com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto

/**
 * A null subContent list becomes an empty list, unlike content in toBlock, which stays null.
 */
private fun toContentItem(item: CaldezaCmsResponseItemDto.ContentDto) =
    CaldezaContentModel(
        id = item.id ?: 0,
        title = item.title.orEmpty(),
        description = item.description.orEmpty(),
        subText = item.subText.orEmpty(),
        subTitle = item.subTitle.orEmpty(),
        banner = item.banner.orEmpty(),
        mobileBanner = item.mobileBanner.orEmpty(),
        mainTitle = item.mainTitle.orEmpty(),
        subContent = item.subContent?.map {
            // map keeps positions, so a null sub-content entry stays null in the resulting list.
            it?.let { subContent ->
                SubContentModel(
                    id = subContent.id ?: 0,
                    subText = subContent.subText.orEmpty(),
                    banner = subContent.banner.orEmpty(),
                    mobileBanner = subContent.mobileBanner.orEmpty(),
                )
            }
        }.orEmpty()
    )

/**
 * blockId is converted with toString, and a null blockId yields null.
 */
internal fun CaldezaCmsResponseItemDto.toBlock() =
    when (blockType.toBlockType()) {
        BlockType.NONE -> TODO()
        else -> CaldezaDetailsComponentItem(
            title = mainTitle,
            viewType = blockType.toBlockType(),
            blockId = blockId?.toString(),
            content = content?.mapNotNull { value -> value?.let { toContentItem(it) } }
        )
    }

/**
 * Matching is exact and case-sensitive. For example, "faq" gives FAQ, while "FAQ" or null gives
 * NONE.
 */
private fun String?.toBlockType() = when (this) {
    "tier_block" -> BlockType.TIER_BLOCK
    "faq" -> BlockType.FAQ
    "content_with images" -> BlockType.CONTENT_WITH_IMAGES

    else -> BlockType.NONE
}

/*
 * Converts CMS response DTOs into account content models. toBlock maps one response item: it
 * converts each content entry with toContentItem, which in turn converts sub-content with the
 * private toSub. It then turns the block type string into a ContentType. Missing numbers become 0
 * and missing strings become empty.
 */
package cms.mapping

import app.account.model.ContentType
import app.account.model.CaldezaContentModel
import app.account.model.CaldezaDetailsComponentItem
import app.account.model.SubContentModel
import com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto

object CmsMapper {
    /**
     * A null id becomes 0, and an absent subContent list becomes an empty list rather than null.
     */
    fun CaldezaCmsResponseItemDto.ContentDto.toContentItem(): CaldezaContentModel {
        return CaldezaContentModel(
            id = id ?: 0,
            title = title.orEmpty(),
            description = description.orEmpty(),
            subText = subText.orEmpty(),
            subTitle = subTitle.orEmpty(),
            banner = banner.orEmpty(),
            mobileBanner = mobileBanner.orEmpty(),
            mainTitle = mainTitle.orEmpty(),
            // null sub-content entries are kept as null
            subContent = subContent?.map { item: CaldezaCmsResponseItemDto.ContentDto.SubContentDto? -> item?.toSub() } ?: emptyList<SubContentModel>()
        )
    }

    fun CaldezaCmsResponseItemDto.toBlock(): CaldezaDetailsComponentItem? {
        // Null content entries are dropped here, unlike sub-content entries; if the whole content
        // list is null, the resulting content stays null.
        val content = content?.mapNotNull { item: CaldezaCmsResponseItemDto.ContentDto? -> item?.toContentItem() }
        // The block type must match one of these strings exactly, e.g. "faq" gives FAQ, while
        // "FAQ" or "banner" gives NONE.
        val type = when (blockType) {
            "faq" -> ContentType.FAQ
            "tier_block" -> ContentType.TIER_BLOCK
            "content_with images" -> ContentType.CONTENT_WITH_IMAGES
            else -> ContentType.NONE
        }
        // An unrecognised or null block type yields no item, so the block is skipped.
        if (type == ContentType.NONE) {
            return null
        }
        // The main title is passed through without a default, and a null blockId stays null
        // instead of becoming a string.
        return CaldezaDetailsComponentItem(
            title = mainTitle,
            blockType = type,
            blockId = blockId?.toString(),
            content = content,
        )
    }

    /**
     * Null id becomes 0 and null text or banner fields become empty strings.
     */
    private fun CaldezaCmsResponseItemDto.ContentDto.SubContentDto.toSub() : SubContentModel {
        return SubContentModel(
            subText = subText.orEmpty(),
            id = id ?: 0,
            banner = banner.orEmpty(),
            mobileBanner = mobileBanner.orEmpty()
        )
    }
}

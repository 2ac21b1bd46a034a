/*
 * Gson-mapped block with an optional title, block type, block id from the block_type and block_id
 * keys, and CaldezaContentModel items.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName
import app.account.model.ContentType as BlockType

data class CaldezaDetailsComponentItem(
    @SerializedName("title")
    val title:String?,
    @SerializedName("block_type")
    val blockType: BlockType?,
    @SerializedName("block_id")
    val blockId: String?,
    @SerializedName("content")
    val content: List<CaldezaContentModel>?,
)

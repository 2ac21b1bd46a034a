/*
 * Describes one content block; every field, including the untyped content list, may be null.
 */
package app.account.model

data class CaldezaDetailsComponentItem(
    val title: String?,
    val blockType: ContentType?,
    val blockId: String?,
    val content: List<*>?
)

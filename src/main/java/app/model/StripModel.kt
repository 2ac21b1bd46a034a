/*
 * Plain holder for a strip block: a required title plus nullable link, target and sign-in fields.
 */
package app.model

data class StripModel(
        val blockId: String?,
        val title: String,
        val image: String?,
        val link: String?,
        val isEnable: Boolean?,
        val targetType: String?,
        val targetBlockType: String?,
        val targetBrandId: String?,
        val static: String?,
        val userUrl: String?,
        val signIn: String?,
) {
    /**
     * Takes isEnable first, unlike the primary order, and sets the six target and URL fields to
     * null.
     */
    constructor(
            isEnable: Boolean?,
            blockId: String?,
            title: String,
            image: String?,
            link: String?
    )
            : this(blockId, title, image, link, isEnable, null, null, null, null, null, null)
}

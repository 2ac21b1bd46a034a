/*
 * Screen event carrying a single banner click item, compared by value.
 */
package app.compose.screens

import app.model.BannerClickItemModel

internal data class BannerClick(
    val bannerClickItem: BannerClickItemModel
) : ScreenEvent()

/*
 * Renders one row of a lazy list from a list of untyped items, picking one of three renderers by
 * an integer kind fixed at construction. The private constructor keeps six loosely typed slots
 * whose meaning depends on the kind. For home and search sections the int slot holds a screen
 * width in dp, holder holds the screen state, and host holds a Context for home or a Density for
 * search. For selection rows the same slots hold the selected index, the row composable and an
 * expanded flag. The list calls invoke with each index, which dispatches by kind; each renderer
 * then casts the slots back, so the constructor used must match the kind or the casts fail during
 * composition.
 */
package app.event

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PageSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.model.HomeComponentItem
import app.catalog.model.SearchLandingItem
import app.navigation2.SearchUiState
import app.text.AppColors
import app.ui.components.BannerCarousel
import app.ui.components.CategoryItem
import app.ui.components.ExpressOrderPager
import app.ui.components.FeaturedItem
import app.ui.components.GridItem
import app.ui.components.NetworkImage
import app.ui.components.ProductCard
import app.ui.components.ProductRow
import app.ui.components.QuickLinkItem
import app.ui.components.SearchChip
import app.ui.components.SearchGridItem
import app.ui.components.SearchRowItem
import app.ui.components.SectionHeader
import app.ui.components.clickableNoRipple
import app.ui.util.pxToDp
import app.logging.LoggerHolder.logger as Logger
import app.ui.components.FourImageBlock

/**
 * Item content for lazy lists: renders one home section (kind 0), one search landing
 * section (kind 1) or one selectable entry (kind 2).
 */
@Suppress("UNCHECKED_CAST")
class SectionItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val selectedIndex: Int,
    private val holder: Any?,
    private val onItemClick: Function<*>,
    private val host: Any?,
) {

    /**
     * Builds a home (kind 0) or search (kind 1) renderer. Its argument order differs from the
     * private constructor, so holder and selectedIndex are swapped into place and kind moves from
     * last to first. For these kinds selectedIndex carries the screen width in dp, and onItemClick
     * receives whatever element was tapped. Passing any kind other than 0 or 1 here routes to the
     * selection renderer, which casts holder, the click slot and host to types these arguments do
     * not hold.
     */
    constructor(
        items: List<*>,
        holder: Any?,
        selectedIndex: Int,
        onItemClick: (Any?) -> Unit,
        host: Any?,
        kind: Int,
    ) : this(kind, items, selectedIndex, holder, onItemClick, host)

    /**
     * Builds a selection renderer with kind fixed to 2. itemContent is stored in holder, onSelect
     * in the click slot and the expanded flag in host, matching the casts in renderSelection.
     */
    constructor(
        items: List<*>,
        selectedIndex: Int,
        itemContent: @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit,
        onSelect: (Int, Any?) -> Unit,
        expanded: MutableState<Boolean>,
    ) : this(2, items, selectedIndex, itemContent, onSelect, expanded)

    /**
     * The lazy list calls this for each index, which must be within items because every renderer
     * reads items[index] directly. Kinds 0 and 1 pick their own renderers, and any other value
     * falls through to the selection renderer.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> renderHome(index)
            1 -> renderSearch(index)
            else -> renderSelection(index)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderHome(index: Int) {
        // The item, holder and host casts throw ClassCastException when the slots do not hold
        // these types, before anything for the section is drawn.
        val item = items[index] as HomeComponentItem
        val homeState = holder as HomeUiState
        val onItem = onItemClick as (Any?) -> Unit
        val context = host as Context
        // For home sections the shared int is the screen width in dp.
        val screenWidth = selectedIndex

        // Each optional list on the item renders its own block, in the order below, so an item
        // with several lists set stacks several blocks in one list row. Apart from express orders,
        // a block is skipped only when its list is null; an empty list still draws its header or
        // container.
        item.rowScrollCategoryList?.let { quickLinks ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary),
                contentPadding = PaddingValues(12.dp),
            ) {
                items(quickLinks) { quickLink -> QuickLinkItem(quickLink, screenWidth) }
            }
        }

        // Guests get guestBannerList and other users get mainBannerList. Only one of the two lists
        // is read per composition, and both carousels use the same layout.
        if (homeState.isGuest) {
            item.guestBannerList?.let { banners ->
                val onBannerClick = remember(onItem) { { banner: Any? -> onItem(banner) } }
                BannerCarousel(
                    banners = banners,
                    onBannerClick = onBannerClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Background),
                    imageModifier = if (banners.size == 1) {
                        Modifier
                            .padding(bottom = 12.dp)
                            .fillMaxWidth()
                            .aspectRatio(2.1833334f)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.1833334f)
                    },
                    autoScroll = true,
                )
            }
        } else {
            item.mainBannerList?.let { banners ->
                val onBannerClick = remember(onItem) { { banner: Any? -> onItem(banner) } }
                BannerCarousel(
                    banners = banners,
                    onBannerClick = onBannerClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Background),
                    imageModifier = if (banners.size == 1) {
                        Modifier
                            .padding(bottom = 12.dp)
                            .fillMaxWidth()
                            .aspectRatio(2.1833334f)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.1833334f)
                    },
                    autoScroll = true,
                )
            }
        }

        // The item's single title is shared by every titled block below. When it is set, each
        // block with a header repeats it; when it is null, a fixed-height spacer takes the
        // header's place.
        val title = item.title

        item.partialBannerList?.let { promoBanners ->
            if (title != null) {
                SectionHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    title = title,
                    iconRes = 2131231149,
                )
            } else {
                Spacer(
                    Modifier
                        .background(AppColors.Background)
                        .height(16.dp)
                )
            }
            // Padding comes after aspectRatio, so the height is computed from the full width, and
            // the 16dp horizontal inset then narrows the image inside that box.
            BannerCarousel(
                banners = promoBanners,
                onBannerClick = { _: Any? -> },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Background),
                imageModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.2704403f)
                    .padding(horizontal = 16.dp),
                pageSpacing = 8.dp,
                contentPadding = PaddingValues(vertical = 8.dp),
                autoScroll = true,
                shape = MaterialTheme.shapes.medium,
            )
        }

        item.marginBannerList?.let { offerBanners ->
            val onBannerClick = remember(onItem) { { banner: Any? -> onItem(banner) } }
            BannerCarousel(
                banners = offerBanners,
                onBannerClick = onBannerClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Background)
                    .padding(bottom = 16.dp),
                imageModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.2704403f)
                    .padding(horizontal = 16.dp),
                pageSpacing = 8.dp,
                contentPadding = PaddingValues(vertical = 8.dp),
                autoScroll = true,
                shape = MaterialTheme.shapes.medium,
            )
        }

        item.expressOrderList?.let { expressOrders ->
            if (expressOrders.isNotEmpty()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(AppColors.Background)
                ) {
                    SectionHeader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.Background)
                            .padding(horizontal = 16.dp),
                        title = context.getString(2131952499),
                    )
                    Logger.d("expressOrderList $expressOrders")
                    val onOrderClick = remember(onItem) { { order: Any? -> onItem(order) } }
                    // With one order, the pager's minimum width is the full screen width and its
                    // page fills it. With several orders, each page is a fixed 340dp. For example,
                    // on a 392dp screen one order gives a 392dp page, while three orders give
                    // 340dp pages separated by 8dp gaps.
                    ExpressOrderPager(
                        orders = expressOrders,
                        onOrderClick = onOrderClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.Background)
                            .padding(bottom = 4.dp),
                        pagerModifier = Modifier
                            .padding(bottom = 8.dp)
                            .widthIn(min = if (expressOrders.size == 1) screenWidth.dp else 340.dp),
                        pageSize = if (expressOrders.size == 1) PageSize.Fill else PageSize.Fixed(340.dp),
                        pageSpacing = 8.dp,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        autoScroll = true,
                        shape = MaterialTheme.shapes.medium,
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = 8.dp),
                        thickness = 4.dp,
                        color = AppColors.Divider,
                    )
                }
            }
        }

        // The grid drops its 16dp top padding when an express-order block was drawn above it,
        // since that block ends with its own divider and bottom padding. The width inside the 12dp
        // horizontal padding is set to the screen width in dp, and each row holds at most four
        // items.
        item.mainCategoryList?.let { gridItems ->
            FlowRow(
                modifier = Modifier
                    .background(AppColors.Background)
                    .padding(horizontal = 12.dp)
                    .padding(top = if (!item.expressOrderList.isNullOrEmpty()) 0.dp else 16.dp)
                    .width(screenWidth.dp),
                maxItemsInEachRow = 4,
            ) {
                gridItems.forEach { gridItem -> GridItem(gridItem, screenWidth, onItem) }
            }
        }

        // Offer products put the primary color behind the header or its 20dp spacer, while the
        // header itself is given AppColors.Background. Each product tap goes to onItem through the
        // remembered lambda.
        item.offerCategories?.let { products ->
            if (title != null) {
                SectionHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    title = title,
                    backgroundColor = AppColors.Background,
                )
            } else {
                Spacer(
                    Modifier
                        .background(MaterialTheme.colorScheme.primary)
                        .height(20.dp)
                )
            }
            val onProductClick = remember(onItem) { { product: Any? -> onItem(product) } }
            ProductRow(products = products, onProductClick = onProductClick)
        }

        // Brands lay out in a horizontal row with 8dp gaps. Padding comes before background, so
        // the 8dp top and bottom gaps are not painted with the background color.
        item.brands?.let { featured ->
            if (title != null) {
                SectionHeader(
                    leading = SectionHeaderIcons.featured,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    title = title,
                    iconRes = 2131231149,
                )
            } else {
                Spacer(
                    Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .height(16.dp)
                )
            }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .background(MaterialTheme.colorScheme.background),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(featured) { featuredItem -> FeaturedItem(featuredItem, screenWidth, onItem) }
            }
        }

        item.allCategories?.let { categories ->
            if (title != null) {
                SectionHeader(
                    leading = SectionHeaderIcons.categories,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    title = title,
                    iconRes = 2131231149,
                )
            } else {
                Spacer(
                    Modifier
                        .background(AppColors.Background)
                        .height(4.dp)
                )
            }
            // Two fixed rows scroll sideways, and the grid height scales with the screen width.
            // The value screenWidth / 5.4 * 3.05 is computed in floating point, so a 360dp screen
            // gives about 203.3dp. The 16dp bottom padding comes before the height in the chain,
            // so it lies outside that height.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(2),
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height((screenWidth / 5.4 * 3.05).dp)
                    .padding(horizontal = 4.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                items(categories) { category -> CategoryItem(category, screenWidth, onItem) }
            }
        }

        // Every tap inside the four-image block is forwarded unchanged to onItem.
        item.fourImagesBrand?.let { mediaList ->
            FourImageBlock(mediaList) { media: Any? -> onItem(media) }
        }

        // The strip image is padded, clipped to the medium shape and clickable across its full
        // width, and its height is that width divided by 5.83871. A tap passes the whole strip
        // object, not only its link, to onItem.
        item.strip?.let { strip ->
            Logger.d("stripUrl " + strip.link)
            NetworkImage(
                model = strip.image,
                contentDescription = null,
                modifier = Modifier
                    .background(AppColors.Background)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .fillMaxWidth()
                    .clickableNoRipple { onItem(strip) }
                    .aspectRatio(5.83871f),
                contentScale = ContentScale.Fit,
            )
        }

        // Products come from productData, so either a null productData or a null productList skips
        // the block. Each card also receives the home state and the screen width.
        val sectionProducts = item.productData?.productList
        if (sectionProducts != null) {
            if (title != null) {
                SectionHeader(
                    leading = SectionHeaderIcons.products,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    title = title,
                    iconRes = null,
                )
            } else {
                Spacer(
                    Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .height(16.dp)
                )
            }
            LazyRow(
                modifier = Modifier
                    .background(AppColors.Background)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp),
            ) {
                items(sectionProducts) { product -> ProductCard(product, homeState, screenWidth, onItem) }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderSearch(index: Int) {
        // Only the item and click casts run for every search section. holder and host are cast
        // inside the blocks that use them, so a section without productList never needs a
        // SearchUiState, and one without mainContentList never needs a Density.
        val item = items[index] as SearchLandingItem
        val onItem = onItemClick as (Any?) -> Unit
        val title = item.title
        // For search sections the shared int is the screen width in dp.
        val screenWidth = selectedIndex

        // The three search blocks follow the same pattern: a title header or a 16dp spacer, the
        // content, then a 4dp divider that closes the block.
        item.productList?.let { rowItems ->
            if (title != null) {
                SectionHeader(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    title = title,
                    iconRes = null,
                )
            } else {
                Spacer(
                    Modifier
                        .background(AppColors.Background)
                        .height(16.dp)
                )
            }
            val searchState = holder as SearchUiState
            LazyRow(
                contentPadding = PaddingValues(start = 8.dp, top = 4.dp, bottom = 16.dp),
            ) {
                // Each row item receives the search state and screen width alongside the shared
                // click callback.
                items(rowItems) { rowItem -> SearchRowItem(rowItem, searchState, screenWidth, onItem) }
            }
            HorizontalDivider(thickness = 4.dp, color = AppColors.Divider)
        }

        item.mainContentList?.let { gridItems ->
            if (title != null) {
                SectionHeader(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    title = title,
                    iconRes = null,
                )
            } else {
                Spacer(
                    Modifier
                        .background(AppColors.Background)
                        .height(16.dp)
                )
            }
            // Both states are remembered per list row, and the MutableIntState objects themselves
            // are handed to every grid cell. The grid height below reads itemHeight, so while it
            // stays 0 the grid has zero height.
            val itemHeight = remember { mutableIntStateOf(0) }
            val gridWidth = remember { mutableIntStateOf(0) }
            val density = host as Density
            // The callback converts the grid's measured pixel width to whole dp, dropping the
            // fraction. For example, a 1000px grid at density 2.75 gives 363.6dp, stored as 363.
            // Keying remember on density rebuilds the conversion when the density changes. The
            // grid height is passed to pxToDp as twice itemHeight.
            val onGridPositioned = remember(density) {
                { coordinates: LayoutCoordinates ->
                    gridWidth.intValue = with(density) { coordinates.size.width.toDp().value.toInt() }
                }
            }
            // The grid does not scroll; its height is two measured item rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned(onGridPositioned)
                    .height(pxToDp(itemHeight.intValue * 2)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                userScrollEnabled = false,
            ) {
                // The grid uses three fixed columns spaced evenly, and user scrolling is off. Each
                // cell receives the density and both states along with the click callback.
                items(gridItems) { gridItem ->
                    SearchGridItem(gridItem, density, gridWidth, itemHeight, onItem)
                }
            }
            // A 16dp spacer separates the grid from the closing divider, since the grid itself has
            // no bottom padding.
            Spacer(
                Modifier
                    .background(AppColors.Background)
                    .height(16.dp)
            )
            HorizontalDivider(thickness = 4.dp, color = AppColors.Divider)
        }

        // Chips wrap with at most three per row, separated by 8dp horizontally and 12dp
        // vertically, and each chip forwards its tap to onItem.
        item.contentList?.let { flowItems ->
            if (title != null) {
                SectionHeader(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .background(AppColors.Background)
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    title = title,
                    iconRes = null,
                )
            } else {
                Spacer(
                    Modifier
                        .background(AppColors.Background)
                        .height(16.dp)
                )
            }
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 3,
            ) {
                flowItems.forEach { flowItem -> SearchChip(flowItem, onItem) }
            }
            HorizontalDivider(thickness = 4.dp, color = AppColors.Divider)
        }
    }

    @Composable
    private fun renderSelection(index: Int) {
        // The item is passed on untyped; the row composable gets it, whether this index equals
        // selectedIndex, a constant true, and a click callback. For example, with selectedIndex 2
        // only the row at index 2 receives true as its second argument.
        val item = items[index]
        val itemContent = holder as @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit
        val onSelect = onItemClick as (Int, Any?) -> Unit
        val expanded = host as MutableState<Boolean>
        // On click, the selection is reported before the expanded flag is cleared, so onSelect
        // runs while expanded is still true. Writing expanded.value then recomposes whatever reads
        // that state.
        itemContent(item, index == selectedIndex, true) {
            onSelect(index, item)
            expanded.value = false
        }
    }
}

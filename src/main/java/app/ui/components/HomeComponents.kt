package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.event.HomeUiState
import app.event.ProductSelectLambda
import app.model.BannerModel
import app.model.BrandModel
import app.model.CategoryModel
import app.model.ProductModel
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Building blocks of the home page's CMS sections (app/event/SectionItemContent): banners,
// category tiles, brands, product rows and the active express orders. A section's entries are
// untyped (List<Any?>): each block shows the image and title of the model it gets.

/** The image url and title of one CMS entry, whatever model carries it. */
private fun imageOf(item: Any?): String? = when (item) {
    is BannerModel -> item.media
    is CategoryModel -> item.image
    is BrandModel -> item.image ?: item.brandImage
    is ProductModel -> item.image
    else -> null
}

private fun titleOf(item: Any?): String? = when (item) {
    is BannerModel -> item.title
    is CategoryModel -> item.name
    is BrandModel -> item.title
    is ProductModel -> item.name
    else -> null
}

/** Clickable without the ripple. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** An image loaded from the network (coil). */
@Composable
fun NetworkImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale, colorFilter = colorFilter)
}

/** A section's title line, with an optional leading icon or icon resource. */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    iconRes: Int? = null,
    leading: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
) {
    Row(
        modifier = modifier.background(backgroundColor).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        leading?.invoke()
        Text(title, style = AppTypography.heading, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
        if (iconRes != null) {
            Icon(painterResource(iconRes), contentDescription = null, tint = AppColors.iconTint)
        }
    }
}

/** Banners in a pager; with autoScroll the pages turn every few seconds. */
@Composable
fun BannerCarousel(
    banners: List<Any?>,
    onBannerClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    autoScroll: Boolean = false,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    shape: Shape = RectangleShape,
) {
    val pagerState = rememberPagerState { banners.size }
    if (autoScroll && banners.size > 1) {
        LaunchedEffect(pagerState, banners.size) {
            while (true) {
                delay(4000L)
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
    ) { page ->
        val banner = banners[page]
        NetworkImage(
            model = imageOf(banner),
            contentDescription = titleOf(banner),
            modifier = imageModifier.clip(shape).clickableNoRipple { onBannerClick(banner) },
        )
    }
}

/** The active express orders, one card per order. */
@Composable
fun ExpressOrderPager(
    orders: List<Any?>,
    onOrderClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    pagerModifier: Modifier = Modifier,
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    autoScroll: Boolean = false,
    shape: Shape = RectangleShape,
) {
    val pagerState = rememberPagerState { orders.size }
    if (autoScroll && orders.size > 1) {
        LaunchedEffect(pagerState, orders.size) {
            while (true) {
                delay(4000L)
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % orders.size)
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSize = pageSize,
        pageSpacing = pageSpacing,
        contentPadding = contentPadding,
    ) { page ->
        val order = orders[page]
        Card(shape = shape, modifier = pagerModifier.clickableNoRipple { onOrderClick(order) }) {
            Text(
                text = order.toString(),
                style = AppTypography.body,
                color = AppColors.textPrimary,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(12.dp),
            )
        }
    }
}

/** An image tile with its title below, a quarter of the screen wide. */
@Composable
private fun Tile(item: Any?, width: Dp, onItem: (Any?) -> Unit) {
    Column(
        modifier = Modifier.width(width).padding(4.dp).clickableNoRipple { onItem(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NetworkImage(
            model = imageOf(item),
            contentDescription = titleOf(item),
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape8),
        )
        titleOf(item)?.let {
            Text(it, style = AppTypography.caption, textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

private val RoundedCornerShape8 = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)

/** A category tile of a grid section (four a row). */
@Composable
fun GridItem(item: Any?, screenWidth: Int, onItem: (Any?) -> Unit) = Tile(item, ((screenWidth - 24) / 4).dp, onItem)

/** A category of a two-row category grid. */
@Composable
fun CategoryItem(category: Any?, screenWidth: Int, onItem: (Any?) -> Unit) = Tile(category, (screenWidth / 4.2).dp, onItem)

/** A featured entry (brand) of a scrolling row. */
@Composable
fun FeaturedItem(item: Any?, screenWidth: Int, onItem: (Any?) -> Unit) = Tile(item, (screenWidth / 3.5).dp, onItem)

/** A quick link of the row at the top of a section. */
@Composable
fun QuickLinkItem(quickLink: Any?, screenWidth: Int) {
    Column(modifier = Modifier.width((screenWidth / 5).dp).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        NetworkImage(imageOf(quickLink), titleOf(quickLink), Modifier.size(40.dp).clip(RoundedCornerShape8))
        titleOf(quickLink)?.let { Text(it, style = AppTypography.caption, color = Color.White, maxLines = 1) }
    }
}

/**
 * A product of a section's product row: image, name and price; with the home's state, its heart (filled for a product
 * on the stored wish list), whose tap the first commit's home favourite click (app.event.ProductSelectLambda) turns into
 * the home's AddToFavorite or RemoveFromFavorite (the product id as its wish-list id, as the product lists send it).
 */
@Composable
fun ProductCard(product: Any?, homeState: HomeUiState?, screenWidth: Int, onItem: (Any?) -> Unit) {
    Column(modifier = Modifier.width((screenWidth / 2.4).dp).padding(4.dp).clickableNoRipple { onItem(product) }) {
        NetworkImage(imageOf(product), titleOf(product), Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape8), ContentScale.Fit)
        Spacer(Modifier.padding(top = 4.dp))
        titleOf(product)?.let { Text(it, style = AppTypography.body, maxLines = 2, overflow = TextOverflow.Ellipsis) }
        if (homeState != null && product is ProductModel) {
            val favourite = product.id in homeState.wishlistLocal
            val onFavourite = ProductSelectLambda(LocalHapticFeedback.current, Ref.BooleanRef().apply { element = favourite },
                // It takes the stdlib's kotlin.jvm.functions.Function1, which a Kotlin function type isn't to the compiler.
                object : kotlin.jvm.functions.Function1<Any, Unit> { override fun invoke(p1: Any) = onItem(p1) })
            TextButton(onClick = { onFavourite(product.copy(wishlistItemId = product.id.toInt())) }, Modifier.testTag("product_favourite")) {
                Text(if (favourite) "♥" else "♡")
            }
        }
    }
}

/** A scrolling row of products. */
@Composable
fun ProductRow(products: List<Any?>, onProductClick: (Any?) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(products) { product -> ProductCard(product, null, 360, onProductClick) }
    }
}

/** A product of a search landing row. */
@Composable
fun SearchRowItem(rowItem: Any?, searchState: app.navigation2.SearchUiState?, screenWidth: Int, onItem: (Any?) -> Unit) =
    ProductCard(rowItem, null, screenWidth, onItem)

/**
 * A tile of the search landing grid (three a row). It writes its measured height to [itemHeight],
 * which sizes the grid, and takes a third of [gridWidth] (in dp).
 */
@Composable
fun SearchGridItem(
    gridItem: Any?,
    density: androidx.compose.ui.unit.Density,
    gridWidth: androidx.compose.runtime.MutableIntState,
    itemHeight: androidx.compose.runtime.MutableIntState,
    onItem: (Any?) -> Unit,
) {
    Column(
        modifier = Modifier
            .width((gridWidth.intValue / 3).dp)
            .padding(4.dp)
            .onSizeChanged { size -> if (size.height > itemHeight.intValue) itemHeight.intValue = size.height }
            .clickableNoRipple { onItem(gridItem) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NetworkImage(imageOf(gridItem), titleOf(gridItem), Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape8))
        titleOf(gridItem)?.let { Text(it, style = AppTypography.caption, textAlign = TextAlign.Center, maxLines = 2) }
    }
}

/** A popular search of the search landing page, as a chip. */
@Composable
fun SearchChip(flowItem: Any?, onItem: (Any?) -> Unit) {
    val label = titleOf(flowItem) ?: flowItem?.toString().orEmpty()
    androidx.compose.material3.AssistChip(onClick = { onItem(flowItem) }, label = { Text(label, style = AppTypography.body) })
}

/** A block of four images (two rows of two), each opening its entry. */
@Composable
fun FourImageBlock(mediaList: List<Any?>, onItem: (Any?) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        mediaList.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { media ->
                    NetworkImage(
                        imageOf(media), titleOf(media),
                        Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape8).clickableNoRipple { onItem(media) },
                    )
                }
            }
        }
    }
}

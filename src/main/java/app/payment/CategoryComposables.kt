/*
 * Renders the category-browsing UI in Compose. CategoriesScreen picks what to draw from
 * viewState.state. On success it passes viewState.categories, a list of pages, to
 * StaggeredCategoryGrid, which makes one pager page per inner list and advances the page on a
 * timer. CategoryRows lays out each page as up to four cards, drawn by the Compact, Small, Mini
 * and Wide item composables. A card click goes back up through onItemClick to uiIntent. The sort
 * sheet, filter row and bordered action button are separate composables that share no state with
 * the grid.
 */
package app.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import common.StateView
import components.PrimaryButton
import effect.ButtonPressEffect
import app.catalog.model.FilterByModel
import app.catalog.model.SortModel
import indicator.PagerIndicator
import info.StateInfo
import kotlinx.coroutines.delay
import loading.LoadingContent
import model.CategoryItem
import state.UiState
import text.UiText.DynamicString as TextValue
import app.text.AppColors
import app.text.AppTypography

/**
 * Subclasses must supply filterCategories; the composables in the companion object cannot call it,
 * because they have no instance.
 */
abstract class CategoryComposables {

    /**
     * Takes a query and an untyped list and returns an untyped list, so callers must cast the
     * elements themselves; no implementation is given here.
     */
    abstract fun filterCategories(
        query: String,
        list: List<Any?>,
    ): List<Any?>

    /**
     * Every composable sits in the companion object, so it is called as CategoryComposables.Name
     * without creating a subclass instance.
     */
    companion object {

        const val DEFAULT_INDEX = 0

        // CATEGORY ITEM MINI
        @Composable
        fun CategoryItemMini(
            modifier: Modifier,
            categoryItem: CategoryItem,
        ) {
            // A null name or description becomes an empty string, so each Text always gets a
            // non-null value.
            val title = categoryItem.name ?: ""
            val description = categoryItem.description ?: ""
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The padding is applied after size, so the 64dp box keeps its outer size and the
                // picture draws in a 64 by 56 dp area, scaled with Fit to keep its aspect ratio.
                // The same resource serves as placeholder and error image, so a slow load and a
                // failed load look the same.
                AsyncImage(
                    model = categoryItem.img,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp).padding(bottom = 8.dp),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                // The title is always one line and is ellipsized when too long, for example a long
                // name in a narrow half-width card.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.heading.copy(
                        color = AppColors.primaryText,
                        fontSize = 13.sp
                    )
                )
                // The description colour comes from the Material theme's primary colour, while the
                // title uses AppColors, so a theme change affects only this line.
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 11.sp
                    )
                )
            }
        }

        //CATEGORY ITEM SMALL
        @Composable
        fun CategoryItemSmall(
            modifier: Modifier,
            categoryItem: CategoryItem,
        ) {
            // Builds the same image-above-two-lines column as CategoryItemMini, with the same
            // sizes and styles.
            val title = categoryItem.name ?: ""
            val description = categoryItem.description ?: ""
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image uses the same 64dp box with an 8dp bottom inset, leaving a 64 by 56 dp
                // drawing area.
                AsyncImage(
                    model = categoryItem.img,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp).padding(bottom = 8.dp),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.heading.copy(
                        color = AppColors.primaryText,
                        fontSize = 13.sp
                    )
                )
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 11.sp
                    )
                )
            }
        }

        // CATEGORY ITEM COMPACT
        @Composable
        fun CategoryItemCompact(
            modifier: Modifier,
            categoryItem: CategoryItem,
        ) {
            val title = categoryItem.name ?: ""
            val description = categoryItem.description ?: ""
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is the largest card image: a 124dp box with an 18dp bottom inset gives a
                // 124 by 106 dp drawing area, sized for the tall left-hand card in CategoryRows.
                AsyncImage(
                    model = categoryItem.img,
                    contentDescription = null,
                    modifier = Modifier.size(124.dp).padding(bottom = 18.dp),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.heading.copy(
                        color = AppColors.primaryText,
                        fontSize = 13.sp
                    )
                )
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 11.sp
                    )
                )
            }
        }

        // CATEGORY ITEM WIDE
        @Composable
        fun CategoryItemWide(
            modifier: Modifier,
            categoryItem: CategoryItem,
        ) {
            val title = categoryItem.name ?: ""
            val description = categoryItem.description ?: ""
            // Unlike the other three variants, this one puts the image beside the text, which
            // suits the full-width card under the top pair.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image has no inset, so the full 70 by 70 dp box is available to it.
                AsyncImage(
                    model = categoryItem.img,
                    contentDescription = null,
                    modifier = Modifier.size(70.dp),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                // wrapContentWidth makes the text column only as wide as its text. The 8dp start
                // padding keeps it clear of the image, and the two lines are centred on each
                // other.
                Column(
                    modifier = Modifier.wrapContentWidth().padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.heading.copy(
                            color = AppColors.primaryText,
                            fontSize = 13.sp
                        )
                    )
                    Text(
                        text = description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.body.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.sp
                        )
                    )
                }
            }
        }


        // BOTTOM SHEET
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun SortBottomSheet(
            sheetState: SheetState,
            sortModel: SortModel?,
            list: List<Any?>?,
            sortClick: (Any?) -> Unit,
            onClose: () -> Unit,
        ) {
            // The sheet content is a vertically padded LazyColumn on the surface colour that is
            // only as tall as its rows. The rows come from sortSheetItems, which receives the
            // list, the close callback, the current sort model and the click callback.
            LazyColumn(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                sortSheetItems(list, onClose, sortModel, sortClick)
            }
        }

        /**
         * An individual row in the filter list.
         *
         * @param filterByModel The data for this specific filter (contains a list of options).
         * @param selected Whether this row is the currently selected one.
         * @param onSelect Invoked with [filterByModel] when this row is clicked.
         */
        @Composable
        fun FilterByModelSection(
            filterByModel: FilterByModel,
            selected: Boolean,
            onSelect: (FilterByModel) -> Unit,
        ) {
            // Determine background and accent color based on whether this row is selected.
            val backgroundColor =
                if (selected) AppColors.screenBackground else MaterialTheme.colorScheme.background
            // A selected row swaps both colours: the screen background with the primary accent,
            // instead of the theme background with primaryText.
            val accentColor =
                if (selected) MaterialTheme.colorScheme.primary else AppColors.primaryText

            // clickable comes after padding, so only the area inside the 16dp padding responds to
            // taps and shows the ripple; the padded edges do not.
            Row(
                modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 16.dp).clickable { onSelect(filterByModel) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width left over after the count text, so the
                // count is never squeezed; the title wraps to at most two lines. For example,
                // options with selections true, false, true show "2", while null options or no
                // selected options show empty text.
                Text(
                    text = filterByModel.title,
                    modifier = Modifier.weight(1f).padding(end = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.body.copy(
                        color = accentColor,
                        fontSize = 14.sp,
                        lineHeight = 18.2.sp
                    )
                )
                // Calculate how many options in this row are currently selected to show as an indicator.
                val selectedOptionsCount = filterByModel.options?.count { it.isSelected } ?: 0
                // If options are selected, show the count of selected options for quick reference.
                Text(
                    text = if (selectedOptionsCount == 0) "" else selectedOptionsCount.toString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        lineHeight = 18.2.sp
                    )
                )
            }
        }

        /**
         * A bordered button showing [buttonText] with an optional icon, or a progress
         * indicator while [isLoading] is true. Clicks are ignored while loading and
         * hide the soft keyboard before [onClick] runs.
         */
        @Composable
        fun ActionButton(
            modifier: Modifier,
            containerColor: Color = Color.Transparent,
            contentColor: Color = AppColors.primaryText,
            disabledContentColor: Color = MaterialTheme.colorScheme.surfaceVariant,
            borderColor: Color = AppColors.primaryText,
            highlightColor: Color = AppColors.screenBackground,
            buttonText: String,
            textStyle: TextStyle = AppTypography.body.copy(fontSize = 16.sp),
            tintColor: Color = Color.Transparent,
            iconRes: Int? = null,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            shape: CornerBasedShape = MaterialTheme.shapes.small,
            onClick: () -> Unit,
            contentPadding: PaddingValues = PaddingValues(0.dp),
        ) {
            // The controller can be null when no keyboard host is present, which is why the click
            // handler uses a safe call.
            val keyboardController = LocalSoftwareKeyboardController.current
            // composed(factory = ButtonPressEffect) builds the press effect per use site, so every
            // ActionButton keeps its own remembered effect state.
            val buttonModifier = modifier.composed(factory = ButtonPressEffect)
            // The 1dp border uses borderColor whether the button is enabled or not.
            val border = BorderStroke(1.dp, borderColor)
            // The disabled container colour equals the enabled one, so disabling changes only the
            // content colour and the background looks the same.
            val colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColor,
                disabledContentColor = disabledContentColor
            )
            // Button's enabled flag comes only from enabled, not from isLoading. While loading, an
            // enabled button still reacts to taps visually, but the guard below drops the click.
            Button(
                onClick = {
                    if (!isLoading) {
                        keyboardController?.hide()
                        onClick()
                    }
                },
                modifier = buttonModifier,
                enabled = enabled,
                shape = shape,
                colors = colors,
                border = border,
                contentPadding = contentPadding
            ) {
                // While loading, the spinner replaces both icon and text, so the button keeps its
                // modifier size but shows no label.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    // When iconRes is set, the icon is drawn directly before the text with no
                    // spacer; no content description is given.
                    iconRes?.let { Icon(painter = painterResource(it), contentDescription = null) }
                    Text(text = buttonText, style = textStyle)
                }
            }
        }

        // STAGGERED CATEGORY GRID
        @Composable
        fun StaggeredCategoryGrid(
            staggeredCategoryList: List<List<CategoryItem>>,
            onItemClick: (CategoryItem) -> Unit,
            backgroundColor: Color = MaterialTheme.colorScheme.primary,
            indicatorColor: Color = AppColors.screenBackground,
        ) {
            // The page count is a lambda that reads the list size, so the pager follows changes in
            // the number of pages; it always starts on page 0.
            val pagerState = rememberPagerState(initialPage = 0) { staggeredCategoryList.size }
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .background(backgroundColor, RectangleShape)
                    .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // PageSize.Fill makes each page span the full pager width. The page index selects
                // one inner list, which CategoryRows turns into at most four cards.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(bottom = 12.dp).align(Alignment.Start),
                    pageSize = PageSize.Fill
                ) { page ->
                    CategoryRows(
                        categories = staggeredCategoryList[page],
                        onItemClick = onItemClick,
                        backgroundColor = backgroundColor
                    )
                }
                // The indicator gets the current page, the settled page and the fractional offset,
                // so it can show progress while a swipe is under way, not only after it settles.
                PagerIndicator(
                    pageCount = staggeredCategoryList.size,
                    currentPage = pagerState.currentPage,
                    settledPage = pagerState.settledPage,
                    pageOffsetFraction = pagerState.currentPageOffsetFraction,
                    indicatorColor = indicatorColor
                )
                // The guard keeps the modulo below from dividing by zero when the list is empty.
                // Because the tick state is remembered inside this block, it is dropped while
                // there are no pages and starts again from 0 when pages return.
                if (pagerState.pageCount > 0) {
                    // Changing the tick restarts the effect, which moves the pager on to the next page.
                    val autoScrollTick = remember { mutableIntStateOf(0) }
                    // Each run waits 3000 ms, scrolls one page on and bumps the tick; the new key
                    // cancels this run and starts the next. The effect is also cancelled when the
                    // grid leaves composition.
                    LaunchedEffect(autoScrollTick.intValue) {
                        delay(3000)
                        // The modulo wraps the last page back to the first: with 3 pages and
                        // current page 2, (2 + 1) % 3 = 0. With a single page, (0 + 1) % 1 = 0, so
                        // it scrolls in place every 3 seconds.
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                        autoScrollTick.intValue++
                    }
                }
            }
        }

        // Chooses the whole screen body from viewState.state and sends user actions out through
        // uiIntent, which accepts any value.
        @Composable
        fun CategoriesScreen(
            innerPadding: PaddingValues, viewState: CategoriesViewState, uiIntent: (Any) -> Unit
        ) {
            // The context is read during composition so the error branch's action can pass it to
            // handleStateAction.
            val context = LocalContext.current
            // The state is bound to a name so the Error branch can read its failure. Any state
            // other than Success, Error or Loading renders nothing.
            when (val state = viewState.state) {
                UiState.Success -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty category list shows a fixed icon, title and message instead of
                        // the grid. The bottom button row below is still drawn in both cases.
                        if (viewState.categories.isEmpty()) {
                            StateView(
                                modifier = Modifier.padding(innerPadding).weight(1f)
                                    .background(AppColors.screenBackground, RectangleShape),
                                info = StateInfo(
                                    icon = 2131231361,
                                    title = TextValue(value = stringResource(2131952449)),
                                    message = TextValue(value = stringResource(2131952188))
                                ),
                                onAction = {}
                            )
                        } else {
                            // weight(1f) makes the list take all height above the bottom bar. The
                            // grid sits in a single item, so it scrolls vertically as one block.
                            LazyColumn(
                                modifier = Modifier.padding(innerPadding).weight(1f)
                                    .background(AppColors.screenBackground, RectangleShape)
                            ) {
                                // The clicked CategoryItem itself is passed to uiIntent as the
                                // intent, with no wrapping.
                                item {
                                    StaggeredCategoryGrid(
                                        staggeredCategoryList = viewState.categories,
                                        onItemClick = { uiIntent(it) }
                                    )
                                }
                            }
                        }
                        // shadow comes before background, so the white bottom bar casts a 16dp
                        // shadow over the content above it.
                        Row(
                            modifier = Modifier.shadow(16.dp).fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // While viewState.isLoading is true, the button is disabled and given
                            // the loading flag; otherwise a click sends CategoriesIntent.Continue.
                            PrimaryButton(
                                modifier = Modifier.fillMaxWidth().height(52.dp),
                                text = stringResource(2131951672),
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = Color.White,
                                disabledContainerColor = AppColors.neutral,
                                disabledContentColor = AppColors.primaryText,
                                textStyle = AppTypography.body.copy(
                                    color = Color.DarkGray,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp
                                ),
                                enabled = !viewState.isLoading,
                                isLoading = viewState.isLoading,
                                onClick = { uiIntent(CategoriesIntent.Continue) }
                            )
                        }
                    }
                }

                is UiState.Error -> {
                    // The error view takes its content from the failure's info. Its action runs
                    // handleStateAction with the context and the current viewState.
                    StateView(
                        info = state.failure.info,
                        onAction = { handleStateAction(context, viewState) }
                    )
                }

                UiState.Loading -> {
                    // The loading content fills the padded area of the screen.
                    Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                        LoadingContent()
                    }
                }

                else -> {}
            }
        }

        // Lays out one pager page; only indices 0 to 3 of categories are read, so any further
        // items in the list are never drawn.
        @Composable
        fun CategoryRows(
            categories: List<CategoryItem>, onItemClick: (CategoryItem) -> Unit, backgroundColor: Color
        ) {
            // There is 4dp padding on the end only and a 4dp gap between children, and the rest of
            // the width is split 0.4 to 0.6. For example, a 360dp row leaves 352dp, giving about
            // 140.8dp on the left and 211.2dp on the right. If the list is empty, the left card is
            // missing and the right column is the only weighted child, so it takes the whole
            // width.
            Row(
                modifier = Modifier.fillMaxWidth().background(
                    backgroundColor,
                    RectangleShape
                )
                    .padding(0.dp, 0.dp, 4.dp, 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            )
            {
                // The first category takes the left part; the next three are stacked on the right.
                categories.getOrNull(0)?.let { firstItem ->
                    CategoryItemCompact(
                        Modifier.wrapContentHeight().weight(0.4f)
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(12.dp, 24.dp, 12.dp, 24.dp)
                            .clickable { onItemClick(firstItem) },
                        firstItem
                    )
                }

                // The right column holds a row that splits the second and third items half and
                // half, with the fourth item spanning the full column width below them, 4dp apart.
                Column(
                    modifier = Modifier.weight(0.6f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A missing item is simply not drawn. With exactly two categories, the
                        // second card is the only weighted child in its row and stretches to the
                        // full column width.
                        categories.getOrNull(1)?.let { secondItem ->
                            CategoryItemSmall(
                                Modifier.weight(0.5f)
                                    .background(Color.White, RoundedCornerShape(8.dp))
                                    .padding(6.dp, 6.dp, 6.dp, 12.dp)
                                    .clickable { onItemClick(secondItem) },
                                secondItem
                            )
                        }
                        // The third item gets the same card padding and shape as the second, so
                        // the top pair matches in appearance.
                        categories.getOrNull(2)?.let { thirdItem ->
                            CategoryItemMini(
                                Modifier.weight(0.5f)
                                    .background(Color.White, RoundedCornerShape(8.dp))
                                    .padding(6.dp, 6.dp, 6.dp, 12.dp)
                                    .clickable { onItemClick(thirdItem) },
                                thirdItem
                            )
                        }
                    }
                    // The fourth item fills the column width. Its 14dp end padding leaves extra
                    // room after the text, compared with 8dp on the other sides.
                    categories.getOrNull(3)?.let { fourth ->
                        CategoryItemWide(
                            Modifier.fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(8.dp))
                                .padding(8.dp, 8.dp, 14.dp, 8.dp)
                                .clickable { onItemClick(fourth) },
                            fourth
                        )
                    }
                }
            }
        }
    }
}

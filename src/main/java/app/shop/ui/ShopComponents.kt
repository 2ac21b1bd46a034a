/*
 * Shared Compose building blocks for the shop screens, plus array copy and fill helpers and a
 * customer mapping. ProductImageCarousel drives a looping HorizontalPager and hands the same
 * PagerState to BannerPager, which reduces the current page modulo the image count to pick the
 * highlighted dot. ActionButton wraps a Material3 Button with a loading state that swaps the label
 * for a spinner and ignores clicks. SelectableItemList picks one of two row renderers per item.
 * The array helpers delegate to System.arraycopy and java.util.Arrays, so those calls' index
 * checks and exceptions apply.
 */
package app.shop.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.catalog.model.ElectronicConfigurationBaseModel
import app.catalog.model.ProductThumbnail
import app.graphql.Customer2
import app.model.CategoryModel
import app.model.CustomerModel
import app.productui.renderSelectableItem
import app.text.AppColors
import app.text.AppTypography
import app.ui.compose.pressScale
import app.ui.compose5.SelectedItemRow
import app.ui.loading.loadingBrush
import coil.compose.AsyncImage

/** Lays out the selectable items in a column. */
@Composable
fun SelectableItemList(
    items: List<ElectronicConfigurationBaseModel>,
    selectedItemReturn: (ElectronicConfigurationBaseModel) -> Unit
) {
    // The surface background is applied before the padding, so the 16dp and 12dp inset area is
    // painted too, and rows are separated by 14dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // An item counts as image based when at least one of its configurationItems has a non-null
        // imageUrl; a null list gives null, which the == true comparison turns into false, as does
        // an empty list.
        items.forEach { item ->
            val isImageBased = item.configurationItems?.any {
                it.imageUrl != null
            } == true

            // Image based items go to SelectedItemRow and all others to renderSelectableItem, both
            // receiving the same selection callback.
            if (isImageBased) {
                SelectedItemRow(item, selectedItemReturn)
            } else {
                renderSelectableItem(item, selectedItemReturn)
            }
        }
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    buttonText: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = AppColors.buttonContent,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    disabledContainerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    disabledContentColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.button.copy(fontSize = 16.sp),
    progressColor: Color = AppColors.buttonContent,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {

    // pressScale is chained after the caller's modifier, so it applies on top of whatever sizing
    // the caller passed.
    var modifier = modifier.then(Modifier.pressScale())
    // Button uses these disabled colors only when enabled is false; a loading but enabled button
    // keeps the normal colors.
    val col = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
    // The controller can be null when no software keyboard is available, so hide is called through
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clicks are ignored while loading; the keyboard is closed before the action runs
    val onButtonClick = remember(loading, onClick, keyboardController) {
        {
            if (!loading) {
                keyboardController?.hide()
                onClick()
            }
        }
    }

    // Two gates apply here: enabled blocks clicks inside Button itself, while loading is enforced
    // only by onButtonClick, so a loading button still shows press feedback.
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        content = {
            if (loading) {
                // While loading, the spinner replaces both icons and the text.
                CircularProgressIndicator(color = progressColor)
            } else {
                leadingIconRes?.let {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
                // The color is passed explicitly so the label follows the enabled flag even if
                // textStyle carries a color of its own.
                Text(
                    text = buttonText,
                    style = textStyle,
                    color = if (enabled) contentColor else disabledContentColor
                )
                trailingIconRes?.let {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }
        },
        enabled = enabled,
        shape = shape ,
        colors = col,
        border = border,
        contentPadding = contentPadding
    )
}

/**
 * Page indicator for a pager whose page count can exceed the number of banners; one indicator is
 * drawn per banner and the selected one is found by modulo.
 */
@Composable
fun BannerPager(
    banners: List<ProductThumbnail>,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With 3 banners and currentPage 1501, 1501 % 3 = 1, so the second indicator is selected;
        // an empty list never enters the loop, so the modulo by zero is never reached.
        banners.forEachIndexed { index, banner ->
            val selected = index == (pagerState.currentPage % banners.size)
            // Banners whose type is exactly "video" show a play icon in a fixed 14dp by 8dp box,
            // dimmed to 30% alpha when not selected.
            if (banner.type == "video") {
                Box(
                    Modifier
                        .padding(horizontal = 4.dp, vertical = 8.dp)
                        .width(14.dp)
                        .height(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_play_button_svg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        tint = if (selected) Color.Black
                        else Color.Black.copy(alpha = 0.3f)
                    )
                }
            } else {
                // Other banners show a 14dp rounded pill when selected and an 8dp circle
                // otherwise, so the selected dot is wider.
                Box(
                    Modifier
                        .padding(horizontal = 4.dp, vertical = 8.dp)
                        .width(if (selected) 14.dp else 8.dp)
                        .height(8.dp)
                        .background(
                            color = if (selected) Color.Black else Color.Black.copy(alpha = 0.3f),
                            shape = if (selected) RoundedCornerShape(4.dp) else CircleShape
                        )
                )
            }
        }
    }
}

/**
 * Thin wrapper over ModalBottomSheet with the drag handle removed; any dismiss request from the
 * sheet is forwarded to onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    sheetState: SheetState,
    onClose: () -> Unit,
    containerColor: Color = Color.White,
    sheetContent: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = null
    ) {
        sheetContent()
    }
}


/**
 * Category tile: a square image with the name as a badge over its bottom edge and a subtitle
 * below, where tapping anywhere returns the item.
 */
@Composable
fun ProductItemRow(
    modifier: Modifier,
    item: CategoryModel,
    onClick: (CategoryModel) -> Unit
) {
    Column(
        modifier = modifier
            .clickable(onClick = { onClick(item) }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            // The same drawable is used as placeholder and error image, so a slow, missing or
            // failed image URL shows the banner graphic.
            AsyncImage(
                model = item.image,
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(6.dp)
                    .align(Alignment.TopCenter),
                placeholder = painterResource(id = R.drawable.ic_banner_drawable),
                error = painterResource(id = R.drawable.ic_banner_drawable),
                contentScale = ContentScale.Fit
            )
            // The name overlays the bottom center of the square box; a null name renders as an
            // empty badge.
            Text(
                text = item.name.orEmpty(),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 2.dp),
                maxLines = 1,
                style = AppTypography.badge.copy(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 8.sp
                )
            )
        }
        // minLines and maxLines are both 2, so every tile reserves two subtitle lines and tiles
        // stay the same height whatever the subtitle length.
        Text(
            text = item.subTitle.orEmpty(),
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 2.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            style = AppTypography.caption.copy(
                color = AppColors.subtitle,
                fontSize = 10.sp
            )
        )
    }
}


/**
 * Looping image carousel: the pager gets 1000 pages per image and each page shows the image at
 * page % size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductImageCarousel(
    productImages: List<ProductThumbnail>,
    onItemClick: (ProductThumbnail, Int) -> Unit,
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp)
) {
    // Create state with a large starting point to allow infinite backward scrolling
    val initialPage = productImages.size * 1000 / 2

    // Starting at size * 500 always lands on image 0; with 4 images there are 4000 pages and the
    // start page is 2000, and 2000 % 4 = 0. With no images pageCount is 0 and the pager shows
    // nothing.
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { productImages.size * 1000 })
    Box(modifier = Modifier.fillMaxSize()) {
        // Swiping is turned off for a single image, so one picture cannot be scrolled into
        // repeated copies.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = pageSpacing,
            userScrollEnabled = productImages.size > 1
        ) { index ->
            // Pages repeat the images so the pager can loop
            val item = productImages[index % productImages.size]
            // The click reports the image's real position, not the pager page; page 2003 with 4
            // images reports index 3.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onItemClick(item, index % productImages.size) }
            ) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The placeholder is drawn only for an empty list, as the pager has no pages then.
        if (productImages.isEmpty()) {
            AsyncImage(
                model = R.drawable.ic_banner_drawable,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
            )
        }

        // Dots are shown only for two or more images; the shared pagerState makes the highlighted
        // dot follow swipes.
        if (productImages.size > 1) {
            BannerPager(
                banners = productImages,
                pagerState = pagerState,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
            )
        }

    }

}


/**
 * Loading placeholder: a header bar, five rows and a footer bar, each 24dp tall and filled with
 * loadingBrush.
 */
@Composable
fun LoadingSkeleton() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface, RectangleShape)
        .padding(16.dp)) {
        // Background is applied before the padding here, so the shimmer fills the full 24dp and
        // the padding only insets the empty content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(loadingBrush())
                .padding(vertical = 8.dp)
                .padding(end = 16.dp)
        ) {}
        repeat(5) {
            // Padding comes before the background here, so each shimmer bar is 16dp tall with 4dp
            // gaps above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .padding(vertical = 4.dp)
                    .background(loadingBrush())
            ) {}
        }
        // The 8dp vertical padding leaves an 8dp tall shimmer strip.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(vertical = 8.dp)
                .background(loadingBrush())
        ) {}
    }
}

/**
 * asList returns a list view backed by this array, so writes to the array show through and the
 * list cannot grow or shrink.
 */
fun <T> Array<out T>.toFixedSizeList() = asList()

/**
 * Copies endIndex - startIndex elements; startIndex 2 and endIndex 5 copy three ints into
 * destination starting at destinationOffset. System.arraycopy throws IndexOutOfBoundsException
 * when either range falls outside its array or the length is negative.
 */
fun IntArray.copyInto(
    destination: IntArray,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = this.size
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Same copy as the IntArray version, but every position argument must be given.
 */
fun ByteArray.copyInto(
    destination: ByteArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Only endIndex is required here; offsets default to 0.
 */
fun CharArray.copyInto(
    destination: CharArray,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * System.arraycopy also throws ArrayStoreException if an element cannot be stored in destination's
 * runtime type.
 */
fun <T> Array<out T>.copyInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = this.size
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * checkToIndex runs first because Arrays.copyOfRange accepts a toIndex past the end and pads the
 * result with zeros; here that throws instead. fromIndex greater than toIndex still raises
 * IllegalArgumentException from Arrays.
 */
fun ByteArray.copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
    checkToIndex(toIndex, this.size)
    return java.util.Arrays.copyOfRange(this, fromIndex, toIndex)
}

/**
 * Same bound check; without it, slots past the end would come back as nulls.
 */
fun <T> Array<out T>.copyOfRange(fromIndex: Int, toIndex: Int): Array<out T> {
    checkToIndex(toIndex, this.size)
    return java.util.Arrays.copyOfRange(this, fromIndex, toIndex)
}

/**
 * toIndex equal to size passes, since the range end is exclusive.
 */
internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Arrays.fill sets positions fromIndex until toIndex and throws for ranges outside the array or
 * reversed.
 */
fun <T> Array<out T>.fill(element: T?, fromIndex: Int = 0, toIndex: Int = this.size) {
    java.util.Arrays.fill(this, fromIndex, toIndex, element)
}

fun LongArray.fill(element: Long, fromIndex: Int = 0, toIndex: Int = this.size) {
    java.util.Arrays.fill(this, fromIndex, toIndex, element)
}

/**
 * Delegates to the ranged overload above, filling the whole array.
 */
fun <T> Array<out T>.fill(element: T?) {
    this.fill(element, 0, this.size)
}

/**
 * Maps the GraphQL customer field by field to CustomerModel, with the id turned into a string.
 * isSavedAddressPresent is true when any address is the default shipping one, false otherwise, and
 * null when addresses itself is null; null entries in the list count as not default.
 */
fun Customer2.toProductModel(): CustomerModel {
    return CustomerModel(
        id = customerId.toString(),
        firstName = firstname,
        lastName = lastname,
        email = email,
        mobileNumber = mobileNumber,
        gender = gender,
        dateOfBirth = dateOfBirth,
        isCaldezaMember = isCaldezaMember,
        caldezaMemberId = caldezaMemberId,
        caldezaPoint = caldezaPoint,
        caldezaQarPoint = caldezaQarPoint,
        weddingAnniversaryDate = weddingAnniversaryDate,
        isSavedAddressPresent = addresses?.any { it?.defaultShipping == true }
    )

}

/*
 * Builds Compose pieces for a list screen: a round letter chip for an AlphabetFilterItem, a
 * bordered action row, two sizes of brand tile that load a logo with Coil, and two shimmer
 * placeholder layouts. Each composable takes its data and callbacks as parameters and reports taps
 * only through those lambdas, so selection state and navigation stay with the caller. The brand
 * tiles size their logo from a text measurement kept in remembered state and written during
 * composition. The placeholder layouts take their inner content from SkeletonRows, SkeletonCards
 * and InfoSectionContent, and paint each block with shimmerBrush.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import common.SkeletonHeader
import app.onboarding.measureTextWidth
import common.shimmerBrush
import app.catalog.model.AlphabetFilterItem
import app.model.CategoryModel
import skeleton.SkeletonCards
import skeleton.SkeletonRows
import app.text.AppColors
import app.text.AppTypography

var isEnabled: Boolean? = null

/**
 * Draws one 40dp circular chip and passes its label to onSelect when tapped; the tap handler is
 * attached whatever the enabled flag says, so a disabled chip still calls onSelect.
 */
@Composable
fun SelectableTextItem(
    text: AlphabetFilterItem,
    onSelect: (String) -> Unit
) {
    // aspectRatio(1f) after width(40.dp) makes the box 40 by 40, and CircleShape then turns that
    // square into a circle.
    Box(
        modifier = Modifier
            .width(40.dp)
            .aspectRatio(1f)
            .background(
                color = when {
                    // The enabled check comes first, so an item that is both disabled and selected
                    // is drawn as disabled, with the surface color rather than primary.
                    !text.enabled -> MaterialTheme.colorScheme.surface
                    text.selected -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.background
                },
                shape = CircleShape
            )
            .clickable { onSelect(text.label) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text.label,
            modifier = Modifier.wrapContentWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.body.copy(
                color = if (!text.enabled) {
                    AppColors.disabledText
                } else if (text.selected) {
                    // Selected text uses the surface color to contrast with the primary fill
                    // chosen for the same state above, so the two branches must change together.
                    MaterialTheme.colorScheme.surface
                } else {
                    MaterialTheme.colorScheme.onBackground
                }
            )
        )
    }
}

/**
 * Draws a full-width 48dp row with a leading icon and a fixed string resource; the whole row is
 * one tap target that calls onItemClick with no arguments.
 */
@Composable
fun ActionRow(onItemClick: () -> Unit) {
    // clip comes before background and clickable so the fill and the press ripple both follow the
    // medium shape's rounded corners, and the border uses the same shape so its outline lines up.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(AppColors.cardBackground)
            .border(1.dp, AppColors.border, MaterialTheme.shapes.medium)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231230),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(18.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
        // This 16dp start padding is measured from the icon's end, not from the row edge.
        Text(
            text = stringResource(2131952659),
            modifier = Modifier.padding(start = 16.dp),
            style = AppTypography.action.copy(
                color = AppColors.actionText,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * Shows a brand logo above its name and passes the whole CategoryModel to onItemClick; a null name
 * becomes an empty string for both measuring and display.
 */
@Composable
fun BrandItem(
    modifier: Modifier,
    brand: CategoryModel,
    onItemClick: (CategoryModel) -> Unit
) {
    // The outer 8dp bottom padding sits outside clickable, so that gap is not part of the tap
    // area, while the inner 4dp is.
    Column(
        modifier = modifier
            .padding(bottom = 8.dp)
            .wrapContentHeight()
            .clickable { onItemClick(brand) }
            .padding(bottom = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is as wide as the brand name would be when drawn at 16sp
        val textWidth = remember { mutableStateOf(0.dp) }
        // This runs on every recomposition and writes the state read by the image width; the name
        // is measured at 16sp while the visible name below is drawn at 14sp.
        textWidth.value = measureTextWidth(
            brand.name ?: "",
            TextStyle(color = Color.White, fontSize = 16.sp)
        )
        // widthIn(min = 114.dp) sets a floor that the later width call cannot go under, so a name
        // measured at 80dp gives a 114dp logo and one at 150dp gives 150dp, as far as the parent
        // allows; crossfade(300) fades the logo in over 300 ms, and the same drawable shows while
        // loading and on failure.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(brand.image)
                .crossfade(300)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height(114.dp)
                .widthIn(min = 114.dp)
                .width(textWidth.value)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(MaterialTheme.shapes.medium),
            placeholder = painterResource(2131231223),
            error = painterResource(2131231223),
            contentScale = ContentScale.Crop
        )
        // maxLines = 1 with Ellipsis cuts a long name at the column width instead of wrapping it
        // and making the tile taller.
        Text(
            text = brand.name ?: "",
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body.copy(
                color = AppColors.secondaryText,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * A smaller variant of BrandItem with an 84dp logo, a 13sp name and 4dp side padding;
 * crossfade(true) uses Coil's default fade duration instead of an explicit 300 ms.
 */
@Composable
fun BrandItemCompact(
    modifier: Modifier,
    brand: CategoryModel,
    onItemClick: (CategoryModel) -> Unit
) {
    // Same split as BrandItem: the side padding and the 8dp bottom gap lie outside the tap area,
    // and the 4dp inside it.
    Column(
        modifier = modifier
            .padding(start = 4.dp, end = 4.dp, bottom = 8.dp)
            .wrapContentHeight()
            .clickable { onItemClick(brand) }
            .padding(bottom = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is as wide as the brand name would be when drawn at 16sp
        val textWidth = remember { mutableStateOf(0.dp) }
        textWidth.value = measureTextWidth(
            brand.name ?: "",
            TextStyle(color = Color.White, fontSize = 16.sp)
        )
        // widthIn(84.dp, 84.dp) sets both width bounds to 84dp, and width modifiers that follow
        // are coerced into those bounds; with no aspectRatio here, the 84dp height is set
        // directly.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(brand.image)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .height(84.dp)
                .widthIn(84.dp, 84.dp)
                .width(textWidth.value)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium),
            placeholder = painterResource(2131231223),
            error = painterResource(2131231223),
            contentScale = ContentScale.Crop
        )
        Text(
            text = brand.name ?: "",
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body.copy(
                color = AppColors.secondaryText,
                fontSize = 13.sp
            )
        )
    }
}

/**
 * The ExperimentalLayoutApi opt-in is for FlowRow below; this draws a loading placeholder as
 * stacked bands: two horizontal strips, a header with chips, and two cards, the last one followed
 * by a wrapping grid.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetailFooter() {
    Column {
        // Each LazyRow takes its items from a prebuilt SkeletonRows lambda rather than from data,
        // so the number of placeholder items is decided there.
        LazyRow(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(vertical = 4.dp),
            contentPadding = PaddingValues(8.dp),
            content = SkeletonRows.firstRow
        )
        SkeletonDivider()
        // The two padding calls add up to 22dp above the strip and 8dp below; since both come
        // after background, the whole gap shows the card background color.
        LazyRow(
            modifier = Modifier
                .background(AppColors.cardBackground)
                .padding(top = 14.dp)
                .padding(vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            content = SkeletonRows.secondRow
        )
        // padding(top = 4.dp) comes before background, so the 4dp gap shows whatever is behind
        // this column and separates it from the band above.
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .background(AppColors.cardBackground)
        ) {
            SkeletonHeader()
            LazyRow(
                modifier = Modifier.padding(vertical = 4.dp),
                contentPadding = PaddingValues(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = SkeletonRows.chipRow
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .background(AppColors.cardBackground)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The Card container is transparent so the shimmer painted by
            // background(shimmerBrush()) shows through on this 134 by 20dp block.
            Card(
                modifier = Modifier
                    .width(134.dp)
                    .height(20.dp)
                    .background(shimmerBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                content = SkeletonCards.firstCard
            )
            SkeletonDivider()
        }
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .background(AppColors.cardBackground)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(
                modifier = Modifier
                    .width(134.dp)
                    .height(20.dp)
                    .background(shimmerBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                content = SkeletonCards.secondCard
            )
            // maxItemsInEachRow = 4 starts a new line after four items even if more would fit,
            // with 8dp between items and 18dp between lines.
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                maxItemsInEachRow = 4,
                content = SkeletonCards.flowItems
            )
        }
    }
}

/**
 * Draws another loading placeholder on a surface-colored sheet: a tappable icon at the top end,
 * then shimmer blocks sized by fixed heights and aspect ratios, and a shadowed footer bar.
 */
@Composable
fun InfoSection() {
    // navigationBarsPadding keeps the last row above the system navigation bar, and
    // spacedBy(16.dp) puts 16dp between children.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // align(Alignment.End) overrides the column's Start alignment for this child only; its
        // click handler comes from InfoSectionActions.
        Icon(
            painter = painterResource(2131231129),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .align(Alignment.End)
                .clickable(onClick = InfoSectionActions.onIconClick),
            tint = AppColors.cardBackground
        )
        // With a fixed height, aspectRatio sets the width: 58dp times 6.206897 is about 360dp,
        // inside the 16dp side padding.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(58.dp)
                .aspectRatio(6.206897f)
                .background(shimmerBrush(), RoundedCornerShape(4.dp)),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            content = InfoSectionContent.bannerCard
        )
        // 14dp times 8.428572 gives a bar about 118dp wide.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(14.dp)
                .aspectRatio(8.428572f)
                .background(shimmerBrush(), RoundedCornerShape(4.dp)),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            content = InfoSectionContent.captionCard
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three identical chips, each 52dp high and about 106dp wide (52 times 2.0384614), so
            // three chips plus two 8dp gaps need about 334dp; the Row neither scrolls nor wraps.
            repeat(3) {
                Card(
                    modifier = Modifier
                        .height(52.dp)
                        .aspectRatio(2.0384614f)
                        .background(shimmerBrush(), RoundedCornerShape(4.dp)),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    content = InfoSectionContent.firstChipCard
                )
            }
        }
        // Same 14dp bar as above, placed between the two rows of chips.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(14.dp)
                .aspectRatio(8.428572f)
                .background(shimmerBrush(), RoundedCornerShape(4.dp)),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            content = InfoSectionContent.labelCard
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(3) {
                Card(
                    modifier = Modifier
                        .height(52.dp)
                        .aspectRatio(2.0384614f)
                        .background(shimmerBrush(), RoundedCornerShape(4.dp)),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    content = InfoSectionContent.secondChipCard
                )
            }
        }
        // shadow is applied before background so the 16dp shadow is drawn around the white fill,
        // setting the footer apart from the content above it.
        Row(
            modifier = Modifier
                .shadow(16.dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth makes the 48dp block span the row minus its 32dp of side padding, so
            // SpaceBetween has no free space to distribute.
            Card(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(shimmerBrush(), RoundedCornerShape(4.dp)),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                content = InfoSectionContent.footerCard
            )
        }
    }
}

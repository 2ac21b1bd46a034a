/*
 * Draws one lazy-row item chosen by kind: category image tiles (0, 4), category cards (1),
 * category grid cells (2) or product cards (3 and any other kind). Each branch casts items[index]
 * to the model type it needs and sizes the item as a fraction of width, read as dp. The same
 * handler objects go to every index, so no handler is told which position was drawn.
 * RowContentBuilder calls invoke once per index from its item lambda.
 */
package app.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.catalog.CategoryGridItem
import app.category.CategoryCard
import app.event.UnitLambda
import app.model.CategoryModel
import app.model.ProductModel
import app.productui.ProductCard
import app.productui.clipWithShape
import app.text.ItemBackground
import app.theme.EmptyActionLambda
import app.theme.EventLambda
import app.ui3.clickableOnce
import coil3.compose.AsyncImage

// Content of one lazy item; item sizes are derived from [width].
class ItemContent(private val width: Int, private val kind: Int, private val items: List<*>) {
    /**
     * Composable, so it runs only inside a composition, here from a lazy row's or grid's item
     * content.
     */
    @Composable
    fun invoke(index: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the list holds another type, and the index
                // must lie within 0 until items.size.
                val item = items[index] as CategoryModel
                val img = item.image
                // Width is width / 3.9 dp: width 390 gives 100 dp, and aspectRatio 0.87 makes the
                // height about 115 dp. Padding comes first in the chain, so the 4 dp gaps lie
                // outside the clipped, clickable area. The same drawable is shown while loading
                // and on failure.
                AsyncImage(
                    model = img,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clipWithShape(MaterialTheme.shapes.medium)
                        .width((width / 3.9).dp)
                        .aspectRatio(0.87f)
                        .clickableOnce(EmptyUnitLambda.ACTION_0),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Crop
                )
            }
            1 -> {
                val item = items[index] as CategoryModel
                // Padding follows width, so width 320 gives a 100 dp card with 84 dp left for
                // content. The background is drawn in the large shape across the whole card.
                CategoryCard(
                    category = item,
                    onClick = ItemCallback.CALLBACK_1,
                    modifier = Modifier
                        .background(ItemBackground, MaterialTheme.shapes.large)
                        .width((width / 3.2).dp)
                        .padding(8.dp)
                )
            }
            2 -> {
                val item = items[index] as CategoryModel
                // fillMaxHeight takes the row height the grid gives the cell. Width 540 yields a
                // 100 dp cell, and the 4 dp padding on each side lies outside it, so each cell
                // spans 108 dp.
                CategoryGridItem(
                    category = item,
                    onClick = ItemCallback.CALLBACK_2,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .fillMaxHeight()
                        .width((width / 5.4).dp)
                )
            }
            3 -> {
                // Width 240 gives a 100 dp card that includes its 4 dp padding. count is always 0
                // here.
                val item = items[index] as ProductModel
                ProductCard(
                    modifier = Modifier
                        .width((width / 2.4).dp)
                        .padding(4.dp),
                    product = item,
                    onClick = ItemCallback.CALLBACK_3,
                    onActionClick = ItemCallback.CALLBACK_4,
                    count = 0,
                    onUpdate = EmptyUnitLambda.ACTION_9
                )
            }
            // Same tile, sizing and aspect as kind 0; only the click action object differs.
            4 -> {
                val item = items[index] as CategoryModel
                val img = item.image
                AsyncImage(
                    model = img,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clipWithShape(MaterialTheme.shapes.medium)
                        .width((width / 3.9).dp)
                        .aspectRatio(0.87f)
                        .clickableOnce(UnitLambda.ACTION_0),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Crop
                )
            }
            else -> {
                // Reached for kind 5 and every other kind, including negative ones. Sizing matches
                // kind 3; the handlers come from other classes.
                val item = items[index] as ProductModel
                ProductCard(
                    modifier = Modifier
                        .width((width / 2.4).dp)
                        .padding(4.dp),
                    product = item,
                    onClick = EventLambda.CALLBACK_3,
                    onActionClick = EventLambda.CALLBACK_4,
                    count = 0,
                    onUpdate = EmptyActionLambda.ACTION_0
                )
            }
        }
    }
}

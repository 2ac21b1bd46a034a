/*
 * Supplies indexed placeholder content in the shape of a lazy list's `items(count) { index -> }`
 * lambda. The first variant ignores the index and draws a padded row of three brush-filled square
 * tiles. The second delegates to `ProductItemPlaceholder` and picks its horizontal padding from
 * the parity of the index. Like the single-item placeholders, these Cards use a transparent
 * container and are painted with `placeholderBrush()`.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import effects.placeholderBrush
import products.ProductItemPlaceholder

public object BrandListItemsContent {
  // Row of three equally weighted square placeholder tiles.
  public val itemsVariant0: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Row(
          modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
    ) {
      // Every tile gets the same modifiers. For example, on a 360dp row, 32dp of outer horizontal
      // padding and two 8dp gaps leave 312dp, so `weight(1f)` offers each of the three tiles
      // 104dp.
      for (tile in 0 until 3) {
        // Clip comes before background so that the brush fills only the rounded tile shape.
        Card(
              modifier = Modifier
                    .weight(1f)
                    .height(114.dp)
                    .widthIn(min = 114.dp)
                    .aspectRatio(1f)
                    .clip(MaterialTheme.shapes.extraSmall)
                    .background(placeholderBrush()),
              colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {}
      }
    }
  }

  /**
   * For example, index 2 gets start 16dp and end 4dp, while index 3 gets start 4dp and end 16dp.
   * Each item therefore carries 20dp of horizontal padding in total.
   */
  public val itemsVariant1: @Composable LazyItemScope.(Int) -> Unit = { index ->
    // Even items pad their end side, odd items their start side.
    val isEven = index % 2 == 0
    ProductItemPlaceholder(
          Modifier
                .padding(start = if (isEven) 16.dp else 0.dp, end = if (isEven) 0.dp else 16.dp)
                .padding(start = if (isEven) 0.dp else 4.dp, end = if (isEven) 4.dp else 0.dp)
                .padding(vertical = 4.dp)
                .fillMaxWidth(),
    )
  }
}

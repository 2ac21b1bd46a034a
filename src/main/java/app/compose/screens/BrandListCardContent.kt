/*
 * Draws skeleton placeholders for a brand listing while its content loads. Each block is a Card
 * with a transparent container, filled by `placeholderBrush()` through `background`. Every block
 * clips to the theme's `extraSmall` shape before its background is painted, so the brush fills
 * only the clipped outline. The two lambdas take no arguments and match the content parameter of a
 * lazy list's single `item { }` call. One draws a 180dp-tall full-width block, the other a
 * header-shaped row.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

/**
 * The placeholders are kept as `val` lambdas rather than composable functions, so a caller can
 * pass them directly as item content.
 */
public object BrandListCardContent {
  // Full-width placeholder card.
  public val itemVariant0: @Composable LazyItemScope.() -> Unit = {
    Card(
          modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(MaterialTheme.shapes.extraSmall)
                .background(placeholderBrush()),
          colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {}
  }

  // Placeholder header row: a title bar followed by two small square cards.
  public val itemVariant1: @Composable LazyItemScope.() -> Unit = {
    Row(
          modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .padding(vertical = 16.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
    ) {
      // Title bar, 120 by 16dp. Because clip comes before background in the chain, the brush takes
      // on the shape's corners.
      Card(
            modifier = Modifier
                  .width(120.dp)
                  .height(16.dp)
                  .clip(MaterialTheme.shapes.extraSmall)
                  .background(placeholderBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
      ) {}
      // `weight(1f)` gives the spacer all the width the fixed-size cards leave over. This pushes
      // the two squares to the row's end, so `SpaceBetween` has no free space left to spread.
      Spacer(modifier = Modifier.weight(1f).padding(end = 4.dp))
      // Padding comes before size, so each square takes 32dp of row width: 4dp, then a 24dp
      // painted square, then 4dp. Clip and background apply only to the inner 24dp.
      Card(
            modifier = Modifier
                  .padding(horizontal = 4.dp)
                  .size(24.dp)
                  .clip(MaterialTheme.shapes.extraSmall)
                  .background(placeholderBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
      ) {}
      // Because each square has its own 4dp padding, the two painted squares sit 8dp apart.
      Card(
            modifier = Modifier
                  .padding(horizontal = 4.dp)
                  .size(24.dp)
                  .clip(MaterialTheme.shapes.extraSmall)
                  .background(placeholderBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
      ) {}
    }
  }
}

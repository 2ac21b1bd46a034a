/*
 * Draws a loading placeholder for an account-style screen entirely from empty Card shapes filled
 * by a gradient brush. Slot6 is the only entry point. It is a lambda with a LazyItemScope
 * receiver, so it can be passed directly as the content of one lazy-list item. Every block uses
 * the same pattern: size the box, clip it to a shape, then paint the background with
 * PacketUtils.createGradientBrush() while the Card's own container stays transparent. The blocks
 * are emitted top to bottom as a header, a banner, a tile grid, four list sections and a closing
 * bar.
 */
package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.onboarding.PacketUtils
import app.text.AppColors

/**
 * Placeholder list item made of empty, transparent cards painted with a gradient brush,
 * separated by thick dividers.
 */
object ComposableSlot {
    /**
     * Emits its children straight into the item scope with no outer Column around them, and has no
     * parameters or state, so every use draws the same layout.
     */
    val Slot6: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar circle of 46 by 46 dp. The container colour is set to Color.Transparent so
            // the Card's surface does not paint over the brush underneath. clip comes before
            // background so the brush is cut to CircleShape rather than filling the square bounds.
            Card(
                modifier = Modifier.height(46.dp).width(46.dp).clip(CircleShape)
                    .background(PacketUtils.createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // The two text bars plus 4 dp of spacing make 22 + 4 + 18 = 44 dp. That is 2 dp
            // shorter than the 46 dp avatar, so CenterVertically on the Row leaves 1 dp above and
            // below them.
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title-line bar, 22 dp tall and 180 dp wide. Like the other fixed-width bars, it
                // is not reduced to fit a narrow screen.
                Card(
                    modifier = Modifier.height(22.dp).width(180.dp).clip(MaterialTheme.shapes.extraSmall)
                        .background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
                // Subtitle-line bar, 250 dp wide, which is wider than the title bar above it.
                Card(
                    modifier = Modifier.height(18.dp).width(250.dp).clip(MaterialTheme.shapes.extraSmall)
                        .background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
            }
        }
        Card(
            modifier = Modifier.padding(horizontal = 16.dp).height(220.dp).fillMaxWidth()
                .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 24.dp, bottom = 20.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // 2 x 2 grid of tiles
            repeat(2) {
                // Each row is full width with 8 dp between its two tiles. Together with the
                // Column's 8 dp vertical spacing, this gives equal gaps in both directions.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The inner repeat fixes the column count at two, and the outer repeat fixes
                    // the row count.
                    repeat(2) {
                        // weight(1f) splits the row's width evenly after the gap is removed. For
                        // example, a 328 dp row gives (328 − 8) / 2 = 160 dp per tile.
                        Card(
                            modifier = Modifier.height(56.dp).weight(1f).clip(MaterialTheme.shapes.extraSmall)
                                .background(PacketUtils.createGradientBrush()),
                            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                        ) {}
                    }
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Section heading bar, 18 dp by 120 dp. The same heading shape opens all four sections
            // below.
            Card(
                modifier = Modifier.height(18.dp).width(120.dp).clip(MaterialTheme.shapes.extraSmall)
                    .background(PacketUtils.createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // This section has two line bars. The counts across the four sections run 2, 3, 2, 3,
            // so the sections do not all look alike.
            repeat(2) {
                // padding comes before height, so each bar takes up 28 + 12 = 40 dp while its
                // brush fills only the inner 28 dp. The 4 dp horizontal inset indents the bars
                // slightly from the heading. With two bars the section totals 18 + 10 + 40 + 10 +
                // 40 = 118 dp.
                Card(
                    modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 4.dp).height(28.dp).fillMaxWidth()
                        .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Heading for the second section. It sits 16 dp below the divider above it, which pads
            // both its top and bottom.
            Card(
                modifier = Modifier.height(18.dp).width(120.dp).clip(MaterialTheme.shapes.extraSmall)
                    .background(PacketUtils.createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // Three bars here, so this section totals 18 + 10 + 40 + 10 + 40 + 10 + 40 = 168 dp.
            repeat(3) {
                Card(
                    modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 4.dp).height(28.dp).fillMaxWidth()
                        .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Third section heading, the same shape as the others.
            Card(
                modifier = Modifier.height(18.dp).width(120.dp).clip(MaterialTheme.shapes.extraSmall)
                    .background(PacketUtils.createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // Two bars, giving the same 118 dp height as the first section.
            repeat(2) {
                Card(
                    modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 4.dp).height(28.dp).fillMaxWidth()
                        .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Fourth and last section heading.
            Card(
                modifier = Modifier.height(18.dp).width(120.dp).clip(MaterialTheme.shapes.extraSmall)
                    .background(PacketUtils.createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // Three bars again. After this comes the last divider and then the 48 dp full-width
            // bar, whose 28 dp bottom padding ends the placeholder.
            repeat(3) {
                Card(
                    modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 4.dp).height(28.dp).fillMaxWidth()
                        .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {}
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )
        Card(
            modifier = Modifier.padding(bottom = 28.dp).padding(horizontal = 16.dp).height(48.dp).fillMaxWidth()
                .clip(MaterialTheme.shapes.extraSmall).background(PacketUtils.createGradientBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
    }
}

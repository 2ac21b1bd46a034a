package app.caldavel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppTypography
import app.ui3.clickableOnce

/**
 * Renders a detailed product specification list.
 * Organized into expandable categories.
 */
object SpecificationComposables {

    /**
     * Demo data for rendering the specification screen.
     */
    val sections = listOf(
        SpecificationItemComponentModel(
            "General",
            listOf(
                SpecificationItem("In the Box", "Handset, USB C Charge Cable (1m), Documentation"),
                SpecificationItem("Model Number", "MQKR3HN/A"),
                SpecificationItem("Model Name", "iPhone 15"),
                SpecificationItem("Color", "Natural Titanium"),
            )
        ),
        SpecificationItemComponentModel(
            "Display Features",
            listOf(
                SpecificationItem("In the Box", "Handset, USB C Charge Cable (1m), Documentation"),
                SpecificationItem("Model Number", "MQKR3HN/A"),
                SpecificationItem("Model Name", "iPhone 15"),
                SpecificationItem("Color", "Natural Titanium"),
            )
        ),
    )

    /**
     * Expandable section component with header and animated content.
     * Coordinates expansion state with visual feedback.
     */
    @Composable
    fun section(title: String, content: @Composable () -> Unit) {
        // Track expansion state for this section
        val expanded = rememberSaveable { mutableStateOf(true) }
        // The whole column, content included, toggles expansion, not just the header. The state is
        // saveable, so it survives recreation, and every section starts expanded.
        Column(
            Modifier.clickableOnce { expanded.value = !expanded.value }.fillMaxWidth(1f)
        ) {
            // Header with toggle indicator
            expandableHeader(expanded.value, title)

            // Animated expansion with content
            AnimatedVisibility(
                expanded.value,
                Modifier.fillMaxWidth(1f),
                content = { content() })

            // Visual separator
            Divider(
                modifier = Modifier.padding(top = if (expanded.value) 8.dp else 0.dp),
                thickness = 1.dp,
                color = Color(0xFFE6E6E6)
            )
        }
    }

    /**
     * Renders a list of specification items.
     */
    @Composable
    fun specificationList(listData: List<SpecificationItemComponentModel>) {
        // Each section keeps its own expansion state, tied to its position in this loop.
        Column(Modifier) {
            // Render each section with all its spec items
            listData.forEach {
                section(it.title) {
                    Column(Modifier.fillMaxWidth(1F)) {
                        // Here `it` is the section model; inside the next lambda `it` becomes a
                        // SpecificationItem. A null list shows only the header and divider.
                        it.list?.forEach {
                            keyValueRow(it.title, it.description)
                        }
                    }
                }
            }
        }
    }

    /**
     * Section header showing title and expand/collapse arrow.
     */
    @Composable
    fun expandableHeader(expanded: Boolean, title: String) {
        // Animate arrow rotation for expand/collapse feedback
        val rotation = remember { Animatable(if (expanded) 180f else 0f) }

        // Reactively update rotation when expanded state changes
        LaunchedEffect(expanded) {
            // Runs on the first composition and again whenever `expanded` changes. A new run
            // cancels an unfinished one and animates from the current angle. 180 degrees turns the
            // down arrow upward while expanded.
            rotation.animateTo(if (expanded) 180f else 0f)
        }

        // The Animatable's starting angle comes from the first composition only; later changes
        // arrive only through the effect above.
        Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the title all width left over after the fixed 32dp icon, which keeps
            // the arrow at the row's end.
            Text(title, Modifier.weight(1F), style = AppTypography.bodyStyle.copy(fontSize = 16.sp))
            Icon(
                Icons.Rounded.KeyboardArrowDown,
                null,
                modifier = Modifier.size(32.dp).rotate(rotation.value),
            )
        }
    }

    /**
     * Specification container with header.
     * Provides visual grouping with background color.
     */
    @Composable
    fun specificationCard(listData: List<SpecificationItemComponentModel>) {
        // Background comes before padding, so the surface color also fills the 16dp side gutters.
        Column(Modifier.fillMaxWidth(1F).background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.specification_header), style = AppTypography.titleStyle.copy(fontSize = 16.sp), modifier = Modifier.padding(vertical = 16.dp))
            specificationList(listData)
        }
    }

    /**
     * Two-column row for key-value pair display.
     * Key on left (flexible), value on right (wider).
     */
    @Composable
    fun keyValueRow(text1: String, text2: String) {
        // Widths split 1 : 1.5, so the key gets 40% and the value 60%. For a 300dp row that is
        // 120dp and 180dp, and the value's 4dp start padding comes out of its 180dp.
        Row(Modifier.padding(vertical = 8.dp)) {
            // Key column with flexible width
            Text(text1, Modifier.weight(1F), style = AppTypography.labelStyle.copy(color = Color(0xFF898989)))
            // Value column with 1.5x weight
            Text(text2, Modifier.weight(1.5F).padding(start = 4.dp), style = AppTypography.bodyStyle)
        }
    }
}

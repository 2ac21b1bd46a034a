package amazon.billing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.catalog.model.AlphabetFilterItem
import app.text.AppColors

/** The names SelectableTextItem reads off a letter of the brand index. */
val AlphabetFilterItem.label: String get() = alphabet

val AlphabetFilterItem.enabled: Boolean get() = isEnabled

val AlphabetFilterItem.selected: Boolean get() = isSelected

/** The line between the skeleton's rows (DetailFooter). */
@Composable
fun SkeletonDivider() = HorizontalDivider(color = AppColors.border)

/** InfoSection's close icon: the skeleton has nothing to close. */
object InfoSectionActions {
    val onIconClick: () -> Unit = {}
}

/** The contents of InfoSection's skeleton cards (the card itself shimmers). */
object InfoSectionContent {
    val bannerCard: @Composable ColumnScope.() -> Unit = {}
    val captionCard: @Composable ColumnScope.() -> Unit = {}
    val firstChipCard: @Composable ColumnScope.() -> Unit = {}
    val labelCard: @Composable ColumnScope.() -> Unit = {}
    val secondChipCard: @Composable ColumnScope.() -> Unit = {}
    val footerCard: @Composable ColumnScope.() -> Unit = {}
}

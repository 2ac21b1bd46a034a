/*
 * Renders one lazy-list item of the reviews screen from a ReviewUiState, choosing the section by
 * kind. Kind 0 lists interestedReviewingItems, and each click is wired through ReviewItemAction to
 * send RateReviewClick with the item's sku. Any other kind lists reviewedProducts under a header
 * with a count and gives each row item and delete callbacks built from onAction.
 */
package ui

import actions.ActionCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.ReviewTexts
import com.dralavel.account.R
import components.RateReviewItem
import handlers.ActionHandler
import app.text.AppColors
import app.text.AppTypography
import ui.CartItemRow

internal class ReviewsListContent(
    private val uiState: ReviewUiState,
    private val onAction: (ReviewAction) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> {
                // When interestedReviewingItems is empty, the kind 0 branch emits nothing at all,
                // header included.
                if (uiState.interestedReviewingItems.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .background(AppColors.sectionBackground)
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                    ) {
                        Text(
                            ReviewTexts.I(R.string.review_interested),
                            modifier = Modifier.padding(bottom = 16.dp),
                            style = AppTypography.baseStyle.copy(color = AppColors.textColor, fontSize = 16.sp)
                        )
                        // Items render in list order inside one Column rather than as separate
                        // lazy items, so all of them are composed together.
                        uiState.interestedReviewingItems.forEach { reviewItem ->
                            val onClick = remember(onAction, reviewItem) {
                                ReviewItemAction(onAction, reviewItem, 0)
                            }
                            RateReviewItem(
                                reviewItemData = reviewItem,
                                onAction = onClick)
                        }
                    }
                }
            }
            else -> Column(
                modifier = Modifier
                    .background(AppColors.sectionBackground)
                    .padding(16.dp)
            ) {
                // Unlike kind 0, this section is drawn even when reviewedProducts is empty, and
                // the header then ends in " (0)".
                Text(buildAnnotatedString {
                    append(ReviewTexts.I(R.string.reviewed_products))
                    withStyle(SpanStyle(color = AppColors.countColor, fontSize = 16.sp, fontWeight = FontWeight(400))) {
                        // The count span uses its own color and weight 400; for example, three
                        // reviewed products append " (3)".
                        val noReviewWrite = " (${uiState.reviewedProducts.size})"
                        append(noReviewWrite)
                    }
                }, style = AppTypography.baseStyle.copy(color = AppColors.textColor, fontSize = 16.sp))
                uiState.reviewedProducts.forEach { reviewItem ->
                    val onItemClicked = remember(onAction) { ActionCallback(19, onAction) }
                    val onDeleteClicked = remember(onAction) { ActionHandler(14, onAction) }
                    CartItemRow(
                        cartItem = reviewItem,
                        onItemClicked = onItemClicked,
                        onDeleteClicked = onDeleteClicked)
                }
            }
        }
    }
}

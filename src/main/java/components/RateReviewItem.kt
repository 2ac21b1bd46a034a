package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.model.ProductReviewModel
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage

/** A product waiting for the customer's review (ReviewsListContent kind 0): its image and name; Write a review. */
@Composable
fun RateReviewItem(reviewItemData: ProductReviewModel, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = reviewItemData.productImage, contentDescription = reviewItemData.productName, modifier = Modifier.size(64.dp))
        Column(Modifier.weight(1f)) {
            Text(reviewItemData.productName.orEmpty(), style = AppTypography.baseStyle.copy(color = AppColors.textColor))
            TextButton(onClick = onAction, Modifier.testTag("review_rate")) { Text(stringResource(com.dralavel.R.string.order_item_write_review)) }
        }
    }
}

package app.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.checkout.model.GiftWrapItemModel
import app.giftwrap.GiftWrapClicked
import app.giftwrap.GiftWrapIntent
import app.giftwrap.GiftWrapUiState
import app.giftwrap.NextButtonClick
import app.text.BodyTextStyle
import app.text.TextPrimary
import coil.compose.AsyncImage

// The parts of the first commit's InstructionsScreen (the gift wraps, InstructionsScreen.kt) that the tree lacks.

/** The wrap chosen on the page. */
val GiftWrapUiState.selection: GiftWrapItemModel? get() = selectedItem

/** The message of a failed load's cause (the view model keeps the Throwable). */
internal val Any?.message: String? get() = (this as? Throwable)?.message

/** The wraps in the page's three-column grid: picture, name and price; a tap chooses the wrap. */
fun LazyGridScope.giftWrapItems(viewState: GiftWrapUiState, screenWidth: Int, uiIntent: (GiftWrapIntent) -> Unit) {
    val cellWidth = ((screenWidth - 48) / 3).dp
    items(viewState.items.orEmpty()) { wrap ->
        val selected = wrap == viewState.selection
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .border(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else Color.LightGray, MaterialTheme.shapes.small)
                .clickable { uiIntent(GiftWrapClicked(wrap)) }
                .padding(8.dp)
                .testTag("gift_wrap_item"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            AsyncImage(model = wrap.image, contentDescription = null, modifier = Modifier.size(cellWidth - 16.dp), contentScale = ContentScale.Fit)
            Text(wrap.name.orEmpty(), style = BodyTextStyle.copy(color = TextPrimary))
            wrap.price?.toDoubleOrNull()?.let { Text(app.format.formatPrice(LocalContext.current, it), style = BodyTextStyle.copy(color = TextPrimary)) }
        }
    }
}

/** Continue: the chosen wrap's id and price go to the view model (it opens the gift card). */
fun onContinueClick(viewState: GiftWrapUiState, uiIntent: (GiftWrapIntent) -> Unit) {
    viewState.selection?.let { uiIntent(NextButtonClick(it.wrapId ?: 0, it.price.orEmpty())) }
}

/** Retry of a failed load: the view model loads the wraps once, so the failure is told again. */
fun handleErrorAction(viewState: GiftWrapUiState, context: Context) {
    val status = viewState.contentViewState as? status.LoadStatus.Error
    Toast.makeText(context, status?.error.message, Toast.LENGTH_SHORT).show()
}

/*
 * Routes product detail screen events. Navigation events forward their payload to injected
 * callbacks, and sharing and copying are handled here with the Context and the current UI state.
 * The when below fixes which constructor slot receives each event, so each callback passed in must
 * accept that event's payload.
 */
package app.cart.update

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ui.screens.AppScreens

class ScreenEventHandler(
    private val onItemClick: (String) -> Unit,
    private val onAddMultiple: (String, String, String) -> Unit,
    private val onFavorite: (Any) -> Unit,
    private val onBuyNow: (Any) -> Unit,
    private val onRemove: (Any) -> Unit,
    private val onShare: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenLink: (String, String) -> Unit,
    private val context: Context,
    private val onStoreSelected: (String) -> Unit,
    private val stateRef: MutableState<ProductDetailsUiState>
) {
    /**
     * Event types not listed reach else and do nothing.
     */
    operator fun invoke(event: ProductDetailsEvent) = when (event) {
        is ProductDetailsEvent.NavigateToStoreList -> onItemClick(event.sku)
        is ProductDetailsEvent.NavigateToReviewList -> onAddMultiple(event.ratingsInfo, event.productUrl, event.productName)
        is ProductDetailsEvent.NavigateToDetail -> onFavorite(event.item)
        is ProductDetailsEvent.NavigateToGeneralContent -> onBuyNow(event.type)
        ProductDetailsEvent.ShareClick -> onShare()
        ProductDetailsEvent.RetryClick -> onRetry()
        is ProductDetailsEvent.NavigateToStaticPage -> onOpenLink("privacy-policy", "Privacy Policy")
        ProductDetailsEvent.ShareProductClick -> {
            // Reads the state at call time. With no item, both format arguments are null and
            // appear as the text null.
            val string = context.getString(
                R.string.share_product_link,
                stateRef.value.item?.name,
                stateRef.value.item?.shareUrl
            )
            // If starting the chooser fails, for example when no app handles text/plain, a short
            // toast is shown instead of a crash.
            try {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, string)
                    type = "text/plain"
                }
                context.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                Toast.makeText(context, "Unable share", Toast.LENGTH_SHORT).show()
            }
        }

        ProductDetailsEvent.CopyTextClick -> {
            // Joins name and share URL with a spaced newline; a missing item gives null on both
            // sides.
            AppScreens.copyText(
                context,
                "${stateRef.value.item?.name} \n ${stateRef.value.item?.shareUrl}"
            )
        }

        is ProductDetailsEvent.NavigateToFlixMediaDetail -> onStoreSelected(event.url)
        else -> Unit
    }
}

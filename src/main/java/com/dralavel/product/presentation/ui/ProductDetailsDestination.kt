package com.dralavel.product.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.update.AddToCart
import app.cart.update.BuyNowClick
import app.cart.update.ConfigurationChanged
import app.cart.update.NavigateToDetail
import app.cart.update.NavigateToFlixMediaDetail
import app.cart.update.NavigateToGeneralContent
import app.cart.update.NavigateToReviewList
import app.cart.update.NavigateToStaticPage
import app.cart.update.ShareProductClick
import app.cart.update.ShowAllReviews
import app.cart.update.UpdatePhoneNumber
import app.catalog.model.RatingsInfo
import app.compose.CollectEvents
import app.model.ProductModel
import app.model.ProductOptionsModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import intent.CartClick
import intent.CheckoutAfterLogin
import intent.CheckoutClick
import intent.CopyLinkClick
import intent.CopyProductLink
import intent.DismissPopUp
import intent.FrequentlyBoughtAddToCart
import intent.FrequentlyBoughtItemClick
import intent.InstallationSelected
import intent.NavigateToCart
import intent.ShareLinkClick
import intent.ShareProductLink
import intent.WarrantySelected

/*
 * The product_detail_screen destination (NavDestinationLambda 25): the product page's state (ProductDetailsViewModel)
 * on screen, its intents sent to the view model and its navigation events handed to the graph, in the order the
 * graph passes its callbacks.
 */

/**
 * The product page: name, price and stock of the shown variant, its options, the warranty and installation
 * choices, add to cart / buy now / checkout and its sign-in sheet, bought together, rich media, reviews, store stock,
 * sharing.
 */
@Composable
fun ProductDetailsDestination(
    padding: PaddingValues,
    onBack: () -> Unit,
    onCart: () -> Unit,
    onStoreList: (String) -> Unit,
    onReviewList: (RatingsInfo, String, String) -> Unit,
    onProduct: (ProductModel) -> Unit,
    onGeneralContent: (String) -> Unit,
    onFlixMedia: (String) -> Unit,
    onDeliveryMethod: (Boolean) -> Unit,
    onGuestLogin: () -> Unit,
    onStaticPage: (String, String) -> Any?,
    onHome: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel: ProductDetailsViewModel =
        viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val linkText = "${state.item?.name} \n ${state.item?.shareUrl}"
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToFlixMediaDetail -> onFlixMedia(event.url)
            is NavigateToReviewList -> onReviewList(event.ratingsInfo, event.productUrl, event.productName)
            is NavigateToDetail -> onProduct(event.item)
            is NavigateToStaticPage -> onStaticPage(event.cmsVariable, event.title)
            is NavigateToGeneralContent -> onGeneralContent(event.type)
            is NavigateToCart -> onCart()
            ShareProductLink -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, linkText), null)
            )
            CopyProductLink -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("product", linkText))
        }
    }
    val item = state.item
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).testTag("product_detail_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("<") }
            Text(item?.name ?: state.productName, Modifier.weight(1f))
            TextButton(onClick = { viewModel.onEvent(CartClick) }) { Text("Cart (${state.cartCount})") }
        }
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            item?.price?.let { Text("$it") }
            item?.wasPrice?.let { Text("$it") }
            item?.stockStatus?.let { Text(it.name) }
            state.configurationOptions?.forEach { group ->
                Text(group.configurationName ?: "")
                Row {
                    group.configurationItems?.forEach { value ->
                        TextButton(onClick = { viewModel.onEvent(ConfigurationChanged(value)) }) {
                            Text((if (value.isSelected == true) "* " else "") + (value.specification ?: ""))
                        }
                    }
                }
            }
            OptionList("Warranty", state.warrantyList) { viewModel.onEvent(WarrantySelected(it)) }
            OptionList("Installation", state.installationList) { viewModel.onEvent(InstallationSelected(it)) }
            if (state.popUpShown?.shouldShow == true) {
                Text("Choose the options above first", Modifier.clickable { viewModel.onEvent(DismissPopUp) })
            }
            val parentSku = state.configItem?.sku ?: item?.sku ?: ""
            Row {
                Button(onClick = { viewModel.onEvent(AddToCart(parentSku, item?.sku ?: "")) }) { Text("Add to cart") }
                Button(onClick = { viewModel.onEvent(BuyNowClick(parentSku, item?.sku ?: "")) }) { Text("Buy now") }
                Button(onClick = { viewModel.onEvent(CheckoutClick) }) { Text("Checkout") }
            }
            // A guest's checkout asks for an e-mail or mobile first (pendingCheckoutAction).
            if (state.pendingCheckoutAction) {
                OutlinedTextField(state.signInField.getValue(), { viewModel.onEvent(UpdatePhoneNumber(it)) },
                    Modifier.fillMaxWidth().testTag("checkout_field"), label = { Text("E-mail or mobile") })
                Row {
                    Button(onClick = { viewModel.onEvent(CheckoutAfterLogin) }) { Text("Continue") }
                    TextButton(onClick = { viewModel.dismissGetOtp() }) { Text("Dismiss") }
                }
            }
            state.caldaVelResponse?.let { bundle ->
                Text("Frequently bought together")
                bundle.subProducts?.forEach { product ->
                    Text((if (product in state.selectedItems) "* " else "") + "${product.name} ${product.price}",
                        Modifier.clickable { viewModel.onEvent(FrequentlyBoughtItemClick(product)) })
                }
                Button(onClick = { viewModel.onEvent(FrequentlyBoughtAddToCart(parentSku, item?.sku ?: "")) }) { Text("Add all to cart") }
            }
            item?.flixMediaUrl?.let { url -> TextButton(onClick = { viewModel.onEvent(ShareProductClick(url)) }) { Text("Rich media") } }
            TextButton(onClick = { onStoreList(item?.sku ?: "") }) { Text("Check store availability") }
            state.configItem?.reviews?.let { reviews ->
                TextButton(onClick = { viewModel.onEvent(ShowAllReviews(reviews)) }) { Text("Reviews (${reviews.productReviewCount ?: 0})") }
            }
            Row {
                TextButton(onClick = { viewModel.onEvent(ShareLinkClick) }) { Text("Share") }
                TextButton(onClick = { viewModel.onEvent(CopyLinkClick) }) { Text("Copy link") }
            }
        }
    }
}

/** The add-on choices of one kind; the chosen one is marked, a tap chooses it. */
@Composable
private fun OptionList(title: String, options: List<ProductOptionsModel>?, onSelect: (Int) -> Unit) {
    if (options.isNullOrEmpty()) return
    Text(title)
    options.forEach { option ->
        Text((if (option.selected) "* " else "") + option.title + (option.price?.let { " $it" } ?: ""),
            Modifier.clickable { onSelect(option.id) })
    }
}

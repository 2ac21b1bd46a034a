package com.dralavel.product.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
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
import app.brand.BrandCategoryClick
import app.brand.NavigateToBrandCategory
import app.compose.CollectEvents
import app.model.BannerModel
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.HomeComponentItem
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandViewModel
import status.LoadStatus

/*
 * The brand_screen destination: the brand page's CMS blocks (BrandViewModel) on screen, a category cell's tap handed
 * to the graph.
 */

/**
 * A brand's landing page: its banners, category cells and products, block by block. A category cell opens
 * [onBrandCategory] with the brand request (the cell's name and its target category id, or its id).
 */
@Composable
fun BrandDestination(
    padding: PaddingValues,
    onBack: () -> Unit,
    onBrandCategory: (BrandRequestModel) -> Unit,
) {
    val viewModel: BrandViewModel =
        viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { effect ->
        if (effect is NavigateToBrandCategory) onBrandCategory(effect.brand)
    }
    Column(Modifier.fillMaxSize().padding(padding).testTag("brand_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("<") }
            Text(state.title ?: "")
        }
        if (state.isLoading || state.contentViewState == LoadStatus.Loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(state.items) { block -> BrandBlock(block) { viewModel.onIntent(BrandCategoryClick(it)) } }
        }
    }
}

/** One CMS block: its title, then its banners, category cells and products. */
@Composable
private fun BrandBlock(block: HomeComponentItem, onCategory: (BrandRequestModel) -> Unit) {
    val lists = listOfNotNull(
        block.mainBannerList, block.mainBannerBrandList, block.fourImagesBrand, block.mainCategoryList,
        block.multiCategoryList, block.brandAccessoriesList, block.brands, block.premiumBrands,
        block.productData?.productList,
    ).flatten()
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        block.title?.let { Text(it) }
        lists.forEach { item ->
            when (item) {
                is BannerModel -> Text(item.title ?: item.media)
                is CategoryModel -> Text(item.name ?: "", Modifier.clickable {
                    onCategory(BrandRequestModel(item.name, item.targetCategoryId ?: item.id))
                })
                is ProductModel -> Text(item.name)
            }
        }
    }
}

/*
 * Builds CategoryViewModel from the app's DI, polls until the server's main categories load, and
 * checks that the first category is the selected tab with its sub-categories shown.
 */
package com.dralavel.product.presentation.viewmodel

import app.di.AppViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job C26 (categories): CategoryViewModel as the app's DI builds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    @Test
    fun categoriesShowTheServersMainCategories() {
        val model = AppViewModels.build<CategoryViewModel>(9)
        // Polls until the main category list is non-empty and returns that state.
        val state = AppViewModels.awaitValue("the main categories") { model.uiState.value.takeIf { it.mainCategory.isNotEmpty() } }
        assertEquals("Mobiles & Tablets", state.mainCategory.first().title)
        assertEquals("Mobiles & Tablets", state.selectedTabItem?.title)
        // The sub-categories are those of the default tab, the first main category.
        assertEquals(listOf("Smartphones", "Tablets"), state.subCategoryItem?.items?.map { it.name })
    }
}

package app.brand

import app.model.BrandRequestModel

// Event asking to open the category screen of [brand]
data class NavigateToBrandCategory(val brand: BrandRequestModel) {
    /**
     * The text reads NavigateToBrandCategoryScreen, not the class name.
     */
    override fun toString(): String = "NavigateToBrandCategoryScreen(brand=$brand)"
}

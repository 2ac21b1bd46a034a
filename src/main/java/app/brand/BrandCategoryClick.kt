package app.brand

import app.model.BrandRequestModel

// BrandCategoryClick data holder for brand category cell tap event
data class BrandCategoryClick(val brand: BrandRequestModel)

package app.domain.enums

import app.network.request.ResponseFieldMapper
import app.ui.shared.AppUtils

// Fields by which products can be sorted
data class ProductAttributeSortInput(
    val name: AppUtils = ResponseFieldMapper,
    val newest: AppUtils = ResponseFieldMapper,
    val position: AppUtils = ResponseFieldMapper,
    val price: AppUtils = ResponseFieldMapper,
    val relevance: AppUtils = ResponseFieldMapper,
)

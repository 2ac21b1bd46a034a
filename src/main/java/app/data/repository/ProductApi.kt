package app.data.repository

/** HomeUseCase's name for the product use case ProductUseCase types as BrandListErrorHandler. */
typealias ProductApi = BrandListErrorHandler

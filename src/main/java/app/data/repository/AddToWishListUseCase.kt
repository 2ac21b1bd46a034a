package app.data.repository

/** HomeUseCase's and CartUseCase's name for the product use case ProductUseCase types as ListCounterState. */
typealias AddToWishListUseCase = ListCounterState

package app.data.repository

import data.ApiClient

/** Product use cases over the catalog's data flows (ProductUseCase's fields of this type). */
class Amount3(private val apiClient: ApiClient)

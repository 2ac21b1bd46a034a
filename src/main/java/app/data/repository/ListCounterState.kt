package app.data.repository

import data.ApiClient

/** Product use cases over the catalog's data flows (ProductUseCase's fields of this type). */
class ListCounterState(internal val apiClient: ApiClient)

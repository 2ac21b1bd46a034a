package compare

import app.catalog.model.SortModel

data class ChangeSortBy(val sortBy: SortModel) : ProductAction()

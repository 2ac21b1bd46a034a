package app.graphql

/**
 * Nullable flag, because the mutation returns a bare scalar with no subfields.
 */
data class DeleteCompareProductListData(
  val deleteCompareProductList: Boolean?
) : M5.s_2 {
  override fun toString() = "Data(deleteCompareProductList=$deleteCompareProductList)"
}

package app.graphql

data class CategoryLandingPageData2(
  val categoryLandingPage: CategoryLandingPage2?
) : M5.z_2 {
  /**
   * Prints as Data, not the class name; a missing page prints null.
   */
  override fun toString() = "Data(categoryLandingPage=$categoryLandingPage)"
}

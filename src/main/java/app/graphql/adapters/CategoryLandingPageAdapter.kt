package app.graphql.adapters

import app.graphql.CategoryLandingPageData3
import app.graphql.CategoryLandingPage3

/**
 * JSON adapter for [CategoryLandingPageData3].
 */
internal object CategoryLandingPageAdapter : M5.a_2<CategoryLandingPageData3> {
  /**
   * Index 0 of RESPONSE_FIELDS maps to categoryLandingPage, and anything else B0 returns ends the
   * loop. If the key arrives twice, the later value wins.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      CategoryLandingPageData3 {
    var _categoryLandingPage: CategoryLandingPage3? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _categoryLandingPage = M5.c_2.b(C2.r_2(CategoryLandingPage2, false)).y(reader,
            customScalarAdapters) as CategoryLandingPage3?
        else -> break
      }
    }
    // If the key never appeared, categoryLandingPage stays null because no fallback is applied.
    return CategoryLandingPageData3(
      categoryLandingPage = _categoryLandingPage
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: CategoryLandingPageData3
  ) {
    writer.K0("categoryLandingPage")
    M5.c_2.b(C2.r_2(CategoryLandingPage2, false)).u(writer, customScalarAdapters,
        value.categoryLandingPage)
  }

  val RESPONSE_FIELDS: List<String> = qf.a_2.g(
        "categoryLandingPage")
}

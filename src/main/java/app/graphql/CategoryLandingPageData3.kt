package app.graphql

data class CategoryLandingPageData3(val categoryLandingPage: CategoryLandingPage3?) : M5.z_2 {
    /**
     * Prints as "Data"; categoryLandingPage is nullable and may print as null.
     */
    override fun toString(): String {
        return "Data(categoryLandingPage=$categoryLandingPage)"
    }
}

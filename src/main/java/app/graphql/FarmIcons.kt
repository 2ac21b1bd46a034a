package app.graphql

data class FarmIcons(
    val content:String?
) {
    /**
     * Prints the label Farm_icons1, not the class name.
     */
    override fun toString(): String = "Farm_icons1(content=$content)"
}

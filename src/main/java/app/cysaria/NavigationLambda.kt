package app.cysaria

/**
 * Lambda wrapper for navigation clicks; [destination] selects the target screen.
 */
class NavigationLambda(
    val onNavigate: (String, String) -> Unit,
    val destination: Int
) : Function0<Unit> {
    override fun invoke() {
        // Routes are shared: 0 and 1 open "Caldeza"; 3, 4, 6 and any unlisted value open "FAQ". The
        // second argument is always empty.
        when (destination) {
            0 -> {
                onNavigate("Caldeza", "")
            }
            1 -> {
                onNavigate("Caldeza", "")
            }
            2 -> {
                onNavigate("CaldezaSigned", "")
            }
            3 -> {
                onNavigate("FAQ", "")
            }
            4 -> {
                onNavigate("FAQ", "")
            }
            5 -> {
                onNavigate("Contact Us", "")
            }
            6 -> {
                onNavigate("FAQ", "")
            }
            else -> {
                onNavigate("FAQ", "")
            }
        }
    }
}

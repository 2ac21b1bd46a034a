/*
 * Navigation event for the benefits screen that has no fields. Every instance equals every other,
 * the fixed hash agrees with that equality, and toString reports the title.
 */
package app.caldeza.details

class NavigateToBenefits : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToBenefits) {
            return false
        }
        if ("Reward Benefits" != "Reward Benefits") {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1500328077
    }

    override fun toString(): String {
        return "NavigateToBenefits(title=Reward Benefits)"
    }
}

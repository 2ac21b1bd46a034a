package app.onboarding

import java.lang.reflect.Method

object AddSuppressedLookup : () -> Method? {
    override fun invoke(): Method? {
        return try {
            // Resolved by reflection. Any failure to find the method gives null instead of an
            // exception.
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (_: Throwable) {
            null // Return null if the method is not available
        }
    }
}

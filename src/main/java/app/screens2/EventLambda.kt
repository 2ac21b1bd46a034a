package app.screens2

import kotlin.jvm.internal.Lambda

class EventLambda(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    /**
     * Invoking always throws and never returns normally.
     */
    override operator fun invoke(event: Any?) {
        // The handler's event type is never created: any value fails the cast and null fails the non-null check.
        if (event != null) throw ClassCastException()
        // Null is reported as a missing non-null argument.
        throw NullPointerException("event")
    }

    companion object {
        @JvmField
        val instance = EventLambda(1)
    }
}

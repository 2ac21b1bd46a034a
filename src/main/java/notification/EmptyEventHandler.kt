/*
 * A do-nothing event callback that accepts any event and returns Unit.
 */
package notification

object EmptyEventHandler: (Any) -> Unit {
    override fun invoke(event: Any) = Unit
}

package returncompleted

/** What the return-completed screen asks of ReturnCompletedViewModel. */
abstract class ReturnCompletedIntent

/** The screen's intents, under the name the screen dispatcher uses. */
typealias ReturnCompletedEvent = ReturnCompletedIntent

object ReturnCompletedBackClick : ReturnCompletedIntent()

object OrderDetailClick : ReturnCompletedIntent()

/** Leave the screen. */
object NavigateBack

/** Open the order the return belongs to. */
data class NavigateToOrderDetail(val orderId: String)

package compare

/**
 * A one-shot event of the compare products screen (share a product, go on to the cart). Open, so
 * that the events of app.generalcontent.ui extend it.
 */
abstract class CompareEvent

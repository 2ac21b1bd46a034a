package app.generalcontent.ui

/**
 * An intent of the compare products screen (remove, add to cart, buy now, add-ons, share). Open, so
 * that the intents of package compare extend it too.
 */
abstract class CompareAction

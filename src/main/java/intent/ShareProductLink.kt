package intent

/** One-shot event for the product details screen; the link itself is read from the screen state. */
object ShareProductLink

package app.order.cancel

/** The cancel-completed screen's state: the screen shows fixed content, so it holds nothing. */
class CancelCompletedHandler

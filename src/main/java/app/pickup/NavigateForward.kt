package app.pickup

/** The pickup person screen's effect: the pickup person is saved, go on to the next checkout step. */
object NavigateForward

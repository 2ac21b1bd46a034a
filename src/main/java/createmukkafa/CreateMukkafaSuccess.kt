package createmukkafa

/** Sent by CreateMukkafaViewModel once the customer joined the loyalty programme. */
object CreateMukkafaSuccess

package app.address.delivery

/** An intent of the delivery-or-pickup tabs. */
abstract class TabEvent

package app.address.delivery

/** A navigation request of the delivery-or-pickup tabs. */
abstract class DeliveryEvent

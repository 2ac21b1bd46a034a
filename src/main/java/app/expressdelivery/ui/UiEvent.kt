package app.expressdelivery.ui

/** What the express delivery screen asks of ExpressDeliveryViewModel. */
abstract class UiEvent

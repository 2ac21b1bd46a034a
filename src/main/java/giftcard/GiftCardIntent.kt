package giftcard

/** An intent of the gift message card screen. */
abstract class GiftCardIntent

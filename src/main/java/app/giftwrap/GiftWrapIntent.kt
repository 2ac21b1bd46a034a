package app.giftwrap

/** An intent of the gift wrap screen (choose a wrap, next). */
abstract class GiftWrapIntent

package ui

/** A navigation the my-reviews view model asks of its screen. */
internal abstract class ReviewNavigation

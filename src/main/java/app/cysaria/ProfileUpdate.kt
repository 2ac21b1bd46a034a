package app.cysaria

/** What the join-loyalty form asks of CreateMukkafaViewModel. */
abstract class ProfileUpdate

/** Close the gender sheet. */
object DismissEvent : ProfileUpdate()

/** Open the gender sheet. */
object ShowBottomSheetEvent : ProfileUpdate()

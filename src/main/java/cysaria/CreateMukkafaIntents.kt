package cysaria

import app.cysaria.ProfileUpdate

/** Leave the join-loyalty form. */
object BackClick : ProfileUpdate()

/** Join the loyalty programme with the form's details. */
object SubmitClick : ProfileUpdate()

/** Sent by CreateMukkafaViewModel to leave the form. */
object BackAction

/** Sent by CreateMukkafaViewModel to change the mobile number. */
object ChangeMobileNumberAction

package app.profile.form

/** Sent by ProfileViewModel to the edit-profile screen. */
sealed class ProfileFormEvent {
    /** The profile was saved. */
    object Completed : ProfileFormEvent()
}

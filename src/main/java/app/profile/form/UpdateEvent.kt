package app.profile.form

/**
 * What the edit-profile screen asks of ProfileViewModel.
 */
abstract class UpdateEvent

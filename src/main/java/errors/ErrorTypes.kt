package errors

import com.dralavel.com.R

/** The kinds of error feedback.ErrorView shows, with their titles (as ErrorCodes' models). */
enum class ErrorTypes(val message: Int) {
    LoadFailed(R.string.something_went_wrong),
    NoResults(R.string.no_results_title),
}

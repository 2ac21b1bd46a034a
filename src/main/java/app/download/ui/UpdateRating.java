/*
 * Carries a single integer rating as an OrderEvent with value equality: two instances are equal
 * exactly when their ratings match, and hashCode and toString follow that one field.
 */
package app.download.ui;


public final class UpdateRating extends OrderEvent {
    public final int rating;

    public UpdateRating(int rating) {
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UpdateRating) && this.rating == ((UpdateRating) other).rating;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    public final String toString() {
        // For a rating of 4 this yields "UpdateRating(rating=4)".
        return new StringBuilder("UpdateRating(rating=").append(this.rating).append(')').toString();
    }
}

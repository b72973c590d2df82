package app.category;

/**
 * Tells ToPreviewArgs' constructor apart; callers pass null, nothing reads it.
 */
public final class DirectionsMarker {
    private DirectionsMarker() {
    }
}

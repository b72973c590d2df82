package app.ui.promo;

/**
 * Marks ToLabelAction's second constructor, which forwards to the first and ignores it.
 */
public final class DirectionsAccessMarker {
    private DirectionsAccessMarker() {
    }
}

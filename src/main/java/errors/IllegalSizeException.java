package errors;

/**
 * Thrown where a value falls in none of the cases a sealed type has (a when without a matching
 * branch); the argument is the number of the place that threw it.
 */
public class IllegalSizeException extends IllegalStateException {
    public IllegalSizeException(int place) {
        super("No branch matched (" + place + ")");
    }
}

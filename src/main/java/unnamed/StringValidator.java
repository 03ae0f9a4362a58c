package unnamed;

/**
 * Checks on the text that a user types.
 */
public class StringValidator {

    /** True when the text is not empty and holds only the letters a-z and A-Z. */
    public static boolean isLetter(String text) {
        return text != null && text.matches("[a-zA-Z]+");
    }
}

package unnamed;

import java.util.Random;

/** Session ids: the current time in milliseconds followed by the given number of random digits. */
public class IdUtils {
    private static final Random RANDOM = new Random();

    public static String generateId(int randomDigits) {
        StringBuilder id = new StringBuilder(String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i < randomDigits; i++) {
            id.append(RANDOM.nextInt(10));
        }
        return id.toString();
    }
}

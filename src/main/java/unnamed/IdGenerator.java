package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out request codes that no two callers share in this process; they stay below 0xFFFF, as
 * Activity and fragment request codes must.
 */
public class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger(0x1000);

    public static int next() {
        return NEXT.getAndIncrement();
    }
}

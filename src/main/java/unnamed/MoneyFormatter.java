package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in yuan as the order screens show them: at most two decimals and no trailing zeros ("100.0" shows "100",
 * "99.50" shows "99.5").
 */
public class MoneyFormatter {

    /** The amount of this text with at most two decimals; text that is no number comes back unchanged. */
    public static String format(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /** The amount rounded to two decimals: up to the next cent when roundUp, else to the nearest cent. */
    public static double round(double amount, boolean roundUp) {
        return BigDecimal.valueOf(amount).setScale(2, roundUp ? RoundingMode.CEILING : RoundingMode.HALF_UP).doubleValue();
    }
}

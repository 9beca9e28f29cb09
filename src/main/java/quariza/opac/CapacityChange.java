/*
 * Adds a purchase of 1 to 64 claims to a capacity, throwing IllegalArgumentException for other
 * quantities and ArithmeticException on int overflow.
 */
package quariza.opac;

public final class CapacityChange {
    public static final int MAX_PER_PURCHASE = 64;

    private CapacityChange() {}

    public static int increased(int current, int amount) {
        if (amount < 1 || amount > MAX_PER_PURCHASE) throw new IllegalArgumentException("Invalid claim quantity");
        return Math.addExact(current, amount);
    }
}

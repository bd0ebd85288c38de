/*
 * Deprecated wrapper that returns ResultCodes.normalize for the given code, so 5 gives 99.
 */
package unnamed;

@Deprecated
public final class LegacyResultCodes {
    public static int normalize(int i) {
        return ResultCodes.normalize(i);
    }
}

package unnamed;

public final class ResultCodes {
    // Codes from -2 to 1 pass through; other positive codes become 99, other negative codes -3.
    public static int normalize(int code) {
        switch (code) {
            case -2:
            case -1:
            case 0:
            case 1:
                return code;
            // For example, 5 maps to 99, while -7 and Integer.MIN_VALUE map to -3.
            default:
                if (isPositive(code)) {
                    return 99;
                }
                return -3;
        }
    }

    /**
     * Zero never reaches this check because the switch returns it first.
     */
    private static boolean isPositive(int code) {
        return code > 0;
    }
}

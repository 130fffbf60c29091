// Stand-in for the maker's base library (not served by any registry): double-click guard.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;

    private static boolean sClicked;
    private static long sLastClickTime;

    /**
     * @return true when called less than 500 ms (SystemClock.elapsedRealtime) after the last
     * accepted click; such a call is not itself recorded. The first call returns false.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sClicked && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sClicked = true;
        sLastClickTime = now;
        return false;
    }
}

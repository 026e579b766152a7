package brameno.library.ad.util;

import java.util.Random;

public class AdUtil {

    private static final Random random = new Random();

    /**
     * Decides by chance whether an ad shows: percent 80 answers true for about 80 of 100 calls,
     * 0 or less never, 100 or more always.
     */
    public static boolean isShowAd(int percent) {
        // nextInt(100) gives 0 to 99, so percent 1 passes only when it draws 0.
        return random.nextInt(100) < percent;
    }
}

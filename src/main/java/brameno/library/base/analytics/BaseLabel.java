package brameno.library.base.analytics;

/**
 * Analytics labels built from what the user picked.
 */
public class BaseLabel {

    /**
     * For example "Rock" gives "Click on preset 'Rock'".
     */
    public static String CLICK_preset_name(String name) {
        // The name is inserted as it is; null gives "Click on preset 'null'".
        return "Click on preset '" + name + "'";
    }

    /**
     * For example "LARGE HALL" gives "Click on reverb 'LARGE HALL'".
     */
    public static String CLICK_reverb_name(String name) {
        return "Click on reverb '" + name + "'";
    }
}

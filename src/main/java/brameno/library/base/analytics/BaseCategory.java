/*
 * Maps a lowercase ad network key to the category string for that network through one static
 * lookup. It keeps no state.
 */
package brameno.library.base.analytics;

public class BaseCategory extends BaseScreenView {

    /** Category */
    public static final String  ADMOB                   = "AdMob";                  //Admob
    public static final String  FACEBOOK                = "Facebook";               //FacebookAds
    public static final String  INMOBI                  = "InMobi";                 //InMobi
    public static final String  START_APP               = "Start app";              //StartApp

    /**
     * Get Cateogry for AdName
     *
     * @param adName Ad Name
     * @return Category
     */
    public static String getAdCategory(String adName) {

        // Matching is exact and case-sensitive: "admob" gives "AdMob", but "AdMob" or " admob"
        // falls through. A null adName throws NullPointerException, as any switch on a String
        // does.
        switch( adName ) {

            case "admob":
                return ADMOB;

            case "facebook":
                return FACEBOOK;

            case "inmobi":
                return INMOBI;

            case "startapp":
                return START_APP;

        }

        // Any key not listed above ends here.
        return "";
    }
}

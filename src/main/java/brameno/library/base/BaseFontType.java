package brameno.library.base;

/**
 * App-wide font choice: KH switches text to the Khmer typeface, EN keeps the theme font.
 */
public enum BaseFontType {
    EN,
    /**
     * Read by BaseMaterialDialogBuilder through MyApplication.FontType.
     */
    KH
}

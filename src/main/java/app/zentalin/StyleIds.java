/*
 * Holds ten fixed integer literals plus two values copied from R.string when the class
 * initialises.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class StyleIds {
    public static int styleEntry56 = 2131951672;
    public static int styleEntry57 = 2131951673;
    public static int styleEntry123 = 2131951739;
    public static int styleEntry124 = 2131951740;
    public static int styleEntry125 = 2131951741;
    public static int styleEntry126 = 2131951742;
    public static int styleEntry55 = 2131951671;
    public static int styleEntry58 = 2131951674;
    public static int styleEntry136 = 2131951752;
    public static int styleEntry137 = 2131951753;
    /**
     * Despite the class name, these two come from R.string, so they are string resource ids rather
     * than styles.
     */
    public static int navigationDrawerOpen = R.string.navigationDrawerOpen;
    public static int navigationDrawerClose = R.string.navigationDrawerClose;
}

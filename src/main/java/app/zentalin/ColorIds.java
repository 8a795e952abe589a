/*
 * Holds color values as static ints: three fixed literals and systemBarColor, which is taken from
 * R.color at class initialisation.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class ColorIds {
    public static int colorEntry99 = 2131099747;
    public static int colorEntry102 = 2131099750;
    public static int colorEntry28 = 2131099676;
    public static int systemBarColor = R.color.systemBarColor;
}

/*
 * Exposes integer values as public static fields of an abstract holder class that is never
 * instantiated. The five attrEntry fields are fixed literals, and the other five are copied from
 * R.array when the class first initialises.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class AttrIds {
    public static int attrEntry0 = 2130903040;
    public static int attrEntry1 = 2130903041;
    public static int attrEntry2 = 2130903042;
    public static int attrEntry4 = 2130903044;
    public static int attrEntry5 = 2130903045;
    /**
     * These five come from R.array, so removing one of those arrays stops this class from
     * compiling rather than leaving a stale number.
     */
    public static int textSizes = R.array.textSizes;
    public static int homePages = R.array.homePages;
    public static int languages = R.array.languages;
    public static int fontStyles = R.array.fontStyles;
    public static int autoScrollOptions = R.array.autoScrollOptions;
}

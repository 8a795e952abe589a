/*
 * Holds drawable-related ints in an abstract holder: fourteen fixed literals, then nine fields
 * copied from R.drawable when the class initialises. No field is final, so readers fetch each
 * value at run time instead of having the number inlined into their own code.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class DrawableIds {
    /**
     * Literal values stay as written when R is regenerated, so each must be kept equal by hand to
     * what its readers expect.
     */
    public static int drawableEntry225 = 2131230945;
    public static int drawableEntry227 = 2131230947;
    public static int drawableEntry234 = 2131230954;
    public static int drawableEntry235 = 2131230955;
    public static int drawableEntry236 = 2131230956;
    public static int drawableEntry237 = 2131230957;
    public static int drawableEntry238 = 2131230958;
    public static int drawableEntry260 = 2131230980;
    public static int drawableEntry261 = 2131230981;
    public static int drawableEntry263 = 2131230983;
    public static int drawableEntry264 = 2131230984;
    public static int drawableEntry268 = 2131230988;
    public static int drawableEntry97 = 2131230817;
    public static int drawableEntry224 = 2131230944;
    /**
     * Each value from here on comes from R.drawable, so renaming or deleting one of these
     * drawables breaks compilation of this class instead of failing at run time.
     */
    public static int openButtonBackground = R.drawable.open_button_background;
    public static int iconReadZentalin = R.drawable.icon_read_zentalin;
    public static int iconLanguage = R.drawable.icon_language;
    public static int iconAbout = R.drawable.icon_about;
    public static int iconFeedback = R.drawable.icon_feedback;
    public static int iconShare = R.drawable.icon_share;
    public static int list_icon = R.drawable.list_icon;
    public static int ic_baseline_play_circle_outline_24 = R.drawable.ic_baseline_play_circle_outline_24;
    public static int pause = R.drawable.pause;
}

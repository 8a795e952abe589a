package app.zentalin;

/**
 * These fields are static but not final, so any code can reassign them at runtime, and they cannot
 * be used as case labels in a switch.
 */
public abstract class DrawableIds {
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
}

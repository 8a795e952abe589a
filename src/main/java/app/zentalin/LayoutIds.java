/*
 * Holds ints for layouts in an abstract holder: twenty fixed literals, followed by ten fields
 * copied from R.layout when the class initialises. No field is final, so readers see the current
 * value at run time, not a number inlined into their own code.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class LayoutIds {
    public static int layoutEntry28 = 2131558428;
    public static int layoutEntry29 = 2131558429;
    public static int layoutEntry30 = 2131558430;
    public static int layoutEntry32 = 2131558432;
    public static int layoutEntry33 = 2131558433;
    public static int layoutEntry34 = 2131558434;
    public static int layoutEntry35 = 2131558435;
    public static int layoutEntry36 = 2131558436;
    public static int layoutEntry37 = 2131558437;
    public static int layoutEntry38 = 2131558438;
    public static int layoutEntry71 = 2131558471;
    public static int layoutEntry39 = 2131558439;
    public static int layoutEntry41 = 2131558441;
    public static int layoutEntry72 = 2131558472;
    public static int layoutEntry43 = 2131558443;
    public static int layoutEntry46 = 2131558446;
    /**
     * FontAdapter.getView inflates this for every row and then looks up ViewIds.rowText inside it.
     * The layout it names must therefore hold that TextView, or the lookup returns null.
     */
    public static int listRow = 2131558473;
    public static int layoutEntry94 = 2131558494;
    public static int layoutEntry98 = 2131558498;
    public static int layoutEntry99 = 2131558499;

    /**
     * Read from R.layout during class initialisation, so these track the build's resources, unlike
     * the literals above; deleting one of these layouts stops this class from compiling.
     */
    public static int activitySplash = R.layout.activity_splash;
    public static int activityUpdate = R.layout.activity_update;
    public static int activityHome = R.layout.activity_home;
    public static int activityAbout = R.layout.activity_about;
    public static int read_zentalin = R.layout.read_zentalin;
    public static int activitySettings = R.layout.activity_settings;
    public static int activityBani = R.layout.activity_bani;
    public static int activityNonConsumable = R.layout.activity_non_consumable;
    public static int resumeDialog = R.layout.resume_dialog;
    public static int spinnerItem = R.layout.spinner_item;

}

/*
 * Holds one fixed integer literal and the options menu id read from R.menu.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class MiscIds {
    public static int miscEntry0 = 2131623936;
    public static int optionsMenu = R.menu.options_menu;
}

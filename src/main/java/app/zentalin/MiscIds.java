package app.zentalin;

/**
 * Static but not final, so it is no compile-time constant.
 */
public abstract class MiscIds {
    public static int miscEntry0 = 2131623936;
}

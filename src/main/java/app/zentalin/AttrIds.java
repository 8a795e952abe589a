package app.zentalin;

/**
 * Fields are static but not final, so they cannot serve as switch case labels.
 */
public abstract class AttrIds {
    public static int attrEntry0 = 2130903040;
    public static int attrEntry1 = 2130903041;
    public static int attrEntry2 = 2130903042;
    public static int attrEntry4 = 2130903044;
    public static int attrEntry5 = 2130903045;
}

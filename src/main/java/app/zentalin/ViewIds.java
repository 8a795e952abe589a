/*
 * Gathers view id values as public static int fields for callers to pass to lookups such as
 * findViewById. The first group are fixed integer literals; from openButton on, each field copies
 * a value from the generated R.id class when ViewIds is first initialised. None is final, so
 * callers read the field at run time rather than having the number inlined, and reassigning one
 * changes what every later reader sees.
 */
package app.zentalin;

import com.calrodor.Byte.gurbanischool.R;

public abstract class ViewIds {
    /**
     * Unlike the R-backed fields below, these literals do not change when R is regenerated, so
     * each must be kept equal by hand to the value its readers expect.
     */
    public static int viewEntry246 = 2131362038;
    public static int viewEntry286 = 2131362078;
    public static int viewEntry297 = 2131362089;
    public static int viewEntry347 = 2131362139;
    public static int viewEntry349 = 2131362141;
    public static int viewEntry351 = 2131362143;
    public static int viewEntry353 = 2131362145;
    public static int viewEntry382 = 2131362174;
    public static int viewEntry255 = 2131362047;
    public static int viewEntry256 = 2131362048;
    public static int viewEntry257 = 2131362049;
    public static int viewEntry258 = 2131362050;
    public static int viewEntry350 = 2131362142;
    public static int viewEntry262 = 2131362054;
    public static int viewEntry276 = 2131362068;
    public static int viewEntry282 = 2131362074;
    public static int viewEntry283 = 2131362075;
    public static int viewEntry314 = 2131362106;
    public static int viewEntry315 = 2131362107;
    public static int viewEntry318 = 2131362110;
    public static int viewEntry328 = 2131362120;
    public static int viewEntry329 = 2131362121;
    public static int viewEntry327 = 2131362119;
    public static int viewEntry384 = 2131362176;
    public static int viewEntry296 = 2131362088;
    public static int viewEntry310 = 2131362102;
    public static int viewEntry356 = 2131362148;
    public static int viewEntry1 = 2131361793;
    public static int viewEntry383 = 2131362175;
    public static int viewEntry2 = 2131361794;
    public static int viewEntry390 = 2131362182;
    public static int viewEntry4 = 2131361796;
    public static int viewEntry410 = 2131362202;
    public static int viewEntry10 = 2131361802;
    /**
     * FontAdapter.getView looks this up inside each row inflated from LayoutIds.listRow, so it
     * must match the text view's id in that layout. On a mismatch, findViewById returns null, and
     * the following setTypeface call throws NullPointerException.
     */
    public static int rowText = 2131362233;
    public static int viewEntry18 = 2131361810;
    public static int viewEntry447 = 2131362239;
    public static int viewEntry19 = 2131361811;
    public static int viewEntry451 = 2131362243;
    public static int viewEntry80 = 2131361872;
    public static int viewEntry453 = 2131362245;
    public static int viewEntry81 = 2131361873;
    public static int viewEntry454 = 2131362246;
    public static int viewEntry82 = 2131361874;
    public static int viewEntry458 = 2131362250;
    public static int viewEntry83 = 2131361875;
    public static int viewEntry473 = 2131362265;
    public static int viewEntry95 = 2131361887;
    public static int viewEntry102 = 2131361894;
    public static int viewEntry103 = 2131361895;
    public static int viewEntry104 = 2131361896;
    public static int viewEntry105 = 2131361897;
    public static int viewEntry119 = 2131361911;
    public static int viewEntry120 = 2131361912;
    public static int viewEntry122 = 2131361914;
    public static int viewEntry123 = 2131361915;
    public static int viewEntry131 = 2131361923;
    public static int viewEntry141 = 2131361933;
    public static int viewEntry158 = 2131361950;
    public static int viewEntry159 = 2131361951;
    public static int viewEntry172 = 2131361964;
    public static int viewEntry234 = 2131362026;
    public static int viewEntry235 = 2131362027;
    /**
     * Every value from here on is read from R.id during class initialisation, so these stay in
     * step with the generated resources, and removing one of these ids breaks compilation of this
     * class.
     */
    public static int openButton = R.id.openButton;
    public static int updateButton = R.id.updateButton;
    public static int skipButton = R.id.skipButton;
    public static int drawerLayout = R.id.drawerLayout;
    public static int toolbar = R.id.toolbar;
    public static int navView = R.id.navView;
    public static int adView = R.id.adView;
    public static int menuList = R.id.menuList;
    public static int expandableListView = R.id.expandableListView;
    public static int baniList = R.id.baniList;
    public static int fab = R.id.fab;
    public static int textSizeSpinner = R.id.textSizeSpinner;
    public static int homePageSpinner = R.id.homePageSpinner;
    public static int languageSpinner = R.id.languageSpinner;
    public static int fontSpinner = R.id.fontSpinner;
    public static int autoScrollSpinner = R.id.autoScrollSpinner;
    public static int dialogTitle = R.id.dialogTitle;
    public static int dialogMessage = R.id.dialogMessage;
    public static int startOverButton = R.id.startOverButton;
    public static int continueButton = R.id.continueButton;
    public static int purchaseButton = R.id.purchaseButton;
    public static int actionPurchase = R.id.actionPurchase;
    public static int actionMoreApps = R.id.actionMoreApps;
    public static int navHome = R.id.navHome;
    public static int navJapjiSahib = R.id.navJapjiSahib;
    public static int navJaapSahib = R.id.navJaapSahib;
    public static int navTavParsadSwaiye = R.id.navTavParsadSwaiye;
    public static int navChaupaiSahib = R.id.navChaupaiSahib;
    public static int navAnandSahib = R.id.navAnandSahib;
    public static int navRehrasSahib = R.id.navRehrasSahib;
    public static int navRakheyaDeShabad = R.id.navRakheyaDeShabad;
    public static int navKirtanSohila = R.id.navKirtanSohila;
    public static int navArdas = R.id.navArdas;
    public static int navSettings = R.id.navSettings;
    public static int navShare = R.id.navShare;
}

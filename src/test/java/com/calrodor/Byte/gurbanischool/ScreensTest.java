/*
 * Robolectric tests for three screens: the bani list, the about page and the ads purchase. Each
 * test builds an activity and acts on its views as a user would. It then checks what the screen
 * shows, the intent it starts, the toast it raises or the preference it writes. The billing
 * client's test hook decides whether a purchase completes, so one purchase test sets it first and
 * resetStore clears it after every test. The last test spans two screens, because a completed
 * purchase must change the layout of a bani list built afterwards.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.nextStarted;
import static com.calrodor.Byte.gurbanischool.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import app.zentalin.InfoContent;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The bani list, about and the purchase screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void resetStore() {
        // Clears the product the billing hook reports as bought, so a purchase set in one test
        // does not reach the next.
        BillingClient.setPurchasedProductForTest(null);
    }

    @Test
    public void baniListShowsNineTitlesAndOpensTheTappedBani() {
        // Language id 1 is committed before the activity is built, so the list and the title
        // checked below are the ones made under that setting.
        prefs("LanguagePreferences").edit().putInt("LanguageId", 1).commit();
        read_zentalin screen = Robolectric.buildActivity(read_zentalin.class).setup().get();
        ListView list = screen.findViewById(R.id.baniList);
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("Benti Chaupai", ((TextView) list.getAdapter().getView(3, null, list)).getText().toString());
        // Position and id 3 stand for a tap on the fourth row, the Benti Chaupai title checked
        // just above; its bani and URL extras carry different values.
        list.performItemClick(null, 3, 3);
        Intent opened = nextStarted(screen);
        assertEquals(bani.class.getName(), opened.getComponent().getClassName());
        assertEquals("chaupesahib", opened.getStringExtra("bani"));
        assertEquals("bentichaupai", opened.getStringExtra("URL"));
    }

    @Test
    public void aboutShowsFourSectionsAndExpandsOneToItsText() {
        about screen = Robolectric.buildActivity(about.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The titles go into a set, so the check ignores the order of the groups.
        HashSet<Object> titles = new HashSet<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            titles.add(adapter.getGroup(i));
        }
        assertEquals(new HashSet<>(Arrays.asList("About", "Acknowledgments", "Privacy Policy", "Transparency Policy")), titles);
        // The group is looked up by title rather than by a fixed index, because the order is not
        // checked above.
        int group = groupIndex(adapter, "Privacy Policy");
        // A click at the group's flat-list position acts as a tap on its header, which expands it.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
        assertTrue(list.isGroupExpanded(group));
        TextView text = (TextView) adapter.getChildView(group, 0, true, null, list);
        // The first child must equal the first string of the same section as
        // InfoContent.loadSections gives it.
        assertEquals(((List) InfoContent.loadSections().get("Privacy Policy")).get(0), text.getText().toString());
    }

    /**
     * Returns the index of the first group whose title equals the argument, or -1 when no group
     * has that title.
     */
    private static int groupIndex(ExpandableListAdapter adapter, String title) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (title.equals(adapter.getGroup(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Calls idle() after set-up and again after the click, so the caller can check toasts,
     * preferences or finishing right away.
     */
    private static NonConsumable buyDisableAds() {
        NonConsumable screen = Robolectric.buildActivity(NonConsumable.class).setup().get();
        idle();
        screen.findViewById(R.id.purchaseButton).performClick();
        idle();
        return screen;
    }

    @Test
    public void purchaseStaysUnpaidWithTheStoreAsItIs() {
        buyDisableAds();
        // With no product on the hook, the purchase fails and the disableAds file must not gain
        // its adDisableId key.
        assertEquals("The purchase did not complete", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("disableAds").contains("adDisableId"));
    }

    @Test
    public void aCompletedPurchaseTurnsAdsOffOnTheNextScreen() {
        BillingClient.setPurchasedProductForTest("disable_ads");
        // With disable_ads reported as bought, the purchase screen finishes itself.
        assertTrue(buyDisableAds().isFinishing());
        read_zentalin next = Robolectric.buildActivity(read_zentalin.class).setup().get();
        ListView list = next.findViewById(R.id.baniList);
        // A bottom margin of 0 on the list is how this test sees that ads are off on the later
        // screen.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);
    }
}

/*
 * Checks the small helpers: count formatting, padding, email and date checks in AppUtils, form
 * encoding shared with AddProductFragment, the network check and the grid spacing decoration.
 * Network states are faked through the shadow of ConnectivityManager, one NetworkInfo per type.
 * The grid test takes the decoration that the home screen's first page installs and compares it
 * with one built without edges.
 */
package com.dralatia.ultimatedemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.dralatia.ultimatedemo.data.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void appUtilsAndEncodingFollowTheirRules() throws Exception {
        // Below 1000 the number is kept as is. From there on, a suffix is added and a zero decimal
        // is dropped: 1000 gives "1K" and 1200 gives "1.2K". For 1500000 the expected text is
        // "1.5L".
        assertEquals("999", AppUtils.formatCount(999));
        assertEquals("1K", AppUtils.formatCount(1000));
        assertEquals("1.2K", AppUtils.formatCount(1200));
        assertEquals("25K", AppUtils.formatCount(25000));
        assertEquals("1.5L", AppUtils.formatCount(1500000));
        // lastFormatted is expected to keep the result of the latest formatCount call.
        assertEquals("1.5L", AppUtils.lastFormatted);

        assertEquals("07", AppUtils.padTwoDigits(7));
        assertEquals("12", AppUtils.padTwoDigits(12));

        // Mixed case, dots and hyphens in the local part and several domain labels are accepted. A
        // missing dot in the domain, the six-letter "museum" ending and a space are all expected
        // to be refused.
        assertTrue(AppUtils.isValidEmail("Asha.K-1@mail.shop.IN"));
        assertFalse(AppUtils.isValidEmail("asha@shop"));
        assertFalse(AppUtils.isValidEmail("asha@shop.museum"));
        assertFalse(AppUtils.isValidEmail("as ha@shop.in"));

        Calendar now = Calendar.getInstance();
        String dateTime = AppUtils.getCurrentDateTime();
        // Date parts always have two digits, while hour, minute and second may have one. The
        // prefix check adds 1 because Calendar.MONTH counts from 0.
        assertTrue(dateTime, dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{1,2}:\\d{1,2}"));
        assertTrue(dateTime.startsWith(now.get(Calendar.YEAR) + "-" + AppUtils.padTwoDigits(now.get(Calendar.MONTH) + 1) + "-"));

        HashMap<String, String> params = new HashMap<>();
        AppUtils utils = new AppUtils(RuntimeEnvironment.getApplication());
        // An empty map gives an empty string, not a lone separator.
        assertEquals("", utils.buildQueryString(params));
        params.put("user name", "a&b=c");
        // Form encoding turns the space into '+', '&' into %26 and '=' into %3D, and
        // AddProductFragment is expected to produce the same text.
        assertEquals("user+name=a%26b%3Dc", utils.buildQueryString(params));
        assertEquals("user+name=a%26b%3Dc", new AddProductFragment().encodeParams(params));
        params.put("rate", "5");
        String both = utils.buildQueryString(params);
        // HashMap iteration order is unspecified, so either order of the two pairs is accepted.
        assertTrue(both, both.equals("user+name=a%26b%3Dc&rate=5") || both.equals("rate=5&user+name=a%26b%3Dc"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Trace: wifi up and mobile down gives true, both down gives false, and mobile up alone
        // gives true. Either type being connected is enough.
        network(connectivity, ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.State.CONNECTED);
        network(connectivity, ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.State.DISCONNECTED);
        assertTrue(AppUtils.isNetworkConnected());
        network(connectivity, ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.State.DISCONNECTED);
        assertFalse(AppUtils.isNetworkConnected());
        network(connectivity, ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.State.CONNECTED);
        assertTrue(AppUtils.isNetworkConnected());
    }

    /**
     * ShadowNetworkInfo.newInstance takes no type name, so the private field is set by reflection
     * to make getTypeName() report the given name.
     */
    private static void network(ConnectivityManager connectivity, int type, String typeName, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, state);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadowOf(connectivity).setNetworkInfo(type, info);
    }

    @Test
    public void gridSpacingEvensOutColumnsAndEdges() {
        MainActivity main = AppFlow.launch();
        RecyclerView grid = ((ChickenFragment) HomeScreenTest.shownPage(main)).recyclerView;
        RecyclerView.ItemDecoration withEdges = grid.getItemDecorationAt(0);
        GridSpacingItemDecoration noEdges = new GridSpacingItemDecoration(2, 20, false);

        // Two columns with spacing 20. With edges, column 0 gets left 20 and right 10 and column 1
        // gets left 10 and right 20, so both columns lose 30. Only the first row (positions 0 and
        // 1) gets a top offset, and every item gets bottom 20. Without edges, the outer sides get
        // 0, the middle gap is still 10 plus 10, and the top offset of 20 starts from the second
        // row.
        assertEquals(new Rect(20, 20, 10, 20), offsets(withEdges, grid, 0));
        assertEquals(new Rect(10, 20, 20, 20), offsets(withEdges, grid, 1));
        assertEquals(new Rect(20, 0, 10, 20), offsets(withEdges, grid, 2));
        assertEquals(new Rect(0, 0, 10, 0), offsets(noEdges, grid, 0));
        assertEquals(new Rect(10, 0, 0, 0), offsets(noEdges, grid, 1));
        assertEquals(new Rect(0, 20, 10, 0), offsets(noEdges, grid, 2));
    }

    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView grid, int position) {
        Rect rect = new Rect();
        // The RecyclerView.State argument is passed as null, so these decorations are expected not
        // to read it.
        decoration.getItemOffsets(rect, AppFlow.row(grid, position), grid, null);
        return rect;
    }
}

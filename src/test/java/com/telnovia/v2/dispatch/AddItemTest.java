/*
 * Drives the add-item flow of a delivery stop under Robolectric. Each test signs a driver in,
 * starts the first dispatch and opens its first stop. It then launches the add-item screen from
 * the intent the first order's add button requested, and searches by UPC. The stop activity and
 * its captured request are kept in fields so the add-item screen's result can be handed back with
 * receiveResult, which is how the stop's pending list shows a new line. Assertions read both the
 * backend's JSON records and the local Realm rows, and the shared Realm tables are emptied before
 * and after every test.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.openStop;
import static com.telnovia.v2.dispatch.DispatchSupport.record;
import static com.telnovia.v2.dispatch.DispatchSupport.rows;
import static com.telnovia.v2.dispatch.DispatchSupport.startDispatch;
import static com.telnovia.v2.dispatch.DispatchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.UPCAWriter;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.additemonorder.AddItemOnOrder;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.ItemListRealm;

import io.realm.Realm;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/**
 * An item added to an order of the stop being delivered, found by a typed or scanned UPC: ORD-951
 * of DSP-851's first stop, and the data file's item 1304 (UPC 012345678936).
 */
@RunWith(RobolectricTestRunner.class)
public class AddItemTest {

    /**
     * Every test runs with the default zone set to the company's, so the day Deliveries opens on
     * matches the dates the backend gives its dispatches.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * A full twelve-digit UPC-A value, so the same string can be typed, matched against the found
     * row and drawn as bars in the camera frame.
     */
    private static final String UPC = "012345678936";

    private Drawer drawer;
    /**
     * Set by addItemScreen: the stop opened and the for-result request it made. The refusal test
     * replaces request when it opens the add screen a second time.
     */
    private OrderDetailActivity stop;
    private ShadowActivity.IntentForResult request;

    /**
     * The order matters: the backend is started and reset before the driver signs in, and Realm is
     * emptied so rows downloaded by a previous test do not add to this test's counts.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        drawer = SignedIn.driver();
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void anItemFoundByItsUpcIsAddedToTheOrderAndShownInItsPendingLines() {
        AddItemOnOrder add = addItemScreen();
        // The order starts with two item lines, so after one add the count is expected to be
        // three.
        assertEquals(2, pendingLines());

        search(add, UPC);
        // The first found row's UPC text confirms the backend matched the typed code before any
        // quantity is entered.
        RecyclerView found = rows(add.findViewById(android.R.id.content), R.id.item_list);
        assertEquals(UPC, text(found.getChildAt(0), R.id.textView11));
        add(add, "6");
        // Waiting on isFinishing keeps the asserts below from reading the backend before the save
        // has landed.
        waitFor(add::isFinishing);

        JsonObject line = lineOf("951", "1304");
        assertNotNull(line);
        assertEquals("6", line.get("acceptQuantity").getAsString());
        assertEquals("6", line.get("deliveredQuantity").getAsString());
        // The same line must be mirrored in Realm, linked by the orderLineId that the backend
        // assigned to it.
        Realm realm = Realm.getDefaultInstance();
        ItemListRealm stored = realm.where(ItemListRealm.class).equalTo("orderHeaderId", "951")
                .equalTo("itemId", "1304").findFirst();
        assertEquals("6", stored.getAcceptQuantity());
        assertEquals(line.get("orderLineId").getAsString(), stored.getOrderLineId());

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The stop gets the add screen's result code and intent by hand here, and the idle
        // afterwards lets it refresh its pending fragment.
        shadowOf(stop).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle(300);

        assertEquals(3, pendingLines());
    }

    @Test
    public void theSameItemAddedTwiceIsRefused() {
        AddItemOnOrder add = addItemScreen();
        search(add, UPC);
        add(add, "6");
        waitFor(add::isFinishing);
        shadowOf(stop).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle(300);

        // The add button is tapped on the refreshed list, so a second launch goes out and request
        // is replaced by it.
        rows(pending().getView(), R.id.rv_orderdetail).getChildAt(0).findViewById(R.id.add_item_btn).performClick();
        request = shadowOf(stop).getNextStartedActivityForResult();
        AddItemOnOrder again = Robolectric.buildActivity(AddItemOnOrder.class, request.intent).setup().get();
        search(again, UPC);
        add(again, "2");
        // A second add of item 1304, with a different quantity, must be answered with the
        // duplicate alert instead of a save.
        waitFor(() -> "Item already exists.".equals(alertText()));

        // Refusal leaves the screen open, the backend line at its first quantity of 6, and a
        // single Realm row for the item.
        assertFalse(again.isFinishing());
        assertEquals("6", lineOf("951", "1304").get("acceptQuantity").getAsString());
        assertEquals(1, Realm.getDefaultInstance().where(ItemListRealm.class).equalTo("itemId", "1304").findAll().size());
    }

    @Test
    public void anUnknownUpcShowsNoItems() {
        AddItemOnOrder add = addItemScreen();

        ((EditText) add.findViewById(R.id.search_item)).setText("999999999993");
        add.findViewById(R.id.seaerch_btn).performClick();
        // This code matches no item, so the search ends with the no_data view made visible.
        waitFor(() -> add.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(qualifiers = "land")
    public void aBarcodeSeenByTheCameraFillsTheSearch() {
        AddItemOnOrder add = addItemScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        shadowOf(add).clickMenuItem(R.id.scan_barcode);
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        PictureCodeActivity scanner = Robolectric.buildActivity(PictureCodeActivity.class, scan.intent).setup().get();
        idle(300);
        View root = scanner.getWindow().getDecorView();
        // The scanner window is measured and laid out at 1280 by 720 by hand, so the scanner view
        // has a real size before it receives a frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        ZXingScannerView camera = (ZXingScannerView) ((ViewGroup) scanner.findViewById(R.id.content_frame)).getChildAt(0);
        Camera device = Camera.open();
        // The frame is built at the camera's own preview size, so its byte length fits that size.
        Camera.Size size = device.getParameters().getPreviewSize();
        camera.onPreviewFrame(frame(UPC, size.width, size.height), device);
        waitFor(scanner::isFinishing);

        // Once the scanner finishes, its result goes back to the add screen, which must put the
        // decoded UPC into the search box.
        shadowOf(add).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(UPC, text(add.findViewById(android.R.id.content), R.id.search_item));
    }

    /** Starts DSP-851, opens its first stop and taps add item on ORD-951; returns the add-item screen. */
    private AddItemOnOrder addItemScreen() {
        // Uses stop 0 of the started dispatch. The add screen is built from the captured request,
        // so it sees the same extras a real launch would carry.
        stop = openStop(startDispatch(drawer), 0);
        RecyclerView orders = rows(pending().getView(), R.id.rv_orderdetail);
        orders.getChildAt(0).findViewById(R.id.add_item_btn).performClick();
        request = shadowOf(stop).getNextStartedActivityForResult();
        return Robolectric.buildActivity(AddItemOnOrder.class, request.intent).setup().get();
    }

    private Fragment pending() {
        return stop.getSupportFragmentManager().findFragmentById(R.id.orderdetail_container);
    }

    /** The item lines that the stop's pending list shows under ORD-951. */
    private int pendingLines() {
        RecyclerView orders = rows(pending().getView(), R.id.rv_orderdetail);
        // Checks that the first row is ORD-951 before counting, so a change in row order fails
        // here instead of counting another order's lines.
        assertEquals("ORD-951", text(orders.getChildAt(0), R.id.val_order));
        return rows(orders.getChildAt(0), R.id.rv_itemlist).getAdapter().getItemCount();
    }

    private static void search(AddItemOnOrder add, String upc) {
        ((EditText) add.findViewById(R.id.search_item)).setText(upc);
        add.findViewById(R.id.seaerch_btn).performClick();
        // The adapter is waited for because callers read the result rows only after this returns.
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.item_list)).getAdapter() != null);
    }

    /** Opens the first found item's quantity, types it and taps OK. */
    private static void add(AddItemOnOrder add, String quantity) {
        View row = rows(add.findViewById(android.R.id.content), R.id.item_list).getChildAt(0);
        // Tapping the row first opens its quantity field; the quantity is then set on that row's
        // editText and OK is tapped.
        row.performClick();
        ((EditText) row.findViewById(R.id.editText)).setText(quantity);
        row.findViewById(R.id.ok_btn).performClick();
    }

    /** The backend's line of this order for this item, or null. */
    private static JsonObject lineOf(String orderHeaderId, String itemId) {
        // Walks the items array of the orders record with this header id, returning the first item
        // whose itemId matches, else null.
        for (JsonElement e : record("orders", "orderHeaderId", orderHeaderId).getAsJsonArray("items")) {
            if (itemId.equals(e.getAsJsonObject().get("itemId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A camera preview frame (NV21, light background) with this UPC-A printed across its middle. */
    private static byte[] frame(String upc, int width, int height) {
        // NV21 holds a full-size Y plane followed by half as many chroma bytes: for a 640x480
        // preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Every byte, luminance and chroma alike, starts bright; only Y bytes are darkened later.
        java.util.Arrays.fill(frame, (byte) 0xE0);
        BitMatrix bars;
        try {
            // Asks for bars at half the frame's width and height, leaving a light margin around
            // them.
            bars = new UPCAWriter().encode(upc, BarcodeFormat.UPC_A, width / 2, height / 2);
        } catch (Exception e) {
            // An encoding failure becomes an AssertionError, so the test fails at this point.
            throw new AssertionError(e);
        }
        // The offsets centre the bars: with a 640-wide frame and 320-wide bars, left is (640 -
        // 320) / 2 = 160.
        int left = (width - bars.getWidth()) / 2;
        int top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    // Only the Y plane is written. Row top+y starts at (top + y) * width, and each
                    // set module becomes a dark luminance byte.
                    frame[(top + y) * width + left + x] = 0x10;
                }
            }
        }
        return frame;
    }
}

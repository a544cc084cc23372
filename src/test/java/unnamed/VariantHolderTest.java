/*
 * Tests further VariantHolder behaviours, each built from the constructor argument or static
 * factory that selects it: service binding, trusting remote media callers, bitmap cropping, edge
 * resolution, thumbnail queries, one-time failure, pooling, load state, keyed records, typeface
 * refresh and bundle creation. The two static singletons are cleared before every test so
 * getInstance and obtain build fresh holders. State the holder keeps is read back through its
 * value field, cast to the type each case uses.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import expo.modules.imagemanipulator.CropRect;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VariantHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        VariantHolder.instance = null;
        VariantHolder.contextInstance = null;
    }

    @Test
    public void bindThenUnbindTracksConnection() {
        ServiceConnection conn = new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) { }
            public void onServiceDisconnected(ComponentName n) { }
        };
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), "x.Service"));
        VariantHolder holder = VariantHolder.getInstance();
        // getInstance returns the same holder on every call until the static is cleared.
        assertSame(holder, VariantHolder.getInstance());
        assertTrue(holder.bind(app, "test", intent, conn, Context.BIND_AUTO_CREATE, null));
        assertTrue(((java.util.Map) holder.value).containsKey(conn));
        holder.unbind(app, conn);
        assertFalse(((java.util.Map) holder.value).containsKey(conn));
        // unbind drops the connection from the holder's map and also unbinds it from the context,
        // as the shadow records.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(conn));
    }

    @Test
    public void isTrustedByMediaPermission() {
        VariantHolder holder = VariantHolder.obtain(app);
        // The permission is granted to pid 4000 and uid 12345 only, matching the first caller.
        shadowOf(app).grantPermissions(4000, 12345, "android.permission.MEDIA_CONTENT_CONTROL");
        assertTrue(holder.isTrusted(new RemoteCaller(new CallerDetails("other.pkg", 4000, 12345))));
        assertFalse(holder.isTrusted(new RemoteCaller(new CallerDetails("missing.pkg", 4001, 12346))));
        // Naming the app's own package with another pid and uid, and no permission, is still
        // refused.
        assertFalse(holder.isTrusted(new RemoteCaller(new CallerDetails(app.getPackageName(), 4001, 12346))));
        PackageInfo listener = new PackageInfo();
        listener.packageName = "listener.pkg";
        listener.applicationInfo = new ApplicationInfo();
        listener.applicationInfo.packageName = "listener.pkg";
        listener.applicationInfo.uid = 20000;
        shadowOf(app.getPackageManager()).installPackage(listener);
        // An enabled notification listener is trusted only when the caller's uid equals the uid
        // its package is installed with: 20000 passes, 20001 with the same package fails.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "listener.pkg/.Listener");
        assertTrue(holder.isTrusted(new RemoteCaller(new CallerDetails("listener.pkg", 5000, 20000))));
        assertFalse(holder.isTrusted(new RemoteCaller(new CallerDetails("listener.pkg", 5001, 20001))));
    }

    @Test
    public void transformCropsOrRejects() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // The last two values act as width and height: the crop is 50 by 40 even with a fractional
        // x of 10.7.
        Bitmap cropped = new VariantHolder(new CropRect(10.7f, 10f, 50f, 40f)).transform(bitmap);
        assertEquals(50, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        try {
            // A width of 120 runs past the 100-pixel bitmap, so the crop fails with code 10.
            new VariantHolder(new CropRect(0f, 0f, 120f, 40f)).transform(bitmap);
            fail();
        } catch (ImageEditException e) {
            assertEquals(10, e.code);
        }
    }

    @Test
    public void resolveEdgesLtrRtlAndBadDirection() {
        VariantHolder holder = new VariantHolder(10);
        Float[] edges = (Float[]) holder.value;
        edges[CornerKind.START.ordinal()] = 3f;
        edges[CornerKind.RIGHT.ordinal()] = 7f;
        edges[CornerKind.ALL.ordinal()] = 1f;
        // Edges are indexed by CornerKind ordinal; top and bottom fall back to ALL, and direction
        // 0 puts START on the left and RIGHT on the right.
        assertEquals(new RectF(3f, 1f, 7f, 1f), holder.resolveEdges(app, 0));
        // Direction 1 swaps the horizontal values: left 7, right 3; any other direction gives
        // null.
        assertEquals(new RectF(7f, 1f, 3f, 1f), holder.resolveEdges(app, 1));
        assertNull(holder.resolveEdges(app, 2));
    }

    public static class MediaProvider extends ContentProvider {
        static String[] lastArgs;
        public boolean onCreate() { return true; }
        /**
         * Keeps the selection arguments and answers one row whose path is built from the first
         * argument, using the projection as column names.
         */
        public Cursor query(Uri u, String[] p, String s, String[] args, String o) {
            lastArgs = args;
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"/thumbs/" + args[0] + ".jpg"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void queryThumbnailAsksByImageId() {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        Cursor c = new VariantHolder(2, app.getContentResolver()).queryThumbnail(Uri.parse("content://media/external/images/media/42"));
        // The image id, the last path segment 42, is passed as the only selection argument.
        assertArrayEquals(new String[]{"42"}, MediaProvider.lastArgs);
        assertTrue(c.moveToFirst());
        assertEquals("/thumbs/42.jpg", c.getString(0));
    }

    @Test
    public void setFailureCompletesOnce() {
        PendingResult result = new PendingResult();
        VariantHolder holder = new VariantHolder(5, result);
        Exception first = new Exception("a");
        holder.setFailure(first);
        // Only the first failure completes the result; the second is ignored.
        holder.setFailure(new Exception("b"));
        assertSame(first, ((FailureValue) result.value).exception);
    }

    @Test
    public void recycleClearsAndPoolsItem() {
        VariantHolder holder = new VariantHolder(12);
        PooledItem item = new PooledItem();
        item.data = "d";
        item.extra = "e";
        holder.recycle(item);
        assertNull(item.data);
        assertNull(item.extra);
        // Recycling nulls both fields and puts the item into the holder's deque.
        assertSame(item, ((java.util.ArrayDeque) holder.value).poll());
    }

    @Test
    public void loadedStateFollowsTracker() {
        ReadableState state = new VariantHolder(6, null).loadedState();
        // While the tracker is unloaded a live state is returned that turns true once the load
        // state becomes 1; after loading, a new call gives a FixedState.
        assertFalse(state.getValue());
        LoadTracker.get().setLoadState(1);
        assertTrue(state.getValue());
        assertTrue(new VariantHolder(6, null).loadedState() instanceof FixedState);
        // Restores the tracker so later tests find it unloaded.
        LoadTracker.get().setLoadState(0);
    }

    @Test
    public void addIfAbsentKeepsFirstRecord() {
        VariantHolder holder = new VariantHolder(14);
        KeyedRecord a = new KeyedRecord(new long[]{5});
        holder.addIfAbsent(a);
        // Records are keyed by the first element of their array: a second record starting with 5
        // is ignored, and an empty array adds nothing.
        holder.addIfAbsent(new KeyedRecord(new long[]{5, 6}));
        holder.addIfAbsent(new KeyedRecord(new long[0]));
        assertEquals(1, ((java.util.Map) holder.value).size());
        assertSame(a, ((java.util.Map) holder.value).get(5L));
    }

    @Test
    public void onTypefaceReadyRefreshesOnlyWhenApplied() {
        boolean[] refreshed = new boolean[1];
        boolean[] accept = {false};
        TypefaceTarget target = new TypefaceTarget() {
            public boolean applyTypeface(android.graphics.Typeface t) { return accept[0]; }
            public void refresh(boolean relayout) { refreshed[0] = true; }
        };
        VariantHolder holder = new VariantHolder(7, target);
        // refresh runs only after applyTypeface returns true.
        holder.onTypefaceReady(android.graphics.Typeface.DEFAULT);
        assertFalse(refreshed[0]);
        accept[0] = true;
        holder.onTypefaceReady(android.graphics.Typeface.DEFAULT);
        assertTrue(refreshed[0]);
    }

    @Test
    public void getBuildsAFreshBundleForTheContext() {
        VariantHolder holder = new VariantHolder(0, new ContextHolder(app));
        ComponentBundle bundle = (ComponentBundle) holder.get();
        assertSame(app, bundle.context);
        // Each get builds a new bundle holding the context.
        assertNotSame(bundle, holder.get());
    }
}

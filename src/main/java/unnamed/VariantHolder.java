/*
 * Holds one value whose type is chosen by the kind passed at construction, and serves many
 * unrelated interfaces by casting that value to the type each method expects, so a method works
 * only on a holder built with the matching value. The int constructor builds a fresh value per
 * kind; the other constructors wrap a value they are given. Two static holders are created lazily:
 * getInstance makes a kind 0 holder whose concurrent map backs bind and unbind, and obtain makes a
 * kind 1 holder pairing the application context with its content resolver for isTrusted. Beyond
 * kind, no state is shared between holders.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;

import expo.modules.imagemanipulator.CropRect;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantHolder
implements SnapApproach,
MenuCallback,
MenuHoverListener,
BitmapTransform,
ThumbnailSource,
TypefaceListener,
InstanceSupplier,
PopupPositioner,
NodeLookup {
    /**
     * Lazily created kind 0 holder; volatile so the unlocked first check in getInstance sees a
     * fully built holder.
     */
    public static volatile VariantHolder instance;
    public static final Object instanceLock;
    public static volatile VariantHolder contextInstance;
    /**
     * Guards creation of contextInstance; obtain reads and writes it only while holding this lock.
     */
    public static final Object contextLock;
    /**
     * Single column asked for by queryThumbnail.
     */
    public static final String[] dataProjection;
    /**
     * Its type depends on kind and on the constructor used; each method casts it without checking,
     * so a mismatch throws ClassCastException.
     */
    public Object value;
    /**
     * Selects the value built by the int constructor and the branch taken in onCloseMenu and
     * onOpenSubMenu.
     */
    public final int kind;

    static {
        instanceLock = new Object();
        contextLock = new Object();
        dataProjection = new String[]{"_data"};
    }

    public VariantHolder(int kind) {
        this.kind = kind;
        // Kinds without a case, including the 0 used by getInstance, get a concurrent map, while
        // kind 4 leaves the switch and falls through to the Choreographer assignment.
        switch (kind) {
            default: {
                this.value = new ConcurrentHashMap();
                return;
            }
            case 17: {
                ConnectionPoolState pool = new ConnectionPoolState();
                // five minutes in nanoseconds
                pool.keepAliveNanos = 300000000000L;
                pool.queue = TaskScheduler.shared.newQueue();
                // The cleanup task is named after the client, as in the client name followed by "
                // ConnectionPool".
                String taskName = StringConcat.append(new StringBuilder(), HttpClientInfo.clientName, " ConnectionPool");
                pool.cleanupTask = new PoolCleanupTask(pool, taskName, 2);
                pool.connections = new ConcurrentLinkedQueue<>();
                this.value = pool;
                return;
            }
            case 14: {
                this.value = new LinkedHashMap();
                return;
            }
            case 12: {
                this.value = new ArrayDeque(0);
                return;
            }
            case 11: {
                this.value = new GrowableArray(0, new PendingRequest[16]);
                return;
            }
            case 10: {
                // One slot per CornerKind value, with null meaning unset; resolveEdges reads
                // indices up to 11 from it.
                this.value = new Float[CornerKind.values().length];
                return;
            }
            case 8: {
                this.value = new AtomicReference(null);
                return;
            }
            case 4: 
        }
        this.value = Choreographer.getInstance();
    }

    public VariantHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public VariantHolder(ActionTarget target) {
        this.kind = 15;
        this.value = new IndexedTask(14, target);
    }

    /**
     * The flag is ignored and value stays null until the caller assigns it, as obtain does.
     */
    public VariantHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public VariantHolder(CropRect cropRect) {
        this.kind = 20;
        this.value = cropRect;
    }

    public VariantHolder(FlagOwner owner) {
        this.kind = 27;
        this.value = new ValueCell(2, Boolean.FALSE);
    }

    public VariantHolder(EditText editText) {
        this.kind = 28;
        this.value = new EditTextCallback(editText, 28);
    }

    public static final VariantHolder getInstance() {
        // Double-checked locking: the unlocked test skips the lock once the holder exists, and the
        // second test stops two racing threads from each building one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new VariantHolder(0);
                }
            }
        }
        VariantHolder current = instance;
        NullChecks.checkNotNull(current);
        return current;
    }

    public static final VariantHolder obtain(Context context) {
        VariantHolder result;
        // The whole check and create step runs under the lock, so the first caller's context
        // decides the shared holder and later contexts are ignored.
        synchronized (contextLock) {
            if (contextInstance == null) {
                // Only the application context and its resolver are kept, not the context passed
                // in.
                Context applicationContext = context.getApplicationContext();
                VariantHolder variantHolder = new VariantHolder(1, false);
                PairHolder pairHolder = new PairHolder(20, false);
                pairHolder.first = applicationContext;
                pairHolder.second = applicationContext.getContentResolver();
                variantHolder.value = pairHolder;
                contextInstance = variantHolder;
            }
            result = contextInstance;
        }
        return result;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Kind 3 holds an ActionMenuController; every other kind is treated as an ActivityDelegate
        // and only closes its action menu.
        switch (this.kind) {
            default: {
                ((ActivityDelegate)this.value).closeActionMenu(menu);
                return;
            }
            case 3: 
        }
        // Closing a submenu also closes its root menu before the controller's callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((ActionMenuController)this.value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public long computePosition(long windowSize, long popupSize, PixelBounds bounds, DirectionMode direction) {
        // The offset comes from invoking the held thunk on every call, so it may change between
        // calls.
        long offset = ((PackedOffset)((Thunk)this.value).invoke()).packed;
        // Each packed value keeps x in its high 32 bits and y in its low 32 bits; an offset of (3,
        // 5) adds 3 to bounds.left and 5 to bounds.top before aligning, and only the horizontal
        // alignment depends on whether the layout is Ltr.
        int x = LayoutUtils.alignWithin(bounds.left + (int)(offset >> 32), (int)(popupSize >> 32), (int)(windowSize >> 32), direction == DirectionMode.Ltr);
        int y = LayoutUtils.alignWithin(bounds.top + (int)(offset & 0xFFFFFFFFL), (int)(popupSize & 0xFFFFFFFFL), (int)(windowSize & 0xFFFFFFFFL), true);
        // x in the high 32 bits, y in the low 32 bits
        return y & 0xFFFFFFFFL | (long)x << 32;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) throws ImageEditException {
        CropRect cropRect = (CropRect)this.value;
        // Origin and size are each compared with the bitmap's width and height; a 100 by 80 bitmap
        // with origin (10, 10) and size 50 by 40 passes and yields a 50 by 40 crop, while a width
        // of 120 throws error 10.
        if (!(cropRect.getOriginX() <= bitmap.getWidth()) || !(cropRect.getOriginY() <= bitmap.getHeight())
                || !(cropRect.getWidth() <= bitmap.getWidth()) || !(cropRect.getHeight() <= bitmap.getHeight())) {
            throw new ImageEditException(10);
        }
        // The float crop values are truncated to int, so an origin of 10.7 starts at pixel 10.
        return Bitmap.createBitmap(bitmap, (int)cropRect.getOriginX(), (int)cropRect.getOriginY(),
                (int)cropRect.getWidth(), (int)cropRect.getHeight());
    }

    @Override
    public Object approach(ScrollTarget target, Float offset, Float velocity, Function1 onStep, Suspension suspension) {
        // The decay animation starts at value 0 with the fling velocity and uses the held
        // DecaySpec.
        Object result = LayoutUtils.animateDecay(target, offset.floatValue(),
                AnimationStates.create(0.0f, velocity.floatValue(), 28), (DecaySpec)this.value, onStep, suspension);
        // The suspension marker is passed back unchanged so the coroutine machinery can resume
        // later; any other result is the finished outcome.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome)result;
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        Handler handler = ((CascadingMenu)this.value).handler;
        // Cancels the delayed submenu action that onItemHoverEnter posted with this menu as its
        // token.
        handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        TypefaceTarget target = (TypefaceTarget)this.value;
        boolean applied = target.applyTypeface(typeface);
        // The target is refreshed only when applyTypeface reports that it took the typeface.
        if (applied) {
            target.refresh(false);
        }
    }

    @Override
    public Object get() {
        Context context = ((ContextHolder)this.value).context;
        // Each call builds a new bundle, so callers do not share one instance.
        return new ComponentBundle(context, new IndexedFactory(16), new IndexedFactory(15), 22);
    }

    public void addIfAbsent(KeyedRecord record) {
        Map entries = (LinkedHashMap)this.value;
        long[] keys = record.keys;
        // Records with no keys are skipped, and the first record stored under a given first key
        // stays; the LinkedHashMap keeps insertion order.
        if (keys.length > 0 && !entries.containsKey(keys[0])) {
            entries.put(record.keys[0], record);
        }
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id is the last path segment of the uri, so a uri ending in /media/42 queries
        // image_id = 42.
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        ContentResolver resolver = (ContentResolver)this.value;
        // Kind 1 is the MediaStore mini thumbnail kind, and the single column returned is the
        // thumbnail's _data path; null sort order leaves ordering to the provider.
        return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND image_id = ?",
                selectionArgs, null);
    }

    @Override
    public LookupResult find(LookupRequest request) {
        NodeTree tree = (NodeTree)this.value;
        LookupKey key = request.key;
        ArrayList<TreeNode> nodes = new ArrayList<>();
        // Every node registered under the key is gathered first, then searched in collection
        // order.
        tree.collect(key, nodes);
        for (TreeNode node : nodes) {
            if (!(node instanceof DelegatingNode)) continue;
            // Only delegating nodes are asked, and the first non-null answer is returned; null
            // means no delegate answered.
            LookupResult result = ((DelegatingNode)node).delegate.find(request);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public void cancelAll(CancellationException cause) {
        GrowableArray requests = (GrowableArray)this.value;
        int count = requests.size;
        // Continuations are copied out first so that cancelling, which the check below expects to
        // empty the array, cannot disturb the loop.
        CancellableTask[] tasks = new CancellableTask[count];
        for (int k = 0; k < count; ++k) {
            tasks[k] = ((PendingRequest)requests.items[k]).continuation;
        }
        for (int k = 0; k < count; ++k) {
            tasks[k].cancel(cause);
        }
        // After every task is cancelled the array must be empty; any request still present reaches
        // StateChecks.fail.
        if (requests.size == 0) {
            return;
        }
        StateChecks.fail("uncancelled requests present");
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingMenu cascadingMenu = (CascadingMenu)this.value;
        Handler handler = cascadingMenu.handler;
        // A null token removes every pending callback, including submenu actions for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = cascadingMenu.menus;
        int found = -1;
        for (int index = 0; index < menus.size(); ++index) {
            if (menu != ((MenuEntry)menus.get(index)).menu) continue;
            found = index;
            break;
        }
        // A menu not in the cascade posts nothing.
        if (found == -1) return;
        ++found;
        // The action gets the entry after the hovered menu, or null when it is the last; with
        // menus A and B, hovering in A passes B and hovering in B passes null.
        MenuEntry next = found < menus.size() ? (MenuEntry)menus.get(found) : null;
        long now = SystemClock.uptimeMillis();
        // Posting with the menu as token lets onItemHoverExit cancel exactly this action if the
        // pointer leaves within 200 ms.
        handler.postAtTime(new DelayedSubmenuAction(this, next, item, menu, 0), menu, now + 200L);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        switch (this.kind) {
            case 3: {
                ActionMenuController controller = (ActionMenuController)this.value;
                // Opening the controller's own root menu is not forwarded and returns false; a
                // submenu records its item id before the callback decides the result.
                if (menu != controller.menu) {
                    controller.openSubMenuId = ((SubMenuModel)menu).item.id;
                    MenuCallback callback = controller.callback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                }
                return false;
            }
            default: {
                Window.Callback callback = ((ActivityDelegate)this.value).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(ActivityDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
                // The default branch always reports the submenu as handled, whether or not a
                // window callback exists.
                return true;
            }
        }
    }

    public ReadableState loadedState() {
        LoadTracker tracker = LoadTracker.get();
        // Load state 1 returns a fixed true state; in any other state the caller gets a mutable
        // flag that starts false and is handed to a callback registered with the tracker.
        if (tracker.getLoadState() == 1) {
            return new FixedState(true);
        }
        MutableFlag flag = States.mutable(Boolean.FALSE);
        tracker.registerCallback(new LoadCallback(flag, this));
        return flag;
    }

    public int firstMetric() {
        return ((MetricsHolder)this.value).metrics.first();
    }

    public int secondMetric() {
        return ((MetricsHolder)this.value).metrics.second();
    }

    public boolean isTrusted(RemoteCaller caller) {
        PairHolder holder = (PairHolder)this.value;
        CallerDetails details = caller.details;
        Context context = (Context)holder.first;
        int pid = details.pid;
        String packageName = details.packageName;
        int uid = details.uid;
        // A caller already granted MEDIA_CONTENT_CONTROL by pid and uid returns true at once.
        if (context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", pid, uid)
                != PackageManager.PERMISSION_GRANTED) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.warn("MediaSessionManager", "Package " + packageName + " doesn't exist");
                return false;
            }
            // The named package must belong to the calling uid; a caller naming another
            // package is not trusted.
            if (applicationInfo != null && applicationInfo.uid == uid) {
                if (holder.hasPermission(details, "android.permission.STATUS_BAR_SERVICE")
                        || holder.hasPermission(details, "android.permission.MEDIA_CONTENT_CONTROL") || uid == android.os.Process.SYSTEM_UID
                        || uid == android.os.Process.myUid()) {
                    return true;
                }
                // The setting lists flattened component names joined by colons, such as
                // pkg.a/.Listener:pkg.b/.Other, and a caller passes when one entry belongs to its
                // package.
                String listeners = Settings.Secure.getString((ContentResolver)holder.second, "enabled_notification_listeners");
                // With no listener setting, or no entry that parses and matches, the result is
                // false.
                if (listeners != null) {
                    String[] entries = listeners.split(":");
                    for (int i = 0; i < entries.length; i++) {
                        ComponentName name = ComponentName.unflattenFromString(entries[i]);
                        if (name != null && name.getPackageName().equals(packageName)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public synchronized void recycle(PooledItem item) {
        // References are dropped before the item enters the pool so it holds no data while waiting
        // for reuse.
        item.data = null;
        item.extra = null;
        ((ArrayDeque)this.value).offer(item);
    }

    /**
     * Each edge takes the first non-null slot from a fixed chain of indices and becomes 0 when the
     * whole chain is null; direction 0 and 1 are resolved, and any other value is reported and
     * yields null.
     */
    public RectF resolveEdges(Context context, int direction) {
        Float[] edges = (Float[])this.value;
        float bottom = 0.0F;
        if (direction != 0) {
            if (direction == 1) {
                // right-to-left: the I18n preference decides whether left and right styles are flipped
                if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
                        .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                    // Flipped right to left: left reads 6, 2, 7, 0 and right reads 5, 1, 7, 0, the
                    // opposite of direction 0 in both the first and second slot of each chain.
                    Float leftValue = edges[6];
                    float left;
                    if (leftValue == null && (leftValue = edges[2]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
                        left = 0.0F;
                    } else {
                        left = leftValue;
                    }
                    Float topValue = edges[9];
                    float top;
                    if (topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
                        top = 0.0F;
                    } else {
                        top = topValue;
                    }
                    Float rightValue = edges[5];
                    float right;
                    if (rightValue == null && (rightValue = edges[1]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
                        right = 0.0F;
                    } else {
                        right = rightValue;
                    }
                    Float bottomValue = edges[10];
                    if (bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
                        bottom = bottomValue;
                    }
                    return new RectF(left, top, right, bottom);
                }
                // Unflipped right to left swaps only the first slots: left reads 6, 1, 7, 0 and
                // right reads 5, 2, 7, 0.
                Float leftValue = edges[6];
                float left;
                if (leftValue == null && (leftValue = edges[1]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
                    left = 0.0F;
                } else {
                    left = leftValue;
                }
                Float topValue = edges[9];
                float top;
                if (topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
                    top = 0.0F;
                } else {
                    top = topValue;
                }
                Float rightValue = edges[5];
                float right;
                if (rightValue == null && (rightValue = edges[2]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
                    right = 0.0F;
                } else {
                    right = rightValue;
                }
                Float bottomValue = edges[10];
                if (bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
                    bottom = bottomValue;
                }
                return new RectF(left, top, right, bottom);
            }
            ErrorReporter.report("Expected resolved layout direction");
            return null;
        }
        // Direction 0: left reads 5, 1, 7, 0; if edges[5] is null and edges[1] is 4, left is 4.
        // Top and bottom use the same chains in every direction, 9, 3, 11, 8, 0 and 10, 4, 11, 8,
        // 0.
        Float leftValue = edges[5];
        float left;
        if (leftValue == null && (leftValue = edges[1]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
            left = 0.0F;
        } else {
            left = leftValue;
        }
        Float topValue = edges[9];
        float top;
        if (topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
            top = 0.0F;
        } else {
            top = topValue;
        }
        Float rightValue = edges[6];
        float right;
        if (rightValue == null && (rightValue = edges[2]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
            right = 0.0F;
        } else {
            right = rightValue;
        }
        Float bottomValue = edges[10];
        if (bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
            bottom = bottomValue;
        }
        return new RectF(left, top, right, bottom);
    }

    public void resumeAll() {
        GrowableArray requests = (GrowableArray)this.value;
        IndexRange range = Ranges.upTo(0, requests.size);
        int index = range.first;
        int last = range.last;
        // The loop runs only when the range is not empty, resuming continuations in index order
        // before the array is cleared.
        if (index <= last) {
            while (true) {
                ((PendingRequest)requests.items[index]).continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        requests.clear();
    }

    public void setFailure(Exception exception) {
        PendingResult result = (PendingResult)this.value;
        FailureValue failure = new FailureValue(exception);
        // Only the first completion wins the compare-and-set from null; later failures or results
        // are dropped without completing again.
        if (!ResultBase.atomics.compareAndSetValue(result, null, failure)) return;
        ResultBase.complete(result);
    }

    public void unbind(Context context, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap)this.value;
        // Tracked connections are unbound through the connection stored for them; untracked or
        // unknown ones are unbound directly.
        if (!(connection instanceof UntrackedConnection) && connections.containsKey(connection)) {
            try {
                ServiceConnection tracked = (ServiceConnection)connections.get(connection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // the service was already unbound
                }
            } finally {
                // The mapping is removed even if unbindService throws an exception other than the
                // three caught.
                connections.remove(connection);
            }
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // the service was already unbound
        }
    }

    public boolean bind(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap)this.value;
        ComponentName component = intent.getComponent();
        // Binding to a package flagged as stopped is refused with a warning; a package that cannot
        // be found is not refused here, and binding goes ahead.
        checkStopped: {
            if (component != null) {
                String packageName = component.getPackageName();
                try {
                    if ((PackageLookup.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags
                            & ApplicationInfo.FLAG_STOPPED) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof UntrackedConnection)) {
            // The map entry is added before binding so it exists for unbind; a warning is logged
            // when the connection is already mapped to a different connection.
            ServiceConnection previous = (ServiceConnection)connections.putIfAbsent(connection, connection);
            if (previous != null && connection != previous) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName,
                        intent.getAction()));
            }
            try {
                // The executor overload of bindService is used only on API 29 and later and only
                // when an executor is given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // On a thrown error or a false result the entry is removed only if it still maps
                // the connection to itself, so a different earlier mapping stays.
                connections.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            bound = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null
                    ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
        }
        return bound;
    }
}

/*
 * Tests menu, popup, animation, lookup and request-list behaviour of VariantHolder, built in each
 * test from an integer and the object it wraps. Menus are dynamic proxies over Menu that log every
 * call into calls as name, method and first argument, and Recorder logs callback calls into the
 * same list, so most tests compare that list's order. Timed behaviour is driven by idling
 * Robolectric's main looper for a set duration.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VariantHolderMenusTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * A call a.performIdentifierAction(4, ...) is logged as a.performIdentifierAction4; methods
     * returning boolean answer false, all others null.
     */
    private MenuModel menu(String name) {
        return new MenuModel((Menu) Proxy.newProxyInstance(Menu.class.getClassLoader(), new Class<?>[]{Menu.class},
                (p, m, a) -> { calls.add(name + "." + m.getName() + (a == null ? "" : a[0])); return m.getReturnType() == boolean.class ? false : null; }));
    }

    private class Recorder implements MenuCallback {
        public void onCloseMenu(MenuModel m, boolean all) { calls.add("closed " + all); }
        /**
         * Answers true, so the holder's return value shows whether this callback was reached.
         */
        public boolean onOpenSubMenu(MenuModel m) { calls.add("open"); return true; }
    }

    /**
     * Keeps the feature id passed to each window callback so a test can check which feature the
     * delegate reports.
     */
    public static class MenuActivity extends Activity {
        int opened, closed;
        public boolean onMenuOpened(int feature, Menu m) { opened = feature; return true; }
        public void onPanelClosed(int feature, Menu m) { closed = feature; }
    }

    @Test
    public void controllerClosesRootAndOpensSubmenus() {
        MenuModel root = menu("root");
        ActionMenuController controller = new ActionMenuController(root);
        controller.callback = new Recorder();
        VariantHolder holder = new VariantHolder(3, controller);
        SubMenuModel sub = new SubMenuModel(root.base, root, new MenuItemModel(7));
        // Closing a submenu with all set closes the root menu first and then tells the callback.
        holder.onCloseMenu(sub, true);
        assertEquals(List.of("root.close", "closed true"), calls);
        // The root menu itself is not opened as a submenu: false, and nothing is logged.
        assertFalse(holder.onOpenSubMenu(root));
        assertTrue(holder.onOpenSubMenu(sub));
        // The controller remembers the id of the item the submenu came from.
        assertEquals(7, controller.openSubMenuId);
        controller.callback = null;
        // With no callback the open is refused and nothing is logged, so the list ends with a
        // single open.
        assertFalse(holder.onOpenSubMenu(sub));
        assertEquals(List.of("root.close", "closed true", "open"), calls);
    }

    @Test
    public void delegateForwardsToWindowCallback() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        VariantHolder holder = new VariantHolder(2, new ActivityDelegate(activity.getWindow()));
        holder.onCloseMenu(menu("m"), false);
        // Both closing and opening reach the activity with feature 108.
        assertEquals(108, activity.closed);
        assertTrue(holder.onOpenSubMenu(menu("m")));
        assertEquals(108, activity.opened);
    }

    @Test
    public void hoverOpensItemAfterDelayAndClosesLaterMenus() {
        CascadingMenu cascade = new CascadingMenu(new Handler(Looper.getMainLooper()));
        MenuModel a = menu("a"), b = menu("b");
        MenuEntry entryB = new MenuEntry(b);
        cascade.menus.add(new MenuEntry(a));
        cascade.menus.add(entryB);
        VariantHolder holder = new VariantHolder(13, cascade);
        holder.onItemHoverEnter(a, new MenuItemModel(4));
        // Advancing the clock by 200 ms runs the delayed hover action: menus after a in the list
        // are closed and dropped, then item 4 of a is performed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("b.close", "a.performIdentifierAction4"), calls);
        assertFalse(cascade.menus.contains(entryB));
    }

    @Test
    public void hoverExitCancelsPendingAction() {
        CascadingMenu cascade = new CascadingMenu(new Handler(Looper.getMainLooper()));
        MenuModel a = menu("a");
        cascade.menus.add(new MenuEntry(a));
        VariantHolder holder = new VariantHolder(13, cascade);
        holder.onItemHoverEnter(a, new MenuItemModel(4));
        // Leaving the item before the delay ends cancels the action, so even 300 ms later no call
        // is logged.
        holder.onItemHoverExit(a, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void computePositionOffsetsAndClamps() {
        // Positions are packed with x in the high 32 bits and y in the low ones; the offset here
        // is x 3, y 5, the window 100 by 200 and the popup 30 by 40.
        VariantHolder holder = new VariantHolder(9, (Thunk) () -> new PackedOffset(3L << 32 | 5));
        long window = 100L << 32 | 200, popup = 30L << 32 | 40;
        // The expected values work out as: Ltr x = left 10 + 3 = 13, y = top 20 + 5 = 25; Rtl with
        // left 67 gives x = 67 + 3 - 30 = 40; Rtl with left 10 gives -17, held at 0, and y = 190 +
        // 5 = 195, held at 200 - 40 = 160.
        assertEquals(13L << 32 | 25, holder.computePosition(window, popup, new PixelBounds(10, 20, 50, 60), DirectionMode.Ltr));
        assertEquals(160L, holder.computePosition(window, popup, new PixelBounds(10, 190, 50, 230), DirectionMode.Rtl));
        assertEquals(40L << 32 | 25, holder.computePosition(window, popup, new PixelBounds(67, 20, 90, 60), DirectionMode.Rtl));
    }

    @Test
    public void approachStopsAtOffsetOrEdge() {
        VariantHolder holder = new VariantHolder(21, new DecaySpec(1f, 1f));
        float[] moved = {0};
        // Without a handler the Suspension lets approach finish at once and return the outcome;
        // the deltas handed to the consumer add up to the 50 offset.
        AnimationOutcome done = (AnimationOutcome) holder.approach(d -> d, 50f, 1000f, d -> moved[0] += (Float) d, new Suspension(null));
        assertEquals(0f, done.remaining, 0f);
        assertEquals(50f, moved[0], 1e-4f);
        // When the first function passes on only half of each delta, the run stops early with 36
        // left.
        AnimationOutcome edge = (AnimationOutcome) holder.approach(d -> d / 2, 50f, 1000f, d -> null, new Suspension(null));
        assertEquals(36f, edge.remaining, 1e-4f);
        // At a velocity of 0.5 nothing moves and all 50 remain.
        AnimationOutcome slow = (AnimationOutcome) holder.approach(d -> d, 50f, 0.5f, d -> null, new Suspension(null));
        assertEquals(50f, slow.remaining, 0f);
    }

    @Test
    public void approachSuspendsUntilFramesRun() {
        Suspension suspension = new Suspension(new Handler(Looper.getMainLooper()));
        Object r = new VariantHolder(21, new DecaySpec(1f, 1f)).approach(d -> d, 50f, 1000f, d -> null, suspension);
        // With a handler, approach returns the suspension marker and the outcome arrives only
        // after frames run on the looper.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, r);
        assertNull(suspension.result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0f, ((AnimationOutcome) suspension.result).remaining, 0f);
    }

    @Test
    public void findAsksDelegatingNodesInOrder() {
        LookupKey key = new LookupKey(), other = new LookupKey();
        LookupResult answer = new LookupResult("x");
        TreeNode root = new TreeNode(key);
        // Children are asked in list order: this one matches the key but answers null, the next
        // has another key and is skipped, and the third answers.
        root.children.add(new DelegatingNode(key, r -> null));
        root.children.add(new DelegatingNode(other, r -> new LookupResult("wrong")));
        root.children.add(new DelegatingNode(key, r -> answer));
        VariantHolder holder = new VariantHolder(16, new NodeTree(root));
        assertSame(answer, holder.find(new LookupRequest(key)));
        assertNull(holder.find(new LookupRequest(new LookupKey())));
    }

    private static CancellableTask add(GrowableArray requests, boolean dropsOnCancel) {
        CancellableTask task = new CancellableTask();
        // When set, cancelling the task shrinks the list by one, as a request that removes itself
        // would; the items array must have room for the new entry.
        if (dropsOnCancel) task.onCancel = () -> requests.size--;
        requests.items[requests.size++] = new PendingRequest(task);
        return task;
    }

    @Test
    public void cancelAllCancelsEveryRequestOrFails() {
        VariantHolder holder = new VariantHolder(11);
        GrowableArray requests = (GrowableArray) holder.value;
        CancellableTask a = add(requests, true), b = add(requests, true);
        CancellationException cause = new CancellationException();
        holder.cancelAll(cause);
        assertSame(cause, a.cancelCause);
        assertSame(cause, b.cancelCause);
        // A request that stays in the list after being cancelled makes cancelAll throw.
        add(requests, false);
        try {
            holder.cancelAll(cause);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("uncancelled requests present", e.getMessage());
        }
    }

    @Test
    public void resumeAllResumesAndClears() {
        VariantHolder holder = new VariantHolder(11);
        GrowableArray requests = (GrowableArray) holder.value;
        // Resuming an empty list is allowed.
        holder.resumeAll();
        CancellableTask a = add(requests, false), b = add(requests, false);
        holder.resumeAll();
        assertSame(Unit.INSTANCE, a.result);
        assertSame(Unit.INSTANCE, b.result);
        assertEquals(0, requests.size);
        // Resumed requests are removed and their slots cleared.
        assertNull(requests.items[0]);
    }
}

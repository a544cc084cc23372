/*
 * Robolectric tests of the ExpoInteropUtils composable hosts. Each test drives one
 * ComposerImplementation through repeated compose calls, so what a host remembers in one call is
 * visible in the next. Tests record what ran in the shared log list. pass wraps content so the
 * given View is provided as LocalView, which the view handle hosts read. The tests then assert on
 * log order, the handles' views and attached flags, and the callbacks handed to providers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import expo.modules.ui.SplitButtonLayoutProps;
import expo.modules.ui.SplitButtonLeadingButtonProps;
import expo.modules.ui.SplitButtonTrailingButtonProps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposableHostsTest {
    /**
     * One instance per test, so each compose call after the first works against the state that
     * earlier calls left.
     */
    private final ComposerImplementation composer = new ComposerImplementation();
    private final List<Object> log = new ArrayList<>();

    /**
     * Tests of hosts that do not read the view pass null here.
     */
    private void pass(View view, ComposableBlock content) {
        composer.compose((c, changed) ->
                LocalProviders.provide(AndroidCompositionLocals_androidKt.getLocalView().provides(view), content, c, 0));
    }

    private ComposableBlock record(String name) {
        return (c, changed) -> log.add(name);
    }

    /**
     * The two blocks of this scope log "a" and then "b" when run, which shows whether the split
     * button children were composed.
     */
    private ComposableScopeInfo scope() {
        return new ComposableScopeInfo(null, null, null, Arrays.asList(record("a"), record("b")));
    }

    @Test
    public void rememberViewHandleKeepsHandleUntilViewChanges() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        Callback0 callback = () -> log.add("callback");
        // The content logs the handle that rememberViewHandle returns, and the callback logs
        // "callback", so the log interleaves both in call order.
        ComposableBlock content = (c, changed) -> log.add(ExpoInteropUtils.rememberViewHandle(callback, c, 0));
        pass(first, content);
        pass(first, content);
        pass(second, content);
        // Index 1 is the handle from the first pass and index 2 the one from the repeated pass
        // with the same view. Index 5 is the new handle after the view changes to second.
        ViewHandle handle = (ViewHandle) log.get(1);
        assertSame(first, handle.view);
        assertSame(handle, log.get(2));
        ViewHandle replaced = (ViewHandle) log.get(5);
        assertSame(second, replaced.view);
        // Changing the view detaches the old handle and attaches the new one, and each step
        // invokes the callback once.
        assertFalse(handle.attached);
        assertTrue(replaced.attached);
        // attach of the first handle, then its detach and the second's attach
        assertEquals(Arrays.asList("callback", handle, handle, "callback", "callback", replaced), log);
    }

    @Test
    public void placementHostHandsProviderTheNewestCallback() {
        ModifierRef modifier = ModifierRef.EMPTY.then("m");
        PlacementProperties properties = new PlacementProperties();
        List<Callback0> placed = new ArrayList<>();
        // The provider checks that it gets the same modifier and properties on each pass, and
        // keeps every callback it is given.
        PlacementProvider provider = (m, p, callback, c) -> {
            assertSame(modifier, m);
            assertSame(properties, p);
            placed.add(callback);
        };
        composer.compose((c, changed) -> ExpoInteropUtils.placementHost(() -> log.add("old"), modifier, provider,
                properties, c, 0));
        composer.compose((c, changed) -> ExpoInteropUtils.placementHost(() -> log.add("new"), modifier, provider,
                properties, c, 0));
        // The callback from the first pass logs "new", so it must forward to the lambda of the
        // latest composition, not the one it was built with.
        placed.get(0).invoke();
        assertEquals(2, placed.size());
        assertEquals(Arrays.asList("new"), log);
    }

    @Test
    public void providedHostProvidesAttachedHandleOfView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Logs the value of VIEW_HANDLE seen inside providedHost's content.
        ComposableBlock content = (c, changed) -> log.add(((ComposerImplementation) c).consume(LocalHandles.VIEW_HANDLE));
        pass(view, (c, changed) -> ExpoInteropUtils.providedHost(ModifierRef.EMPTY, content, c, 0));
        ViewHandle handle = (ViewHandle) log.get(0);
        assertSame(view, handle.view);
        assertTrue(handle.attached);
    }

    @Test
    public void modifierHostSkipsUntilModifierChanges() {
        ComposableBlock content = record("content");
        ModifierRef modifier = ModifierRef.EMPTY.then("m");
        pass(null, (c, changed) -> ExpoInteropUtils.modifierHost(modifier, content, c, 0));
        // A separately built modifier holding the same element counts as unchanged: content is
        // skipped and the log stays at one entry.
        pass(null, (c, changed) -> ExpoInteropUtils.modifierHost(ModifierRef.EMPTY.then("m"), content, c, 0));
        assertEquals(1, log.size());
        // The empty modifier differs, so content runs again.
        pass(null, (c, changed) -> ExpoInteropUtils.modifierHost(ModifierRef.EMPTY, content, c, 0));
        assertEquals(2, log.size());
    }

    @Test
    public void splitButtonLayoutComposesBothChildrenInOrder() {
        composer.compose((c, changed) -> ExpoInteropUtils.splitButtonLayout(scope(), new SplitButtonLayoutProps(), c, 0));
        assertEquals(Arrays.asList("a", "b"), log);
    }

    @Test
    public void leadingButtonTakesPropsColorsAndClick() {
        SplitButtonLeadingButtonProps props = new SplitButtonLeadingButtonProps();
        props.colors.containerColor = 0xFFFF0000;
        composer.compose((c, changed) -> ExpoInteropUtils.splitButtonLeadingButton(scope(), props,
                () -> log.add("click"), c, 0));
        SplitButtonApi api = SplitButtonApi.INSTANCE;
        // The ARGB int lands in the upper 32 bits of the long color: 0xFFFF0000L << 32 is
        // 0xFFFF000000000000. contentColor, which props leave unset, keeps the default.
        assertEquals(0xFFFF0000L << 32, api.colors.containerColor);
        assertEquals(ButtonColorsApi.defaults.colors.contentColor, api.colors.contentColor);
        api.onClick.invoke();
        // "a" and "b" come from composing the scope's children, and "click" from invoking the
        // stored onClick.
        assertEquals(Arrays.asList("a", "b", "click"), log);
    }

    @Test
    public void trailingButtonKeepsAdapterUntilCallbackChanges() {
        Function1 first = checked -> log.add("first " + checked);
        Function1 second = checked -> log.add("second " + checked);
        ComposableScopeInfo scope = new ComposableScopeInfo(null, null, null, new ArrayList<>());
        SplitButtonApi api = SplitButtonApi.INSTANCE;
        composer.compose((c, changed) -> ExpoInteropUtils.splitButtonTrailingButton(scope,
                new SplitButtonTrailingButtonProps(), first, c, 0));
        Function1 adapter = api.onCheckedChange;
        composer.compose((c, changed) -> ExpoInteropUtils.splitButtonTrailingButton(scope,
                new SplitButtonTrailingButtonProps(), first, c, 0));
        // With the same callback on the second pass, the adapter object is kept.
        assertSame(adapter, api.onCheckedChange);
        composer.compose((c, changed) -> ExpoInteropUtils.splitButtonTrailingButton(scope,
                new SplitButtonTrailingButtonProps(), second, c, 0));
        assertNotSame(adapter, api.onCheckedChange);
        // The new adapter passes the checked value to second and returns Unit.
        assertSame(Unit.INSTANCE, api.onCheckedChange.invoke(true));
        assertEquals(Arrays.asList("second true"), log);
    }
}

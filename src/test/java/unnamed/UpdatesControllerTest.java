/*
 * Tests how ExpoInteropUtils chooses, starts and publishes an updates controller from the
 * application's meta-data Bundle under Robolectric. Each test begins with both static slots
 * cleared and valid update URL and runtime version settings, then changes the settings or the
 * files directory before calling initialize or initializeWithoutStarting. The result is judged by
 * the controller's concrete class and fields, by what ControllerRegistry.current holds, and by the
 * text written to updates.log in the files directory.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdatesControllerTest {
    private Context context;
    private Bundle settings;

    @Before
    public void setUp() {
        // Both statics are cleared so a controller left by an earlier test or loop pass is not
        // returned again; tests also call setUp themselves to reset between cases.
        ExpoInteropUtils.updatesController = null;
        ControllerRegistry.current = null;
        context = RuntimeEnvironment.getApplication();
        settings = new Bundle();
        settings.putString(UpdatesConfigValidator.KEY_UPDATE_URL, "https://updates.test/manifest");
        settings.putString(UpdatesConfigValidator.KEY_RUNTIME_VERSION, "1.0");
        // The code under test reads its settings from this meta-data, so changes to settings after
        // this line still take effect until initialization runs.
        context.getApplicationInfo().metaData = settings;
    }

    /**
     * Gives an empty string when no log exists, so a missing log makes the contains checks fail
     * instead of throwing.
     */
    private String log() throws Exception {
        File file = new File(context.getFilesDir(), "updates.log");
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    @Test
    public void initializePublishesStartedEnabledControllerOnce() {
        ExpoInteropUtils.initialize(context, false);
        EnabledController controller = (EnabledController) ExpoInteropUtils.getUpdatesController();
        assertTrue(controller.started);
        assertEquals("updates.test", controller.config.updateUrl.getHost());
        assertEquals("1.0", controller.config.runtimeVersion);
        assertTrue(controller.updatesDirectory.isDirectory());
        // The registry holds a reference whose get() gives the controller that was published.
        assertSame(controller, ControllerRegistry.current.get());
        // A second initialize keeps the first controller rather than building a new one.
        ExpoInteropUtils.initialize(context, false);
        assertSame(controller, ExpoInteropUtils.getUpdatesController());
    }

    @Test
    public void invalidSettingsGiveDisabledControllerAndWarning() throws Exception {
        // Each row names the setting to remove and a phrase the warning in the log must contain.
        String[][] cases = {
                {UpdatesConfigValidator.KEY_UPDATE_URL, "Ensure a valid URL is supplied."},
                {UpdatesConfigValidator.KEY_RUNTIME_VERSION, "Ensure a runtime version is supplied."},
                {UpdatesConfigValidator.KEY_ENABLED, "explicitly disabled"}};
        for (String[] c : cases) {
            setUp();
            settings.remove(c[0]);
            // Enabled is set true for the first two rows, so only the missing value disables the
            // controller; for the third row the removed key is put back as false.
            settings.putBoolean(UpdatesConfigValidator.KEY_ENABLED, !c[0].equals(UpdatesConfigValidator.KEY_ENABLED));
            ExpoInteropUtils.initializeWithoutStarting(context, false);
            DisabledController controller = (DisabledController) ExpoInteropUtils.getUpdatesController();
            // Configuration problems leave error null, unlike the storage failure below.
            assertNull(controller.error);
            assertFalse(controller.started);
            assertSame(controller, ControllerRegistry.current.get());
            assertTrue(log().contains(c[1]));
        }
        // The log entries accumulate over all three passes; at least one is recorded with the
        // InitializationError code.
        assertTrue(log().contains("\"code\":\"InitializationError\""));
    }

    @Test
    public void storageFailureDisablesAndLogsError() throws Exception {
        // A plain file named updates takes the place of the updates directory, so creating the
        // directory fails; deleting first lets createNewFile return true.
        File blocker = new File(context.getFilesDir(), "updates");
        blocker.delete();
        assertTrue(blocker.createNewFile());
        ExpoInteropUtils.initializeWithoutStarting(context, false);
        DisabledController controller = (DisabledController) ExpoInteropUtils.getUpdatesController();
        assertTrue(controller.error.getMessage().contains("updates directory"));
        // On a storage failure nothing is published, whereas configuration failures still publish
        // the disabled controller.
        assertNull(ControllerRegistry.current);
        assertTrue(log().contains("storage access error"));
        assertTrue(log().contains("\"level\":\"error\""));
    }

    @Test
    public void devLauncherModeGivesDevLauncherController() throws Exception {
        ExpoInteropUtils.initializeWithoutStarting(context, true);
        DevLauncherController controller = (DevLauncherController) ExpoInteropUtils.getUpdatesController();
        assertNotNull(controller.config);
        assertNull(controller.storageError);
        assertSame(controller, ControllerRegistry.current.get());

        // Second pass: a missing runtime version plus the blocked directory still yield a
        // DevLauncherController, now holding no config and the storage error.
        setUp();
        settings.remove(UpdatesConfigValidator.KEY_RUNTIME_VERSION);
        new File(context.getFilesDir(), "updates").delete();
        assertTrue(new File(context.getFilesDir(), "updates").createNewFile());
        ExpoInteropUtils.initializeWithoutStarting(context, true);
        controller = (DevLauncherController) ExpoInteropUtils.getUpdatesController();
        assertNull(controller.config);
        assertNotNull(controller.storageError);
    }

    @Test
    public void getUpdatesControllerBeforeInitializationFails() {
        IllegalStateException e = assertThrows(IllegalStateException.class, ExpoInteropUtils::getUpdatesController);
        assertTrue(e.getMessage().contains("before the module was initialized"));
    }
}

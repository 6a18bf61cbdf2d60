package app.media;

import android.os.StrictMode;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** A device's rules for files handed to other apps, for the tests that open or share saved files. */
public final class DeviceFileRules {
    /**
     * A file:// Uri handed to another app ends the app, as on a device for an app that targets SDK 24
     * or more. FileProvider keeps the roots it found first, and each test has its own external storage.
     */
    public static void apply() throws Exception {
        // Reached by reflection because the method is hidden from the public SDK.
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}

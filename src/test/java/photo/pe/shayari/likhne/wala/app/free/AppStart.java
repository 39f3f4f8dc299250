/*
 * Walks the launch path screen by screen. It resolves the manifest's launcher intent, builds that
 * activity, and grants any permission it requested by also delivering a granted result. It then
 * follows the next intent that screen started. The walk ends at ActivityMain_Launcher or after ten
 * screens, and fails at once if a screen before the menu starts nothing.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android would (`mvn -B test -Dtest=AppStart`): the manifest's launch intent,
 * then each screen that the app starts, granting storage as a user would, up to the main menu,
 * whose picture goes to target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Ten steps bound the walk so screens that start each other can't loop forever; if the
        // menu is never reached, whatever screen came last is drawn.
        for (int step = 0; step < 10 && !(screen instanceof ActivityMain_Launcher); step++) {
            // asSubclass throws if the manifest component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + type.getName());
            // Idling first lets posted work, such as a permission request or a delayed start, run
            // before the screen is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(screen);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null) {
                // The permission is granted in the application first, so later permission checks
                // agree with the result delivered below.
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // One PERMISSION_GRANTED for each requested permission, so the two arrays have the
                // same length.
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // This consumes the started intent; a null from the menu is fine because the loop
            // condition ends there.
            intent = shadow.getNextStartedActivity();
            if (intent == null && !(screen instanceof ActivityMain_Launcher)) {
                throw new AssertionError(type.getName() + " started no screen");
            }
        }
        View view = screen.getWindow().getDecorView();
        // The size comes from the layout done by setup; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        // The relative path resolves against the working directory, the project root under Maven,
        // so target must already exist.
        try (OutputStream out = new FileOutputStream("target/main-menu.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main menu drawn to target/main-menu.png");
    }
}

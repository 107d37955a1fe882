package com.mirelio.pishnava;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.mirelio.pishnava.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start command (README): runs the app in its host, Robolectric. Starts the backend stand-in on a
 * loopback port, points the app at it, launches the launcher activity the manifest names, runs the main
 * looper, prints which screen is showing and saves a PNG of it as target/start-screen.png.
 * Not a test (surefire runs it only when named: mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final Backend BACKEND = Backend.start(0);

    static {
        System.setProperty("pishnava.baseUrl", BACKEND.url());
    }

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + BACKEND.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> activityClass = Class.forName(launcher).asSubclass(Activity.class);
        // the host binds the app's player service as a device would
        android.app.Application app = RuntimeEnvironment.getApplication();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.onBind(new Intent(app, PlayerService.class)));
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        for (int i = 0; i < 50; i++) {              // let the app's network calls come back
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder screen = new StringBuilder(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                screen.append(" > ").append(f.getClass().getSimpleName());
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    screen.append(" > ").append(child.getClass().getSimpleName());
                }
            }
        }
        System.out.println("Showing: " + screen);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + png.getAbsolutePath());
        BACKEND.stop();
    }
}

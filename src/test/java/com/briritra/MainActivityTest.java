/*
 * Asks the package manager for the app's launch intent and starts whichever activity it names, the
 * way a launcher would. The activity runs under Robolectric, and the test then checks that its
 * image view shows the launch screen image and that the app label matches the app_name string.
 */
package com.briritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: MainActivity shows the launch screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentOpensTheLaunchScreen() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    // This returns null when no activity is declared as the launcher entry, which the next
    // assertion reports.
    Intent launch = packageManager.getLaunchIntentForPackage("com.briritra");
    assertNotNull("no launcher activity", launch);
    Class<? extends Activity> activityClass =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume, so the layout is inflated
    // before findViewById.
    Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

    ImageView imageView = activity.findViewById(R.id.imageView);
    assertNotNull(imageView.getDrawable());
    // getCreatedFromResId reports the resource id the drawable was built from.
    assertEquals(R.mipmap.launch_screen_img, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    assertEquals(context.getString(R.string.app_name),
        packageManager.getApplicationLabel(context.getApplicationInfo()).toString());
  }
}

/*
 * The phone's stand-in: starts the server replacement, points the app at it, opens MainActivity, lets the clock run,
 * taps the views that the property "taps" names (opening what a tap starts), prints the shown views with ids and
 * saves screenshots under target/.
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.io.*;
import java.time.Duration;

import main.kotlne.com.myapplication.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

  @Test
  public void run() throws Exception {
    System.setProperty("baseurl", Server.start(new File("stubs/server.json")));
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shot(activity, "launcher");
    for (String tap : (" " + System.getProperty("taps", "")).split(" +", -1)) {
      if (!tap.isEmpty()) {
        activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
          Class<?> type = Class.forName(started.getComponent().getClassName());
          activity = Robolectric.buildActivity(type.asSubclass(Activity.class), started).setup().get();
        }
      }
      for (int i = 0; i < 30; i++) {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
    }
    print(activity.getWindow().getDecorView());
    shot(activity, "screen");
  }

  private static void print(View view) {
    if (view.isShown() && view.getId() != View.NO_ID) {
      System.out.println(view.getResources().getResourceEntryName(view.getId()) + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + (view instanceof com.tencent.smtt.sdk.WebView ? " " + ((com.tencent.smtt.sdk.WebView) view).getUrl() : ""));
    }
    for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }

  private static void shot(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + name + ".png"));
  }
}

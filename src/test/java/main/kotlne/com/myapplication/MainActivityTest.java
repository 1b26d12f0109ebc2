/*
 * Robolectric tests that drive MainActivity and WebViewActivity against a MockWebServer whose
 * dispatcher records every request path and answers each with the shared body. startServer runs
 * once before any test and sets the system property baseurl to the server's /app/ address. open
 * sets body and builds MainActivity, then run alternates short real sleeps with 100 ms looper
 * advances so that work on other threads can reach the main thread. Web view callbacks are fired
 * directly on the clients registered with the platform WebView beneath the SDK one.
 */
package main.kotlne.com.myapplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.time.Duration;
import java.util.*;
import java.util.logging.Logger;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.obvovex.WebConfig;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static final MockWebServer server = new MockWebServer();
  /**
   * A Vector because the dispatcher adds from server threads while tests read. Entries are never
   * cleared, so paths from every earlier test stay listed.
   */
  private static final List<String> asked = new Vector<>();
  /**
   * volatile since a test thread writes it and a server thread reads it.
   */
  private static volatile String body;
  /**
   * Two rows: the first carries content, url and pic together, so one body answers both content
   * and ad requests; the second is an empty object.
   */
  private static final String ROWS = "{\"content\":\"http://127.0.0.1/1\",\"url\":\"http://127.0.0.1/ad\",\"pic\":\"ad.png\"},{}";

  @BeforeClass
  public static void startServer() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        asked.add(request.getPath());
        return new MockResponse().setBody(body);
      }
    });
    server.start();
    // Request paths therefore arrive as /app/ followed by the endpoint, as the asserts expect.
    System.setProperty("baseurl", server.url("/app/").toString());
  }

  private static ActivityController<MainActivity> open(String rows) throws Exception {
    // An empty rows string gives {"rows":[]}, the no-content case.
    body = "{\"rows\":[" + rows + "]}";
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    run(3000);
    return controller;
  }

  private static void run(int millis) throws Exception {
    // Each step sleeps 40 ms of real time and advances the looper 100 ms, so millis rounds up to
    // whole steps: run(250) makes three steps, run(3000) thirty.
    for (int t = 0; t < millis; t += 100) {
      Thread.sleep(40);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static boolean shown(Activity activity, int id) {
    return activity.findViewById(id).isShown();
  }

  /** The system web view in the TBS WebView, whose clients the page drives. */
  private static WebView web(Activity activity) {
    return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webview)).getView();
  }

  private static ShadowWebView pageStarts(Activity activity) {
    // onPageStarted is called by hand with a null favicon; no page is really loaded.
    shadowOf(web(activity)).getWebViewClient().onPageStarted(web(activity), "http://127.0.0.1/1", null);
    return shadowOf(web(activity));
  }

  private static Activity adPage() {
    return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", "http://127.0.0.1/ad")).setup().get();
  }

  private static Map<String, ?> analytics(Activity activity) {
    return activity.getSharedPreferences("umeng_general_config", 0).getAll();
  }

  @Test
  public void appStartsAndSetsTheAnalyticsScenario() throws Exception {
    MainActivity activity = open(ROWS).get();
    assertTrue(analytics(activity).containsKey("vt"));
  }

  @Test
  public void launcherPlaysThenTheGuideShows() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    run(400);
    // At 400 ms of looper time the launcher still shows, and by 600 ms the guide has replaced it,
    // so the switch must land between the two.
    assertTrue(shown(activity, R.id.load_view) && !shown(activity, R.id.showguide));
    run(200);
    assertTrue(!shown(activity, R.id.load_view) && shown(activity, R.id.showguide));
  }

  @Test
  public void guideShowsFivePicturesAndEnterShowsTheWebScreen() throws Exception {
    MainActivity activity = open(ROWS).get();
    BGABanner banner = (BGABanner) activity.findViewById(R.id.banner_guide_foreground);
    int[] order = {R.mipmap.guide_3, R.mipmap.guide_2, R.mipmap.guide_1, R.mipmap.guide_4, R.mipmap.guide_5};
    assertEquals(5, banner.getItemCount());
    for (int i = 0; i < 5; i++) {
      assertEquals(order[i], shadowOf(banner.getItemImageView(i).getDrawable()).getCreatedFromResId());
    }
    activity.findViewById(R.id.btn_guide_enter).performClick();
    assertTrue(!shown(activity, R.id.showguide) && shown(activity, R.id.showwebview));
  }

  @Test
  public void firstContentRowLoadsAndNoRowsLoadNothing() throws Exception {
    MainActivity activity = open(ROWS).get();
    assertTrue(asked.contains("/app/GetAppContent?appid=1&page=1&num=10"));
    assertEquals("http://127.0.0.1/1", shadowOf(web(activity)).getLastLoadedUrl());
    // A second open with no rows must leave the platform WebView without any load.
    assertNull(shadowOf(web(open("").get())).getLastLoadedUrl());
  }

  @Test
  public void adShowsItsPictureAndOpensItsPageOrHidesWithoutAUrl() throws Exception {
    MainActivity activity = open(ROWS).get();
    activity.findViewById(R.id.btn_guide_enter).performClick();
    run(1000);
    // pic is relative, so the picture is expected to be fetched under the /app/ base.
    assertTrue(asked.contains("/app/GetTuiGuangContent?appid=1") && asked.contains("/app/ad.png"));
    assertTrue(shown(activity, R.id.imageview));
    activity.findViewById(R.id.imageview).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName() + " http://127.0.0.1/ad", started.getComponent().getClassName() + " " + started.getStringExtra("url"));
    // Both the four-letter string null and an empty url must keep the image hidden.
    for (String url : new String[]{"null", ""}) {
      activity = open("{\"url\":\"" + url + "\",\"pic\":\"ad.png\"}").get();
      activity.findViewById(R.id.btn_guide_enter).performClick();
      assertFalse(shown(activity, R.id.imageview));
    }
  }

  @Test
  public void resumeAndPauseReachTheAnalytics() throws Exception {
    ActivityController<MainActivity> controller = open(ROWS);
    assertTrue(analytics(controller.get()).containsKey("session_start_time"));
    controller.pause();
    // Pause handling gets 1000 ms of looper time before the check.
    run(1000);
    assertTrue(analytics(controller.get()).containsKey("session_end_time"));
  }

  @Test
  public void rawFetchGivesTheBodyAsTextAndLogsIt() throws Exception {
    List<String> logged = new Vector<>();
    // The filter returns the result of add, which is true, so records still pass on; the test
    // needs the raw body among the messages.
    Logger.getLogger(OkHttpClient.class.getName()).setFilter(record -> logged.add(record.getMessage()));
    body = "plain text, not JSON";
    assertEquals(body, Api.getDefault().getGuangGao(server.url("/text").toString()).execute().body());
    assertTrue(logged.contains(body));
  }

  @Test
  public void adPageLoadsTheAddressOfItsIntent() {
    assertEquals("http://127.0.0.1/ad", shadowOf(web(adPage())).getLastLoadedUrl());
  }

  @Test
  public void loadersFollowAppsConfigAndThePageAndAFailureShows() {
    Activity activity = adPage();
    ShadowWebView shadow = pageStarts(activity);
    shadow.getWebChromeClient().onProgressChanged(web(activity), 40);
    assertEquals(40, ((ProgressBar) activity.findViewById(R.id.pbloading)).getProgress());
    // Both loaders showing requires the test's default App to enable both in its WebConfig.
    assertTrue(shown(activity, R.id.pbloading) && shown(activity, R.id.pbCircleLoading));
    shadow.getWebViewClient().onPageFinished(web(activity), "http://127.0.0.1/1");
    assertFalse(shown(activity, R.id.pbloading) || shown(activity, R.id.pbCircleLoading) || shown(activity, R.id.tv_fail));
    // The code and description do not matter: the fragment shows the failure text on any error.
    shadow.getWebViewClient().onReceivedError(web(activity), -2, "no host", "http://127.0.0.1/1");
    assertTrue(shown(activity, R.id.tv_fail));
  }

  public static class NoLineApp extends App {
    @Override
    public WebConfig configWebView() {
      return new WebConfig() {
        public boolean showLineLoading() { return false; }
        public boolean showCircleLoading() { return true; }
      };
    }
  }

  @Test
  @Config(application = NoLineApp.class)
  public void aLoaderThatWebConfigTurnsOffStaysHidden() {
    Activity activity = adPage();
    pageStarts(activity);
    assertTrue(!shown(activity, R.id.pbloading) && shown(activity, R.id.pbCircleLoading));
  }
}

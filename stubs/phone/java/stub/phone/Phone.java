// Phone stand-in: the device's screen and touch for the start command (commands on stdin, the screen on stdout).
package stub.phone;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.bratetra.horseman.net.UploadManager;
import com.bratetra.horseman.utils.Utils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import okhttp3.Dispatcher;
import stub.backend.Backend;

/**
 * Runs the app from its launcher activity and reads one command a line (see USAGE). Started
 * activities are built and stacked the way the system would; after each command the main looper
 * runs until the app's HTTP calls have answered and the queue has been quiet for a while.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone screen
public class Phone {

    static final String PUSH_RECEIVER = "com.bratetra.horseman.helper.PushHelper";
    // Normal permissions: granted at install, never denied.
    static final Set<String> INSTALL_TIME = Set.of(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    static final String USAGE = "commands: screen | tap ID|\"TEXT\" [N] | type ID TEXT | check ID | scroll ID | back | wait MS"
            + " | date YYYY-MM-DD | location LAT LNG | permit yes|no | pick FILE | push shown|clicked CONTENT JSON | js NAME METHOD JSON | quit";

    private static Backend backend;

    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final List<IntentForResult> outside = new ArrayList<>(); // requests for a result that left the app, oldest first
    private Toast toastShown;

    /** An activity on the back stack, with the intent that started it. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        boolean stopped;
    }

    /** A visible view and the list rows it sits in ("[2] " for a view of row 2). */
    private record Shown(String row, View view) {}

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Before the application is created, so the app reads the backend's address when it starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("horseman.api", backend.url());
    }

    @Test
    public void run() throws Exception {
        try {
            shadowOf(app).grantPermissions(INSTALL_TIME.toArray(new String[0]));
            ShadowMediaPlayer.setMediaInfoProvider(this::play);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
            app.startActivity(launcher.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            settle();
            out.println("ready; " + USAGE);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.isBlank()) continue;
                try {
                    out.println(command(line.trim().split("\\s+", 2)));
                } catch (Throwable e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    out.println("error: " + cause.getClass().getSimpleName() + ": " + cause.getMessage());
                }
            }
        } finally {
            backend.stop();
        }
    }

    private String command(String[] cmd) throws Exception {
        String rest = cmd.length > 1 ? cmd[1] : "";
        String[] args = rest.split("\\s+", 3);
        switch (cmd[0]) {
            case "screen" -> screen();
            case "tap", "check" -> {
                // ID, or a quoted text: "已完成"
                String key = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : args[0];
                if (key.isEmpty()) return "error: a text ends with a quote";
                String n = rest.substring(key.length()).trim();
                View view = find(key, !n.isEmpty() && cmd[0].equals("tap") ? Integer.parseInt(n) : 0);
                // a touch goes to the clickable view under the finger (the view's middle), else to the nearest clickable parent
                View target = under(view, view.getWidth() / 2f, view.getHeight() / 2f);
                if (target == null) target = view;
                while (!target.isClickable()) {
                    if (!(target.getParent() instanceof View parent)) return "error: nothing under " + key + " takes a tap";
                    target = parent;
                }
                if (!target.isEnabled()) return "error: " + key + " is disabled";
                // a person's taps are at least half a second apart (the app ignores quicker repeats)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                target.performClick();
                if (view instanceof Checkable c) out.println(key + (c.isChecked() ? " [x]" : " [ ]"));
            }
            case "scroll" -> scroll(find(args[0], 0));
            case "date" -> {
                if (!(dialog() instanceof DatePickerDialog picker)) return "error: no date dialog is open";
                LocalDate day = LocalDate.parse(args[0]);
                DatePicker wheel = picker.getDatePicker();
                if (day.isBefore(day(wheel.getMinDate())) || day.isAfter(day(wheel.getMaxDate()))) {
                    return "error: " + day + " is outside " + day(wheel.getMinDate()) + " to " + day(wheel.getMaxDate());
                }
                wheel.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            }
            case "type" -> {
                String[] idText = rest.split("\\s+", 2);
                if (!(find(idText[0], 0) instanceof EditText edit)) return "error: " + idText[0] + " is not a text field";
                edit.requestFocus();
                edit.setText(idText.length > 1 ? idText[1] : "");
            }
            case "back" -> {
                Dialog dialog = dialog();
                if (dialog == null) top().onBackPressed();
                else if (shadowOf(dialog).isCancelable()) dialog.cancel();
                else return "error: the dialog can't be cancelled";
            }
            case "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(args[0])));
            case "location" -> locate(Double.parseDouble(args[0]), Double.parseDouble(args[1]));
            case "permit" -> permit(args[0].equals("yes"));
            case "pick" -> pick(new File(rest));
            case "push" -> push(args[0].equals("clicked"), args[1], args.length > 2 ? args[2] : "");
            case "js" -> js(args[0], args[1], args.length > 2 ? args[2] : "");
            default -> {
                return USAGE;
            }
        }
        settle();
        return "ok";
    }

    // ---- time and activities ----

    /** Runs the main looper until no HTTP call is in flight and nothing new came for 300 ms (10 s at most). */
    private void settle() throws Exception {
        long start = System.currentTimeMillis(), quiet = start;
        while (System.currentTimeMillis() - start < 10_000) {
            boolean work = !shadowOf(Looper.getMainLooper()).isIdle();
            if (work) shadowOf(Looper.getMainLooper()).idle();
            if (follow() || work || httpInFlight()) quiet = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quiet >= 300) return;
            Thread.sleep(20);
        }
    }

    /** The app's HTTP calls all go through UploadManager's client. */
    private static boolean httpInFlight() {
        Dispatcher dispatcher = UploadManager.getInstance().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
    }

    /** Opens the activities the app started and closes the finished ones; true when something changed. */
    private boolean follow() throws Exception {
        List<Intent> started = new ArrayList<>(); // Robolectric hands them out latest first
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, intent);
        int at = outside.size();
        for (IntentForResult request; (request = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            if (inApp(request.intent) == null) outside.add(at, request);
        }
        for (Intent intent : started) open(intent);
        boolean changed = !started.isEmpty();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            Screen gone = stack.remove(i);
            if (!gone.stopped) gone.controller.pause();
            if (i > 0 && i == stack.size()) { // the one below comes back, with a result if it asked for one
                Screen below = stack.get(i - 1);
                below.controller.restart();
                try {
                    shadowOf(below.controller.get()).receiveResult(gone.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException startedWithoutResult) {
                    // nothing to deliver
                }
                below.controller.resume();
                below.stopped = false;
            }
            if (!gone.stopped) gone.controller.stop();
            gone.controller.destroy();
            out.println("<- closed " + activity.getClass().getSimpleName());
            changed = true;
        }
        if (changed && stack.isEmpty()) out.println("(the app has closed)");
        return changed;
    }

    private void open(Intent intent) throws Exception {
        String name = inApp(intent);
        if (name == null) {
            boolean permissions = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
            out.println(permissions ? "-> asks for " + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                    : "-> outside the app: " + intent.toInsecureString()); // its data in full
            return;
        }
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).stopped) {
            stack.get(stack.size() - 1).controller.pause().stop();
            stack.get(stack.size() - 1).stopped = true;
        }
        Screen screen = new Screen();
        screen.intent = intent;
        screen.controller = Robolectric.buildActivity(Class.forName(name, true, getClass().getClassLoader()).asSubclass(Activity.class), intent);
        stack.add(screen);
        out.println("-> " + name.substring(name.lastIndexOf('.') + 1));
        screen.controller.setup();
    }

    /** The app activity an intent opens, or null when it leaves the app (camera, gallery, dialer, browser, permission dialog). */
    private String inApp(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getPackageName().equals(app.getPackageName()) ? intent.getComponent().getClassName() : null;
        var info = app.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo.packageName.equals(app.getPackageName()) ? info.activityInfo.name : null;
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity: the app has closed");
        return stack.get(stack.size() - 1).controller.get();
    }

    /** The latest dialog still showing over the foreground activity. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper wrapper) context = wrapper.getBaseContext();
            if (shown.get(i).isShowing() && (!(context instanceof Activity) || context == top())) return shown.get(i);
        }
        return null;
    }

    // ---- the screen ----

    private void screen() {
        out.println("activity: " + top().getClass().getName());
        print(top().getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != toastShown) {
            toastShown = toast;
            String text = ShadowToast.getTextOfLatestToast();
            out.println("toast: " + (text != null ? quote(text) : ""));
            if (text == null && toast.getView() != null) print(toast.getView());
        }
    }

    /** One line a view: id name, check state, text and hint; images, pages and buttons without text by their id. */
    private void print(View root) {
        for (Shown shown : visible(root)) {
            View view = shown.view();
            String id = idName(view), line = null;
            String label = (id == null ? "" : id + ": ") + (view instanceof Checkable c ? (c.isChecked() ? "[x] " : "[ ] ") : "");
            if (view instanceof TextView text && (text.length() > 0 || view instanceof EditText || view instanceof Checkable)) {
                line = label + quote(text.getText()) + (view instanceof EditText && text.getHint() != null ? " hint " + quote(text.getHint()) : "");
            } else if (view instanceof WebView web && id != null) {
                ShadowWebView.LoadDataWithBaseURL given = shadowOf(web).getLastLoadDataWithBaseURL();
                line = label + (web.getUrl() == null && given != null // given HTML: its text
                        ? "(web page) " + quote(Html.fromHtml(given.data.replaceAll("(?s)<head>.*</head>", ""), Html.FROM_HTML_MODE_COMPACT).toString().trim())
                        : "(web page " + web.getUrl() + ")");
            } else if (view instanceof Banner<?, ?> banner && id != null) {
                int page = BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount());
                line = label + "page " + (page + 1) + " of " + banner.getRealCount();
            } else if (view instanceof MapView map) {
                out.println("  " + shown.row() + label + "(map)");
                for (Marker marker : map.getMap().getMapScreenMarkers()) {
                    View picture = marker.getOptions().getIcon() != null ? marker.getOptions().getIcon().getView() : null;
                    String text = marker.getTitle() != null ? marker.getTitle() : picture != null ? texts(picture) : "";
                    out.println("    marker " + quote(text) + " at " + point(marker.getPosition()));
                }
                for (Polyline polyline : map.getMap().getPolylines()) {
                    List<LatLng> points = polyline.getPoints();
                    out.println("    line of " + points.size() + " points" + (points.isEmpty() ? ""
                            : " from " + point(points.get(0)) + " to " + point(points.get(points.size() - 1))));
                }
            } else if (view instanceof ImageView && id != null) {
                line = label + "(image)";
            } else if (id != null && (view.isClickable() || view instanceof Checkable)) {
                line = label + "(button)";
            }
            if (line != null) out.println("  " + shown.row() + line);
        }
    }

    /** The texts a view shows, one a line (a marker's picture, never laid out on the screen). */
    private static String texts(View view) {
        List<Shown> views = new ArrayList<>();
        collect(view, "", views);
        return String.join("\n", views.stream().map(Shown::view).filter(v -> v instanceof TextView t && t.length() > 0)
                .map(v -> ((TextView) v).getText().toString()).toList());
    }

    private static String point(LatLng point) {
        return point.latitude + "," + point.longitude;
    }

    private static String quote(CharSequence text) {
        return "\"" + String.valueOf(text).replace("\n", "\\n") + "\"";
    }

    /** The N-th visible view with this id name, or showing this "quoted text", in the open dialog if there is one. */
    private View find(String id, int n) {
        Dialog dialog = dialog();
        View root = (dialog != null ? dialog.getWindow() : top().getWindow()).getDecorView();
        String text = id.startsWith("\"") ? id.substring(1, id.length() - 1) : null;
        List<View> found = visible(root).stream().map(Shown::view).filter(v -> text == null ? id.equals(idName(v))
                : v instanceof TextView t && text.equals(t.getText().toString())).toList();
        if (found.size() <= n) throw new IllegalArgumentException("no visible " + id + (n > 0 ? " number " + n : "") + " (" + found.size() + " shown)");
        return found.get(n);
    }

    /** The screen's pixels. Drawing runs computeScroll, which moves scrolls along (a pager's page turn). */
    private static Canvas screen;

    /** Lays the window out on a 1080x1920 screen, draws it and lists its visible views in layout order. */
    private static List<Shown> visible(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        if (screen == null) screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        root.draw(screen);
        List<Shown> views = new ArrayList<>();
        collect(root, "", views);
        return views;
    }

    private static void collect(View view, String row, List<Shown> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        views.add(new Shown(row, view));
        if (!(view instanceof ViewGroup group) || view instanceof WebView) return;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int left = child.getLeft() - group.getScrollX();
            if (group.getWidth() > 0 && (left >= group.getWidth() || left < 0 && left + child.getWidth() <= 0)) continue; // a page scrolled aside
            collect(child, group instanceof RecyclerView list ? row + "[" + list.getChildAdapterPosition(child) + "] " : row, views);
        }
    }

    /** The deepest clickable view at x, y inside view (its own coordinates), the topmost child first; null when none. */
    private static View under(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup group && !(view instanceof WebView)) {
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = under(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Drags a list or scroll view up a screen at a time until its end, as a finger would (a list's load-more runs at the end). */
    private static void scroll(View view) {
        if (!view.canScrollVertically(1)) throw new IllegalArgumentException(idName(view) + " is at its end (or doesn't scroll)");
        for (int i = 0; i < 100 && view.canScrollVertically(1); i++) view.scrollBy(0, view.getHeight());
    }

    /** The day as the date dialog's calendar reads it (Julian before 1582). */
    private static LocalDate day(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            return null;
        }
    }

    // ---- the device ----

    private void locate(double lat, double lng) {
        ShadowLocationManager manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            manager.setProviderEnabled(provider, true);
            manager.setLastKnownLocation(provider, location);
            manager.simulateLocation(location);
        }
    }

    /** Answers the latest permission request as its dialog would; with none pending, grants or denies all the manifest's. */
    private void permit(boolean yes) throws Exception {
        IntentForResult request = latest(true);
        String[] asked = request != null ? request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
                : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        asked = Arrays.stream(asked).filter(p -> !INSTALL_TIME.contains(p)).toArray(String[]::new);
        if (yes) shadowOf(app).grantPermissions(asked);
        else shadowOf(app).denyPermissions(asked);
        if (request == null) return;
        int[] results = new int[asked.length];
        Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // the activity hands the answer on to whoever asked: itself or one of its fragments
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        out.println("answered " + String.join(", ", asked));
    }

    /** Takes the latest request for a result that left the app: a permission request, or any other. */
    private IntentForResult latest(boolean permission) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            if (permission == PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.get(i).intent.getAction())) return outside.remove(i);
        }
        return null;
    }

    /** Answers the latest camera or gallery request with this file. */
    private void pick(File file) throws Exception {
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        IntentForResult request = latest(false);
        if (request == null) throw new IllegalStateException("nothing asked for a picture");
        Intent data = new Intent();
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()) && output != null) {
            try (OutputStream stream = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath()) : app.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), stream);
            }
        } else {
            data.setData(Uri.fromFile(file));
        }
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** A notification shown or clicked, sent to the push receiver the manifest names. */
    private void push(boolean clicked, String content, String customContent) {
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH).setClassName(app, PUSH_RECEIVER)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent)
                .putExtra(XGPushBaseReceiver.EXTRA_CLICKED, clicked));
    }

    /** The speaker: the app's player is given a sound file; prints its name and lets it play for a second. */
    private ShadowMediaPlayer.MediaInfo play(DataSource source) {
        File[] files = new File(Utils.getBasePath()).listFiles();
        for (File file : files != null ? files : new File[0]) {
            if (DataSource.toDataSource(file.getPath()).equals(source)) out.println("sound: " + file.getName());
        }
        return new ShadowMediaPlayer.MediaInfo(1000, 0);
    }

    /** Calls a shown page's JavaScript interface the way the page would. */
    private void js(String name, String method, String json) throws Exception {
        Object target = visible(top().getWindow().getDecorView()).stream().map(Shown::view)
                .filter(v -> v instanceof WebView).map(v -> shadowOf((WebView) v).getJavascriptInterface(name))
                .filter(o -> o != null).findFirst().orElseThrow(() -> new IllegalArgumentException("no page shown offers " + name));
        Method m = target.getClass().getMethod(method, String.class);
        if (!m.isAnnotationPresent(JavascriptInterface.class)) throw new IllegalArgumentException(method + " is not a @JavascriptInterface method");
        m.setAccessible(true);
        m.invoke(target, json);
    }
}

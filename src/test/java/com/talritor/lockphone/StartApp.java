/*
 * Drives a scripted run of the app under Robolectric and prints what each screen and dialog shows.
 * start() runs a first launch and then a later launch. Both launch() and follow() read the app
 * field that start() assigns, so start() must set it before either runs. settle() pumps the main
 * looper between steps so that posted work and fragment transactions finish. texts() and find()
 * walk a view tree depth-first: the first prints texts, the second returns the first match.
 */
package com.talritor.lockphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PrivacyPolicyDialog;
import server.StubServer;

/**
 * The README's start command (not a test: surefire picks up *Test classes only). Starts the server replacement,
 * then the app as Android does: the manifest's Application, then its launcher activity; first launch through the
 * privacy dialog's Agree, then a later launch. Prints each screen and dialog reached and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Null until start() assigns it; launch() reads its package manager and package name.
     */
    private Application app;

    @After
    public void stop() {
        // JUnit runs this after start() even when start() throws, so the server's port is released
        // either way.
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        // startServer starts on port 0, so the system picks a free port; the printed URL is the
        // one ApiClient was just pointed at.
        System.out.println("== server replacement: http://127.0.0.1:" + TestSupport.startServer() + "/");
        app = RuntimeEnvironment.getApplication();
        System.out.println("== Application: " + app.getClass().getName());

        System.out.println("\n######## first launch");
        Activity splash = launch();
        // getLatestDialog returns the dialog most recently shown, which launch() has just printed;
        // the cast throws ClassCastException if that is not the privacy dialog.
        System.out.println("-- click Agree");
        ((PrivacyPolicyDialog) ShadowDialog.getLatestDialog()).binding.confirmBtn.performClick();
        follow(splash);

        System.out.println("\n######## later launch");
        // The second launch runs in the same application after Agree was clicked, so launch()
        // prints a dialog only if one is actually showing.
        follow(launch());
    }

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    private Activity launch() throws Exception {
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity; if there is
        // none it returns null and getComponent below throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible
        // before its views are printed.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        settle();
        print(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can still return a dialog from an earlier step after it was dismissed,
        // so the isShowing check keeps a stale dialog from being printed.
        if (dialog != null && dialog.isShowing()) {
            print(dialog);
        }
        return activity;
    }

    /** Waits out the splash's 2 s timer, opens the screen it starts and shows each tab of the bottom navigation. */
    private void follow(Activity splash) throws Exception {
        System.out.println("-- wait 2 s");
        // Advances the main looper's clock by 2 s so that runnables posted with that delay run
        // now.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Pops the oldest intent the splash started; if none was started this is null and
        // getComponent throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("-- splash finishing: " + splash.isFinishing() + ", starts " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        print(main);
        // Both lookups start at the decor view and take the first match in depth-first order.
        Menu menu = find(main.getWindow().getDecorView(), BottomNavigationView.class).getMenu();
        ViewPager2 pager = find(main.getWindow().getDecorView(), ViewPager2.class);
        for (int i = 0; i < menu.size(); i++) {
            // The bottom navigation gives each item view the menu item's id, so this click reaches
            // its selection listener and switches the pager.
            main.findViewById(menu.getItem(i).getItemId()).performClick();
            settle();
            // ViewPager2's first child is its internal RecyclerView; the holder at the current
            // position wraps the container that the page's fragment view is added to.
            View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // Only the fragment whose view sits directly in that container is printed as the
                // current tab's page.
                if (f.getView() != null && f.getView().getParent() == page) {
                    System.out.println("-- tab \"" + menu.getItem(i).getTitle() + "\": page " + pager.getCurrentItem()
                            + " " + f.getClass().getName());
                }
            }
            texts(page);
        }
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 25 ms sleep give roughly half a second for work posted from
        // other threads, such as server answers, to reach the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
    }

    private static void print(Dialog dialog) {
        System.out.println("== dialog: " + dialog.getClass().getName() + (dialog.isShowing() ? " (showing)" : ""));
        texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews (buttons included) under the view, in layout order. */
    private static void texts(View view) {
        // An INVISIBLE or GONE view stops the walk, so nothing inside a hidden subtree prints.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; Button and EditText are TextView subclasses and print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns null when no view of the type exists under the view; callers use the result
     * directly.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

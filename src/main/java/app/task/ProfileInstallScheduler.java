/*
 * When run, schedules a kind 0 DispatchTask, which writes the app profile, on the main looper
 * after a randomized delay, using an asynchronous handler where the platform supports one.
 */
package app.task;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallScheduler implements Runnable {
    public final ProfileInstallerInitializer initializer;
    public final Context context;

    public ProfileInstallScheduler(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Post to the main looper after a random delay between 5 and 6 seconds.
        Handler handler =
                Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
        // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999 and the total delay is 5000
        // to 5999 ms.
        int delayMs = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(new DispatchTask(context, 0), delayMs + 5000);
    }
}

/*
 * Carries a result code and payload captured at construction and, when run, passes both to
 * installer.c.b, so that call happens on whichever thread or handler executes this Runnable.
 */
package app.task;

import java.io.Serializable;

public final class InstallResultTask implements Runnable {

    public final androidx.profileinstaller.b_2 installer;
    public final Object payload;
    public final int resultCode;

    public InstallResultTask(androidx.profileinstaller.b_2 installer, int resultCode, Serializable payload) {
        this.installer = installer;
        this.resultCode = resultCode;
        this.payload = payload;

    }

    @Override
    public final void run() {
        androidx.profileinstaller.b_2 installer = this.installer;
        int resultCode = this.resultCode;
        Object payload = this.payload;
        installer.c.b(resultCode, payload);
    }
}

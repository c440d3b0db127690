/*
 * Adds a PictureSelectorFragment to R.id.fragment_container of the given activity, and only when
 * m_2.z accepts the activity and tag. str serves both as the fragment tag and as the value stored
 * in the transaction's i field before e() is called.
 */
package app.camera;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

public final class PictureFragmentLauncher {

    public static final void addFragment(FragmentActivity fragmentActivity, String str, PictureSelectorFragment pictureSelectorFragment) {
        if (m_2.z(fragmentActivity, str)) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.c(R.id.fragment_container, pictureSelectorFragment, str, 1);
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = str;
            transaction.e();
        }
    }
}

/*
 * Switches MainActivity's vpMain pager to page 0, 1 or 2 when the matching bottom navigation item
 * is chosen. The activity is held for the listener's lifetime, and its binding is read again on
 * each selection.
 */
package navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.MainActivity;

/**
 * MainActivity's bottom navigation: each menu item shows its page of the pager (lock home,
 * custody, my) without the page-change animation.
 */
public final class NavItemSelectListener implements NavigationBarView.OnItemSelectedListener {
    private final MainActivity activity;

    public NavItemSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_main_lock) {
            activity.getBinding().vpMain.setCurrentItem(0, false);
        } else if (id == R.id.navigation_main_custody) {
            activity.getBinding().vpMain.setCurrentItem(1, false);
        } else if (id == R.id.navigation_main_my) {
            activity.getBinding().vpMain.setCurrentItem(2, false);
        }
        // Returning true for every id, including one matching none of the branches, tells the
        // navigation view to mark the item as selected even when the pager did not move.
        return true;
    }
}

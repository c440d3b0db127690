/*
 * Filters the installed app list on the white list screen as the search text changes. Empty text
 * restores the full installedAppList. Any other text keeps only the apps whose names contain it,
 * ignoring case. Only onTextChanged does work; the other two callbacks are empty.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectAppWhiteActivity activity;

    public SearchTextWatcher(SelectAppWhiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String key = s != null ? s.toString() : null;
        boolean isEmpty = key == null || key.length() == 0;
        // A null or zero-length key shows every installed app again, using the same list object
        // the activity holds.
        if (isEmpty) {
            BaseQuickAdapter appWhiteAdapter = activity.appWhiteAdapter;
            if (appWhiteAdapter != null) {
                appWhiteAdapter.submitList(activity.installedAppList);
            }
        } else {
            // This stays null when installedAppList is null, and the adapter is then given null.
            ArrayList filteredList = null;
            List apps = activity.installedAppList;
            if (apps != null) {
                ArrayList matches = new ArrayList<>();

                // keep apps whose name contains the search key, ignoring case
                for (Object element : apps) {
                    AppInfoBean app = (AppInfoBean) element;
                    String name = app.getName();
                    // Apps with a null name never match. For example, the key "wea" matches the
                    // name "Weather".
                    if (name != null && StringsKt.contains(name, key, true)) {
                        matches.add(element);
                    }
                }

                // A new list is built each time, so the adapter gets a different instance from the
                // one it had before.
                filteredList = new ArrayList<>(matches);
            }

            BaseQuickAdapter appWhiteAdapter = activity.appWhiteAdapter;
            if (appWhiteAdapter != null) {
                appWhiteAdapter.submitList(filteredList);
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

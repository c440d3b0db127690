/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the
 * invisible fragment that carries one request through the settings screens of the special
 * permissions and the system dialog of the runtime ones, then reports to the callback.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int SPECIAL_REQUEST_CODE = 1024 + 2;
    private static final int RUNTIME_REQUEST_CODE = 1024 + 3;

    private List<String> mPermissions = new ArrayList<>();
    private final List<String> mSpecialPending = new ArrayList<>();
    private OnPermissionCallback mCallback;
    private boolean mStarted;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mStarted) return;
        mStarted = true;
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(getActivity(), permission)) {
                mSpecialPending.add(permission);
            }
        }
        next();
    }

    /** Opens the next special permission's screen, else asks the runtime ones, else reports. */
    private void next() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (!mSpecialPending.isEmpty()) {
            List<String> one = new ArrayList<>();
            one.add(mSpecialPending.remove(0));
            startActivityForResult(XXPermissions.getSettingsIntent(activity, one), SPECIAL_REQUEST_CODE);
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                runtime.add(permission);
            }
        }
        if (!runtime.isEmpty()) {
            requestPermissions(runtime.toArray(new String[0]), RUNTIME_REQUEST_CODE);
            return;
        }
        finish(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPECIAL_REQUEST_CODE) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RUNTIME_REQUEST_CODE) {
            Activity activity = getActivity();
            if (activity != null) finish(activity);
        }
    }

    private void finish(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        if (callback == null) return;
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }
}

/*
 * Holds typed references to three required text views of the item_reward_task layout. The inflate
 * overloads create the layout and pass its root to bind, which looks up btn_favorable_comment,
 * tv_favorable_comment and tv_hp_jf in that order. The private constructor runs only when all
 * three are present; the first missing id stops the search and is reported through a
 * NullPointerException.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRewardTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnFavorableComment;

    public final TextView tvFavorableComment;

    public final TextView tvHpJf;

    /**
     * Private and reached only from bind after every lookup succeeded, so all fields are non-null.
     */
    private ItemRewardTaskBinding(ConstraintLayout rootView, TextView btnFavorableComment,
            TextView tvFavorableComment, TextView tvHpJf) {
        this.rootView = rootView;
        this.btnFavorableComment = btnFavorableComment;
        this.tvFavorableComment = tvFavorableComment;
        this.tvHpJf = tvHpJf;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRewardTaskBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root carries no layout
        // parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemRewardTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reward_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRewardTaskBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_favorable_comment;
            TextView btnFavorableComment = ViewBindings.findChildViewById(rootView, R.id.btn_favorable_comment);
            if (btnFavorableComment == null) {
                break missingId;
            }

            id = R.id.tv_favorable_comment;
            TextView tvFavorableComment = ViewBindings.findChildViewById(rootView, R.id.tv_favorable_comment);
            if (tvFavorableComment == null) {
                break missingId;
            }

            id = R.id.tv_hp_jf;
            TextView tvHpJf = ViewBindings.findChildViewById(rootView, R.id.tv_hp_jf);
            if (tvHpJf == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if the layout
            // declares another root type.
            return new ItemRewardTaskBinding((ConstraintLayout) rootView, btnFavorableComment,
                    tvFavorableComment, tvHpJf);
        }
        // The name is read from the root view's resources, so the message shows the full resource
        // name of the first missing child rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

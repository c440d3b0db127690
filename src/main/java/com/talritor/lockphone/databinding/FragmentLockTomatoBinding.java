/*
 * Binds the tomato-lock layout, fragment_lock_tomato: a NestedScrollView root holding one required
 * list. The inflate overloads create the tree and pass it to bind. bind finds the list by id and
 * builds the binding, or throws when the id is absent.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Both references are non-null once built, since bind checks the list before calling the
 * constructor.
 */
public final class FragmentLockTomatoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvLockTomato;

  private FragmentLockTomatoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvLockTomato) {
    this.rootView = rootView;
    this.rvLockTomato = rvLockTomato;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockTomatoBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree stays detached because no parent is given, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockTomatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether to attach is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_lock_tomato, parent, false);
    // A null parent combined with attachToParent true makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockTomatoBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports rv_lock_tomato.
    int id;
    missingId: {
      id = R.id.rv_lock_tomato;
      RecyclerView rvLockTomato = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLockTomato == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Another root type throws ClassCastException here.
      return new FragmentLockTomatoBinding((NestedScrollView) rootView, rvLockTomato);
    }
    // Converts the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

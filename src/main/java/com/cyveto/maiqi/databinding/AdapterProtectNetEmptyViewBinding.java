/*
 * Wraps the adapter_protect_net_empty_view layout, which exposes no child views, only its
 * ConstraintLayout root. Both inflate overloads lead to bind, which only checks the root for null
 * and casts it.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

import java.util.Objects;

public final class AdapterProtectNetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root, since the layout declares no child views that need binding.
   */
  private AdapterProtectNetEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProtectNetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProtectNetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_protect_net_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProtectNetEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path; a null argument throws
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new AdapterProtectNetEmptyViewBinding((ConstraintLayout) rootView);
  }
}

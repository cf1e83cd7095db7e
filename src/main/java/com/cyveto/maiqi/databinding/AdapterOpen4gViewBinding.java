/*
 * Binds the adapter_open_4g_view layout, exposing its single text view on a LinearLayout root.
 * inflate inflates the layout unattached, optionally adds it to a parent, then calls bind, which
 * finds the text view or throws naming its id.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class AdapterOpen4gViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpen4g;

  /**
   * Private, so instances come only from bind after the text view has been found.
   */
  private AdapterOpen4gViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpen4g) {
    this.rootView = rootView;
    this.tvOpen4g = tvOpen4g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOpen4gViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOpen4gViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is not passed to it; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_open_4g_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOpen4gViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_open_4g;
      TextView tvOpen4g = rootView.findViewById(id);
      if (tvOpen4g == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterOpen4gViewBinding((LinearLayout) rootView, tvOpen4g);
    }
    // Only one lookup exists, so this path always reports tv_open_4g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

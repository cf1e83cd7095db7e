/*
 * Inflates the adapter_wifi_empty_view layout and binds its one required TextView under a
 * LinearLayout root. Callers reach the TextView through tvOpenWifi. A layout lacking that id makes
 * bind throw rather than return a partial binding.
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

public final class AdapterWifiEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenWifi;

  private AdapterWifiEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenWifi) {
    this.rootView = rootView;
    this.tvOpenWifi = tvOpenWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWifiEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root element are not turned into layout
    // params, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWifiEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wifi_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWifiEmptyViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById also matches rootView itself, so the id is searched on the root and all of its
    // descendants.
    missingId: {
      id = R.id.tv_open_wifi;
      TextView tvOpenWifi = (TextView) rootView.findViewById(id);
      if (tvOpenWifi == null) {
        break missingId;
      }

      return new AdapterWifiEmptyViewBinding((LinearLayout) rootView, tvOpenWifi);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

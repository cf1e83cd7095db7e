/*
 * Binds the adapter_not_found_wifi_view layout, exposing its single text view on a LinearLayout
 * root. inflate inflates the layout unattached, optionally adds it to a parent, and passes it to
 * bind, which looks up the text view and throws if it is absent.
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

public final class AdapterNotFoundWifiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenWifi;

  /**
   * Private, so only bind creates instances, after the text view lookup has succeeded.
   */
  private AdapterNotFoundWifiViewBinding(@NonNull LinearLayout rootView,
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
  public static AdapterNotFoundWifiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotFoundWifiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind casts; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_not_found_wifi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotFoundWifiViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_open_wifi;
      // findViewById searches the whole subtree under rootView, not just its direct children.
      TextView tvOpenWifi = rootView.findViewById(id);
      if (tvOpenWifi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterNotFoundWifiViewBinding((LinearLayout) rootView, tvOpenWifi);
    }
    // With only one lookup, this message can only ever name tv_open_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the dialog_connect_net_error layout. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and throws if any is absent, so a returned
 * binding always has every field set. bind casts the root to LinearLayout, so the layout must have
 * one at its top.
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

/**
 * Binding for R.layout.dialog_connect_net_error.
 */
public final class DialogConnectNetErrorBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot hands it to whoever shows the dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvWifiName;

  private DialogConnectNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params; the addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing view, and the message below reports its resource name.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new DialogConnectNetErrorBinding((LinearLayout) rootView, tvAgree, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

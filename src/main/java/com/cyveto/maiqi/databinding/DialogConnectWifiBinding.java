/*
 * Holds the views of the dialog_connect_wifi layout: a title, a close icon, the network name, a
 * password field and an eye icon. inflate creates the tree and bind resolves every child by id in
 * the order tvAgree, imClose, tv_wifi_name, etWifi, ivWifiEye. The first one not found stops the
 * lookup and raises a NullPointerException, so an instance never has a null field. The root is
 * cast to LinearLayout.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

/**
 * Binding for R.layout.dialog_connect_wifi.
 */
public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final EditText etWifi;

  @NonNull
  public final ImageView ivWifiEye;

  private DialogConnectWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree, @NonNull ImageView imClose, @NonNull TextView tvWifiName, @NonNull EditText etWifi, @NonNull ImageView ivWifiEye) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.imClose = imClose;
    this.tvWifiName = tvWifiName;
    this.etWifi = etWifi;
    this.ivWifiEye = ivWifiEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the view joins it only through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if etWifi is absent the first three lookups succeed and the error names etWifi.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView imClose = (ImageView) rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.etWifi;
      // The casts trust the layout's view types; a view with the right id but another type throws
      // ClassCastException instead of the missing-view error.
      EditText etWifi = (EditText) rootView.findViewById(id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.ivWifiEye;
      ImageView ivWifiEye = (ImageView) rootView.findViewById(id);
      if (ivWifiEye == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new DialogConnectWifiBinding((LinearLayout) rootView, tvAgree, imClose, tvWifiName, etWifi, ivWifiEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

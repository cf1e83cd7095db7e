/*
 * Binds the activity_wifi_detail layout, giving typed access to its title bar and four text views
 * on a LinearLayoutCompat root. Both inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and pass it to bind. bind may also be used on a root inflated elsewhere. It
 * resolves the five children in field order and stops with a NullPointerException naming the first
 * one absent, so a returned binding always has every field set.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityWifiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvWifiEncrypt;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiStrength;

  /**
   * Private, so only bind builds instances, and only once all five children have been found.
   */
  private ActivityWifiDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar toolBar, @NonNull TextView tvWifiEncrypt, @NonNull TextView tvWifiMac,
      @NonNull TextView tvWifiName, @NonNull TextView tvWifiStrength) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvWifiEncrypt = tvWifiEncrypt;
    this.tvWifiMac = tvWifiMac;
    this.tvWifiName = tvWifiName;
    this.tvWifiStrength = tvWifiStrength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value the layout root instead of the parent,
    // which the cast in bind relies on; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_wifi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the error names the earliest
      // one checked, starting with toolBar.
      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_wifi_encrypt;
      TextView tvWifiEncrypt = rootView.findViewById(id);
      if (tvWifiEncrypt == null) {
        break missingId;
      }

      id = R.id.tv_wifi_mac;
      TextView tvWifiMac = rootView.findViewById(id);
      if (tvWifiMac == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_strength;
      TextView tvWifiStrength = rootView.findViewById(id);
      if (tvWifiStrength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ActivityWifiDetailBinding((LinearLayoutCompat) rootView, toolBar, tvWifiEncrypt,
          tvWifiMac, tvWifiName, tvWifiStrength);
    }
    // id holds the failing lookup here; getResourceName expands it to the full package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

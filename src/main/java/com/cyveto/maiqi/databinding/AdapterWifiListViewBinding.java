/*
 * Inflates the adapter_wifi_list_view layout and binds two ImageViews and two TextViews found by
 * id, plus its ConstraintLayout root. The root is exposed twice, through getRoot and through the
 * mainView1 field, which hold the same object. Lookups run in a fixed order and the first missing
 * view aborts with an exception, so a binding is never partly filled.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class AdapterWifiListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final ImageView imWifiStatus;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainView1;

  @NonNull
  public final TextView tvWifiConnect;

  @NonNull
  public final TextView tvWifiName;

  private AdapterWifiListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imMore, @NonNull ImageView imWifiStatus,
      @NonNull ConstraintLayout mainView1, @NonNull TextView tvWifiConnect,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.imMore = imMore;
    this.imWifiStatus = imWifiStatus;
    this.mainView1 = mainView1;
    this.tvWifiConnect = tvWifiConnect;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWifiListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWifiListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first, so parent only shapes the layout params. If attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.adapter_wifi_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWifiListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_more;
      ImageView imMore = (ImageView) rootView.findViewById(id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.im_wifi_status;
      ImageView imWifiStatus = (ImageView) rootView.findViewById(id);
      if (imWifiStatus == null) {
        break missingId;
      }

      // No lookup or null check happens here because the root itself is used, so this step cannot
      // trigger the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout mainView1 = (ConstraintLayout) rootView;

      id = R.id.tv_wifi_connect;
      TextView tvWifiConnect = (TextView) rootView.findViewById(id);
      if (tvWifiConnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new AdapterWifiListViewBinding((ConstraintLayout) rootView, imMore, imWifiStatus,
          mainView1, tvWifiConnect, tvWifiName);
    }
    // Turns the id that failed into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

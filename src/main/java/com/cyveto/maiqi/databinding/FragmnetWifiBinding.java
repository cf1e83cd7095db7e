/*
 * Binds the fragmnet_wifi layout to eighteen typed views under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind, which looks up each view by id in a fixed order and stops
 * at the first one not found. Only when all are found does it call the private constructor with
 * them. Every reference is final and set once, so a binding stays tied to the tree it was built
 * from, and a new tree needs a new bind.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class FragmnetWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the headerView id and kept apart from rootView even though both are
   * ConstraintLayouts; the two hold the same object only if the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView headerViewBg;

  @NonNull
  public final ImageView imNetworkStatus;

  @NonNull
  public final ImageView imRefresh;

  @NonNull
  public final ImageView imSetting;

  /**
   * lin and the six lin-prefixed rows are all plain LinearLayouts, so the type checks in bind
   * cannot tell them apart; only their ids keep them from being mixed up.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linDelayTestText;

  @NonNull
  public final LinearLayout linNetworkDelay;

  @NonNull
  public final LinearLayout linNetworkOptimization;

  @NonNull
  public final LinearLayout linNetworkText;

  @NonNull
  public final LinearLayout linProtectNetText;

  @NonNull
  public final LinearLayout linSafeText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNetworkDelay;

  @NonNull
  public final TextView tvNetworkOptimization;

  @NonNull
  public final TextView tvNetworkStable;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument that reaches it is
   * null.
   */
  private FragmnetWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView headerViewBg,
      @NonNull ImageView imNetworkStatus, @NonNull ImageView imRefresh,
      @NonNull ImageView imSetting, @NonNull LinearLayout lin,
      @NonNull LinearLayout linDelayTestText, @NonNull LinearLayout linNetworkDelay,
      @NonNull LinearLayout linNetworkOptimization, @NonNull LinearLayout linNetworkText,
      @NonNull LinearLayout linProtectNetText, @NonNull LinearLayout linSafeText,
      @NonNull RecyclerView recycler, @NonNull TextView tvNetworkDelay,
      @NonNull TextView tvNetworkOptimization, @NonNull TextView tvNetworkStable,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.headerViewBg = headerViewBg;
    this.imNetworkStatus = imNetworkStatus;
    this.imRefresh = imRefresh;
    this.imSetting = imSetting;
    this.lin = lin;
    this.linDelayTestText = linDelayTestText;
    this.linNetworkDelay = linNetworkDelay;
    this.linNetworkOptimization = linNetworkOptimization;
    this.linNetworkText = linNetworkText;
    this.linProtectNetText = linProtectNetText;
    this.linSafeText = linSafeText;
    this.recycler = recycler;
    this.tvNetworkDelay = tvNetworkDelay;
    this.tvNetworkOptimization = tvNetworkOptimization;
    this.tvNetworkStable = tvNetworkStable;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; a true attachToParent then adds the root to
    // parent by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragmnet_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs eighteen lookups from headerView to tv_wifi_name; any miss breaks to the
    // throw below, and the return inside is reached only when all succeed.
    missingId: {
      // findViewById searches the whole tree under the root, the root included, so views nested at
      // any depth are found by id alone.
      id = R.id.headerView;
      ConstraintLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headerView_bg;
      ImageView headerViewBg = rootView.findViewById(id);
      if (headerViewBg == null) {
        break missingId;
      }

      id = R.id.im_network_status;
      ImageView imNetworkStatus = rootView.findViewById(id);
      if (imNetworkStatus == null) {
        break missingId;
      }

      id = R.id.im_refresh;
      ImageView imRefresh = rootView.findViewById(id);
      if (imRefresh == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = rootView.findViewById(id);
      if (imSetting == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_delay_test_text;
      LinearLayout linDelayTestText = rootView.findViewById(id);
      if (linDelayTestText == null) {
        break missingId;
      }

      id = R.id.lin_network_delay;
      LinearLayout linNetworkDelay = rootView.findViewById(id);
      if (linNetworkDelay == null) {
        break missingId;
      }

      id = R.id.lin_network_optimization;
      LinearLayout linNetworkOptimization = rootView.findViewById(id);
      if (linNetworkOptimization == null) {
        break missingId;
      }

      id = R.id.lin_network_text;
      LinearLayout linNetworkText = rootView.findViewById(id);
      if (linNetworkText == null) {
        break missingId;
      }

      id = R.id.lin_protect_net_text;
      LinearLayout linProtectNetText = rootView.findViewById(id);
      if (linProtectNetText == null) {
        break missingId;
      }

      id = R.id.lin_safe_text;
      LinearLayout linSafeText = rootView.findViewById(id);
      if (linSafeText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_network_delay;
      TextView tvNetworkDelay = rootView.findViewById(id);
      if (tvNetworkDelay == null) {
        break missingId;
      }

      id = R.id.tv_network_optimization;
      TextView tvNetworkOptimization = rootView.findViewById(id);
      if (tvNetworkOptimization == null) {
        break missingId;
      }

      id = R.id.tv_network_stable;
      TextView tvNetworkStable = rootView.findViewById(id);
      if (tvNetworkStable == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two LinearLayouts or two TextViews would still compile.
      return new FragmnetWifiBinding((ConstraintLayout) rootView, headerView, headerViewBg,
          imNetworkStatus, imRefresh, imSetting, lin, linDelayTestText, linNetworkDelay,
          linNetworkOptimization, linNetworkText, linProtectNetText, linSafeText, recycler,
          tvNetworkDelay, tvNetworkOptimization, tvNetworkStable, tvNetworkStatus, tvWifiName);
    }
    // For example, if every view through recycler is found but tv_network_delay is absent, id is
    // R.id.tv_network_delay and the message ends with that name in package:id/tv_network_delay
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_protect_net layout, giving typed access to an inner ConstraintLayout, a
 * LottieAnimationView, a RecyclerView, a TitleBar and three TextViews under a ConstraintLayout
 * root. inflate inflates the layout unattached, adds it to the parent when asked, and delegates to
 * bind. bind finds the seven children in order and throws at the first missing one, so a returned
 * binding has all fields non-null.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityProtectNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * csl is a ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final LottieAnimationView lottieProtectNetText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvProtectNet;

  @NonNull
  public final TextView tvTipsResult;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so callers obtain instances through bind, which has already null-checked each
   * argument.
   */
  private ActivityProtectNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull LottieAnimationView lottieProtectNetText,
      @NonNull RecyclerView recycler, @NonNull TitleBar toolBar, @NonNull TextView tvProtectNet,
      @NonNull TextView tvTipsResult, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.csl = csl;
    this.lottieProtectNetText = lottieProtectNetText;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvProtectNet = tvProtectNet;
    this.tvTipsResult = tvTipsResult;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result equal to the layout root, which bind then searches and
    // casts; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_protect_net, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectNetBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that after a break it still identifies the first absent
    // view. For example, if csl is missing, id stays R.id.csl and none of the other six views are
    // looked up.
    missingId: {
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.lottie_protect_net_text;
      LottieAnimationView lottieProtectNetText = rootView.findViewById(id);
      if (lottieProtectNetText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_protect_net;
      TextView tvProtectNet = rootView.findViewById(id);
      if (tvProtectNet == null) {
        break missingId;
      }

      id = R.id.tv_tips_result;
      TextView tvTipsResult = rootView.findViewById(id);
      if (tvTipsResult == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the supplied root is not a ConstraintLayout.
      return new ActivityProtectNetBinding((ConstraintLayout) rootView, csl, lottieProtectNetText,
          recycler, toolBar, tvProtectNet, tvTipsResult, tvWifiName);
    }
    // Resolves the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

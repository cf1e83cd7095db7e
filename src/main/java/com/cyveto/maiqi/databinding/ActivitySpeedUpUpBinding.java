/*
 * Binds the activity_speed_up_up layout, exposing three item views, two linear layouts, an
 * animation view, a title bar and two text views as final fields on a ConstraintLayout root. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and hand it
 * to bind. bind can also be called on a root inflated elsewhere. It checks the nine children in
 * declaration order and throws on the first one missing, so every public field of a returned
 * instance is non-null.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.zennora.ui.RollTextView;
import com.zennora.ui.SpeedUpItemView;
import com.wifiaide.fanjing.R;

public final class ActivitySpeedUpUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpeedUpItemView detectItem01;

  @NonNull
  public final SpeedUpItemView detectItem02;

  @NonNull
  public final SpeedUpItemView detectItem03;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LottieAnimationView lottieSpeedUp;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvSpedding;

  @NonNull
  public final RollTextView tvSpeedUp;

  private ActivitySpeedUpUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeedUpItemView detectItem01, @NonNull SpeedUpItemView detectItem02,
      @NonNull SpeedUpItemView detectItem03, @NonNull LinearLayout lin,
      @NonNull LinearLayout llSpeed, @NonNull LottieAnimationView lottieSpeedUp,
      @NonNull TitleBar toolBar, @NonNull TextView tvSpedding, @NonNull RollTextView tvSpeedUp) {
    this.rootView = rootView;
    this.detectItem01 = detectItem01;
    this.detectItem02 = detectItem02;
    this.detectItem03 = detectItem03;
    this.lin = lin;
    this.llSpeed = llSpeed;
    this.lottieSpeedUp = lottieSpeedUp;
    this.toolBar = toolBar;
    this.tvSpedding = tvSpedding;
    this.tvSpeedUp = tvSpeedUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedUpUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a hierarchy itself,
    // for example by handing it to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedUpUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the
    // inflater can still use parent for layout params while returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_speed_up_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedUpUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.detectItem01;
      // findViewById searches the whole subtree under rootView, so these children need not be
      // direct children of the root.
      SpeedUpItemView detectItem01 = rootView.findViewById(id);
      if (detectItem01 == null) {
        break missingId;
      }

      id = R.id.detectItem02;
      SpeedUpItemView detectItem02 = rootView.findViewById(id);
      if (detectItem02 == null) {
        break missingId;
      }

      id = R.id.detectItem03;
      SpeedUpItemView detectItem03 = rootView.findViewById(id);
      if (detectItem03 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.lottie_speed_up;
      LottieAnimationView lottieSpeedUp = rootView.findViewById(id);
      if (lottieSpeedUp == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_spedding;
      TextView tvSpedding = rootView.findViewById(id);
      if (tvSpedding == null) {
        break missingId;
      }

      id = R.id.tv_speed_up;
      RollTextView tvSpeedUp = rootView.findViewById(id);
      if (tvSpeedUp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied or inflated root is not a
      // ConstraintLayout.
      return new ActivitySpeedUpUpBinding((ConstraintLayout) rootView, detectItem01, detectItem02,
          detectItem03, lin, llSpeed, lottieSpeedUp, toolBar, tvSpedding, tvSpeedUp);
    }
    // Only reached after a break. Because the lookups stop at the first null, a layout missing
    // both detectItem01 and lin produces a message naming only detectItem01's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_safe_text layout, exposing six WifiDetectItemView rows, a
 * LottieAnimationView, a TitleBar and four TextViews held by a ConstraintLayout root. Either
 * inflate overload inflates the layout without attaching it, optionally adds the root to a parent,
 * and passes it to bind; callers holding a root already can call bind directly. bind checks the
 * twelve children in a fixed order and throws at the first missing one, naming its id, so a
 * binding is only built when every view was found.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.zennora.ui.WifiDetectItemView;
import com.wifiaide.fanjing.R;

public final class ActivitySafeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * detectItem01 through detectItem06 are six separate fields of the same type, each found by its
   * own id; they are not held in an array, so code that treats them as a group must name each one.
   */
  @NonNull
  public final WifiDetectItemView detectItem01;

  @NonNull
  public final WifiDetectItemView detectItem02;

  @NonNull
  public final WifiDetectItemView detectItem03;

  @NonNull
  public final WifiDetectItemView detectItem04;

  @NonNull
  public final WifiDetectItemView detectItem05;

  @NonNull
  public final WifiDetectItemView detectItem06;

  @NonNull
  public final LottieAnimationView lottieSafeText;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind, once all twelve lookups have returned non-null
   * views.
   */
  private ActivitySafeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull WifiDetectItemView detectItem01, @NonNull WifiDetectItemView detectItem02,
      @NonNull WifiDetectItemView detectItem03, @NonNull WifiDetectItemView detectItem04,
      @NonNull WifiDetectItemView detectItem05, @NonNull WifiDetectItemView detectItem06,
      @NonNull LottieAnimationView lottieSafeText, @NonNull TitleBar toolBar,
      @NonNull TextView tvDescribe, @NonNull TextView tvDetect, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.detectItem01 = detectItem01;
    this.detectItem02 = detectItem02;
    this.detectItem03 = detectItem03;
    this.detectItem04 = detectItem04;
    this.detectItem05 = detectItem05;
    this.detectItem06 = detectItem06;
    this.lottieSafeText = lottieSafeText;
    this.toolBar = toolBar;
    this.tvDescribe = tvDescribe;
    this.tvDetect = tvDetect;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; inflating with true would return
    // the parent, and bind would then cast and search the parent instead.
    View root = inflater.inflate(R.layout.activity_safe_text, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id names the first view missing in
    // this order. For example, if detectItem01 through detectItem04 resolve but detectItem05 is
    // absent, the exception names detectItem05 and the seven lookups after it are skipped.
    missingId: {
      id = R.id.detectItem01;
      WifiDetectItemView detectItem01 = rootView.findViewById(id);
      if (detectItem01 == null) {
        break missingId;
      }

      id = R.id.detectItem02;
      WifiDetectItemView detectItem02 = rootView.findViewById(id);
      if (detectItem02 == null) {
        break missingId;
      }

      id = R.id.detectItem03;
      WifiDetectItemView detectItem03 = rootView.findViewById(id);
      if (detectItem03 == null) {
        break missingId;
      }

      id = R.id.detectItem04;
      WifiDetectItemView detectItem04 = rootView.findViewById(id);
      if (detectItem04 == null) {
        break missingId;
      }

      id = R.id.detectItem05;
      WifiDetectItemView detectItem05 = rootView.findViewById(id);
      if (detectItem05 == null) {
        break missingId;
      }

      id = R.id.detectItem06;
      WifiDetectItemView detectItem06 = rootView.findViewById(id);
      if (detectItem06 == null) {
        break missingId;
      }

      // Lookups after the six detect items follow the same pattern; a missing lottie_safe_text is
      // reported only if all six items were found first.
      id = R.id.lottie_safe_text;
      LottieAnimationView lottieSafeText = rootView.findViewById(id);
      if (lottieSafeText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detect;
      TextView tvDetect = rootView.findViewById(id);
      if (tvDetect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; passing a root view of another type to bind throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivitySafeTextBinding((ConstraintLayout) rootView, detectItem01, detectItem02,
          detectItem03, detectItem04, detectItem05, detectItem06, lottieSafeText, toolBar,
          tvDescribe, tvDetect, tvTitle, tvWifiName);
    }
    // getResourceName turns the numeric id into its readable resource name, so the thrown message
    // identifies the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

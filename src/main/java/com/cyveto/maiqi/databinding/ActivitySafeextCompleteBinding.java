/*
 * Wraps the activity_safeext_complete layout so callers reach its ad view, title bar and two text
 * views through typed final fields instead of repeated lookups. Callers either call inflate, which
 * inflates the layout without attaching it, optionally adds it to a parent and passes the root to
 * bind, or call bind directly on a root inflated elsewhere. bind looks up each required child in
 * field order and throws on the first one absent, so a returned instance never holds a null field.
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

import com.melrivik.adlibrary.ad.widget.CommonMaterialView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivitySafeextCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonMaterialView adv;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind, and only after all four lookups have succeeded.
   */
  private ActivitySafeextCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonMaterialView adv, @NonNull TitleBar toolBar, @NonNull TextView tv,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.adv = adv;
    this.toolBar = toolBar;
    this.tv = tv;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeextCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeextCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so the inflater returns the layout's own root rather
    // than the parent, which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_safeext_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeextCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.adv;
      CommonMaterialView adv = rootView.findViewById(id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySafeextCompleteBinding((ConstraintLayout) rootView, adv, toolBar, tv,
          tvWifiName);
    }
    // Reached only after a break, with id still holding the first absent view; for example, if tv
    // and tv_wifi_name were both absent, only tv's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

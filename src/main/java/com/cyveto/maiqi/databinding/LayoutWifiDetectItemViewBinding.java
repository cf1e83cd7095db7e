/*
 * Inflates or wraps the layout_wifi_detect_item_view layout and gives typed access to its
 * ConstraintLayout root, a status image and a title text view. The three-argument inflate feeds
 * bind, which resolves both children in one pass and throws when either is missing.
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

public final class LayoutWifiDetectItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imDetectStatus;

  @NonNull
  public final TextView title;

  private LayoutWifiDetectItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imDetectStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.imDetectStatus = imDetectStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiDetectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiDetectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifi_detect_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiDetectItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_detect_status;
      ImageView imDetectStatus = rootView.findViewById(id);
      if (imDetectStatus == null) {
        break missingId;
      }

      // The title id is read from the com.kwad.sdk R class, not the app's R, so this lookup
      // succeeds only if that constant equals the id the layout assigns.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; if it is not, bind throws
      // ClassCastException instead of the missing-id error.
      return new LayoutWifiDetectItemViewBinding((ConstraintLayout) rootView, imDetectStatus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

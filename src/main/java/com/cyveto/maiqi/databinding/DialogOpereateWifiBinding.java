/*
 * Holds the views of the dialog_opereate_wifi layout: three RelativeLayout rows, a close icon and
 * a content text. inflate creates the tree and bind finds the children by id in field order. bind
 * throws a NullPointerException naming the first id it cannot find, so every public field of a
 * returned binding refers to a real view. The root is cast to LinearLayout.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

/**
 * Binding for R.layout.dialog_opereate_wifi.
 */
public final class DialogOpereateWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three rows are containers; callers attach click listeners to the whole row.
   */
  @NonNull
  public final RelativeLayout rlSafeConnect;

  @NonNull
  public final RelativeLayout rlWifiKey;

  @NonNull
  public final RelativeLayout rlWifiDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogOpereateWifiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSafeConnect, @NonNull RelativeLayout rlWifiKey, @NonNull RelativeLayout rlWifiDetail, @NonNull ImageView ivClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlSafeConnect = rlSafeConnect;
    this.rlWifiKey = rlWifiKey;
    this.rlWifiDetail = rlWifiDetail;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpereateWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpereateWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches the view only when asked, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_opereate_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpereateWifiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each one sets id first. For example, with rlWifiKey missing, the
    // block exits after the second lookup and the message names rlWifiKey.
    missingId: {
      id = R.id.rlSafeConnect;
      RelativeLayout rlSafeConnect = (RelativeLayout) rootView.findViewById(id);
      if (rlSafeConnect == null) {
        break missingId;
      }

      id = R.id.rlWifiKey;
      RelativeLayout rlWifiKey = (RelativeLayout) rootView.findViewById(id);
      if (rlWifiKey == null) {
        break missingId;
      }

      id = R.id.rlWifiDetail;
      RelativeLayout rlWifiDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlWifiDetail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // A view found under this id but of another type throws ClassCastException at the cast, not
      // the missing-view error.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogOpereateWifiBinding((LinearLayout) rootView, rlSafeConnect, rlWifiKey, rlWifiDetail, ivClose, tvContent);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

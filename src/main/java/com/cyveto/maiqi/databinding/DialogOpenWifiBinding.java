/*
 * Holds the views of the dialog_open_wifi layout, which has two text buttons. inflate creates the
 * view tree and bind resolves both by id, failing on the first that is absent. The root must be a
 * LinearLayout because bind casts it.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

/**
 * Binding for R.layout.dialog_open_wifi.
 */
public final class DialogOpenWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancle;

  private DialogOpenWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent is fine only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.dialog_open_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWifiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still holding
    // the id it searched for. If tvAgree is found but tvCancle is not, id is tvCancle's and its
    // resource name goes into the message.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field is non-null.
      return new DialogOpenWifiBinding((LinearLayout) rootView, tvAgree, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the adapter_protect_net_item layout and holds its ConstraintLayout root, one ImageView
 * and two TextViews in final fields. Both inflate overloads end in bind, which looks up each child
 * once by id. A binding exists only when all three children were found; otherwise bind throws.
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

public final class AdapterProtectNetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvUnKnow;

  private AdapterProtectNetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQuestionMark, @NonNull TextView tvIpName, @NonNull TextView tvUnKnow) {
    this.rootView = rootView;
    this.imgQuestionMark = imgQuestionMark;
    this.tvIpName = tvIpName;
    this.tvUnKnow = tvUnKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProtectNetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProtectNetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens below, and when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.adapter_protect_net_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProtectNetItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the resource that failed, so
    // the constructor is skipped. Lookups run in the order shown, so if several views are missing,
    // only the first is reported.
    missingId: {
      id = R.id.imgQuestionMark;
      ImageView imgQuestionMark = (ImageView) rootView.findViewById(id);
      if (imgQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TextView tvIpName = (TextView) rootView.findViewById(id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tvUnKnow;
      TextView tvUnKnow = (TextView) rootView.findViewById(id);
      if (tvUnKnow == null) {
        break missingId;
      }

      return new AdapterProtectNetItemBinding((ConstraintLayout) rootView, imgQuestionMark,
          tvIpName, tvUnKnow);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

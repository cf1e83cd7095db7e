/*
 * Binds the window_contact_us_view layout: a LinearLayout root with an image, a title and three
 * text views for cancel, copy and text. inflate builds the tree, and bind looks up all five
 * children in order, so a binding is created only when every field can be set.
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
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class WindowContactUsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvText;

  private WindowContactUsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.im = im;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowContactUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowContactUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root, and addView attaches it afterwards. That step needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_contact_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowContactUsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run im, title, tvCancel, tvCopy, tvText. If, for example, both tv_copy and tv_text
    // were absent, the break at tv_copy leaves id on tv_copy, and that is the name reported.
    missingId: {
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // This id comes from the com.kwad.sdk R class instead of the app's R, so the title is found
      // only when that value matches the id in this layout.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WindowContactUsViewBinding((LinearLayout) rootView, im, title, tvCancel, tvCopy,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

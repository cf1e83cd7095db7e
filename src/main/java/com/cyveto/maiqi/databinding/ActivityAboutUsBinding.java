/*
 * View binding for the activity_about_us layout. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id in a fixed order and builds a holder of final
 * references only when every one is found. The root must be a LinearLayout and is also exposed
 * through the root field. A missing child raises a NullPointerException naming the first id not
 * found.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relPrivate;

  @NonNull
  public final RelativeLayout relProxy;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSize;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relPrivate, @NonNull RelativeLayout relProxy,
      @NonNull LinearLayout root, @NonNull TitleBar title, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.relPrivate = relPrivate;
    this.relProxy = relProxy;
    this.root = root;
    this.title = title;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the inflated view itself, which
    // bind needs, while parent still supplies layout params; attaching is then done by hand, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.rel_private;
      RelativeLayout relPrivate = rootView.findViewById(id);
      if (relPrivate == null) {
        break missingId;
      }

      id = R.id.rel_proxy;
      RelativeLayout relProxy = rootView.findViewById(id);
      if (relProxy == null) {
        break missingId;
      }

      // The root is reused as the root field through an unchecked cast, so a root of another type
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      // The title id is taken from the com.kwad.sdk R class.
      id = com.kwad.sdk.R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, relPrivate, relProxy, root, title,
          tvSize);
    }
    // id still holds the value assigned just before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the page_layout_net_error layout, whose LinearLayout root holds one required ShapeView,
 * refresh. inflate builds the view tree and hands it to bind, which either returns a binding with
 * refresh set or throws naming the missing id.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.shapview.ShapeView;
import com.wifiaide.fanjing.R;

public final class PageLayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView refresh;

  private PageLayoutNetErrorBinding(@NonNull LinearLayout rootView, @NonNull ShapeView refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that inflate returns the inflated root, which bind needs. The
    // optional attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      ShapeView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new PageLayoutNetErrorBinding((LinearLayout) rootView, refresh);
    }
    // Reached only after a break, when id still holds the refresh id; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

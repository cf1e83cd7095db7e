/*
 * Binds the window_protocol layout, a LinearLayout root holding agree and content ShapeViews and
 * an unagree TextView. The inflate overloads build the tree and pass it to bind. bind finds the
 * three children in order and either returns a complete binding or throws naming the first missing
 * id.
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

import com.melrivik.thirdlibrary.widget.shapview.ShapeView;
import com.wifiaide.fanjing.R;

public final class WindowProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView tvAgree;

  @NonNull
  public final ShapeView tvContent;

  @NonNull
  public final TextView tvUnAgree;

  private WindowProtocolBinding(@NonNull LinearLayout rootView, @NonNull ShapeView tvAgree,
      @NonNull ShapeView tvContent, @NonNull TextView tvUnAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvUnAgree = tvUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach mean the root is returned unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_Agree;
      ShapeView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvUnAgree is a plain TextView, while the agree and content children are ShapeViews.
      // findViewById's generic result is cast to the declared type on assignment, so a view of the
      // wrong type in the layout throws ClassCastException here.
      id = R.id.tv_unAgree;
      TextView tvUnAgree = rootView.findViewById(id);
      if (tvUnAgree == null) {
        break missingId;
      }

      return new WindowProtocolBinding((LinearLayout) rootView, tvAgree, tvContent, tvUnAgree);
    }
    // id holds whichever of the three ids failed; getResourceName maps it to its package-qualified
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

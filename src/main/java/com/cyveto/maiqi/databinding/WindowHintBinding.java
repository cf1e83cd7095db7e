/*
 * Binds the window_hint layout: a LinearLayout root containing a close image and three ShapeView
 * children, agree, content and refused. bind checks close first and then those three in that
 * order. Any miss ends the labelled block and throws with the resource name of the missing id.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.shapview.ShapeView;
import com.wifiaide.fanjing.R;

public final class WindowHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeView tvAgree;

  @NonNull
  public final ShapeView tvContent;

  @NonNull
  public final ShapeView tvRefused;

  private WindowHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ShapeView tvAgree, @NonNull ShapeView tvContent, @NonNull ShapeView tvRefused) {
    this.rootView = rootView;
    this.close = close;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefused = tvRefused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so that inflate returns the
    // window_hint root itself; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.window_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The id resource is tv_Agree with a capital A; WindowProtocolBinding also looks up
      // R.id.tv_Agree and R.id.tv_content.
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

      id = R.id.tv_refused;
      ShapeView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      // Fields are assigned only here, after all four lookups succeed, so a returned binding never
      // holds a null child.
      return new WindowHintBinding((LinearLayout) rootView, close, tvAgree, tvContent, tvRefused);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the adv_material_dialog layout and binds a FrameLayout container and an ImageView close
 * control under a LinearLayout root. Callers get the root from getRoot and the two children as
 * public fields, all resolved once in bind. bind returns only when both children exist, so callers
 * may use the fields without null checks.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class AdvMaterialDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advTemplateRenderContainer;

  @NonNull
  public final ImageView dialogClose;

  private AdvMaterialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advTemplateRenderContainer, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.advTemplateRenderContainer = advTemplateRenderContainer;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adv_material_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvMaterialDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The container is looked up before the close view. If both are missing, the message names the
    // container, because the first break ends the search.
    missingId: {
      id = R.id.adv_template_render_container;
      FrameLayout advTemplateRenderContainer = (FrameLayout) rootView.findViewById(id);
      if (advTemplateRenderContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      return new AdvMaterialDialogBinding((LinearLayout) rootView, advTemplateRenderContainer,
          dialogClose);
    }
    // Runs only after a break, turning the failed id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

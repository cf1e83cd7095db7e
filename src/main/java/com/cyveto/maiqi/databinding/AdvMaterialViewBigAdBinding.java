/*
 * Inflates the adv_material_view_big_ad layout straight into a required parent and binds an
 * ImageView close control and a FrameLayout container found under it. The root it keeps is the
 * parent itself, so getRoot returns the caller's ViewGroup. bind throws if either child cannot be
 * found.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

import java.util.Objects;

public final class AdvMaterialViewBigAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView advCloseView;

  @NonNull
  public final FrameLayout advTemplateRenderContainer;

  private AdvMaterialViewBigAdBinding(@NonNull View rootView, @NonNull ImageView advCloseView,
      @NonNull FrameLayout advTemplateRenderContainer) {
    this.rootView = rootView;
    this.advCloseView = advCloseView;
    this.advTemplateRenderContainer = advTemplateRenderContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvMaterialViewBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent when no parent is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored. bind then searches parent, whose subtree now holds the new views.
    inflater.inflate(R.layout.adv_material_view_big_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static AdvMaterialViewBigAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adv_close_view;
      ImageView advCloseView = (ImageView) rootView.findViewById(id);
      if (advCloseView == null) {
        break missingId;
      }

      id = R.id.adv_template_render_container;
      FrameLayout advTemplateRenderContainer = (FrameLayout) rootView.findViewById(id);
      if (advTemplateRenderContainer == null) {
        break missingId;
      }

      return new AdvMaterialViewBigAdBinding(rootView, advCloseView, advTemplateRenderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

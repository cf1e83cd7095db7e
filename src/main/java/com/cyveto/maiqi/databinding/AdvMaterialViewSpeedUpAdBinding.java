/*
 * Inflates the adv_material_view_speed_up_ad layout into a required parent and binds five views
 * beneath it: a custom-render LinearLayout, a description TextView, a template FrameLayout, a
 * title bar LinearLayout and a title TextView. The caller's parent doubles as the binding root.
 * bind resolves all five ids in order and throws on the first one it cannot find, so every public
 * field is non-null once a binding exists.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

import java.util.Objects;

public final class AdvMaterialViewSpeedUpAdBinding implements ViewBinding {
  /**
   * Not cast to a layout type, since it may be any parent or view handed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout advCustomRenderContainer;

  @NonNull
  public final TextView advDescView;

  @NonNull
  public final FrameLayout advTemplateRenderContainer;

  @NonNull
  public final LinearLayout advTitleBar;

  @NonNull
  public final TextView advTitleView;

  private AdvMaterialViewSpeedUpAdBinding(@NonNull View rootView,
      @NonNull LinearLayout advCustomRenderContainer, @NonNull TextView advDescView,
      @NonNull FrameLayout advTemplateRenderContainer, @NonNull LinearLayout advTitleBar,
      @NonNull TextView advTitleView) {
    this.rootView = rootView;
    this.advCustomRenderContainer = advCustomRenderContainer;
    this.advDescView = advDescView;
    this.advTemplateRenderContainer = advTemplateRenderContainer;
    this.advTitleBar = advTitleBar;
    this.advTitleView = advTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvMaterialViewSpeedUpAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with parent as the message.
    Objects.requireNonNull(parent, "parent");
    // Inflated views go straight into parent and the returned view is dropped. bind then works on
    // parent, whose subtree now includes them.
    inflater.inflate(R.layout.adv_material_view_speed_up_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static AdvMaterialViewSpeedUpAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was missing.
    missingId: {
      id = R.id.adv_custom_render_container;
      LinearLayout advCustomRenderContainer = (LinearLayout) rootView.findViewById(id);
      if (advCustomRenderContainer == null) {
        break missingId;
      }

      id = R.id.adv_desc_view;
      TextView advDescView = (TextView) rootView.findViewById(id);
      if (advDescView == null) {
        break missingId;
      }

      id = R.id.adv_template_render_container;
      FrameLayout advTemplateRenderContainer = (FrameLayout) rootView.findViewById(id);
      if (advTemplateRenderContainer == null) {
        break missingId;
      }

      id = R.id.adv_title_bar;
      LinearLayout advTitleBar = (LinearLayout) rootView.findViewById(id);
      if (advTitleBar == null) {
        break missingId;
      }

      id = R.id.adv_title_view;
      TextView advTitleView = (TextView) rootView.findViewById(id);
      if (advTitleView == null) {
        break missingId;
      }

      return new AdvMaterialViewSpeedUpAdBinding(rootView, advCustomRenderContainer, advDescView,
          advTemplateRenderContainer, advTitleBar, advTitleView);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

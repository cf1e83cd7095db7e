/*
 * Inflates the adv_material_view_protect_net_result_ad layout into a required parent and binds
 * four views under it: two LinearLayouts, a FrameLayout and a TextView. The parent serves as the
 * binding's root. bind refuses to create a binding unless every one of the four ids resolves.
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

public final class AdvMaterialViewProtectNetResultAdBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, with no cast to a
   * narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout advCustomRenderContainer;

  @NonNull
  public final FrameLayout advTemplateRenderContainer;

  @NonNull
  public final LinearLayout advTitleBar;

  @NonNull
  public final TextView advTitleView;

  private AdvMaterialViewProtectNetResultAdBinding(@NonNull View rootView,
      @NonNull LinearLayout advCustomRenderContainer,
      @NonNull FrameLayout advTemplateRenderContainer, @NonNull LinearLayout advTitleBar,
      @NonNull TextView advTitleView) {
    this.rootView = rootView;
    this.advCustomRenderContainer = advCustomRenderContainer;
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
  public static AdvMaterialViewProtectNetResultAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException naming it.
    Objects.requireNonNull(parent, "parent");
    // The inflated content is added to parent at once, and bind searches parent rather than the
    // value inflate returns.
    inflater.inflate(R.layout.adv_material_view_protect_net_result_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static AdvMaterialViewProtectNetResultAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // No description view is looked up here, so the layout needs only these four ids. The first
    // absent one ends the block.
    missingId: {
      id = R.id.adv_custom_render_container;
      LinearLayout advCustomRenderContainer = (LinearLayout) rootView.findViewById(id);
      if (advCustomRenderContainer == null) {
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

      return new AdvMaterialViewProtectNetResultAdBinding(rootView, advCustomRenderContainer,
          advTemplateRenderContainer, advTitleBar, advTitleView);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

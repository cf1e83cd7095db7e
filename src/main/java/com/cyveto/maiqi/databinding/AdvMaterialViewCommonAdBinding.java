/*
 * Inflates the adv_material_view_common_ad layout into a required parent and binds five views
 * found beneath it: two LinearLayouts, two TextViews and a FrameLayout. The parent becomes the
 * binding's root, so getRoot hands back the caller's ViewGroup rather than a newly created view.
 * Lookups follow a fixed order and the first missing id aborts with an exception, leaving no
 * partial binding.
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

public final class AdvMaterialViewCommonAdBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds either the parent passed to inflate or whatever view
   * was passed to bind.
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

  private AdvMaterialViewCommonAdBinding(@NonNull View rootView,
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
  public static AdvMaterialViewCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent immediately. The returned view is not kept, and bind
    // receives parent, so the lookups cover what was just added.
    inflater.inflate(R.layout.adv_material_view_common_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static AdvMaterialViewCommonAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is custom container, description, template container, title bar, then title
    // view. If several are missing, only the first in this order appears in the exception.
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

      return new AdvMaterialViewCommonAdBinding(rootView, advCustomRenderContainer, advDescView,
          advTemplateRenderContainer, advTitleBar, advTitleView);
    }
    // id here always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

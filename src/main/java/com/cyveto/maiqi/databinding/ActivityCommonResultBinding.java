/*
 * Binds the activity_common_result layout. inflate builds the view tree and passes it to bind,
 * which looks up five children by id in fixed order: adv, imgBg, toolBar, tv1, tv2. It returns a
 * holder of final references only when all five are present. The root is cast to ConstraintLayout.
 * The first null lookup ends in a NullPointerException naming that id's resource.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivik.adlibrary.ad.widget.CommonMaterialView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityCommonResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonMaterialView adv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityCommonResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonMaterialView adv, @NonNull ImageView imgBg, @NonNull TitleBar toolBar,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.adv = adv;
    this.imgBg = imgBg;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps bind working on the
    // inflated root, because inflate returns parent itself when asked to attach.
    View root = inflater.inflate(R.layout.activity_common_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Example: if adv exists but imgBg does not, id is left at R.id.imgBg, the break skips the
    // remaining lookups and the message names imgBg.
    missingId: {
      id = R.id.adv;
      CommonMaterialView adv = rootView.findViewById(id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the unchecked cast requires a ConstraintLayout
      // root.
      return new ActivityCommonResultBinding((ConstraintLayout) rootView, adv, imgBg, toolBar, tv1,
          tv2);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

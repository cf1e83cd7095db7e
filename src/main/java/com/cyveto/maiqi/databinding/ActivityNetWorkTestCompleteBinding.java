/*
 * Binds the activity_net_work_test_complete layout: an ad view, a TitleBar, two LinearLayouts and
 * seven TextViews under one ConstraintLayout root, each exposed as a final field. Callers either
 * go through inflate, which inflates the layout and passes its root to bind, or call bind directly
 * on a root they already hold. bind looks up the eleven children in a fixed order and throws at
 * the first one that is absent, so a binding exists only when every field is set.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivik.adlibrary.ad.widget.CommonMaterialView;
import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityNetWorkTestCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonMaterialView adv;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvDownSp;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvUpSp;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityNetWorkTestCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonMaterialView adv, @NonNull LinearLayout lin, @NonNull LinearLayout ll,
      @NonNull TextView rate, @NonNull TitleBar toolBar, @NonNull TextView tvDownSp,
      @NonNull TextView tvDownload, @NonNull TextView tvPing, @NonNull TextView tvSp,
      @NonNull TextView tvUpSp, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.adv = adv;
    this.lin = lin;
    this.ll = ll;
    this.rate = rate;
    this.toolBar = toolBar;
    this.tvDownSp = tvDownSp;
    this.tvDownload = tvDownload;
    this.tvPing = tvPing;
    this.tvSp = tvSp;
    this.tvUpSp = tvUpSp;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ActivityNetWorkTestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorkTestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching keeps the returned view equal to the layout root.
    // With true, inflate would return the parent, and bind would then search and cast the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_net_work_test_complete, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkTestCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so after a break id names the first missing
    // view in this order. If adv and lin are present but ll is absent, the exception names ll and
    // the later views are never looked up.
    missingId: {
      id = R.id.adv;
      CommonMaterialView adv = rootView.findViewById(id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_down_sp;
      TextView tvDownSp = rootView.findViewById(id);
      if (tvDownSp == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = rootView.findViewById(id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_up_sp;
      TextView tvUpSp = rootView.findViewById(id);
      if (tvUpSp == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other root
      // passed to bind raises ClassCastException here.
      return new ActivityNetWorkTestCompleteBinding((ConstraintLayout) rootView, adv, lin, ll, rate,
          toolBar, tvDownSp, tvDownload, tvPing, tvSp, tvUpSp, tvUpload);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by a name such as <package>:id/ll rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

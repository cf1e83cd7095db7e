/*
 * Binds the activity_network_text layout, exposing a DashBoardView, an ImageView, a LinearLayout,
 * a TitleBar, a ShapeView and six TextViews that sit under a ConstraintLayout root. inflate
 * inflates the layout without attaching it, optionally adds the root to a parent, and then hands
 * it to bind. bind resolves the eleven children one by one and throws naming the first absent id,
 * so every field of a constructed binding refers to a found view.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.TitleBar;
import com.melrivik.thirdlibrary.widget.shapview.ShapeView;
import com.zennora.ui.DashBoardView;
import com.wifiaide.fanjing.R;

public final class ActivityNetworkTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. Inside bind, where a local has the same name, a
   * qualified reference such as DashBoardView.x resolves to the variable and not to the class, so
   * renaming either one needs care.
   */
  @NonNull
  public final DashBoardView DashBoardView;

  @NonNull
  public final ImageView imPointer;

  @NonNull
  public final LinearLayout lin;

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
  public final ShapeView tvSpeed;

  @NonNull
  public final TextView tvUpSp;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so the only path to an instance is bind, after all eleven lookups have succeeded.
   */
  private ActivityNetworkTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashBoardView DashBoardView, @NonNull ImageView imPointer, @NonNull LinearLayout lin,
      @NonNull TitleBar toolBar, @NonNull TextView tvDownSp, @NonNull TextView tvDownload,
      @NonNull TextView tvPing, @NonNull TextView tvSp, @NonNull ShapeView tvSpeed,
      @NonNull TextView tvUpSp, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.DashBoardView = DashBoardView;
    this.imPointer = imPointer;
    this.lin = lin;
    this.toolBar = toolBar;
    this.tvDownSp = tvDownSp;
    this.tvDownload = tvDownload;
    this.tvPing = tvPing;
    this.tvSp = tvSp;
    this.tvSpeed = tvSpeed;
    this.tvUpSp = tvUpSp;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind must search
    // and cast; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_network_text, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if DashBoardView and im_pointer resolve but lin does not, the error names lin and
    // the remaining eight views are not searched.
    missingId: {
      id = R.id.DashBoardView;
      DashBoardView DashBoardView = rootView.findViewById(id);
      if (DashBoardView == null) {
        break missingId;
      }

      id = R.id.im_pointer;
      ImageView imPointer = rootView.findViewById(id);
      if (imPointer == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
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

      id = R.id.tv_speed;
      ShapeView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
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

      // Casting the root requires the layout's top view to be a ConstraintLayout; binding a root
      // of another type throws ClassCastException at this point.
      return new ActivityNetworkTextBinding((ConstraintLayout) rootView, DashBoardView, imPointer,
          lin, toolBar, tvDownSp, tvDownload, tvPing, tvSp, tvSpeed, tvUpSp, tvUpload);
    }
    // Converts the failed id to its resource name so the NullPointerException message identifies
    // the missing view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the connect dialog: inflate builds the layout, and bind looks up the four child
 * views by id and wraps them with the root, which getRoot returns as a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

/**
 * Binding for R.layout.dialog_connect_net.
 */
public final class DialogConnectNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final ImageView imZhuan;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancle;

  private DialogConnectNetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWifiName, @NonNull ImageView imZhuan, @NonNull TextView tvAgree, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.tvWifiName = tvWifiName;
    this.imZhuan = imZhuan;
    this.tvAgree = tvAgree;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_connect_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectNetBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup sets id before searching, so a break leaves id naming the
    // first missing view; leaving the block this way means one view is absent.
    missingId: {
      id = R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.im_zhuan;
      ImageView imZhuan = (ImageView) rootView.findViewById(id);
      if (imZhuan == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogConnectNetBinding((LinearLayout) rootView, tvWifiName, imZhuan, tvAgree, tvCancle);
    }
    // Resolves the id to its resource name for the message, so a missing im_zhuan is reported by
    // that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

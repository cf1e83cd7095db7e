/*
 * Binds the tab_bottom_bar layout, a LinearLayout that is itself the main tab row and holds three
 * tab text views. inflate produces the tree, and bind resolves the tabs in the order info, video,
 * wifi. It throws with the name of the first tab it cannot find.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class TabBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final TextView tabInfo;

  @NonNull
  public final TextView tabVideo;

  @NonNull
  public final TextView tabWifi;

  private TabBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainTab,
      @NonNull TextView tabInfo, @NonNull TextView tabVideo, @NonNull TextView tabWifi) {
    this.rootView = rootView;
    this.llMainTab = llMainTab;
    this.tabInfo = tabInfo;
    this.tabVideo = tabVideo;
    this.tabWifi = tabWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, comes back for bind. attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tab_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMainTab is the root itself, not a child lookup, so it and getRoot() return the same
      // object and no id check is made for it.
      LinearLayout llMainTab = (LinearLayout) rootView;

      // id is set before every possible break, so the error path below always has the id of the
      // tab lookup that failed.
      id = R.id.tab_info;
      TextView tabInfo = rootView.findViewById(id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tab_video;
      TextView tabVideo = rootView.findViewById(id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tab_wifi;
      TextView tabWifi = rootView.findViewById(id);
      if (tabWifi == null) {
        break missingId;
      }

      return new TabBottomBarBinding((LinearLayout) rootView, llMainTab, tabInfo, tabVideo,
          tabWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

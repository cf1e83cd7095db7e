/*
 * Binds the settings_activity layout: a LinearLayout root holding a FrameLayout, frameSetting,
 * which bind requires. Inflating and binding are split, so a caller can either build the tree here
 * or bind a tree that was inflated elsewhere.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSetting;

  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSetting) {
    this.rootView = rootView;
    this.frameSetting = frameSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_setting;
      FrameLayout frameSetting = rootView.findViewById(id);
      if (frameSetting == null) {
        break missingId;
      }

      // rootView is cast without a check; if the layout root is not a LinearLayout, this throws
      // ClassCastException even though frameSetting was found.
      return new SettingsActivityBinding((LinearLayout) rootView, frameSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

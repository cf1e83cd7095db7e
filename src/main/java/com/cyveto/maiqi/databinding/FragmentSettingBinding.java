/*
 * Binds the fragment_setting layout to typed views: four RelativeLayout rows, a TitleBar, two
 * TextViews and the LinearLayout root, which is exposed twice, through getRoot() and through the
 * root field. inflate builds the tree and passes it to bind, which looks up six views in a fixed
 * order and stops at the first one not found. Most ids come from the app's own R class, but the
 * title lookup uses an R class from another package.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relClear;

  @NonNull
  public final RelativeLayout relCommentBack;

  @NonNull
  public final RelativeLayout relCurrentVersion;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relAboutUs, @NonNull RelativeLayout relClear,
      @NonNull RelativeLayout relCommentBack, @NonNull RelativeLayout relCurrentVersion,
      @NonNull LinearLayout root, @NonNull TitleBar title, @NonNull TextView tvSize,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.relAboutUs = relAboutUs;
    this.relClear = relClear;
    this.relCommentBack = relCommentBack;
    this.relCurrentVersion = relCurrentVersion;
    this.root = root;
    this.title = title;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run the rows first, then title, tv_size and tv_version; the first miss ends the
    // block, so later views are never searched.
    missingId: {
      id = R.id.rel_about_us;
      RelativeLayout relAboutUs = rootView.findViewById(id);
      if (relAboutUs == null) {
        break missingId;
      }

      id = R.id.rel_clear;
      RelativeLayout relClear = rootView.findViewById(id);
      if (relClear == null) {
        break missingId;
      }

      id = R.id.rel_comment_back;
      RelativeLayout relCommentBack = rootView.findViewById(id);
      if (relCommentBack == null) {
        break missingId;
      }

      id = R.id.rel_current_version;
      RelativeLayout relCurrentVersion = rootView.findViewById(id);
      if (relCurrentVersion == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so this step cannot reach the throw; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // This id comes from a different R class than the rest, so the title view in the layout must
      // carry that exact id for the lookup to succeed.
      id = com.kwad.sdk.R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, relAboutUs, relClear,
          relCommentBack, relCurrentVersion, root, title, tvSize, tvVersion);
    }
    // If the four rows and title are present but tv_size is not, id is R.id.tv_size and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

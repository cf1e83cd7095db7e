/*
 * Binds the dialog_update layout to typed view references: inflate builds the view tree and hands
 * it to bind, which looks up ten views by id and passes them with the root to the private
 * constructor. The instance holds no state beyond these final references, all fixed at
 * construction. Callers either inflate a new tree or call bind on one that already exists. Both
 * paths end in bind, so both fail the same way when a required view is absent.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.wifiaide.fanjing.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists as
   * a member of the group.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final ScrollView updateContentView;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull Group group1, @NonNull Group group2, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTv, @NonNull TextView titleTv, @NonNull ImageView topImg,
      @NonNull Button updateBtn, @NonNull TextView updateContentTv,
      @NonNull ScrollView updateContentView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.group1 = group1;
    this.group2 = group2;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.titleTv = titleTv;
    this.topImg = topImg;
    this.updateBtn = updateBtn;
    this.updateContentTv = updateContentTv;
    this.updateContentView = updateContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it, and
    // attaching is done by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw and skips the return, so id then
    // holds the first id that was not found.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = rootView.findViewById(id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.update_content_view;
      ScrollView updateContentView = rootView.findViewById(id);
      if (updateContentView == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded, so every argument is non-null.
      return new DialogUpdateBinding((ConstraintLayout) rootView, cancelTv, group1, group2,
          progressBar, progressTv, titleTv, topImg, updateBtn, updateContentTv, updateContentView);
    }
    // For example, if every view up to progress_bar is found but progress_tv is not, id is
    // R.id.progress_tv and the message ends with that resource's full name, of the form
    // package:id/progress_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

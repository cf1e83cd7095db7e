/*
 * Binds the fragment_news_page layout, whose root is a NestedScrollableHost containing a
 * RelativeLayout with the parent_block id. inflate and bind follow the same lookup-then-construct
 * path, with a single required child.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennora.ui.NestedScrollableHost;
import com.wifiaide.fanjing.R;

public final class FragmentNewsPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RelativeLayout parentBlock;

  /**
   * Both references are fixed here; the root's type is enforced by the cast in bind, not by this
   * constructor.
   */
  private FragmentNewsPageBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RelativeLayout parentBlock) {
    this.rootView = rootView;
    this.parentBlock = parentBlock;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent after inflation, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_news_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.parent_block;
      RelativeLayout parentBlock = rootView.findViewById(id);
      if (parentBlock == null) {
        // With only one lookup, a miss here always reports parent_block.
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a NestedScrollableHost, even when
      // parent_block is found.
      return new FragmentNewsPageBinding((NestedScrollableHost) rootView, parentBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout fragment_copywriter: two RecyclerViews and two RelativeLayouts below a
 * RelativeLayout root. inflate builds the views and passes the root to bind. bind looks up the
 * four children in order and returns a binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing ID. getRoot returns the same root that bind was
 * given.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.fragment_copywriter. */
public final class FragmentCopywriterBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a RelativeLayout, and bind casts the given view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This field is filled from ID mRecyclerView_tag, a second list separate from mRecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerViewTag;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlVip;

  private FragmentCopywriterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewTag,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlVip) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewTag = mRecyclerViewTag;
    this.rlAdd = rlAdd;
    this.rlVip = rlVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopywriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopywriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root out of the parent while still applying the parent's layout params. The
    // addView below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_copywriter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopywriterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the searched ID; for example, a missing
    // rl_add is reported even when rl_vip is missing too.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView_tag;
      RecyclerView mRecyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTag == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new FragmentCopywriterBinding((RelativeLayout) rootView, mRecyclerView,
          mRecyclerViewTag, rlAdd, rlVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

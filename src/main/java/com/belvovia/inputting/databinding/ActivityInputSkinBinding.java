/*
 * Holds the single RecyclerView of activity_input_skin together with its LinearLayout root.
 * inflate inflates and optionally attaches the layout, and bind requires mRecyclerView to be
 * present, otherwise throwing a NullPointerException that names it.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.activity_input_skin. */
public final class ActivityInputSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityInputSkinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached layout with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_skin, parent, false);
    // The layout is inflated detached and added here only on request; passing true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view; when it is absent, the break leaves id on
      // R.id.mRecyclerView for the message below.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityInputSkinBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

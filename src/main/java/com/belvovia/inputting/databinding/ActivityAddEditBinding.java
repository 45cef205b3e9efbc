/*
 * Holds the root and the included top bar of activity_add_edit. inflate builds the layout and
 * optionally attaches it, and bind resolves the one required child, throwing with its resource
 * name when it is missing.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.activity_add_edit. */
public final class ActivityAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTopBinding top;

  private ActivityAddEditBinding(@NonNull LinearLayout rootView, @NonNull ItemTopBinding top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // top is the only lookup, so a missing top bar is the only way to reach the throw below.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ItemTopBinding binding_top = ItemTopBinding.bind(top);

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddEditBinding((LinearLayout) rootView, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of activity_feedbacks: two EditTexts, a TextView and the included top bar.
 * inflate creates the layout and attaches it only when asked; bind finds each view under the root
 * in field order and stops at the first missing id, reporting its resource name in a
 * NullPointerException.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.activity_feedbacks. */
public final class ActivityFeedbacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ItemTopBinding top;

  @NonNull
  public final TextView tv;

  /**
   * Private; only bind constructs it, once all four children are found.
   */
  private ActivityFeedbacksBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull ItemTopBinding top, @NonNull TextView tv) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.top = top;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedbacks, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbacksBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id; e.g. if et2 and tv are both
    // missing, et2 is checked first and is the one named.
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top bar is an included layout, so its own binding resolves the views inside it.
      ItemTopBinding binding_top = ItemTopBinding.bind(top);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityFeedbacksBinding((LinearLayout) rootView, et1, et2, binding_top, tv);
    }
    // getResourceName gives the full name, such as one ending in :id/et2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

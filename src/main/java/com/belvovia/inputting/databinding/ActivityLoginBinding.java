/*
 * Holds the views of activity_login: a CheckBox, two RelativeLayouts, two TextViews and the
 * included top bar. inflate inflates against the optional parent, adds the view only when asked
 * and passes it to bind; bind looks up each view under the root in field order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final ItemTopBinding top;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  /**
   * bind, the only caller, has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlWx, @NonNull ItemTopBinding top,
      @NonNull TextView tvYh, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.cb = cb;
    this.rlQq = rlQq;
    this.rlWx = rlWx;
    this.top = top;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With true the parent must be non-null; false leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup the break keeps id set to that view's id, and the views after it are not
    // looked up.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Views inside the included top bar are bound separately by ItemTopBinding.
      ItemTopBinding binding_top = ItemTopBinding.bind(top);

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityLoginBinding((LinearLayout) rootView, cb, rlQq, rlWx, binding_top, tvYh,
          tvYs);
    }
    // For example, a missing tv_ys yields a message ending in :id/tv_ys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the twelve required child views of layout fragmen_my, together with its LinearLayout root,
 * in one object. inflate builds the layout and passes its root to bind. bind looks the children up
 * one at a time in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. The fields are final, so a binding keeps the views of the
 * one inflation it came from.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.fragmen_my. */
public final class FragmenMyBinding implements ViewBinding {
  /**
   * This is the top view of the layout; bind fills it by casting the view it was given, and
   * getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * bind assigns each of the six RelativeLayout fields from a generic lookup, so the layout must
   * declare these IDs as RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlQuit;

  @NonNull
  public final RelativeLayout rlYj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipTime;

  /**
   * view and view1 are typed as plain View, so any widget carrying these IDs satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The constructor is private: instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmenMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlKf,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlQuit, @NonNull RelativeLayout rlYj, @NonNull TextView tvName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvVipTime, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlAboutUs = rlAboutUs;
    this.rlKf = rlKf;
    this.rlLogin = rlLogin;
    this.rlLogout = rlLogout;
    this.rlQuit = rlQuit;
    this.rlYj = rlYj;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvVipTime = tvVipTime;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the root pick up the parent's layout params without being added. The
    // addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragmen_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being searched. When both rl_login
    // and rl_logout are absent, the break fires at rl_login, so only that ID reaches the message.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_quit;
      RelativeLayout rlQuit = ViewBindings.findChildViewById(rootView, id);
      if (rlQuit == null) {
        break missingId;
      }

      id = R.id.rl_yj;
      RelativeLayout rlYj = ViewBindings.findChildViewById(rootView, id);
      if (rlYj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmenMyBinding((LinearLayout) rootView, ivHead, rlAboutUs, rlKf, rlLogin,
          rlLogout, rlQuit, rlYj, tvName, tvOpenVip, tvVipTime, view, view1);
    }
    // getResourceName gives the ID in its package:type/name form, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

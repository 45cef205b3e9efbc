/*
 * Binds the fragment_main layout to typed fields. Either inflate method inflates that layout and
 * hands its root to bind. Bind looks up twenty-six child views by id in a fixed order, then passes
 * them with the root to the private constructor. If any lookup finds nothing, bind stops at that
 * first gap and throws a NullPointerException naming the missing id, so a returned object has
 * every field set. The object keeps only these references, which callers read through the public
 * final fields and getRoot.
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

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Holds the layout's top view, cast to RelativeLayout in bind; it is reached only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAjOne;

  @NonNull
  public final ImageView ivAjTwo;

  @NonNull
  public final ImageView ivCcOne;

  @NonNull
  public final ImageView ivCcTwo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLxOne;

  @NonNull
  public final ImageView ivLxTwo;

  @NonNull
  public final ImageView ivPf;

  @NonNull
  public final ImageView ivQh;

  @NonNull
  public final ImageView ivZdOne;

  @NonNull
  public final ImageView ivZdTwo;

  @NonNull
  public final LinearLayout llAj;

  @NonNull
  public final LinearLayout llCc;

  @NonNull
  public final LinearLayout llLx;

  @NonNull
  public final LinearLayout llZd;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlPf;

  @NonNull
  public final RelativeLayout rlQh;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAj;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvZd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checks.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAjOne,
      @NonNull ImageView ivAjTwo, @NonNull ImageView ivCcOne, @NonNull ImageView ivCcTwo,
      @NonNull ImageView ivHead, @NonNull ImageView ivLxOne, @NonNull ImageView ivLxTwo,
      @NonNull ImageView ivPf, @NonNull ImageView ivQh, @NonNull ImageView ivZdOne,
      @NonNull ImageView ivZdTwo, @NonNull LinearLayout llAj, @NonNull LinearLayout llCc,
      @NonNull LinearLayout llLx, @NonNull LinearLayout llZd, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlPf, @NonNull RelativeLayout rlQh,
      @NonNull TextView tv, @NonNull TextView tvAj, @NonNull TextView tvCc, @NonNull TextView tvLx,
      @NonNull TextView tvPf, @NonNull TextView tvQh, @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.ivAjOne = ivAjOne;
    this.ivAjTwo = ivAjTwo;
    this.ivCcOne = ivCcOne;
    this.ivCcTwo = ivCcTwo;
    this.ivHead = ivHead;
    this.ivLxOne = ivLxOne;
    this.ivLxTwo = ivLxTwo;
    this.ivPf = ivPf;
    this.ivQh = ivQh;
    this.ivZdOne = ivZdOne;
    this.ivZdTwo = ivZdTwo;
    this.llAj = llAj;
    this.llCc = llCc;
    this.llLx = llLx;
    this.llZd = llZd;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlPf = rlPf;
    this.rlQh = rlQh;
    this.tv = tv;
    this.tvAj = tvAj;
    this.tvCc = tvCc;
    this.tvLx = tvLx;
    this.tvPf = tvPf;
    this.tvQh = tvQh;
    this.tvZd = tvZd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add getRoot
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. That way the inflater returns the layout
    // root rather than the parent, which is what bind needs, while a non-null parent still
    // supplies layout params. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a null result breaks out with id holding
    // exactly the missing id. Leaving the block skips the return and reaches the throw. For
    // example, if iv_aj_one is found but iv_aj_two is not, id equals R.id.iv_aj_two at the break
    // and the exception names it; the later ids are never checked.
    missingId: {
      id = R.id.iv_aj_one;
      // findChildViewById searches below rootView and yields null when no view there has the id.
      ImageView ivAjOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAjOne == null) {
        break missingId;
      }

      id = R.id.iv_aj_two;
      ImageView ivAjTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAjTwo == null) {
        break missingId;
      }

      id = R.id.iv_cc_one;
      ImageView ivCcOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCcOne == null) {
        break missingId;
      }

      id = R.id.iv_cc_two;
      ImageView ivCcTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCcTwo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lx_one;
      ImageView ivLxOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLxOne == null) {
        break missingId;
      }

      id = R.id.iv_lx_two;
      ImageView ivLxTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLxTwo == null) {
        break missingId;
      }

      id = R.id.iv_pf;
      ImageView ivPf = ViewBindings.findChildViewById(rootView, id);
      if (ivPf == null) {
        break missingId;
      }

      id = R.id.iv_qh;
      ImageView ivQh = ViewBindings.findChildViewById(rootView, id);
      if (ivQh == null) {
        break missingId;
      }

      id = R.id.iv_zd_one;
      ImageView ivZdOne = ViewBindings.findChildViewById(rootView, id);
      if (ivZdOne == null) {
        break missingId;
      }

      id = R.id.iv_zd_two;
      ImageView ivZdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivZdTwo == null) {
        break missingId;
      }

      id = R.id.ll_aj;
      LinearLayout llAj = ViewBindings.findChildViewById(rootView, id);
      if (llAj == null) {
        break missingId;
      }

      id = R.id.ll_cc;
      LinearLayout llCc = ViewBindings.findChildViewById(rootView, id);
      if (llCc == null) {
        break missingId;
      }

      id = R.id.ll_lx;
      LinearLayout llLx = ViewBindings.findChildViewById(rootView, id);
      if (llLx == null) {
        break missingId;
      }

      id = R.id.ll_zd;
      LinearLayout llZd = ViewBindings.findChildViewById(rootView, id);
      if (llZd == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_pf;
      RelativeLayout rlPf = ViewBindings.findChildViewById(rootView, id);
      if (rlPf == null) {
        break missingId;
      }

      id = R.id.rl_qh;
      RelativeLayout rlQh = ViewBindings.findChildViewById(rootView, id);
      if (rlQh == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_aj;
      TextView tvAj = ViewBindings.findChildViewById(rootView, id);
      if (tvAj == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = ViewBindings.findChildViewById(rootView, id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = ViewBindings.findChildViewById(rootView, id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_zd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups succeed. The cast assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentMainBinding((RelativeLayout) rootView, ivAjOne, ivAjTwo, ivCcOne, ivCcTwo,
          ivHead, ivLxOne, ivLxTwo, ivPf, ivQh, ivZdOne, ivZdTwo, llAj, llCc, llLx, llZd, rl1,
          rl2, rlPf, rlQh, tv, tvAj, tvCc, tvLx, tvPf, tvQh, tvZd);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:type/entry, so the message shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

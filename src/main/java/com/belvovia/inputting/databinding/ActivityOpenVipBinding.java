/*
 * Holds the views of activity_open_vip that OpenVipActivity uses. inflate inflates against the
 * optional parent, attaches only on request and hands the view to bind; bind finds each of the six
 * required views under the root and throws a NullPointerException naming the first one missing.
 */
package com.belvovia.inputting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.inputting.R;

/** Views of R.layout.activity_open_vip. */
public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row whose click picks PayClient.WeChat; choosePay switches its background.
   */
  @NonNull
  public final LinearLayout llWx;

  /**
   * Row whose click picks PayClient.AliPay.
   */
  @NonNull
  public final LinearLayout llZfb;

  /**
   * Plan list; OpenVipActivity gives it a vertical LinearLayoutManager and a VipListAdapter.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ItemTopBinding top;

  /**
   * Clicking it runs OpenVipActivity.pay.
   */
  @NonNull
  public final TextView tv;

  /**
   * Shows the selected plan's price with a ¥ prefix.
   */
  @NonNull
  public final TextView tvJe;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull RecyclerView mRecyclerView, @NonNull ItemTopBinding top,
      @NonNull TextView tv, @NonNull TextView tvJe) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.mRecyclerView = mRecyclerView;
    this.top = top;
    this.tv = tv;
    this.tvJe = tvJe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The title text and back click that OpenVipActivity sets live in this included top bar.
      ItemTopBinding binding_top = ItemTopBinding.bind(top);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds R.id.tv_je for the message.
      id = R.id.tv_je;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout for the cast.
      return new ActivityOpenVipBinding((LinearLayout) rootView, llWx, llZfb, mRecyclerView,
          binding_top, tv, tvJe);
    }
    // getResourceName expands the id, e.g. to a name ending in :id/tv_je.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

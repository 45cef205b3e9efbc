/*
 * Wraps the input layout, whose root is itself a KeyboardView: inflate builds the layout and bind
 * casts the root. Both rootView and keyboard1 refer to that same KeyboardView, so there are no
 * child lookups and no missing-id case.
 */
package com.belvovia.inputting.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvovia.inputting.R;

public final class InputBinding implements ViewBinding {
  @NonNull
  private final KeyboardView rootView;

  @NonNull
  public final KeyboardView keyboard1;

  private InputBinding(@NonNull KeyboardView rootView, @NonNull KeyboardView keyboard1) {
    this.rootView = rootView;
    this.keyboard1 = keyboard1;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no lookup that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the keyboard view; a root of any other type throws ClassCastException
    // here.
    KeyboardView keyboard1 = (KeyboardView) rootView;

    return new InputBinding((KeyboardView) rootView, keyboard1);
  }
}

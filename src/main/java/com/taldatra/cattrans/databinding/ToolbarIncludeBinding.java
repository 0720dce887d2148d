package com.taldatra.cattrans.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for toolbar_include, used through an include in children_activity and
 * comment_upload_activity. No caller reads a child view, so only the root is kept.
 */
public final class ToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ToolbarIncludeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No view is looked up, so any FrameLayout binds without error.
   */
  @NonNull
  public static ToolbarIncludeBinding bind(@NonNull View rootView) {
    // The include's root must be the FrameLayout of toolbar_include, or this throws
    // ClassCastException.
    return new ToolbarIncludeBinding((FrameLayout) rootView);
  }
}

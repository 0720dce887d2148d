/*
 * Wraps the ad-close-mode screen's LinearLayout root and looks up its title bar, state text and
 * open text once, in the constructor, so callers use them as fields.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TitleBar;

/**
 * Binds ad_close_mode_activity (written by hand; no binding generator runs).
 */
public final class AdCloseModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvOpen;

  private AdCloseModeActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = rootView.findViewById(R.id.title_bar);
    tvState = rootView.findViewById(R.id.tv_state);
    tvOpen = rootView.findViewById(R.id.tv_open);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCloseModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller installs getRoot(); the cast
    // requires the layout's root element to be a LinearLayout.
    return new AdCloseModeActivityBinding((LinearLayout) inflater.inflate(R.layout.ad_close_mode_activity, null, false));
  }
}

/*
 * Wraps the about screen's LinearLayout root and looks up its title bar and two text views once,
 * in the constructor, so callers read them as fields.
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
 * Binds about_activity (written by hand; no binding generator runs).
 */
public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private AboutActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = rootView.findViewById(R.id.title_bar);
    tvName = rootView.findViewById(R.id.tv_name);
    tvVersion = rootView.findViewById(R.id.tv_version);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached until the caller installs getRoot(), for
    // example as BaseActivity.getLayoutRes(). The cast requires the root of about_activity to be a
    // LinearLayout.
    return new AboutActivityBinding((LinearLayout) inflater.inflate(R.layout.about_activity, null, false));
  }
}

/*
 * Wraps the user-info screen's LinearLayout root and looks up its title bar and two name text
 * views once, in the constructor, exposing them as fields.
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
 * Binds user_info_activity (written by hand; no binding generator runs).
 */
public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsername;

  private UserInfoActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = rootView.findViewById(R.id.title_bar);
    tvName = rootView.findViewById(R.id.tv_name);
    tvUsername = rootView.findViewById(R.id.tv_username);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, for the caller to install through getRoot(); the cast needs
    // user_info_activity to have a LinearLayout root element.
    return new UserInfoActivityBinding((LinearLayout) inflater.inflate(R.layout.user_info_activity, null, false));
  }
}

/*
 * Inflates the cat_age_activity layout, or wraps one that is already inflated, and returns one
 * object with a typed field for each required view. Both inflate overloads end in bind. bind looks
 * up each child under the root and calls the private constructor only when every child is found.
 * If a child is missing, it throws and names the first missing ID. getRoot gives back the top
 * view, for example for setContentView.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

public final class CatAgeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind does not look this up; it casts the root itself into this field, so flContent and
   * rootView are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeMonth;

  @NonNull
  public final TextView tvAgeYear;

  @NonNull
  public final TextView tvSure;

  private CatAgeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull TextView tvAge, @NonNull TextView tvAgeMonth,
      @NonNull TextView tvAgeYear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvAge = tvAge;
    this.tvAgeMonth = tvAgeMonth;
    this.tvAgeYear = tvAgeYear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatAgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatAgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build layout params,
    // and the view is added to it just below. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cat_age_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatAgeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before it searches, so breaking out of this block leaves id
    // holding the view that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_month;
      TextView tvAgeMonth = rootView.findViewById(id);
      if (tvAgeMonth == null) {
        break missingId;
      }

      id = R.id.tv_age_year;
      TextView tvAgeYear = rootView.findViewById(id);
      if (tvAgeYear == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new CatAgeActivityBinding((RelativeLayout) rootView, flContent, tvAge, tvAgeMonth,
          tvAgeYear, tvSure);
    }
    // Turns the numeric ID into its package:type/name form, such as the app package followed by
    // id/tv_age, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

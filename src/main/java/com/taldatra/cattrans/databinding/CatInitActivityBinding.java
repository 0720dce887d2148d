/*
 * Inflates the cat_init_activity layout, whose root is a FrameLayout, and returns one object with
 * typed fields for eleven looked-up children plus the root. The inflate overloads delegate to
 * bind. bind searches for each required view in turn and constructs the binding only when all are
 * present. A missing view ends the search at once, and a NullPointerException names it. Views that
 * come later in the order are then not checked, so one run reports at most one missing ID.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

public final class CatInitActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * The root itself, cast in bind, so it refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeMonth;

  @NonNull
  public final TextView tvAgeYear;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSexGg;

  @NonNull
  public final TextView tvSexMm;

  /**
   * A ViewFlipper, which shows one child at a time. It is the last lookup in bind, so it is only
   * reached after the ten views before it are found.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private CatInitActivityBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull FrameLayout flContent, @NonNull TextView tvAge, @NonNull TextView tvAgeMonth,
      @NonNull TextView tvAgeYear, @NonNull TextView tvBack, @NonNull TextView tvFinish,
      @NonNull TextView tvHome, @NonNull TextView tvNext, @NonNull TextView tvSexGg,
      @NonNull TextView tvSexMm, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.etName = etName;
    this.flContent = flContent;
    this.tvAge = tvAge;
    this.tvAgeMonth = tvAgeMonth;
    this.tvAgeYear = tvAgeYear;
    this.tvBack = tvBack;
    this.tvFinish = tvFinish;
    this.tvHome = tvHome;
    this.tvNext = tvNext;
    this.tvSexGg = tvSexGg;
    this.tvSexMm = tvSexMm;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatInitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatInitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params resolve, but attaching is left to the following lines.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cat_init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatInitActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A break therefore leaves it naming the failing view for
    // the code after this block.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a FrameLayout. Like the lookups
      // before it, this only runs once et_name has been found.
      FrameLayout flContent = (FrameLayout) rootView;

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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sex_gg;
      TextView tvSexGg = rootView.findViewById(id);
      if (tvSexGg == null) {
        break missingId;
      }

      id = R.id.tv_sex_mm;
      TextView tvSexMm = rootView.findViewById(id);
      if (tvSexMm == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // All eleven lookups succeeded here, so every field the constructor receives is non-null.
      return new CatInitActivityBinding((FrameLayout) rootView, etName, flContent, tvAge,
          tvAgeMonth, tvAgeYear, tvBack, tvFinish, tvHome, tvNext, tvSexGg, tvSexMm, viewFlipper);
    }
    // The label above and this local share a name; Java keeps labels and variables apart, so they
    // do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

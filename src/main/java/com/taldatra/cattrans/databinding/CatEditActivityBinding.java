/*
 * Inflates the cat_edit_activity layout, or wraps one that is already inflated, and returns typed
 * references to its eight looked-up children plus the root. inflate always leads to bind. bind
 * checks the children one by one in a fixed order and builds the object only if every one is
 * present. Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CatEditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etName;

  /**
   * Not found by ID: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView imgGg;

  /**
   * Typed as CircleImageView, so img_head in the layout must be that class. If it is not, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgMm;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSure;

  private CatEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etName, @NonNull RelativeLayout flContent, @NonNull ImageView imgGg,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgMm, @NonNull TextView tvBir,
      @NonNull TextView tvHome, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.etName = etName;
    this.flContent = flContent;
    this.imgGg = imgGg;
    this.imgHead = imgHead;
    this.imgMm = imgMm;
    this.tvBir = tvBir;
    this.tvHome = tvHome;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cat_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw. At
    // that point id still holds the lookup that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // This cast runs after the container and et_name checks. So if one of those views is
      // missing, that is reported before a wrong root type could fail here.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.img_gg;
      ImageView imgGg = rootView.findViewById(id);
      if (imgGg == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_mm;
      ImageView imgMm = rootView.findViewById(id);
      if (imgMm == null) {
        break missingId;
      }

      id = R.id.tv_bir;
      TextView tvBir = rootView.findViewById(id);
      if (tvBir == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and flContent end up as one view.
      return new CatEditActivityBinding((RelativeLayout) rootView, container, etName, flContent,
          imgGg, imgHead, imgMm, tvBir, tvHome, tvSure);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name, so the
    // message relies on the ID coming from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

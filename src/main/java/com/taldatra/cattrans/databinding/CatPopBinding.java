/*
 * Inflates the cat_pop layout, or wraps an existing one, and returns six typed child views plus
 * the RelativeLayout root. The inflate overloads hand the new view to bind. bind looks up
 * img_animation, img_bg, img_cat, img_del, img_del_chose and ll_speak in that order. It stops at
 * the first one it cannot find and throws a NullPointerException that carries that view's resource
 * name. getRoot gives back the root for attaching or display.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

public final class CatPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDelChose;

  @NonNull
  public final LinearLayout llSpeak;

  /**
   * Private, so an instance only comes from bind, after every view has been checked to be
   * non-null.
   */
  private CatPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAnimation,
      @NonNull ImageView imgBg, @NonNull ImageView imgCat, @NonNull ImageView imgDel,
      @NonNull ImageView imgDelChose, @NonNull LinearLayout llSpeak) {
    this.rootView = rootView;
    this.imgAnimation = imgAnimation;
    this.imgBg = imgBg;
    this.imgCat = imgCat;
    this.imgDel = imgDel;
    this.imgDelChose = imgDelChose;
    this.llSpeak = llSpeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.cat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatPopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. A break then jumps past the return, and the lines
    // after the block report that ID.
    missingId: {
      id = R.id.img_animation;
      ImageView imgAnimation = rootView.findViewById(id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cat;
      ImageView imgCat = rootView.findViewById(id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_del_chose;
      ImageView imgDelChose = rootView.findViewById(id);
      if (imgDelChose == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = rootView.findViewById(id);
      if (llSpeak == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, and only when every child is
      // present.
      return new CatPopBinding((RelativeLayout) rootView, imgAnimation, imgBg, imgCat, imgDel,
          imgDelChose, llSpeak);
    }
    // Converts the ID to its package:type/name text. Resources.NotFoundException is thrown instead
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds person_pop: inflate creates the layout and hands its root to bind, which finds all six
 * child views. If one is absent, bind fails and names the first missing one. Callers get typed
 * fields instead of repeated findViewById calls.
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

/**
 * Binding for person_pop, rooted at a RelativeLayout, with six child views that are all required.
 */
public final class PersonPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDelChose;

  @NonNull
  public final LinearLayout llSpeak;

  private PersonPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAnimation,
      @NonNull ImageView imgBg, @NonNull ImageView imgPerson, @NonNull ImageView imgDel,
      @NonNull ImageView imgDelChose, @NonNull LinearLayout llSpeak) {
    this.rootView = rootView;
    this.imgAnimation = imgAnimation;
    this.imgBg = imgBg;
    this.imgPerson = imgPerson;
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
  public static PersonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so it always returns the inflated root rather than parent;
    // when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.person_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's id for the message below.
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

      id = R.id.img_person;
      ImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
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

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new PersonPopBinding((RelativeLayout) rootView, imgAnimation, imgBg, imgPerson, imgDel,
          imgDelChose, llSpeak);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.taldatra.cattrans:id/img_del when the delete icon is missing, so the exception names the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

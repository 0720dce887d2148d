/*
 * Gives typed access to the thirteen child views of the my_fragment layout. These include a round
 * head image of the CircleImageView library type, a sex image and several text views. The inflate
 * methods build the tree from that layout and pass its root to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all thirteen exist. Otherwise it throws
 * NullPointerException naming the first id it failed to find.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flCatInfo;

  /**
   * The view under img_head must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCyclopedia;

  @NonNull
  public final TextView tvGetAge;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind once all thirteen lookups succeeded, which is what makes the NonNull
   * declarations hold.
   */
  private MyFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flCatInfo, @NonNull CircleImageView imgHead, @NonNull ImageView imgSex,
      @NonNull TextView tvAbout, @NonNull TextView tvAge, @NonNull TextView tvCyclopedia,
      @NonNull TextView tvGetAge, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvNoAd, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.flCatInfo = flCatInfo;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.tvAbout = tvAbout;
    this.tvAge = tvAge;
    this.tvCyclopedia = tvCyclopedia;
    this.tvGetAge = tvGetAge;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNoAd = tvNoAd;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the layout root, which bind then searches;
    // a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block jumps past the return to the throw, leaving id set to
    // the lookup that failed; if tv_language is absent, the eight checks before it pass and the
    // message names tv_language.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_cat_info;
      FrameLayout flCatInfo = rootView.findViewById(id);
      if (flCatInfo == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cyclopedia;
      TextView tvCyclopedia = rootView.findViewById(id);
      if (tvCyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_get_age;
      TextView tvGetAge = rootView.findViewById(id);
      if (tvGetAge == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = rootView.findViewById(id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of my_fragment is not a FrameLayout, even when all
      // thirteen children were found.
      return new MyFragmentBinding((FrameLayout) rootView, container, flCatInfo, imgHead, imgSex,
          tvAbout, tvAge, tvCyclopedia, tvGetAge, tvLanguage, tvName, tvNoAd, tvTitle,
          tvUserName);
    }
    // getResourceName converts the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

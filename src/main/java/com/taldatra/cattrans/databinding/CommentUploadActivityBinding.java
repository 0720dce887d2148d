/*
 * Inflates the comment_upload_activity layout and returns typed references to an image, four text
 * views and the included toolbar's binding, with a LinearLayout root. Each inflate call ends in
 * bind. bind checks img_pic, then the toolbar include, then the text views. It constructs the
 * binding only when none of them is missing. The first missing ID is thrown as a
 * NullPointerException.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;

public final class CommentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * A nested binding built by ToolbarIncludeBinding.bind, not a raw View.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToAppStore;

  /**
   * Private; bind is the only caller, after every argument has passed its null check.
   */
  private CommentUploadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPic, @NonNull ToolbarIncludeBinding includeToolbar,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvSend,
      @NonNull TextView tvToAppStore) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.includeToolbar = includeToolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSend = tvSend;
    this.tvToAppStore = tvToAppStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below decides. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null, and id still holds that lookup's ID.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binds the include's own children before tv_info_1 is looked for. A fault inside the
      // include is therefore reported by the nested bind, ahead of any missing text view here.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_info_1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_to_app_store;
      TextView tvToAppStore = rootView.findViewById(id);
      if (tvToAppStore == null) {
        break missingId;
      }

      // Throws ClassCastException at this cast if the root is not a LinearLayout. The cast only
      // runs after all lookups succeed.
      return new CommentUploadActivityBinding((LinearLayout) rootView, imgPic,
          binding_includeToolbar, tvInfo1, tvInfo2, tvSend, tvToAppStore);
    }
    // Resolves the ID to its resource name for the message. An ID with no name makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

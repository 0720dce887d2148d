/*
 * Gives typed access to the views of a native ad template whose root is an HMS ads NativeView. The
 * template holds a call-to-action Button, a MediaView, an AppDownloadButton, title, source and
 * flag text, a close image and three RelativeLayouts. The inflate methods build the tree and pass
 * its root to bind. bind looks up ten children by id and takes the eleventh field from the root
 * itself. The first missing child stops binding with a NullPointerException naming its id.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;
import com.taldatra.cattrans.R;

public final class NativeAdWithAppDownloadBtnTemplateBinding implements ViewBinding {
  @NonNull
  private final NativeView rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final AppDownloadButton appDownloadBtn;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout leftBottomView;

  /**
   * Refers to the same NativeView object as rootView, exposed publicly under its layout id, while
   * rootView is reached through getRoot.
   */
  @NonNull
  public final NativeView nativeAppDownloadButtonView;

  @NonNull
  public final RelativeLayout rightBottomView;

  /**
   * Called only by bind after all ten lookups succeeded and the root was cast to NativeView, so
   * every argument is non-null.
   */
  private NativeAdWithAppDownloadBtnTemplateBinding(@NonNull NativeView rootView,
      @NonNull Button adCallToAction, @NonNull TextView adFlag, @NonNull MediaView adMedia,
      @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull AppDownloadButton appDownloadBtn, @NonNull RelativeLayout background,
      @NonNull ImageView imgClose, @NonNull RelativeLayout leftBottomView,
      @NonNull NativeView nativeAppDownloadButtonView, @NonNull RelativeLayout rightBottomView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.appDownloadBtn = appDownloadBtn;
    this.background = background;
    this.imgClose = imgClose;
    this.leftBottomView = leftBottomView;
    this.nativeAppDownloadButtonView = nativeAppDownloadButtonView;
    this.rightBottomView = rightBottomView;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ad view gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the NativeView root itself; bind relies on that,
    // since it casts the root to NativeView.
    View root = inflater.inflate(R.layout.native_ad_with_app_download_btn_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Each break lands on the throw with id holding the failed lookup; for example, if
    // app_download_btn is absent, the five text, button and media checks pass and the message
    // names app_download_btn.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = rootView.findViewById(id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = rootView.findViewById(id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.app_download_btn;
      AppDownloadButton appDownloadBtn = rootView.findViewById(id);
      if (appDownloadBtn == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.left_bottom_view;
      RelativeLayout leftBottomView = rootView.findViewById(id);
      if (leftBottomView == null) {
        break missingId;
      }

      // This needs no lookup, because the root is the view with this id; id is left unchanged, and
      // the cast throws ClassCastException if the root is not a NativeView.
      NativeView nativeAppDownloadButtonView = (NativeView) rootView;

      id = R.id.right_bottom_view;
      RelativeLayout rightBottomView = rootView.findViewById(id);
      if (rightBottomView == null) {
        break missingId;
      }

      // Both the root and the nativeAppDownloadButtonView argument come from the same cast, so the
      // binding stores one object in two fields.
      return new NativeAdWithAppDownloadBtnTemplateBinding((NativeView) rootView, adCallToAction,
          adFlag, adMedia, adSource, adTitle, appDownloadBtn, background, imgClose, leftBottomView,
          nativeAppDownloadButtonView, rightBottomView);
    }
    // getResourceName turns the failed numeric id into its readable package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the cyclopedia_activity layout and wraps it with a single typed field for the
 * TBSWebView found at web_view. inflate delegates to bind, which either finds that view and builds
 * the object or throws, naming web_view.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TBSWebView;

public final class CyclopediaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBSWebView webView;

  /**
   * Reached only from bind, once web_view has been found.
   */
  private CyclopediaActivityBinding(@NonNull LinearLayout rootView, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclopediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclopediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand only when attachToParent is true. With a null parent,
    // that add throws NullPointerException.
    View root = inflater.inflate(R.layout.cyclopedia_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclopediaActivityBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only break happens when web_view is missing, and id then holds that ID.
    missingId: {
      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CyclopediaActivityBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the children_activity layout and returns typed references to a scroll view, a text view
 * and a TBSWebView. It also returns a nested ToolbarIncludeBinding for the included toolbar.
 * inflate always finishes in bind, which checks the required views in order and builds the object
 * only if all are present. The toolbar is checked by this class's bind and then bound by its own.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TBSWebView;

public final class ChildrenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View. Its own fields give access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TBSWebView webView;

  private ChildrenActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. True with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.children_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // Fetched as a plain View because the included layout's root type is left for the nested
      // binding to handle.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before scroll_view and the other views are checked. If the included layout lacks
      // a view it requires, ToolbarIncludeBinding.bind can throw its own error first.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The casted root and the nested binding are stored together. Callers reach the toolbar's
      // views through includeToolbar.
      return new ChildrenActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          scrollView, tvContent, webView);
    }
    // id holds the last ID tried, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

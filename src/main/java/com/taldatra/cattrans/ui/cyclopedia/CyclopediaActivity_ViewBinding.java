/*
 * Looks up the activity's title bar and web view in a view tree, stores them in its fields, and
 * nulls them again on unbind.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;

public class CyclopediaActivity_ViewBinding implements Unbinder {
  private CyclopediaActivity target;

  public CyclopediaActivity_ViewBinding(CyclopediaActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CyclopediaActivity_ViewBinding(CyclopediaActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so the layout must contain both
    // views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    CyclopediaActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}

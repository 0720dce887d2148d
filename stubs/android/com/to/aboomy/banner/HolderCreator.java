// Stand-in for the Banner library (com.to.aboomy.banner), which no registry here serves: the
// factory of one page's view.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    /** Returns the view showing item o, page index of the banner. */
    View createView(Context context, int index, Object o);
}

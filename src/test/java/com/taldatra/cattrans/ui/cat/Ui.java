package com.taldatra.cattrans.ui.cat;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;


import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** View lookups and clicks for the tests of this package. */
final class Ui {
    /** The last view of type cls in root's tree (the newest picker), or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        // Later matches replace earlier ones, so the result is the last match in depth-first
        // order. The root itself is kept only if nothing below it matches.
        T found = cls.isInstance(root) ? cls.cast(root) : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) found = t;
            }
        }
        return found;
    }

    /** The last shown view, in any window, whose text is text. */
    static View withText(String text) {
        View found = null;
        // Walks every window root so that dialogs and popups in their own windows are found. A
        // shown match in a later window replaces one in an earlier window.
        for (String rootName : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(rootName);
            View v = withText(root, text);
            if (v != null && v.isShown()) found = v;
        }
        return found;
    }

    private static View withText(View root, String text) {
        // contentEquals compares the CharSequence from getText, which need not be a String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks v and runs what the click posted (ButterKnife re-enables clicks by a post). */
    static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }
}

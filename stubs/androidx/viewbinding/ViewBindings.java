/*
 * Stand-in for androidx.viewbinding.ViewBindings (not served here): finds a view by id among a
 * root's descendants.
 */
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}

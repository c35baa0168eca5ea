// Stand-in for androidx.viewbinding (view binding runtime): the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding: it holds the views of one inflated layout, and getRoot() returns the
 * layout's outermost view.
 */
public interface ViewBinding {
    View getRoot();
}

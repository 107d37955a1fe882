// Stand-in for com.android.databinding:viewbinding 9.5.0 (not served): the one interface that
// android.databinding.ViewDataBinding of com.android.databinding:library 9.5.0 implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

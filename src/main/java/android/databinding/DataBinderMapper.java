/*
 * Maps the one layout fragment_webview to its binding: a matching id or tag resolves, any other
 * gives null or 0, and the multi-view overload always returns null.
 */
package android.databinding;

import com.main.wangzhibogouyule.R;
import com.obvovex.databinding.FragmentWebviewBinding;

import main.kotlne.com.myapplication.BR;

/** What the data binding compiler would generate: maps the app's binding layout to its binding. */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        return layoutId == R.layout.fragment_webview ? FragmentWebviewBinding.bind(view, bindingComponent) : null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // Calling equals on the literal lets a null tag give 0 instead of throwing.
        return "layout/fragment_webview_0".equals(tag) ? R.layout.fragment_webview : 0;
    }

    String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }
}

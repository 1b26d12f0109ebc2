/*
 * Binds the fragment_webview layout to typed view fields, so callers reach the web view, its two
 * progress bars, the failure text and the full-screen frame without findViewById. The inflate
 * overloads either go through DataBindingUtil or inflate the layout themselves and pass the view
 * to bind, which checks the root tag before building the object. The constructor maps the seven
 * views once. A single dirty flag is the whole binding state, and executeBindings only clears it
 * because the layout binds no variables.
 */
package com.obvovex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovex.R;

@SuppressWarnings("unchecked")
public class FragmentWebviewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0 is the
    // root, so the ids start at 1, and the casts in the constructor depend on these numbers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.pbloading, 2);
    sViewsWithIds.put(R.id.fullFramlayout, 3);
    sViewsWithIds.put(R.id.webview, 4);
    sViewsWithIds.put(R.id.tv_fail, 5);
    sViewsWithIds.put(R.id.pbCircleLoading, 6);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout fullFramlayout;
  @NonNull
  public final android.widget.LinearLayout layout;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.ProgressBar pbCircleLoading;
  @NonNull
  public final android.widget.ProgressBar pbloading;
  @NonNull
  public final android.widget.TextView tvFail;
  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs;
   * only bit 0 is ever set after that.
   */
  private long mDirtyFlags = -1L;
  public FragmentWebviewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 is the slot count: the root plus the six ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.fullFramlayout = (android.widget.FrameLayout) bindings[3];
    this.layout = (android.widget.LinearLayout) bindings[1];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout marker that bind checked, before setRootTag ties this binding to
    // the root.
    this.mboundView0.setTag(null);
    this.pbCircleLoading = (android.widget.ProgressBar) bindings[6];
    this.pbloading = (android.widget.ProgressBar) bindings[2];
    this.tvFail = (android.widget.TextView) bindings[5];
    this.webview = (com.tencent.smtt.sdk.WebView) bindings[4];
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so executeBindings runs for the first frame.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag, as the mapping at the end of the class lists.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock makes hasPendingBindings report false once
      // this runs.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, com.main.wangzhibogouyule.R.layout.fragment_webview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks and wraps the view through bind.
    return bind(inflater.inflate(com.main.wangzhibogouyule.R.layout.fragment_webview, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root of fragment_webview carries this tag; any other view throws here instead of failing
    // later at a cast.
    if (!"layout/fragment_webview_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentWebviewBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps this module's four layout resources to their binding classes. A layout resource id is
 * turned into a local index from 1 to 4, and the view's tag is checked against the exact tag
 * expected for that layout before the matching binding is built. Two reverse lookups turn a tag
 * back into a layout id and a variable index into a name. collectDependencies returns four further
 * mappers.
 */
package com.belromex.shucang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belromex.shucang.databinding.ActivityCommonWebviewBindingImpl;
import com.belromex.shucang.databinding.ActivityMainBindingImpl;
import com.belromex.shucang.databinding.ActivitySplashBindingImpl;
import com.belromex.shucang.databinding.ActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 4. SparseIntArray.get gives 0 for an id
   * that was not put here, and both getDataBinder methods treat 0 as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belromex.shucang.R.layout.activity_common_webview, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belromex.shucang.R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belromex.shucang.R.layout.activity_splash, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belromex.shucang.R.layout.activity_test, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 2, so the tag must be exactly
    // layout/activity_main_0. An unlisted layout id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched against its expected tag, so
        // this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout, only the first
    // view's tag is checked and no case builds a binding, so this overload returns null whenever
    // it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check: layout/activity_test_0 gives R.layout.activity_test. A null or
    // unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only index 0 is registered, as _all. SparseArray.get returns null for any other index.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added: the base adapters mapper and the mappers of the cn.lorvira base,
    // common and i18n packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lorvira.base.DataBinderMapperImpl());
    result.add(new cn.lorvira.common.DataBinderMapperImpl());
    result.add(new cn.lorvira.i18n.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so this table and
     * INTERNAL_LAYOUT_ID_LOOKUP must stay in step when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_common_webview_0", com.belromex.shucang.R.layout.activity_common_webview);
      sKeys.put("layout/activity_main_0", com.belromex.shucang.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.belromex.shucang.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.belromex.shucang.R.layout.activity_test);
    }
  }
}

/*
 * Maps this module's layout resources to the binding classes that populate them, and turns
 * root-view tags back into layout ids, as the androidx data binding DataBinderMapper contract
 * requires. A static table gives each R.layout id a code from 1 to 31. getDataBinder looks up that
 * code, checks the root view's tag against the exact string that layout expects, and then
 * constructs the matching binding. getLayoutId works in the other direction, from a tag string to
 * a layout id, through InnerLayoutIdLookup. collectDependencies returns the mappers of three other
 * modules for the framework to combine with this one. The tables are filled in static initializers
 * when each class first loads, so callers need no setup calls.
 */
package cn.lorvira.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.common.databinding.YtxActivityCustomPageBindingImpl;
import cn.lorvira.common.databinding.YtxCustomContentViewWordBindingImpl;
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle123BindingImpl;
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle4BindingImpl;
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle5BindingImpl;
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle6BindingImpl;
import cn.lorvira.common.databinding.YtxCustomPageBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewBannerBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewBlankBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewNavBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewNavStyle1ItemBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewNavStyle2ItemBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewNoticeBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle1BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle2BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle3BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle4BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle5BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle6BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewRubikStyle7BindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewSearchBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewTagBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewTagItemBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewTextViewBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewTitleBindingImpl;
import cn.lorvira.common.databinding.YtxCustomViewVideoBindingImpl;
import cn.lorvira.common.databinding.YtxDialogShareBindingImpl;
import cn.lorvira.common.databinding.YtxNavigationLayoutBindingImpl;
import cn.lorvira.common.databinding.YtxNavigationMenuViewBindingImpl;
import cn.lorvira.common.databinding.YtxToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are codes 1 to 31. SparseIntArray.get returns 0 for an absent
   * key, so a code of 0 means the layout does not belong to this mapper; that is why no layout is
   * given code 0. The initial capacity of 31 equals the number of entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(31);

  static {
    // Each code here must match a case label in getDataBinder. A layout given a code with no case
    // would fall through the switch and return null. Example: R.layout.ytx_custom_view_banner maps
    // to 8, and case 8 builds YtxCustomViewBannerBindingImpl.
    layoutCodes.put(R.layout.ytx_activity_custom_page, 1);
    layoutCodes.put(R.layout.ytx_custom_content_view_word, 2);
    layoutCodes.put(R.layout.ytx_custom_content_view_word_item_style1_2_3, 3);
    layoutCodes.put(R.layout.ytx_custom_content_view_word_item_style4, 4);
    layoutCodes.put(R.layout.ytx_custom_content_view_word_item_style5, 5);
    layoutCodes.put(R.layout.ytx_custom_content_view_word_item_style6, 6);
    layoutCodes.put(R.layout.ytx_custom_page, 7);
    layoutCodes.put(R.layout.ytx_custom_view_banner, 8);
    layoutCodes.put(R.layout.ytx_custom_view_blank, 9);
    layoutCodes.put(R.layout.ytx_custom_view_nav, 10);
    layoutCodes.put(R.layout.ytx_custom_view_nav_style1_item, 11);
    layoutCodes.put(R.layout.ytx_custom_view_nav_style2_item, 12);
    layoutCodes.put(R.layout.ytx_custom_view_notice, 13);
    layoutCodes.put(R.layout.ytx_custom_view_rubik, 14);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style1, 15);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style2, 16);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style3, 17);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style4, 18);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style5, 19);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style6, 20);
    layoutCodes.put(R.layout.ytx_custom_view_rubik_style7, 21);
    layoutCodes.put(R.layout.ytx_custom_view_search, 22);
    layoutCodes.put(R.layout.ytx_custom_view_tag, 23);
    layoutCodes.put(R.layout.ytx_custom_view_tag_item, 24);
    layoutCodes.put(R.layout.ytx_custom_view_text_view, 25);
    layoutCodes.put(R.layout.ytx_custom_view_title, 26);
    layoutCodes.put(R.layout.ytx_custom_view_video, 27);
    layoutCodes.put(R.layout.ytx_dialog_share, 28);
    layoutCodes.put(R.layout.ytx_navigation_layout, 29);
    layoutCodes.put(R.layout.ytx_navigation_menu_view, 30);
    layoutCodes.put(R.layout.ytx_toolbar_layout, 31);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. A new list is built on each call, so
    // callers may hold on to it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx baseAdapters mapper comes first, followed by the mappers of the base and i18n
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lorvira.base.DataBinderMapperImpl());
    result.add(new cn.lorvira.i18n.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutCodes yields 0. The guard then skips the switch and the method
    // returns null, which tells the caller this mapper has no binding for the layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. For an owned layout, a missing tag is
      // an error and throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with the tag using equals. A tag that is not a String,
      // or a String with a different value, fails the check and throws an IllegalArgumentException
      // that names the layout and shows the received tag. Example: layoutId
      // R.layout.ytx_dialog_share gives code 28, and the tag "layout/ytx_dialog_share_0" produces
      // a new YtxDialogShareBindingImpl(view, component).
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is "layout/" plus the layout name plus "_0". It is the same literal
          // used as a key in InnerLayoutIdLookup, so getLayoutId can recover this layout from the
          // tag.
          if("layout/ytx_activity_custom_page_0".equals(tag)) {
            return new YtxActivityCustomPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_activity_custom_page is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/ytx_custom_content_view_word_0".equals(tag)) {
            return new YtxCustomContentViewWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_content_view_word is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/ytx_custom_content_view_word_item_style1_2_3_0".equals(tag)) {
            return new YtxCustomContentViewWordItemStyle123BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style1_2_3 is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/ytx_custom_content_view_word_item_style4_0".equals(tag)) {
            return new YtxCustomContentViewWordItemStyle4BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style4 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/ytx_custom_content_view_word_item_style5_0".equals(tag)) {
            return new YtxCustomContentViewWordItemStyle5BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style5 is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/ytx_custom_content_view_word_item_style6_0".equals(tag)) {
            return new YtxCustomContentViewWordItemStyle6BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style6 is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/ytx_custom_page_0".equals(tag)) {
            return new YtxCustomPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_page is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/ytx_custom_view_banner_0".equals(tag)) {
            return new YtxCustomViewBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_banner is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/ytx_custom_view_blank_0".equals(tag)) {
            return new YtxCustomViewBlankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_blank is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/ytx_custom_view_nav_0".equals(tag)) {
            return new YtxCustomViewNavBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_nav is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/ytx_custom_view_nav_style1_item_0".equals(tag)) {
            return new YtxCustomViewNavStyle1ItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_nav_style1_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/ytx_custom_view_nav_style2_item_0".equals(tag)) {
            return new YtxCustomViewNavStyle2ItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_nav_style2_item is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/ytx_custom_view_notice_0".equals(tag)) {
            return new YtxCustomViewNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_notice is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/ytx_custom_view_rubik_0".equals(tag)) {
            return new YtxCustomViewRubikBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/ytx_custom_view_rubik_style1_0".equals(tag)) {
            return new YtxCustomViewRubikStyle1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style1 is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/ytx_custom_view_rubik_style2_0".equals(tag)) {
            return new YtxCustomViewRubikStyle2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style2 is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/ytx_custom_view_rubik_style3_0".equals(tag)) {
            return new YtxCustomViewRubikStyle3BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style3 is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/ytx_custom_view_rubik_style4_0".equals(tag)) {
            return new YtxCustomViewRubikStyle4BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style4 is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/ytx_custom_view_rubik_style5_0".equals(tag)) {
            return new YtxCustomViewRubikStyle5BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style5 is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/ytx_custom_view_rubik_style6_0".equals(tag)) {
            return new YtxCustomViewRubikStyle6BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style6 is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/ytx_custom_view_rubik_style7_0".equals(tag)) {
            return new YtxCustomViewRubikStyle7BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style7 is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/ytx_custom_view_search_0".equals(tag)) {
            return new YtxCustomViewSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_search is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/ytx_custom_view_tag_0".equals(tag)) {
            return new YtxCustomViewTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_tag is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/ytx_custom_view_tag_item_0".equals(tag)) {
            return new YtxCustomViewTagItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_tag_item is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/ytx_custom_view_text_view_0".equals(tag)) {
            return new YtxCustomViewTextViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_text_view is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/ytx_custom_view_title_0".equals(tag)) {
            return new YtxCustomViewTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_title is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/ytx_custom_view_video_0".equals(tag)) {
            return new YtxCustomViewVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_custom_view_video is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/ytx_dialog_share_0".equals(tag)) {
            return new YtxDialogShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_dialog_share is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/ytx_navigation_layout_0".equals(tag)) {
            return new YtxNavigationLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_navigation_layout is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/ytx_navigation_menu_view_0".equals(tag)) {
            return new YtxNavigationMenuViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_navigation_menu_view is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/ytx_toolbar_layout_0".equals(tag)) {
            return new YtxToolbarLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ytx_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the 31 cases either returns a binding or throws. So this line is reached only
    // when layoutCodes has no entry for layoutId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guard ensures that views[0] below
    // always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same code lookup as the single-view overload, so an unknown layout skips
    // straight to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on an owned layout throws, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The method returns null for every input that does not throw, owned layouts included, because
    // no multi-view case is handled here.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same "not found" value as an unknown tag, so callers can test a
    // single result.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match. Example: "layout/ytx_custom_view_tag_0" returns
    // R.layout.ytx_custom_view_tag, while any string not among the 31 keys gets null, which
    // becomes 0 on the next line. The Integer is unboxed only after the null check, which avoids a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The table holds only key 0, so localId 0 returns "_all". Any other id returns null, because
    // SparseArray.get gives null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Being a static nested class, it is
   * initialized only the first time sKeys is read.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. It is initialized only on the first read
   * of sKeys, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 31 covers one entry per layout in layoutCodes. Because HashMap resizes
     * before it is full, this number is only a starting size, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key must equal the tag literal tested in the matching case of getDataBinder. If a
      // key and its case string drift apart, getLayoutId would return an id for a tag that
      // getDataBinder then rejects with an IllegalArgumentException.
      sKeys.put("layout/ytx_activity_custom_page_0", R.layout.ytx_activity_custom_page);
      sKeys.put("layout/ytx_custom_content_view_word_0", R.layout.ytx_custom_content_view_word);
      sKeys.put("layout/ytx_custom_content_view_word_item_style1_2_3_0", R.layout.ytx_custom_content_view_word_item_style1_2_3);
      sKeys.put("layout/ytx_custom_content_view_word_item_style4_0", R.layout.ytx_custom_content_view_word_item_style4);
      sKeys.put("layout/ytx_custom_content_view_word_item_style5_0", R.layout.ytx_custom_content_view_word_item_style5);
      sKeys.put("layout/ytx_custom_content_view_word_item_style6_0", R.layout.ytx_custom_content_view_word_item_style6);
      sKeys.put("layout/ytx_custom_page_0", R.layout.ytx_custom_page);
      sKeys.put("layout/ytx_custom_view_banner_0", R.layout.ytx_custom_view_banner);
      sKeys.put("layout/ytx_custom_view_blank_0", R.layout.ytx_custom_view_blank);
      sKeys.put("layout/ytx_custom_view_nav_0", R.layout.ytx_custom_view_nav);
      sKeys.put("layout/ytx_custom_view_nav_style1_item_0", R.layout.ytx_custom_view_nav_style1_item);
      sKeys.put("layout/ytx_custom_view_nav_style2_item_0", R.layout.ytx_custom_view_nav_style2_item);
      sKeys.put("layout/ytx_custom_view_notice_0", R.layout.ytx_custom_view_notice);
      sKeys.put("layout/ytx_custom_view_rubik_0", R.layout.ytx_custom_view_rubik);
      sKeys.put("layout/ytx_custom_view_rubik_style1_0", R.layout.ytx_custom_view_rubik_style1);
      sKeys.put("layout/ytx_custom_view_rubik_style2_0", R.layout.ytx_custom_view_rubik_style2);
      sKeys.put("layout/ytx_custom_view_rubik_style3_0", R.layout.ytx_custom_view_rubik_style3);
      sKeys.put("layout/ytx_custom_view_rubik_style4_0", R.layout.ytx_custom_view_rubik_style4);
      sKeys.put("layout/ytx_custom_view_rubik_style5_0", R.layout.ytx_custom_view_rubik_style5);
      sKeys.put("layout/ytx_custom_view_rubik_style6_0", R.layout.ytx_custom_view_rubik_style6);
      sKeys.put("layout/ytx_custom_view_rubik_style7_0", R.layout.ytx_custom_view_rubik_style7);
      sKeys.put("layout/ytx_custom_view_search_0", R.layout.ytx_custom_view_search);
      sKeys.put("layout/ytx_custom_view_tag_0", R.layout.ytx_custom_view_tag);
      sKeys.put("layout/ytx_custom_view_tag_item_0", R.layout.ytx_custom_view_tag_item);
      sKeys.put("layout/ytx_custom_view_text_view_0", R.layout.ytx_custom_view_text_view);
      sKeys.put("layout/ytx_custom_view_title_0", R.layout.ytx_custom_view_title);
      sKeys.put("layout/ytx_custom_view_video_0", R.layout.ytx_custom_view_video);
      sKeys.put("layout/ytx_dialog_share_0", R.layout.ytx_dialog_share);
      sKeys.put("layout/ytx_navigation_layout_0", R.layout.ytx_navigation_layout);
      sKeys.put("layout/ytx_navigation_menu_view_0", R.layout.ytx_navigation_menu_view);
      sKeys.put("layout/ytx_toolbar_layout_0", R.layout.ytx_toolbar_layout);
    }
  }
}

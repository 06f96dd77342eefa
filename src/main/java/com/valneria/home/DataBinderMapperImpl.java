/*
 * Maps this module's Android data-binding layouts to their binding classes, so the data-binding
 * runtime can build the right binding object for an inflated view. A layout resource id is turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and constructs
 * the matching BindingImpl. InnerLayoutIdLookup runs the other way, from a tag string to a
 * resource id, and InnerBrLookup turns binding-variable ids into their names. collectDependencies
 * returns three more mappers, which cover layouts that are not in these tables.
 */
package com.valneria.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.home.databinding.AccountInfoFooterLayoutBindingImpl;
import com.valneria.home.databinding.ActivityAnXinBuyBindingImpl;
import com.valneria.home.databinding.ActivityCustomerBindingImpl;
import com.valneria.home.databinding.ActivityDiscountBindingImpl;
import com.valneria.home.databinding.ActivityGoodsKindBindingImpl;
import com.valneria.home.databinding.ActivityGoodsNewDetailBindingImpl;
import com.valneria.home.databinding.ActivityOrderConfirmBindingImpl;
import com.valneria.home.databinding.ActivityPaySuccessBindingImpl;
import com.valneria.home.databinding.ActivitySearchBindingImpl;
import com.valneria.home.databinding.FragmentDiscountBindingImpl;
import com.valneria.home.databinding.FragmentGameAccountInfoBindingImpl;
import com.valneria.home.databinding.FragmentGameImgListBindingImpl;
import com.valneria.home.databinding.FragmentGameProcessBindingImpl;
import com.valneria.home.databinding.FragmentHomeBindingImpl;
import com.valneria.home.databinding.FragmentHomeCatBindingImpl;
import com.valneria.home.databinding.FragmentHomeGamebuy2BindingImpl;
import com.valneria.home.databinding.FragmentHomeGamebuyBindingImpl;
import com.valneria.home.databinding.FragmentHomeMenuBindingImpl;
import com.valneria.home.databinding.GoodsDetailCardViewBindingImpl;
import com.valneria.home.databinding.HomeCatTabItemLayoutBindingImpl;
import com.valneria.home.databinding.HomeGamebuyTabItemLayoutBindingImpl;
import com.valneria.home.databinding.HomeMenuItemLayoutBindingImpl;
import com.valneria.home.databinding.HomeTabItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step: the local constants, INTERNAL_LAYOUT_ID_LOOKUP and the tag strings
 * in both getDataBinder and InnerLayoutIdLookup. Adding a layout means adding a new positive
 * constant, a lookup entry, a switch case and a tag entry, or its views will either get no binding
 * or fail the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and each is distinct, because getDataBinder reads 0 as "layout not
   * handled here".
   */
  private static final int LAYOUT_ACCOUNTINFOFOOTERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYANXINBUY = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 4;

  private static final int LAYOUT_ACTIVITYGOODSKIND = 5;

  private static final int LAYOUT_ACTIVITYGOODSNEWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 7;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_FRAGMENTDISCOUNT = 10;

  private static final int LAYOUT_FRAGMENTGAMEACCOUNTINFO = 11;

  private static final int LAYOUT_FRAGMENTGAMEIMGLIST = 12;

  private static final int LAYOUT_FRAGMENTGAMEPROCESS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTHOMECAT = 15;

  private static final int LAYOUT_FRAGMENTHOMEGAMEBUY = 16;

  private static final int LAYOUT_FRAGMENTHOMEGAMEBUY2 = 17;

  private static final int LAYOUT_FRAGMENTHOMEMENU = 18;

  private static final int LAYOUT_GOODSDETAILCARDVIEW = 19;

  private static final int LAYOUT_HOMECATTABITEMLAYOUT = 20;

  private static final int LAYOUT_HOMEGAMEBUYTABITEMLAYOUT = 21;

  private static final int LAYOUT_HOMEMENUITEMLAYOUT = 22;

  private static final int LAYOUT_HOMETABITEMLAYOUT = 23;

  /**
   * Sized for the 23 layouts registered below. SparseIntArray.get returns 0 for a missing key,
   * which the >0 tests in both getDataBinder methods rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are resource ids from R.layout and values are the local constants. For example,
    // R.layout.fragment_home maps to 14, which selects the LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_footer_layout, LAYOUT_ACCOUNTINFOFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_an_xin_buy, LAYOUT_ACTIVITYANXINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_kind, LAYOUT_ACTIVITYGOODSKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_new_detail, LAYOUT_ACTIVITYGOODSNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_account_info, LAYOUT_FRAGMENTGAMEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_img_list, LAYOUT_FRAGMENTGAMEIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_process, LAYOUT_FRAGMENTGAMEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cat, LAYOUT_FRAGMENTHOMECAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_gamebuy, LAYOUT_FRAGMENTHOMEGAMEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_gamebuy2, LAYOUT_FRAGMENTHOMEGAMEBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_card_view, LAYOUT_GOODSDETAILCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cat_tab_item_layout, LAYOUT_HOMECATTABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_gamebuy_tab_item_layout, LAYOUT_HOMEGAMEBUYTABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item_layout, LAYOUT_HOMEMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_item_layout, LAYOUT_HOMETABITEMLAYOUT);
  }

  /**
   * The three mappers are returned in a new list on each call, and each instance is freshly
   * constructed. They cover layouts and variable ids defined outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valneria.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view in two steps: first the resource id is
   * translated to a local number, then the view's tag must equal the exact string for that layout.
   * Trace: layoutId = R.layout.home_menu_item_layout gives 22, and a tag of
   * "layout/home_menu_item_layout_0" returns a new HomeMenuItemLayoutBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here gives 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown, the tag is not read at all and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched, so the method fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only values 1 to 23 can reach this switch, and each has a case, so every reachable path
      // returns a binding or throws.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact string match on the tag builds the
        // binding, and anything else throws.
        case  LAYOUT_ACCOUNTINFOFOOTERLAYOUT: {
          // The comparison is called on the literal, so a tag that is not a String is simply
          // unequal and leads to the exception below. It does not cause a ClassCastException.
          if ("layout/account_info_footer_layout_0".equals(tag)) {
            return new AccountInfoFooterLayoutBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as
          // "layout/activity_customer_0" arriving for account_info_footer_layout shows up directly
          // in the stack trace.
          throw new IllegalArgumentException("The tag for account_info_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANXINBUY: {
          if ("layout/activity_an_xin_buy_0".equals(tag)) {
            return new ActivityAnXinBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_an_xin_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNT: {
          if ("layout/activity_discount_0".equals(tag)) {
            return new ActivityDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSKIND: {
          if ("layout/activity_goods_kind_0".equals(tag)) {
            return new ActivityGoodsKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSNEWDETAIL: {
          if ("layout/activity_goods_new_detail_0".equals(tag)) {
            return new ActivityGoodsNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNT: {
          if ("layout/fragment_discount_0".equals(tag)) {
            return new FragmentDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEACCOUNTINFO: {
          if ("layout/fragment_game_account_info_0".equals(tag)) {
            return new FragmentGameAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEIMGLIST: {
          if ("layout/fragment_game_img_list_0".equals(tag)) {
            return new FragmentGameImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPROCESS: {
          if ("layout/fragment_game_process_0".equals(tag)) {
            return new FragmentGameProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECAT: {
          if ("layout/fragment_home_cat_0".equals(tag)) {
            return new FragmentHomeCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cat is invalid. Received: " + tag);
        }
        // The gamebuy and gamebuy2 layouts have separate tags and binding classes, so a view
        // tagged "layout/fragment_home_gamebuy2_0" fails this case and is only accepted under
        // LAYOUT_FRAGMENTHOMEGAMEBUY2.
        case  LAYOUT_FRAGMENTHOMEGAMEBUY: {
          if ("layout/fragment_home_gamebuy_0".equals(tag)) {
            return new FragmentHomeGamebuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gamebuy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAMEBUY2: {
          if ("layout/fragment_home_gamebuy2_0".equals(tag)) {
            return new FragmentHomeGamebuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gamebuy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMENU: {
          if ("layout/fragment_home_menu_0".equals(tag)) {
            return new FragmentHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILCARDVIEW: {
          if ("layout/goods_detail_card_view_0".equals(tag)) {
            return new GoodsDetailCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATTABITEMLAYOUT: {
          if ("layout/home_cat_tab_item_layout_0".equals(tag)) {
            return new HomeCatTabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cat_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGAMEBUYTABITEMLAYOUT: {
          if ("layout/home_gamebuy_tab_item_layout_0".equals(tag)) {
            return new HomeGamebuyTabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_gamebuy_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUITEMLAYOUT: {
          if ("layout/home_menu_item_layout_0".equals(tag)) {
            return new HomeMenuItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABITEMLAYOUT: {
          if ("layout/home_tab_item_layout_0".equals(tag)) {
            return new HomeTabItemLayoutBindingImpl(component, view);
          }
          // The last case throws like the others, so no tag mismatch ever reaches the return
          // below.
          throw new IllegalArgumentException("The tag for home_tab_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Inverse lookup from a root-view tag string to the R.layout id. Null and unknown tags both give
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what keeps a null tag mapping to 0
    // instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here triggers that class's static initializer on first
    // use, so the map is filled before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. For example, "layout/activity_search_0" yields
    // R.layout.activity_search, while "layout/activity_search_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 0 gives "_all", 1 gives "viewModel", and
    // any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views. It only looks at the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it never throws an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id translation as the single-view method, and unknown ids again
    // give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a first view without a tag throws. A tagged first view passes
      // through without a binding being built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from a view array, so every path that does not throw ends with
    // null.
    return null;
  }

  /**
   * Static holder for binding-variable names indexed by id. Its private constructor keeps it from
   * being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "viewModel", the only variable name registered in
      // this module.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Static holder for the tag-to-layout map read by getLayoutId. It is initialised lazily on first
   * access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 23 matches the number of layouts. Keys must match the tag literals in
     * getDataBinder character for character, or getLayoutId and getDataBinder will disagree about
     * the same view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", and its value is that layout's
      // resource id. This is the reverse of the check made in the corresponding switch case.
      sKeys.put("layout/account_info_footer_layout_0", R.layout.account_info_footer_layout);
      sKeys.put("layout/activity_an_xin_buy_0", R.layout.activity_an_xin_buy);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_goods_kind_0", R.layout.activity_goods_kind);
      sKeys.put("layout/activity_goods_new_detail_0", R.layout.activity_goods_new_detail);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/fragment_discount_0", R.layout.fragment_discount);
      sKeys.put("layout/fragment_game_account_info_0", R.layout.fragment_game_account_info);
      sKeys.put("layout/fragment_game_img_list_0", R.layout.fragment_game_img_list);
      sKeys.put("layout/fragment_game_process_0", R.layout.fragment_game_process);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_cat_0", R.layout.fragment_home_cat);
      sKeys.put("layout/fragment_home_gamebuy_0", R.layout.fragment_home_gamebuy);
      sKeys.put("layout/fragment_home_gamebuy2_0", R.layout.fragment_home_gamebuy2);
      sKeys.put("layout/fragment_home_menu_0", R.layout.fragment_home_menu);
      sKeys.put("layout/goods_detail_card_view_0", R.layout.goods_detail_card_view);
      sKeys.put("layout/home_cat_tab_item_layout_0", R.layout.home_cat_tab_item_layout);
      sKeys.put("layout/home_gamebuy_tab_item_layout_0", R.layout.home_gamebuy_tab_item_layout);
      sKeys.put("layout/home_menu_item_layout_0", R.layout.home_menu_item_layout);
      sKeys.put("layout/home_tab_item_layout_0", R.layout.home_tab_item_layout);
    }

    /**
     * Private so that the holder is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}

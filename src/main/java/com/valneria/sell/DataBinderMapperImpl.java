/*
 * Maps each of this module's 25 data-bound layouts to its binding class, for the data binding
 * runtime to call. A static table turns each layout resource id into a small index. getDataBinder
 * looks the id up, checks that the root view carries the exact tag expected for that layout, and
 * builds the matching binding class. InnerLayoutIdLookup maps the other way, from tag string to
 * layout resource id, and InnerBrLookup turns binding variable ids into their names.
 * collectDependencies returns the mappers of other packages, which cover layouts and variables not
 * listed here. All tables are filled once in static initializers, and this class only reads them
 * afterwards.
 */
package com.valneria.sell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.sell.databinding.ActivityApplyRefundBindingImpl;
import com.valneria.sell.databinding.ActivityAuthIssueBindingImpl;
import com.valneria.sell.databinding.ActivityAuthenticationBindingImpl;
import com.valneria.sell.databinding.ActivityBaseInfoBindingImpl;
import com.valneria.sell.databinding.ActivityChangeAuthBindingImpl;
import com.valneria.sell.databinding.ActivityCheckAccountBindingImpl;
import com.valneria.sell.databinding.ActivityMyBuyBindingImpl;
import com.valneria.sell.databinding.ActivityMyIssueBindingImpl;
import com.valneria.sell.databinding.ActivityMySellBindingImpl;
import com.valneria.sell.databinding.ActivityOrderRepayBindingImpl;
import com.valneria.sell.databinding.ActivitySimilarGoodsBindingImpl;
import com.valneria.sell.databinding.ActivitySincerityExampleBindingImpl;
import com.valneria.sell.databinding.ActivitySincerityReturnBindingImpl;
import com.valneria.sell.databinding.ActivitySinceritySellBindingImpl;
import com.valneria.sell.databinding.ActivityStepOptionsBindingImpl;
import com.valneria.sell.databinding.ActivityStepServerSelectBindingImpl;
import com.valneria.sell.databinding.ActivitySubmitSuccessBindingImpl;
import com.valneria.sell.databinding.FragmentGameSelectBindingImpl;
import com.valneria.sell.databinding.FragmentIssueRecordBindingImpl;
import com.valneria.sell.databinding.FragmentMyBuyBindingImpl;
import com.valneria.sell.databinding.FragmentSellBindingImpl;
import com.valneria.sell.databinding.FragmentSellGamebuyBindingImpl;
import com.valneria.sell.databinding.FragmentSellRecordBindingImpl;
import com.valneria.sell.databinding.PreUftgBindingImpl;
import com.valneria.sell.databinding.SimilarItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so any instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as a layout this mapper does not know. Each index must match one
   * case in the switch of getDataBinder and one put in the static block below.
   */
  private static final int LAYOUT_ID_ACTIVITY_APPLY_REFUND = 1;
  private static final int LAYOUT_ID_ACTIVITY_AUTH_ISSUE = 2;
  private static final int LAYOUT_ID_ACTIVITY_AUTHENTICATION = 3;
  private static final int LAYOUT_ID_ACTIVITY_BASE_INFO = 4;
  private static final int LAYOUT_ID_ACTIVITY_CHANGE_AUTH = 5;
  private static final int LAYOUT_ID_ACTIVITY_CHECK_ACCOUNT = 6;
  private static final int LAYOUT_ID_ACTIVITY_MY_BUY = 7;
  private static final int LAYOUT_ID_ACTIVITY_MY_ISSUE = 8;
  private static final int LAYOUT_ID_ACTIVITY_MY_SELL = 9;
  private static final int LAYOUT_ID_ACTIVITY_ORDER_REPAY = 10;
  private static final int LAYOUT_ID_ACTIVITY_SIMILAR_GOODS = 11;
  private static final int LAYOUT_ID_ACTIVITY_SINCERITY_EXAMPLE = 12;
  private static final int LAYOUT_ID_ACTIVITY_SINCERITY_RETURN = 13;
  private static final int LAYOUT_ID_ACTIVITY_SINCERITY_SELL = 14;
  private static final int LAYOUT_ID_ACTIVITY_STEP_OPTIONS = 15;
  private static final int LAYOUT_ID_ACTIVITY_STEP_SERVER_SELECT = 16;
  private static final int LAYOUT_ID_ACTIVITY_SUBMIT_SUCCESS = 17;
  private static final int LAYOUT_ID_FRAGMENT_GAME_SELECT = 18;
  private static final int LAYOUT_ID_FRAGMENT_ISSUE_RECORD = 19;
  private static final int LAYOUT_ID_FRAGMENT_MY_BUY = 20;
  private static final int LAYOUT_ID_FRAGMENT_SELL = 21;
  private static final int LAYOUT_ID_FRAGMENT_SELL_GAMEBUY = 22;
  private static final int LAYOUT_ID_FRAGMENT_SELL_RECORD = 23;
  private static final int LAYOUT_ID_PRE_UFTG = 24;
  private static final int LAYOUT_ID_SIMILAR_ITEM_LAYOUT = 25;

  /**
   * Keys are R.layout resource ids and values are the indices above. The initial capacity of 25
   * equals the number of puts, one per layout.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(25);

  static {
    // The order of the puts does not affect lookup. A layout added here also needs a constant
    // above, a switch case and a tag entry in InnerLayoutIdLookup. Without them, its lookups
    // return null or 0.
    layoutIdToIndex.put(R.layout.activity_apply_refund, LAYOUT_ID_ACTIVITY_APPLY_REFUND);
    layoutIdToIndex.put(R.layout.activity_auth_issue, LAYOUT_ID_ACTIVITY_AUTH_ISSUE);
    layoutIdToIndex.put(R.layout.activity_authentication, LAYOUT_ID_ACTIVITY_AUTHENTICATION);
    layoutIdToIndex.put(R.layout.activity_base_info, LAYOUT_ID_ACTIVITY_BASE_INFO);
    layoutIdToIndex.put(R.layout.activity_change_auth, LAYOUT_ID_ACTIVITY_CHANGE_AUTH);
    layoutIdToIndex.put(R.layout.activity_check_account, LAYOUT_ID_ACTIVITY_CHECK_ACCOUNT);
    layoutIdToIndex.put(R.layout.activity_my_buy, LAYOUT_ID_ACTIVITY_MY_BUY);
    layoutIdToIndex.put(R.layout.activity_my_issue, LAYOUT_ID_ACTIVITY_MY_ISSUE);
    layoutIdToIndex.put(R.layout.activity_my_sell, LAYOUT_ID_ACTIVITY_MY_SELL);
    layoutIdToIndex.put(R.layout.activity_order_repay, LAYOUT_ID_ACTIVITY_ORDER_REPAY);
    layoutIdToIndex.put(R.layout.activity_similar_goods, LAYOUT_ID_ACTIVITY_SIMILAR_GOODS);
    layoutIdToIndex.put(R.layout.activity_sincerity_example, LAYOUT_ID_ACTIVITY_SINCERITY_EXAMPLE);
    layoutIdToIndex.put(R.layout.activity_sincerity_return, LAYOUT_ID_ACTIVITY_SINCERITY_RETURN);
    layoutIdToIndex.put(R.layout.activity_sincerity_sell, LAYOUT_ID_ACTIVITY_SINCERITY_SELL);
    layoutIdToIndex.put(R.layout.activity_step_options, LAYOUT_ID_ACTIVITY_STEP_OPTIONS);
    layoutIdToIndex.put(R.layout.activity_step_server_select, LAYOUT_ID_ACTIVITY_STEP_SERVER_SELECT);
    layoutIdToIndex.put(R.layout.activity_submit_success, LAYOUT_ID_ACTIVITY_SUBMIT_SUCCESS);
    layoutIdToIndex.put(R.layout.fragment_game_select, LAYOUT_ID_FRAGMENT_GAME_SELECT);
    layoutIdToIndex.put(R.layout.fragment_issue_record, LAYOUT_ID_FRAGMENT_ISSUE_RECORD);
    layoutIdToIndex.put(R.layout.fragment_my_buy, LAYOUT_ID_FRAGMENT_MY_BUY);
    layoutIdToIndex.put(R.layout.fragment_sell, LAYOUT_ID_FRAGMENT_SELL);
    layoutIdToIndex.put(R.layout.fragment_sell_gamebuy, LAYOUT_ID_FRAGMENT_SELL_GAMEBUY);
    layoutIdToIndex.put(R.layout.fragment_sell_record, LAYOUT_ID_FRAGMENT_SELL_RECORD);
    layoutIdToIndex.put(R.layout.pre_uftg, LAYOUT_ID_PRE_UFTG);
    layoutIdToIndex.put(R.layout.similar_item_layout, LAYOUT_ID_SIMILAR_ITEM_LAYOUT);
  }

  /**
   * Builds the binding for a single root view in three steps: layout id to index, a check that a
   * tag is present, then an exact tag match for that index. It returns null when the layout id is
   * not in the table, which tells the caller that this mapper does not own the layout. It throws
   * when the layout is known but the view's tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id never put in layoutIdToIndex yields 0 and goes straight to return null, while
    // R.layout.activity_my_sell yields 9 and reaches that layout's case.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in this table, so views of other modules' layouts are not
      // inspected here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, and this is reported as an
      // exception rather than as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string for its own layout, ending in _0. Any other
      // tag throws IllegalArgumentException naming the expected layout and the tag received, and
      // that includes the tag of a different layout in this module.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_APPLY_REFUND: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view came from some
          // other layout or had an unexpected tag value.
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_AUTH_ISSUE: {
          if ("layout/activity_auth_issue_0".equals(tag)) {
            return new ActivityAuthIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_AUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_BASE_INFO: {
          if ("layout/activity_base_info_0".equals(tag)) {
            return new ActivityBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CHANGE_AUTH: {
          if ("layout/activity_change_auth_0".equals(tag)) {
            return new ActivityChangeAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CHECK_ACCOUNT: {
          if ("layout/activity_check_account_0".equals(tag)) {
            return new ActivityCheckAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_MY_BUY: {
          if ("layout/activity_my_buy_0".equals(tag)) {
            return new ActivityMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_MY_ISSUE: {
          if ("layout/activity_my_issue_0".equals(tag)) {
            return new ActivityMyIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_MY_SELL: {
          if ("layout/activity_my_sell_0".equals(tag)) {
            return new ActivityMySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_ORDER_REPAY: {
          if ("layout/activity_order_repay_0".equals(tag)) {
            return new ActivityOrderRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SIMILAR_GOODS: {
          if ("layout/activity_similar_goods_0".equals(tag)) {
            return new ActivitySimilarGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SINCERITY_EXAMPLE: {
          if ("layout/activity_sincerity_example_0".equals(tag)) {
            return new ActivitySincerityExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SINCERITY_RETURN: {
          if ("layout/activity_sincerity_return_0".equals(tag)) {
            return new ActivitySincerityReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SINCERITY_SELL: {
          if ("layout/activity_sincerity_sell_0".equals(tag)) {
            return new ActivitySinceritySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_STEP_OPTIONS: {
          if ("layout/activity_step_options_0".equals(tag)) {
            return new ActivityStepOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_STEP_SERVER_SELECT: {
          if ("layout/activity_step_server_select_0".equals(tag)) {
            return new ActivityStepServerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_server_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SUBMIT_SUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_GAME_SELECT: {
          if ("layout/fragment_game_select_0".equals(tag)) {
            return new FragmentGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_ISSUE_RECORD: {
          if ("layout/fragment_issue_record_0".equals(tag)) {
            return new FragmentIssueRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_MY_BUY: {
          if ("layout/fragment_my_buy_0".equals(tag)) {
            return new FragmentMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_SELL: {
          if ("layout/fragment_sell_0".equals(tag)) {
            return new FragmentSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_SELL_GAMEBUY: {
          if ("layout/fragment_sell_gamebuy_0".equals(tag)) {
            return new FragmentSellGamebuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_gamebuy is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_SELL_RECORD: {
          if ("layout/fragment_sell_record_0".equals(tag)) {
            return new FragmentSellRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_PRE_UFTG: {
          if ("layout/pre_uftg_0".equals(tag)) {
            return new PreUftgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_uftg is invalid. Received: " + tag);
        }
        // This is the last of the 25 cases. Like the others, it passes the component and view
        // straight to the binding constructor once the tag matches exactly.
        case  LAYOUT_ID_SIMILAR_ITEM_LAYOUT: {
          if ("layout/similar_item_layout_0".equals(tag)) {
            return new SimilarItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is unknown. Each index from 1 to 25 has a case
    // that either returns a binding or throws.
    return null;
  }

  /**
   * A variant for bindings that span several root views. A null or empty array gives null before
   * any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view variant; only the first view's tag is
    // consulted.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, the same rule as the single-view
      // variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, so a view array for a layout in this table yields
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id, through InnerLayoutIdLookup. A
   * null tag and an unlisted tag both give 0. Example: "layout/fragment_sell_0" gives
   * R.layout.fragment_sell, while "layout/fragment_sell_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 and 1 give names, and any other id gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages whose layouts and variables this one does not cover. Each
   * call builds a new list holding new mapper instances. The capacity of 3 equals the number of
   * mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valneria.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable-id-to-name table read by convertBrIdToString. It is public and static, so all
   * instances and any other code that reads it share one map. The private constructor stops the
   * holder from being instantiated elsewhere.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only these two ids have names in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * The tag-to-layout-id table read by getLayoutId. Its 25 keys are exactly the tags that the
   * cases of getDataBinder accept, one per layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout name with the prefix layout/ and the suffix _0, and each value is
      // that layout's id in this package's R. A layout added to layoutIdToIndex needs a matching
      // line here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_apply_refund_0", com.valneria.sell.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_auth_issue_0", com.valneria.sell.R.layout.activity_auth_issue);
      sKeys.put("layout/activity_authentication_0", com.valneria.sell.R.layout.activity_authentication);
      sKeys.put("layout/activity_base_info_0", com.valneria.sell.R.layout.activity_base_info);
      sKeys.put("layout/activity_change_auth_0", com.valneria.sell.R.layout.activity_change_auth);
      sKeys.put("layout/activity_check_account_0", com.valneria.sell.R.layout.activity_check_account);
      sKeys.put("layout/activity_my_buy_0", com.valneria.sell.R.layout.activity_my_buy);
      sKeys.put("layout/activity_my_issue_0", com.valneria.sell.R.layout.activity_my_issue);
      sKeys.put("layout/activity_my_sell_0", com.valneria.sell.R.layout.activity_my_sell);
      sKeys.put("layout/activity_order_repay_0", com.valneria.sell.R.layout.activity_order_repay);
      sKeys.put("layout/activity_similar_goods_0", com.valneria.sell.R.layout.activity_similar_goods);
      sKeys.put("layout/activity_sincerity_example_0", com.valneria.sell.R.layout.activity_sincerity_example);
      sKeys.put("layout/activity_sincerity_return_0", com.valneria.sell.R.layout.activity_sincerity_return);
      sKeys.put("layout/activity_sincerity_sell_0", com.valneria.sell.R.layout.activity_sincerity_sell);
      sKeys.put("layout/activity_step_options_0", com.valneria.sell.R.layout.activity_step_options);
      sKeys.put("layout/activity_step_server_select_0", com.valneria.sell.R.layout.activity_step_server_select);
      sKeys.put("layout/activity_submit_success_0", com.valneria.sell.R.layout.activity_submit_success);
      sKeys.put("layout/fragment_game_select_0", com.valneria.sell.R.layout.fragment_game_select);
      sKeys.put("layout/fragment_issue_record_0", com.valneria.sell.R.layout.fragment_issue_record);
      sKeys.put("layout/fragment_my_buy_0", com.valneria.sell.R.layout.fragment_my_buy);
      sKeys.put("layout/fragment_sell_0", com.valneria.sell.R.layout.fragment_sell);
      sKeys.put("layout/fragment_sell_gamebuy_0", com.valneria.sell.R.layout.fragment_sell_gamebuy);
      sKeys.put("layout/fragment_sell_record_0", com.valneria.sell.R.layout.fragment_sell_record);
      sKeys.put("layout/pre_uftg_0", com.valneria.sell.R.layout.pre_uftg);
      sKeys.put("layout/similar_item_layout_0", com.valneria.sell.R.layout.similar_item_layout);
    }

    /**
     * Private, so the holder cannot be instantiated from outside this class; only its static map
     * is meant to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}

/*
 * Connects this module's data-binding layouts to their generated binding classes. A layout
 * resource id enters getDataBinder, is turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is then checked before the matching binding
 * is built. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * LayoutIds. convertBrIdToString reads names from BrIds. All three tables are static, filled once
 * when their classes load, and only read afterwards.
 */
package com.valneria.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.mine.databinding.ActivityChangePersonalInfoBindingImpl;
import com.valneria.mine.databinding.ActivityCollectBindingImpl;
import com.valneria.mine.databinding.ActivityFeedBackBindingImpl;
import com.valneria.mine.databinding.ActivityFeedBackDetailBindingImpl;
import com.valneria.mine.databinding.ActivityFrozenDetailBindingImpl;
import com.valneria.mine.databinding.ActivityHelpCenterBindingImpl;
import com.valneria.mine.databinding.ActivityHelpDetailBindingImpl;
import com.valneria.mine.databinding.ActivityIncomeDetailBindingImpl;
import com.valneria.mine.databinding.ActivityMerchantBindingImpl;
import com.valneria.mine.databinding.ActivityPhoneChangeBindingImpl;
import com.valneria.mine.databinding.ActivityPhoneChangeSuccessBindingImpl;
import com.valneria.mine.databinding.ActivityPhoneChangeThreeBindingImpl;
import com.valneria.mine.databinding.ActivityPhoneChangeTwoBindingImpl;
import com.valneria.mine.databinding.ActivityReducePriceCenterBindingImpl;
import com.valneria.mine.databinding.ActivitySellServiceBindingImpl;
import com.valneria.mine.databinding.ActivitySettingBindingImpl;
import com.valneria.mine.databinding.ActivityUploadIdCardBindingImpl;
import com.valneria.mine.databinding.ActivityUploadSuccessBindingImpl;
import com.valneria.mine.databinding.ActivityViolationBindingImpl;
import com.valneria.mine.databinding.ActivityWalletBindingImpl;
import com.valneria.mine.databinding.ActivityWithdrawRecordBindingImpl;
import com.valneria.mine.databinding.FragmentFrozenDetailBindingImpl;
import com.valneria.mine.databinding.FragmentHelpCenterBindingImpl;
import com.valneria.mine.databinding.FragmentIncomeDetailBindingImpl;
import com.valneria.mine.databinding.FragmentMineBindingImpl;
import com.valneria.mine.databinding.FragmentMineCatBindingImpl;
import com.valneria.mine.databinding.FragmentMineGameBuyBindingImpl;
import com.valneria.mine.databinding.FragmentReducePriceBindingImpl;
import com.valneria.mine.databinding.FragmentReducePriceCenterBindingImpl;
import com.valneria.mine.databinding.ItemReducePriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so its overrides use that base class's contract. They
 * return null or 0 for anything unknown to this module, and throw when a known layout arrives with
 * a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 with no gaps. Zero is kept free because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats 0 as "not this module's layout". Any new layout
   * needs a new positive number here, plus a lookup entry, a switch case and a LayoutIds entry.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPERSONALINFO = 1;

  private static final int LAYOUT_ACTIVITYCOLLECT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFROZENDETAIL = 5;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 6;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMERCHANT = 9;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 10;

  private static final int LAYOUT_ACTIVITYPHONECHANGESUCCESS = 11;

  private static final int LAYOUT_ACTIVITYPHONECHANGETHREE = 12;

  private static final int LAYOUT_ACTIVITYPHONECHANGETWO = 13;

  private static final int LAYOUT_ACTIVITYREDUCEPRICECENTER = 14;

  private static final int LAYOUT_ACTIVITYSELLSERVICE = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYUPLOADIDCARD = 17;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYVIOLATION = 19;

  private static final int LAYOUT_ACTIVITYWALLET = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 21;

  private static final int LAYOUT_FRAGMENTFROZENDETAIL = 22;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 23;

  private static final int LAYOUT_FRAGMENTINCOMEDETAIL = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTMINECAT = 26;

  private static final int LAYOUT_FRAGMENTMINEGAMEBUY = 27;

  private static final int LAYOUT_FRAGMENTREDUCEPRICE = 28;

  private static final int LAYOUT_FRAGMENTREDUCEPRICECENTER = 29;

  private static final int LAYOUT_ITEMREDUCEPRICE = 30;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 30 is only
   * a starting size and matches the current entry count. Adding entries past it just grows the
   * array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once at class load, before any getDataBinder call can read the table. A layout left out
    // of this block falls through to the null return in getDataBinder, even if it has a case in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_personal_info, LAYOUT_ACTIVITYCHANGEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frozen_detail, LAYOUT_ACTIVITYFROZENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change, LAYOUT_ACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_success, LAYOUT_ACTIVITYPHONECHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_three, LAYOUT_ACTIVITYPHONECHANGETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_two, LAYOUT_ACTIVITYPHONECHANGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reduce_price_center, LAYOUT_ACTIVITYREDUCEPRICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_service, LAYOUT_ACTIVITYSELLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_id_card, LAYOUT_ACTIVITYUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success, LAYOUT_ACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, LAYOUT_ACTIVITYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frozen_detail, LAYOUT_FRAGMENTFROZENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_detail, LAYOUT_FRAGMENTINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_cat, LAYOUT_FRAGMENTMINECAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_game_buy, LAYOUT_FRAGMENTMINEGAMEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_price, LAYOUT_FRAGMENTREDUCEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_price_center, LAYOUT_FRAGMENTREDUCEPRICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reduce_price, LAYOUT_ITEMREDUCEPRICE);
  }

  /**
   * Builds a new list on every call that names three other mappers: the androidx base adapters,
   * the com.chad library and the com.valneria.base module. These supply bindings for layouts this
   * class does not know. The initial capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency is a new instance. This class keeps no reference to them, so their lifetime
    // belongs to whoever holds the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valneria.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. For example, R.layout.activity_wallet looks up
   * local id 20, the tag must then equal "layout/activity_wallet_0", and an
   * ActivityWalletBindingImpl is built from component and view. A layout id missing from the table
   * yields null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not put in the static block, SparseIntArray.get returns its default of 0.
    // So ids from other modules, or a bad id, never reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go past this point. The null return at the end handles all the rest.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. So a tagless view from
      // another module's layout returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. The code throws at
      // once instead of letting every case below fail its string compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 30 local ids has exactly one case here. Each case compares the tag
      // against the literal "layout/<name>_0" for its layout. equals is called on the literal, so
      // a tag that is not a String simply fails the compare and is reported through the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPERSONALINFO: {
          // The literal must match, character for character, the key stored for the same layout in
          // LayoutIds. Otherwise getLayoutId and this method would disagree about which tag
          // belongs to activity_change_personal_info.
          if("layout/activity_change_personal_info_0".equals(tag)) {
            return new ActivityChangePersonalInfoBindingImpl(component, view);
          }
          // A mismatched tag means the view was not inflated from the layout named by layoutId.
          // The message includes the received tag so the wrong layout can be told apart.
          throw new IllegalArgumentException("The tag for activity_change_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if("layout/activity_feed_back_detail_0".equals(tag)) {
            return new ActivityFeedBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFROZENDETAIL: {
          if("layout/activity_frozen_detail_0".equals(tag)) {
            return new ActivityFrozenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frozen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANT: {
          if("layout/activity_merchant_0".equals(tag)) {
            return new ActivityMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
        }
        // The three phone-change steps and their success screen each have their own case and tag.
        // Passing one step's view with another step's layout id reaches the exception below the
        // compare, not a different binding.
        case  LAYOUT_ACTIVITYPHONECHANGE: {
          if("layout/activity_phone_change_0".equals(tag)) {
            return new ActivityPhoneChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGESUCCESS: {
          if("layout/activity_phone_change_success_0".equals(tag)) {
            return new ActivityPhoneChangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGETHREE: {
          if("layout/activity_phone_change_three_0".equals(tag)) {
            return new ActivityPhoneChangeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGETWO: {
          if("layout/activity_phone_change_two_0".equals(tag)) {
            return new ActivityPhoneChangeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDUCEPRICECENTER: {
          if("layout/activity_reduce_price_center_0".equals(tag)) {
            return new ActivityReducePriceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reduce_price_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLSERVICE: {
          if("layout/activity_sell_service_0".equals(tag)) {
            return new ActivitySellServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIDCARD: {
          if("layout/activity_upload_id_card_0".equals(tag)) {
            return new ActivityUploadIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSUCCESS: {
          if("layout/activity_upload_success_0".equals(tag)) {
            return new ActivityUploadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATION: {
          if("layout/activity_violation_0".equals(tag)) {
            return new ActivityViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // Fragment and item layouts follow the same rule as the activity layouts above. The local
        // id picks the case, and the tag must carry the same layout name with the "_0" suffix.
        case  LAYOUT_FRAGMENTFROZENDETAIL: {
          if("layout/fragment_frozen_detail_0".equals(tag)) {
            return new FragmentFrozenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frozen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if("layout/fragment_help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEDETAIL: {
          if("layout/fragment_income_detail_0".equals(tag)) {
            return new FragmentIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECAT: {
          if("layout/fragment_mine_cat_0".equals(tag)) {
            return new FragmentMineCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEGAMEBUY: {
          if("layout/fragment_mine_game_buy_0".equals(tag)) {
            return new FragmentMineGameBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_game_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDUCEPRICE: {
          if("layout/fragment_reduce_price_0".equals(tag)) {
            return new FragmentReducePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduce_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDUCEPRICECENTER: {
          if("layout/fragment_reduce_price_center_0".equals(tag)) {
            return new FragmentReducePriceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduce_price_center is invalid. Received: " + tag);
        }
        // This is the last case and covers local id 30. The switch then ends with no default, but
        // every value that passed the check above is handled by some case.
        case  LAYOUT_ITEMREDUCEPRICE: {
          if("layout/item_reduce_price_0".equals(tag)) {
            return new ItemReducePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reduce_price is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every local id above 0 either returns a binding or
    // throws in its case.
    return null;
  }

  /**
   * This overload is for a layout whose bindable content is spread over several root views. None
   * of this module's layouts has a case in its switch, so for any input it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns early on a null or empty array. Without this, reading views[0] below would fail with
    // an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so only layouts from the static block get
    // as far as the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other entries in views are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. Control always falls through to the null return below for
      // known layouts whose first view is tagged.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. For example, "layout/fragment_mine_0"
   * yields R.layout.fragment_mine. A null tag or a tag not in LayoutIds yields 0, the same
   * "unknown" value the single-view getDataBinder relies on for its lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched. HashMap accepts a null key, so without this check the
    // method would look up a null key instead of returning 0 directly.
    if (tag == null) {
      return 0;
    }
    // Refers to the nested LayoutIds class by its full name within this class. Its static block
    // runs on first use, so the map is filled before this get call returns.
    Integer tmpVal = DataBinderMapperImpl.LayoutIds.layoutIds.get(tag);
    // HashMap.get returns null for a missing key. The ternary turns that into 0, so unboxing a
    // null Integer in the int return cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name: 0 gives "_all" and 1 gives "viewModel". Any other id
   * gives SparseArray's default of null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.names.get(localId);
  }

  /**
   * A holder for the tag-to-layout map, kept in its own class so the map loads only when
   * getLayoutId first touches it. The private constructor keeps it from being instantiated.
   */
  public static class LayoutIds {
    private LayoutIds() {
    }

    /**
     * The capacity of 30 is only a starting size. HashMap rounds it to a table of 32 slots with a
     * resize threshold of 24, so filling all 30 entries causes one resize to 64 during the static
     * block.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(30);

    static {
      // Each key pairs the layout name with an "_0" suffix under "layout/". It must be the same
      // string that getDataBinder's matching case compares against, or a view accepted there would
      // map back to 0 here.
      layoutIds.put("layout/activity_change_personal_info_0", R.layout.activity_change_personal_info);
      layoutIds.put("layout/activity_collect_0", R.layout.activity_collect);
      layoutIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      layoutIds.put("layout/activity_feed_back_detail_0", R.layout.activity_feed_back_detail);
      layoutIds.put("layout/activity_frozen_detail_0", R.layout.activity_frozen_detail);
      layoutIds.put("layout/activity_help_center_0", R.layout.activity_help_center);
      layoutIds.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      layoutIds.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      layoutIds.put("layout/activity_merchant_0", R.layout.activity_merchant);
      layoutIds.put("layout/activity_phone_change_0", R.layout.activity_phone_change);
      layoutIds.put("layout/activity_phone_change_success_0", R.layout.activity_phone_change_success);
      layoutIds.put("layout/activity_phone_change_three_0", R.layout.activity_phone_change_three);
      layoutIds.put("layout/activity_phone_change_two_0", R.layout.activity_phone_change_two);
      layoutIds.put("layout/activity_reduce_price_center_0", R.layout.activity_reduce_price_center);
      layoutIds.put("layout/activity_sell_service_0", R.layout.activity_sell_service);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_upload_id_card_0", R.layout.activity_upload_id_card);
      layoutIds.put("layout/activity_upload_success_0", R.layout.activity_upload_success);
      layoutIds.put("layout/activity_violation_0", R.layout.activity_violation);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      layoutIds.put("layout/fragment_frozen_detail_0", R.layout.fragment_frozen_detail);
      layoutIds.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      layoutIds.put("layout/fragment_income_detail_0", R.layout.fragment_income_detail);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_mine_cat_0", R.layout.fragment_mine_cat);
      layoutIds.put("layout/fragment_mine_game_buy_0", R.layout.fragment_mine_game_buy);
      layoutIds.put("layout/fragment_reduce_price_0", R.layout.fragment_reduce_price);
      layoutIds.put("layout/fragment_reduce_price_center_0", R.layout.fragment_reduce_price_center);
      layoutIds.put("layout/item_reduce_price_0", R.layout.item_reduce_price);
    }
  }

  /**
   * Holds the names of the binding variable ids this module uses, read only by
   * convertBrIdToString. The private constructor keeps it from being instantiated.
   */
  public static class BrIds {
    private BrIds() {
    }

    /**
     * Sized for the two entries put in the static block below.
     */
    public static final SparseArray<String> names = new SparseArray<>(2);

    static {
      // Id 0 is named "_all", and id 1 is the only other entry, "viewModel". A lookup for any id
      // greater than 1 returns null.
      names.put(0, "_all");
      names.put(1, "viewModel");
    }
  }
}

/*
 * Maps this module's twelve layout resources to the binding classes that wrap them, and resolves
 * BR variable ids and layout tags for the data binding runtime. A layout resource id is first
 * turned into a local number from 1 to 12 through layoutIdsByResId. getDataBinder then checks the
 * root view's tag string against the expected tag and constructs the matching BindingImpl.
 * InnerLayoutIdLookup works the other way, from tag string to resource id, and InnerBrLookup names
 * the BR ids. All three tables are filled once in static initializers and only read afterwards.
 */
package com.valneria.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.message.databinding.ActivityComplainCustomerBindingImpl;
import com.valneria.message.databinding.ActivityComplainResultBindingImpl;
import com.valneria.message.databinding.ActivityConversationBindingImpl;
import com.valneria.message.databinding.ActivityGroupChatBindingImpl;
import com.valneria.message.databinding.ActivityPeerChatBindingImpl;
import com.valneria.message.databinding.ActivityTreatyFlowBindingImpl;
import com.valneria.message.databinding.FragmentBusinessGroupBindingImpl;
import com.valneria.message.databinding.FragmentMessageBindingImpl;
import com.valneria.message.databinding.FragmentServiceMessageBindingImpl;
import com.valneria.message.databinding.FragmentSystemNoticeBindingImpl;
import com.valneria.message.databinding.FragmentTreatyOneBindingImpl;
import com.valneria.message.databinding.FragmentTreatyTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * means the resource id does not belong to this module; each constant must stay unique and above
   * 0.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINCUSTOMER = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINRESULT = 2;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 3;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 4;

  private static final int LAYOUT_ACTIVITYPEERCHAT = 5;

  private static final int LAYOUT_ACTIVITYTREATYFLOW = 6;

  private static final int LAYOUT_FRAGMENTBUSINESSGROUP = 7;

  private static final int LAYOUT_FRAGMENTMESSAGE = 8;

  private static final int LAYOUT_FRAGMENTSERVICEMESSAGE = 9;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTICE = 10;

  private static final int LAYOUT_FRAGMENTTREATYONE = 11;

  private static final int LAYOUT_FRAGMENTTREATYTWO = 12;

  /**
   * Keyed by R.layout resource id, with the local number above as the value; the capacity of 12
   * matches the entries put below, one per layout.
   */
  private static final SparseIntArray layoutIdsByResId = new SparseIntArray(12);

  static {
    // Every layout added here also needs a constant above, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup, or lookups for it end in null or 0.
    layoutIdsByResId.put(R.layout.activity_complain_customer, LAYOUT_ACTIVITYCOMPLAINCUSTOMER);
    layoutIdsByResId.put(R.layout.activity_complain_result, LAYOUT_ACTIVITYCOMPLAINRESULT);
    layoutIdsByResId.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    layoutIdsByResId.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    layoutIdsByResId.put(R.layout.activity_peer_chat, LAYOUT_ACTIVITYPEERCHAT);
    layoutIdsByResId.put(R.layout.activity_treaty_flow, LAYOUT_ACTIVITYTREATYFLOW);
    layoutIdsByResId.put(R.layout.fragment_business_group, LAYOUT_FRAGMENTBUSINESSGROUP);
    layoutIdsByResId.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIdsByResId.put(R.layout.fragment_service_message, LAYOUT_FRAGMENTSERVICEMESSAGE);
    layoutIdsByResId.put(R.layout.fragment_system_notice, LAYOUT_FRAGMENTSYSTEMNOTICE);
    layoutIdsByResId.put(R.layout.fragment_treaty_one, LAYOUT_FRAGMENTTREATYONE);
    layoutIdsByResId.put(R.layout.fragment_treaty_two, LAYOUT_FRAGMENTTREATYTWO);
  }

  /**
   * Lists the mappers of three other modules, including com.valneria.base, so layouts and BR ids
   * defined there can be resolved as well; each call builds a new list with new instances.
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
   * Turns a BR id into its variable name through InnerBrLookup; for example, 1 gives "viewModel",
   * and an id not in the table gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null rather than throwing when layoutId is not one of this module's layouts. For a
   * known layout the root view's tag must equal the expected tag string exactly: a null tag raises
   * RuntimeException and any other mismatch raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_message maps to 8, so the switch picks LAYOUT_FRAGMENTMESSAGE
    // and, if the tag is "layout/fragment_message_0", returns a new FragmentMessageBindingImpl for
    // that view.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds a case for each of the twelve values stored in layoutIdsByResId, and
      // every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINCUSTOMER: {
          if("layout/activity_complain_customer_0".equals(tag)) {
            return new ActivityComplainCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINRESULT: {
          if("layout/activity_complain_result_0".equals(tag)) {
            return new ActivityComplainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          if("layout/activity_group_chat_0".equals(tag)) {
            return new ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEERCHAT: {
          if("layout/activity_peer_chat_0".equals(tag)) {
            return new ActivityPeerChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peer_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREATYFLOW: {
          if("layout/activity_treaty_flow_0".equals(tag)) {
            return new ActivityTreatyFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treaty_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSGROUP: {
          if("layout/fragment_business_group_0".equals(tag)) {
            return new FragmentBusinessGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEMESSAGE: {
          if("layout/fragment_service_message_0".equals(tag)) {
            return new FragmentServiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMNOTICE: {
          if("layout/fragment_system_notice_0".equals(tag)) {
            return new FragmentSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREATYONE: {
          if("layout/fragment_treaty_one_0".equals(tag)) {
            return new FragmentTreatyOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_treaty_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREATYTWO: {
          if("layout/fragment_treaty_two_0".equals(tag)) {
            return new FragmentTreatyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_treaty_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids this module does not own, since every local number above 0 has
    // a case that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; a null tag, or a tag this module
   * does not know, yields 0 rather than an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so an absent key cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves layouts whose binding spans several root views. A null or empty array returns null at
   * once; otherwise only the first view's tag is checked, and a null tag on one of this module's
   * layouts throws RuntimeException. No branch here constructs a binding, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, and each value is the resource
   * id that leads to that tag's case through layoutIdsByResId, so the two tables must agree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_complain_customer_0", com.valneria.message.R.layout.activity_complain_customer);
      sKeys.put("layout/activity_complain_result_0", com.valneria.message.R.layout.activity_complain_result);
      sKeys.put("layout/activity_conversation_0", com.valneria.message.R.layout.activity_conversation);
      sKeys.put("layout/activity_group_chat_0", com.valneria.message.R.layout.activity_group_chat);
      sKeys.put("layout/activity_peer_chat_0", com.valneria.message.R.layout.activity_peer_chat);
      sKeys.put("layout/activity_treaty_flow_0", com.valneria.message.R.layout.activity_treaty_flow);
      sKeys.put("layout/fragment_business_group_0", com.valneria.message.R.layout.fragment_business_group);
      sKeys.put("layout/fragment_message_0", com.valneria.message.R.layout.fragment_message);
      sKeys.put("layout/fragment_service_message_0", com.valneria.message.R.layout.fragment_service_message);
      sKeys.put("layout/fragment_system_notice_0", com.valneria.message.R.layout.fragment_system_notice);
      sKeys.put("layout/fragment_treaty_one_0", com.valneria.message.R.layout.fragment_treaty_one);
      sKeys.put("layout/fragment_treaty_two_0", com.valneria.message.R.layout.fragment_treaty_two);
    }

    /**
     * Private so the class serves only as a holder for the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Names BR ids 0 and 1 for convertBrIdToString; any other id has no entry here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }
}

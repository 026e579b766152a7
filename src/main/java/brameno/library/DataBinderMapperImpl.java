/*
 * Connects layout resource ids to the binding classes of this package and looks up the names tied
 * to binding ids. A request for a binding runs in two steps: getDataBinder turns the layout id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag
 * string to pick the matching binding class. getLayoutId runs the other way, from a tag string to
 * a layout id, and convertBrIdToString maps a numeric binding id to its name. All three read
 * static tables that are filled once when their class is initialized and are only read afterwards.
 * collectDependencies returns the mappers of other modules, whose layouts these tables do not
 * list.
 */
package brameno.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brameno.library.databinding.ActivityPlayerWebviewBindingImpl;
import brameno.library.databinding.ChipActionBindingImpl;
import brameno.library.databinding.ChipBindingImpl;
import brameno.library.databinding.ChipChoiceBindingImpl;
import brameno.library.databinding.DialogAdBindingImpl;
import brameno.library.databinding.DialogAdV2BindingImpl;
import brameno.library.databinding.DialogInstallNewAppBindingImpl;
import brameno.library.databinding.DialogProgressBindingImpl;
import brameno.library.databinding.DialogRatingDefaultBindingImpl;
import brameno.library.databinding.DialogWelcomeBindingImpl;
import brameno.library.databinding.FragmentDonationsBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingLandImpl;
import brameno.library.databinding.FragmentPagerBindingImpl;
import brameno.library.databinding.FragmentPlayBillingBindingImpl;
import brameno.library.databinding.FragmentWebviewBindingImpl;
import brameno.library.databinding.ItemBillingProductBindingImpl;
import brameno.library.databinding.ItemDonationBindingImpl;
import brameno.library.databinding.ItemFakeBindingImpl;
import brameno.library.databinding.ItemFooterEmptyBindingImpl;
import brameno.library.databinding.ItemNewAppBindingImpl;
import brameno.library.databinding.ItemSpinnerBindingImpl;
import brameno.library.databinding.LayoutAd300x250BindingImpl;
import brameno.library.databinding.LayoutButtonSelectionBindingImpl;
import brameno.library.databinding.LayoutButtonSelectionHorizontalBindingImpl;
import brameno.library.databinding.LayoutExoplayerBindingImpl;
import brameno.library.databinding.LayoutInformationBannerBindingImpl;
import brameno.library.databinding.LayoutNavigationAd1BindingImpl;
import brameno.library.databinding.LayoutNavigationAd2BindingImpl;
import brameno.library.databinding.LayoutNavigationAd3BindingImpl;
import brameno.library.databinding.LayoutNavigationAd4BindingImpl;
import brameno.library.databinding.LayoutNewAppBindingImpl;
import brameno.library.databinding.LayoutPagerNoBannerBindingImpl;
import brameno.library.databinding.LayoutPagerWithBannerBindingImpl;
import brameno.library.databinding.LayoutRecyclerViewBindingImpl;
import brameno.library.databinding.LayoutSortBindingImpl;
import brameno.library.databinding.LayoutToolbarSingleBindingImpl;
import brameno.library.databinding.LayoutWebviewBindingImpl;
import brameno.library.databinding.NativeAdLayoutBindingImpl;
import brameno.library.databinding.RealmSearchBarBindingImpl;
import brameno.library.databinding.ToolbarBindingImpl;
import brameno.library.databinding.ToolbarDialogBindingImpl;
import brameno.library.databinding.ToolbarSingleBindingImpl;
import brameno.library.databinding.ViewBandBindingImpl;

/**
 * Each LAYOUT_ constant is a local index from 1 to 43 and stands for one layout resource. The
 * index is used only as a switch key inside getDataBinder, so the values must stay unique and must
 * match the entries put into INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. Zero therefore means the layout is not in this table, and no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 1;

  private static final int LAYOUT_CHIP = 2;

  private static final int LAYOUT_CHIPACTION = 3;

  private static final int LAYOUT_CHIPCHOICE = 4;

  private static final int LAYOUT_DIALOGAD = 5;

  private static final int LAYOUT_DIALOGADV2 = 6;

  private static final int LAYOUT_DIALOGINSTALLNEWAPP = 7;

  private static final int LAYOUT_DIALOGPROGRESS = 8;

  private static final int LAYOUT_DIALOGRATINGDEFAULT = 9;

  private static final int LAYOUT_DIALOGWELCOME = 10;

  private static final int LAYOUT_FRAGMENTDONATIONS = 11;

  /**
   * A single index covers fragment_equalizer even though the layout has a portrait tag and a
   * landscape tag. Both variants share one resource id, so only the tag check inside the switch
   * can tell them apart.
   */
  private static final int LAYOUT_FRAGMENTEQUALIZER = 12;

  private static final int LAYOUT_FRAGMENTPAGER = 13;

  private static final int LAYOUT_FRAGMENTPLAYBILLING = 14;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 15;

  private static final int LAYOUT_ITEMBILLINGPRODUCT = 16;

  private static final int LAYOUT_ITEMDONATION = 17;

  private static final int LAYOUT_ITEMFAKE = 18;

  private static final int LAYOUT_ITEMFOOTEREMPTY = 19;

  private static final int LAYOUT_ITEMNEWAPP = 20;

  private static final int LAYOUT_ITEMSPINNER = 21;

  private static final int LAYOUT_LAYOUTAD300X250 = 22;

  private static final int LAYOUT_LAYOUTBUTTONSELECTION = 23;

  private static final int LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL = 24;

  private static final int LAYOUT_LAYOUTEXOPLAYER = 25;

  private static final int LAYOUT_LAYOUTINFORMATIONBANNER = 26;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD1 = 27;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD2 = 28;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD3 = 29;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD4 = 30;

  private static final int LAYOUT_LAYOUTNEWAPP = 31;

  private static final int LAYOUT_LAYOUTPAGERNOBANNER = 32;

  private static final int LAYOUT_LAYOUTPAGERWITHBANNER = 33;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 34;

  private static final int LAYOUT_LAYOUTSORT = 35;

  private static final int LAYOUT_LAYOUTTOOLBARSINGLE = 36;

  private static final int LAYOUT_LAYOUTWEBVIEW = 37;

  private static final int LAYOUT_NATIVEADLAYOUT = 38;

  private static final int LAYOUT_REALMSEARCHBAR = 39;

  private static final int LAYOUT_TOOLBAR = 40;

  private static final int LAYOUT_TOOLBARDIALOG = 41;

  private static final int LAYOUT_TOOLBARSINGLE = 42;

  /**
   * 43 is the highest index and also the number of distinct layout resources. It matches the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWBAND = 43;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ index as the value. The capacity is 43,
   * one entry per index, so the array never has to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put ties one R.layout id to its local index, and each id appears exactly once. To add a
    // layout, it needs a new constant, an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, all kept consistent with each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.activity_player_webview, LAYOUT_ACTIVITYPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip_action, LAYOUT_CHIPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip_choice, LAYOUT_CHIPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_ad_v2, LAYOUT_DIALOGADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_install_new_app, LAYOUT_DIALOGINSTALLNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_rating_default, LAYOUT_DIALOGRATINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_play_billing, LAYOUT_FRAGMENTPLAYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_billing_product, LAYOUT_ITEMBILLINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_donation, LAYOUT_ITEMDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_fake, LAYOUT_ITEMFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_footer_empty, LAYOUT_ITEMFOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_new_app, LAYOUT_ITEMNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_ad_300x250, LAYOUT_LAYOUTAD300X250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_button_selection, LAYOUT_LAYOUTBUTTONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_button_selection_horizontal, LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_exoplayer, LAYOUT_LAYOUTEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_information_banner, LAYOUT_LAYOUTINFORMATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_1, LAYOUT_LAYOUTNAVIGATIONAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_2, LAYOUT_LAYOUTNAVIGATIONAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_3, LAYOUT_LAYOUTNAVIGATIONAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_4, LAYOUT_LAYOUTNAVIGATIONAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_new_app, LAYOUT_LAYOUTNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_pager_no_banner, LAYOUT_LAYOUTPAGERNOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_pager_with_banner, LAYOUT_LAYOUTPAGERWITHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_toolbar_single, LAYOUT_LAYOUTTOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.realm_search_bar, LAYOUT_REALMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar_dialog, LAYOUT_TOOLBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar_single, LAYOUT_TOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.view_band, LAYOUT_VIEWBAND);
  }

  /**
   * Turns a single inflated root view into its binding object. Example: for layoutId R.layout.chip
   * the lookup gives 2 (LAYOUT_CHIP), and a view tagged "layout/chip_0" gives a new
   * ChipBindingImpl. The same id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, SparseIntArray.get returns 0. The check below
    // relies on this 0 to send unknown layouts straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in this mapper get a tag check. For every other id, the view is never
    // touched and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout, a null tag throws before any case runs. This is a hard failure, not a
      // null result, because no binding class can be picked without the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the single string "folder/name_0" expected for its
      // layout. On a match it builds the binding from component and view. Otherwise it throws
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
          // The call is made as literal.equals(tag), with the literal first. A tag that is not a
          // String then just fails the comparison and reaches the throw, instead of causing a cast
          // error.
          if ("layout/activity_player_webview_0".equals(tag)) {
            return new ActivityPlayerWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          if ("layout/chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPACTION: {
          if ("layout/chip_action_0".equals(tag)) {
            return new ChipActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPCHOICE: {
          if ("layout/chip_choice_0".equals(tag)) {
            return new ChipChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADV2: {
          if ("layout/dialog_ad_v2_0".equals(tag)) {
            return new DialogAdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLNEWAPP: {
          if ("layout/dialog_install_new_app_0".equals(tag)) {
            return new DialogInstallNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGDEFAULT: {
          if ("layout/dialog_rating_default_0".equals(tag)) {
            return new DialogRatingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONS: {
          if ("layout/fragment_donations_0".equals(tag)) {
            return new FragmentDonationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
        }
        // fragment_equalizer is the only case with two accepted tags.
        // "layout/fragment_equalizer_0" gives FragmentEqualizerBindingImpl.
        case  LAYOUT_FRAGMENTEQUALIZER: {
          if ("layout/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingImpl(component, view);
          }
          // The "layout-land/" prefix picks FragmentEqualizerBindingLandImpl, the binding for the
          // landscape variant. Reordering these two checks changes nothing, since one tag can
          // match only one string.
          if ("layout-land/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingLandImpl(component, view);
          }
          // This line is reached only when the tag matches neither equalizer variant, for example
          // a tag from another layout paired with the equalizer's resource id.
          throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBILLING: {
          if ("layout/fragment_play_billing_0".equals(tag)) {
            return new FragmentPlayBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGPRODUCT: {
          if ("layout/item_billing_product_0".equals(tag)) {
            return new ItemBillingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONATION: {
          if ("layout/item_donation_0".equals(tag)) {
            return new ItemDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKE: {
          if ("layout/item_fake_0".equals(tag)) {
            return new ItemFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTEREMPTY: {
          if ("layout/item_footer_empty_0".equals(tag)) {
            return new ItemFooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWAPP: {
          if ("layout/item_new_app_0".equals(tag)) {
            return new ItemNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        // The tag here keeps the resource name exactly as written, including "300x250", so any
        // renaming must update this string and its InnerLayoutIdLookup key together.
        case  LAYOUT_LAYOUTAD300X250: {
          if ("layout/layout_ad_300x250_0".equals(tag)) {
            return new LayoutAd300x250BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_300x250 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONSELECTION: {
          if ("layout/layout_button_selection_0".equals(tag)) {
            return new LayoutButtonSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL: {
          if ("layout/layout_button_selection_horizontal_0".equals(tag)) {
            return new LayoutButtonSelectionHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYER: {
          if ("layout/layout_exoplayer_0".equals(tag)) {
            return new LayoutExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONBANNER: {
          if ("layout/layout_information_banner_0".equals(tag)) {
            return new LayoutInformationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_banner is invalid. Received: " + tag);
        }
        // The four navigation ad layouts, numbered 1 to 4, follow the same pattern, one index and
        // one tag each. The number sits before the "_0" suffix in the tag.
        case  LAYOUT_LAYOUTNAVIGATIONAD1: {
          if ("layout/layout_navigation_ad_1_0".equals(tag)) {
            return new LayoutNavigationAd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD2: {
          if ("layout/layout_navigation_ad_2_0".equals(tag)) {
            return new LayoutNavigationAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD3: {
          if ("layout/layout_navigation_ad_3_0".equals(tag)) {
            return new LayoutNavigationAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD4: {
          if ("layout/layout_navigation_ad_4_0".equals(tag)) {
            return new LayoutNavigationAd4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWAPP: {
          if ("layout/layout_new_app_0".equals(tag)) {
            return new LayoutNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERNOBANNER: {
          if ("layout/layout_pager_no_banner_0".equals(tag)) {
            return new LayoutPagerNoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_no_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERWITHBANNER: {
          if ("layout/layout_pager_with_banner_0".equals(tag)) {
            return new LayoutPagerWithBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_with_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSORT: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new LayoutSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSINGLE: {
          if ("layout/layout_toolbar_single_0".equals(tag)) {
            return new LayoutToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        // Like the others, this case either returns a binding or throws. None of the 43 cases
        // falls through to the next one.
        case  LAYOUT_REALMSEARCHBAR: {
          if ("layout/realm_search_bar_0".equals(tag)) {
            return new RealmSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realm_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDIALOG: {
          if ("layout/toolbar_dialog_0".equals(tag)) {
            return new ToolbarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSINGLE: {
          if ("layout/toolbar_single_0".equals(tag)) {
            return new ToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
        }
        // The last index, 43. Every known index has a case, so any index from 1 to 43 ends in a
        // return or a throw inside the switch.
        case  LAYOUT_VIEWBAND: {
          if ("layout/view_band_0".equals(tag)) {
            return new ViewBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_band is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, that is, when layoutId belongs to no
    // layout in this table.
    return null;
  }

  /**
   * The form that takes several root views at once. A known layout with a non-null tag still
   * returns null here, because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else runs. This check ensures that
    // views[0] below is never read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local-index lookup as in the single-view form, with 0 again meaning a layout that
    // is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any tags on the other views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws a
      // RuntimeException and does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so any index that reaches it falls through to the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it was registered for. A null tag or an
   * unknown tag returns 0. Example: both "layout/fragment_equalizer_0" and
   * "layout-land/fragment_equalizer_0" give R.layout.fragment_equalizer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so this method never throws on null input.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, and it
    // triggers the one-time fill of its table. HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Missing tags therefore come back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its name. Id 0 gives "_all", and any other id returns null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initializes that class on its first use. No key is added to
    // it afterwards, so the result depends only on localId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules: the androidx base adapters, brameno.library.tiles
   * and brameno.logger. Each call builds new mapper instances and returns a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list does not have to resize
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brameno.library.tiles.DataBinderMapperImpl());
    result.add(new brameno.logger.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table in a nested class. Java initializes such a class only on first
   * use, so the HashMap is built on the first getLayoutId call and not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with the R.layout id as the value. The capacity is 44: one tag for each
     * of the 43 layouts plus the extra landscape tag for fragment_equalizer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // These key strings must match, character for character, the strings compared in
      // getDataBinder. If they differ, getLayoutId and getDataBinder disagree about which tags
      // belong to which layout.
      sKeys.put("layout/activity_player_webview_0", brameno.library.R.layout.activity_player_webview);
      sKeys.put("layout/chip_0", brameno.library.R.layout.chip);
      sKeys.put("layout/chip_action_0", brameno.library.R.layout.chip_action);
      sKeys.put("layout/chip_choice_0", brameno.library.R.layout.chip_choice);
      sKeys.put("layout/dialog_ad_0", brameno.library.R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad_v2_0", brameno.library.R.layout.dialog_ad_v2);
      sKeys.put("layout/dialog_install_new_app_0", brameno.library.R.layout.dialog_install_new_app);
      sKeys.put("layout/dialog_progress_0", brameno.library.R.layout.dialog_progress);
      sKeys.put("layout/dialog_rating_default_0", brameno.library.R.layout.dialog_rating_default);
      sKeys.put("layout/dialog_welcome_0", brameno.library.R.layout.dialog_welcome);
      sKeys.put("layout/fragment_donations_0", brameno.library.R.layout.fragment_donations);
      // The portrait tag for fragment_equalizer. Together with the next entry, it means two
      // different keys map to one resource id.
      sKeys.put("layout/fragment_equalizer_0", brameno.library.R.layout.fragment_equalizer);
      // The landscape tag maps to the same R.layout.fragment_equalizer id as the portrait one.
      // getLayoutId therefore cannot tell the variants apart; only getDataBinder does, by
      // comparing tags.
      sKeys.put("layout-land/fragment_equalizer_0", brameno.library.R.layout.fragment_equalizer);
      sKeys.put("layout/fragment_pager_0", brameno.library.R.layout.fragment_pager);
      sKeys.put("layout/fragment_play_billing_0", brameno.library.R.layout.fragment_play_billing);
      sKeys.put("layout/fragment_webview_0", brameno.library.R.layout.fragment_webview);
      sKeys.put("layout/item_billing_product_0", brameno.library.R.layout.item_billing_product);
      sKeys.put("layout/item_donation_0", brameno.library.R.layout.item_donation);
      sKeys.put("layout/item_fake_0", brameno.library.R.layout.item_fake);
      sKeys.put("layout/item_footer_empty_0", brameno.library.R.layout.item_footer_empty);
      sKeys.put("layout/item_new_app_0", brameno.library.R.layout.item_new_app);
      sKeys.put("layout/item_spinner_0", brameno.library.R.layout.item_spinner);
      sKeys.put("layout/layout_ad_300x250_0", brameno.library.R.layout.layout_ad_300x250);
      sKeys.put("layout/layout_button_selection_0", brameno.library.R.layout.layout_button_selection);
      sKeys.put("layout/layout_button_selection_horizontal_0", brameno.library.R.layout.layout_button_selection_horizontal);
      sKeys.put("layout/layout_exoplayer_0", brameno.library.R.layout.layout_exoplayer);
      sKeys.put("layout/layout_information_banner_0", brameno.library.R.layout.layout_information_banner);
      sKeys.put("layout/layout_navigation_ad_1_0", brameno.library.R.layout.layout_navigation_ad_1);
      sKeys.put("layout/layout_navigation_ad_2_0", brameno.library.R.layout.layout_navigation_ad_2);
      sKeys.put("layout/layout_navigation_ad_3_0", brameno.library.R.layout.layout_navigation_ad_3);
      sKeys.put("layout/layout_navigation_ad_4_0", brameno.library.R.layout.layout_navigation_ad_4);
      sKeys.put("layout/layout_new_app_0", brameno.library.R.layout.layout_new_app);
      sKeys.put("layout/layout_pager_no_banner_0", brameno.library.R.layout.layout_pager_no_banner);
      sKeys.put("layout/layout_pager_with_banner_0", brameno.library.R.layout.layout_pager_with_banner);
      sKeys.put("layout/layout_recycler_view_0", brameno.library.R.layout.layout_recycler_view);
      sKeys.put("layout/layout_sort_0", brameno.library.R.layout.layout_sort);
      sKeys.put("layout/layout_toolbar_single_0", brameno.library.R.layout.layout_toolbar_single);
      sKeys.put("layout/layout_webview_0", brameno.library.R.layout.layout_webview);
      sKeys.put("layout/native_ad_layout_0", brameno.library.R.layout.native_ad_layout);
      sKeys.put("layout/realm_search_bar_0", brameno.library.R.layout.realm_search_bar);
      // "toolbar", "toolbar_dialog" and "toolbar_single" are matched as whole strings. Even though
      // the names share a prefix, one tag never maps to another layout's id.
      sKeys.put("layout/toolbar_0", brameno.library.R.layout.toolbar);
      sKeys.put("layout/toolbar_dialog_0", brameno.library.R.layout.toolbar_dialog);
      sKeys.put("layout/toolbar_single_0", brameno.library.R.layout.toolbar_single);
      sKeys.put("layout/view_band_0", brameno.library.R.layout.view_band);
    }
  }

  /**
   * Holds the id-to-name table for convertBrIdToString, and like InnerLayoutIdLookup it is built
   * only when first used. The capacity is 1 because it holds a single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id and is named "_all". Every other id passed to
      // convertBrIdToString returns null.
      sKeys.put(0, "_all");
    }
  }
}

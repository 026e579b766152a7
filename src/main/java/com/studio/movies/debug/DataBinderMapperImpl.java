/*
 * Maps layout resource ids and root-view tags to binding classes so the data binding runtime can
 * build the right binding for an inflated view. A static table turns each known layout id into an
 * index from 1 to 45, and the single-view getDataBinder switches on that index, checks the root
 * tag and constructs the matching binding. getLayoutId goes the other way, from a tag string back
 * to a layout id, through a separate holder map. collectDependencies lists the library mappers to
 * consult alongside this one, and convertBrIdToString names binding variable ids.
 */
package com.studio.movies.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.databinding.ActivityMainBindingImpl;
import com.studio.movies.debug.databinding.ActivityPlayerBindingImpl;
import com.studio.movies.debug.databinding.ActivityPreviewImagesBindingImpl;
import com.studio.movies.debug.databinding.ActivitySingleBindingImpl;
import com.studio.movies.debug.databinding.ActivitySingleNoAdBindingImpl;
import com.studio.movies.debug.databinding.ActivitySplashscreenBindingImpl;
import com.studio.movies.debug.databinding.DialogAboutAppBindingImpl;
import com.studio.movies.debug.databinding.DialogBurnUserDataBindingImpl;
import com.studio.movies.debug.databinding.DialogMoreActionsBindingImpl;
import com.studio.movies.debug.databinding.DialogSelectPlayerBindingImpl;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBindingImpl;
import com.studio.movies.debug.databinding.FragmentBackdropBindingImpl;
import com.studio.movies.debug.databinding.FragmentDetailBindingImpl;
import com.studio.movies.debug.databinding.FragmentDownloadBindingImpl;
import com.studio.movies.debug.databinding.FragmentListMovixBindingImpl;
import com.studio.movies.debug.databinding.FragmentListMovixRealmBindingImpl;
import com.studio.movies.debug.databinding.FragmentMainBindingImpl;
import com.studio.movies.debug.databinding.FragmentNewAppBindingImpl;
import com.studio.movies.debug.databinding.FragmentNotificationBindingImpl;
import com.studio.movies.debug.databinding.FragmentPreviewImageBindingImpl;
import com.studio.movies.debug.databinding.FragmentReportBindingImpl;
import com.studio.movies.debug.databinding.FragmentSearchBindingImpl;
import com.studio.movies.debug.databinding.FragmentSettingBindingImpl;
import com.studio.movies.debug.databinding.FragmentTrailerBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixBigBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixDownloadBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixSearchBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixSmallBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixVerticalBindingImpl;
import com.studio.movies.debug.databinding.ItemTrailerBindingImpl;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailActionButtonsBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailBindingImpl;
import com.studio.movies.debug.databinding.LayoutDownloadStatusBindingImpl;
import com.studio.movies.debug.databinding.LayoutGenreGroupBindingImpl;
import com.studio.movies.debug.databinding.LayoutItemMovixBindingImpl;
import com.studio.movies.debug.databinding.LayoutListMoviesWithMoreActionBindingImpl;
import com.studio.movies.debug.databinding.LayoutMainBindingImpl;
import com.studio.movies.debug.databinding.LayoutMediaPosterBackdropBindingImpl;
import com.studio.movies.debug.databinding.LayoutReportGroupBindingImpl;
import com.studio.movies.debug.databinding.LayoutTrailerBindingImpl;
import com.studio.movies.debug.databinding.NotificationDownloadingBigBindingImpl;
import com.studio.movies.debug.databinding.NotificationDownloadingSmallBindingImpl;
import com.studio.movies.debug.databinding.NotificationMovixBigBindingImpl;
import com.studio.movies.debug.databinding.NotificationMovixSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts. Its lookups return null or 0 for layouts it does not know,
 * so a caller can move on to another mapper. All shared state is static, filled once in static
 * initializers and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into a case index from 1 to 45. SparseIntArray.get returns 0 for a
   * missing key, and no entry maps to 0, so 0 reliably means "not a layout of this module". The
   * starting capacity of 45 matches the number of entries, so filling it never forces the arrays
   * to grow.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // The indices here must match the case labels in getDataBinder. Giving a layout a new index
    // without changing its case would send it to the wrong binding, or to none, so new layouts
    // must take 46 onward with a matching case and tag entry.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_player, 2);
    layoutIds.put(R.layout.activity_preview_images, 3);
    layoutIds.put(R.layout.activity_single, 4);
    layoutIds.put(R.layout.activity_single_no_ad, 5);
    layoutIds.put(R.layout.activity_splashscreen, 6);
    layoutIds.put(R.layout.dialog_about_app, 7);
    layoutIds.put(R.layout.dialog_burn_user_data, 8);
    layoutIds.put(R.layout.dialog_more_actions, 9);
    layoutIds.put(R.layout.dialog_select_player, 10);
    layoutIds.put(R.layout.dialog_webview_select_player, 11);
    layoutIds.put(R.layout.fragment_backdrop, 12);
    layoutIds.put(R.layout.fragment_detail, 13);
    layoutIds.put(R.layout.fragment_download, 14);
    layoutIds.put(R.layout.fragment_list_movix, 15);
    layoutIds.put(R.layout.fragment_list_movix_realm, 16);
    layoutIds.put(R.layout.fragment_main, 17);
    layoutIds.put(R.layout.fragment_new_app, 18);
    layoutIds.put(R.layout.fragment_notification, 19);
    layoutIds.put(R.layout.fragment_preview_image, 20);
    layoutIds.put(R.layout.fragment_report, 21);
    layoutIds.put(R.layout.fragment_search, 22);
    layoutIds.put(R.layout.fragment_setting, 23);
    layoutIds.put(R.layout.fragment_trailer, 24);
    layoutIds.put(R.layout.item_movix_big, 25);
    layoutIds.put(R.layout.item_movix_download, 26);
    layoutIds.put(R.layout.item_movix_search, 27);
    layoutIds.put(R.layout.item_movix_small, 28);
    layoutIds.put(R.layout.item_movix_vertical, 29);
    layoutIds.put(R.layout.item_trailer, 30);
    layoutIds.put(R.layout.item_webview_player, 31);
    layoutIds.put(R.layout.layout_detail, 32);
    layoutIds.put(R.layout.layout_detail_action_buttons, 33);
    layoutIds.put(R.layout.layout_download_status, 34);
    layoutIds.put(R.layout.layout_genre_group, 35);
    layoutIds.put(R.layout.layout_item_movix, 36);
    layoutIds.put(R.layout.layout_list_movies_with_more_action, 37);
    layoutIds.put(R.layout.layout_main, 38);
    layoutIds.put(R.layout.layout_media_poster_backdrop, 39);
    layoutIds.put(R.layout.layout_report_group, 40);
    layoutIds.put(R.layout.layout_trailer, 41);
    layoutIds.put(R.layout.notification_downloading_big, 42);
    layoutIds.put(R.layout.notification_downloading_small, 43);
    layoutIds.put(R.layout.notification_movix_big, 44);
    // The last index, 45, matches the initial capacity and the highest case label.
    layoutIds.put(R.layout.notification_movix_small, 45);
  }

  /**
   * Returns the mappers of libraries this module depends on, so bindings declared in those
   * libraries can be resolved too. A new list is built on every call, and the initial capacity of
   * 8 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly eight entries, one per library mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper comes first in the list; each entry is a fresh instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.facebook.ads.factory.DataBinderMapperImpl());
    result.add(new com.facebook.samples.zoomable.DataBinderMapperImpl());
    result.add(new com.dravonex.tmdb2.DataBinderMapperImpl());
    result.add(new brameno.exoplayerview.DataBinderMapperImpl());
    result.add(new brameno.library.DataBinderMapperImpl());
    result.add(new brameno.library.tiles.DataBinderMapperImpl());
    // Last of the eight mappers; adding or removing one changes the count the list was sized for.
    result.add(new brameno.logger.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It looks up the case index for layoutId, requires a
   * non-null tag, then requires the tag to equal the exact string for that layout before
   * constructing the binding. Unknown layouts give null instead of an exception, while a known
   * layout with a missing or wrong tag throws, because the view then does not match the layout it
   * claims to come from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which the next check treats as "not handled here".
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are handled; 0 skips straight to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so views of other
      // modules' layouts are never checked here.
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched to a binding, so this fails with
      // a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one expected string and either returns a new binding or
      // throws IllegalArgumentException. No case falls through, and an index with no case would
      // drop to the null return.
      switch(localizedLayoutId) {
        case  1: {
          // For example, R.layout.activity_main maps to index 1, so a view tagged
          // "layout/activity_main_0" yields an ActivityMainBindingImpl. A view of that layout with
          // any other tag reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the layout that was expected and includes the tag actually found, to
          // show the mismatch.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_preview_images_0".equals(tag)) {
            return new ActivityPreviewImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_images is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_single_0".equals(tag)) {
            return new ActivitySingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_single_no_ad_0".equals(tag)) {
            return new ActivitySingleNoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_no_ad is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ActivitySplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_about_app_0".equals(tag)) {
            return new DialogAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about_app is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_burn_user_data_0".equals(tag)) {
            return new DialogBurnUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_burn_user_data is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_more_actions_0".equals(tag)) {
            return new DialogMoreActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_actions is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_select_player_0".equals(tag)) {
            return new DialogSelectPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_player is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_webview_select_player_0".equals(tag)) {
            return new DialogWebviewSelectPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview_select_player is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_backdrop_0".equals(tag)) {
            return new FragmentBackdropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backdrop is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_list_movix_0".equals(tag)) {
            return new FragmentListMovixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_movix is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_list_movix_realm_0".equals(tag)) {
            return new FragmentListMovixRealmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_movix_realm is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_new_app_0".equals(tag)) {
            return new FragmentNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_app is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_preview_image_0".equals(tag)) {
            return new FragmentPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  22: {
          // Worked case: layoutId R.layout.fragment_search gives index 22. The tag
          // "layout/fragment_search_0" builds FragmentSearchBindingImpl, while a tag such as
          // "layout/fragment_main_0" throws naming fragment_search.
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_trailer_0".equals(tag)) {
            return new FragmentTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trailer is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_movix_big_0".equals(tag)) {
            return new ItemMovixBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movix_big is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_movix_download_0".equals(tag)) {
            return new ItemMovixDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movix_download is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_movix_search_0".equals(tag)) {
            return new ItemMovixSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movix_search is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_movix_small_0".equals(tag)) {
            return new ItemMovixSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movix_small is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_movix_vertical_0".equals(tag)) {
            return new ItemMovixVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movix_vertical is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_trailer_0".equals(tag)) {
            return new ItemTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trailer is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_webview_player_0".equals(tag)) {
            return new ItemWebviewPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webview_player is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_detail_0".equals(tag)) {
            return new LayoutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_detail_action_buttons_0".equals(tag)) {
            return new LayoutDetailActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_action_buttons is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_download_status_0".equals(tag)) {
            return new LayoutDownloadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_status is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_genre_group_0".equals(tag)) {
            return new LayoutGenreGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_genre_group is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_item_movix_0".equals(tag)) {
            return new LayoutItemMovixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_movix is invalid. Received: " + tag);
        }
        case  37: {
          // The longest tag; the expected string must match the layout name character for
          // character, including the "_0" ending.
          if ("layout/layout_list_movies_with_more_action_0".equals(tag)) {
            return new LayoutListMoviesWithMoreActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_movies_with_more_action is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_main_0".equals(tag)) {
            return new LayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/layout_media_poster_backdrop_0".equals(tag)) {
            return new LayoutMediaPosterBackdropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_poster_backdrop is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/layout_report_group_0".equals(tag)) {
            return new LayoutReportGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_group is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/layout_trailer_0".equals(tag)) {
            return new LayoutTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trailer is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/notification_downloading_big_0".equals(tag)) {
            return new NotificationDownloadingBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_downloading_big is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/notification_downloading_small_0".equals(tag)) {
            return new NotificationDownloadingSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_downloading_small is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/notification_movix_big_0".equals(tag)) {
            return new NotificationMovixBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_movix_big is invalid. Received: " + tag);
        }
        case  45: {
          // Index 45, the last case, matches the final table entry; the tag check works the same
          // as in every earlier case.
          if ("layout/notification_movix_small_0".equals(tag)) {
            return new NotificationMovixSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_movix_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, which tells the caller this mapper cannot
    // bind that layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. It returns 0 both for a null
   * tag and for a tag this module does not know, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads LayoutTagIds, which fills its map at that moment; the get returns
    // null for tags not in the map.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing entry is turned
    // into 0 before it is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Only id 0 has a name, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids that were never put.
    return BrIdNames.namesById.get(id);
  }

  /**
   * Multi-view variant of the lookup. It still checks that the first view of a known layout
   * carries a tag, but it builds no binding and returns null for every input it does not reject.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag check only runs for layouts in this module's table, as in the single-view method.
    if (layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // has a tag.
    return null;
  }

  /**
   * Holder class: by Java class-initialization rules its static map is built only when getLayoutId
   * first reads it, not when the outer class loads. The JVM runs that initializer once, under its
   * class-init lock.
   */
  private static class LayoutTagIds {
    /**
     * Maps each tag string to its layout id; these must stay the same strings that getDataBinder
     * compares against. A starting capacity of 45 rounds up to 64 buckets with a threshold of 48,
     * so all 45 entries fit without a rehash.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(45);

    static {
      // Each entry is the exact inverse of a case in getDataBinder: the tag that case accepts maps
      // back to the layout id that selects it.
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_player_0", R.layout.activity_player);
      layoutIdsByTag.put("layout/activity_preview_images_0", R.layout.activity_preview_images);
      layoutIdsByTag.put("layout/activity_single_0", R.layout.activity_single);
      layoutIdsByTag.put("layout/activity_single_no_ad_0", R.layout.activity_single_no_ad);
      layoutIdsByTag.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      layoutIdsByTag.put("layout/dialog_about_app_0", R.layout.dialog_about_app);
      layoutIdsByTag.put("layout/dialog_burn_user_data_0", R.layout.dialog_burn_user_data);
      layoutIdsByTag.put("layout/dialog_more_actions_0", R.layout.dialog_more_actions);
      layoutIdsByTag.put("layout/dialog_select_player_0", R.layout.dialog_select_player);
      layoutIdsByTag.put("layout/dialog_webview_select_player_0", R.layout.dialog_webview_select_player);
      layoutIdsByTag.put("layout/fragment_backdrop_0", R.layout.fragment_backdrop);
      layoutIdsByTag.put("layout/fragment_detail_0", R.layout.fragment_detail);
      layoutIdsByTag.put("layout/fragment_download_0", R.layout.fragment_download);
      layoutIdsByTag.put("layout/fragment_list_movix_0", R.layout.fragment_list_movix);
      layoutIdsByTag.put("layout/fragment_list_movix_realm_0", R.layout.fragment_list_movix_realm);
      layoutIdsByTag.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIdsByTag.put("layout/fragment_new_app_0", R.layout.fragment_new_app);
      layoutIdsByTag.put("layout/fragment_notification_0", R.layout.fragment_notification);
      layoutIdsByTag.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      layoutIdsByTag.put("layout/fragment_report_0", R.layout.fragment_report);
      layoutIdsByTag.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByTag.put("layout/fragment_trailer_0", R.layout.fragment_trailer);
      layoutIdsByTag.put("layout/item_movix_big_0", R.layout.item_movix_big);
      layoutIdsByTag.put("layout/item_movix_download_0", R.layout.item_movix_download);
      layoutIdsByTag.put("layout/item_movix_search_0", R.layout.item_movix_search);
      layoutIdsByTag.put("layout/item_movix_small_0", R.layout.item_movix_small);
      layoutIdsByTag.put("layout/item_movix_vertical_0", R.layout.item_movix_vertical);
      layoutIdsByTag.put("layout/item_trailer_0", R.layout.item_trailer);
      layoutIdsByTag.put("layout/item_webview_player_0", R.layout.item_webview_player);
      layoutIdsByTag.put("layout/layout_detail_0", R.layout.layout_detail);
      layoutIdsByTag.put("layout/layout_detail_action_buttons_0", R.layout.layout_detail_action_buttons);
      layoutIdsByTag.put("layout/layout_download_status_0", R.layout.layout_download_status);
      layoutIdsByTag.put("layout/layout_genre_group_0", R.layout.layout_genre_group);
      layoutIdsByTag.put("layout/layout_item_movix_0", R.layout.layout_item_movix);
      layoutIdsByTag.put("layout/layout_list_movies_with_more_action_0", R.layout.layout_list_movies_with_more_action);
      layoutIdsByTag.put("layout/layout_main_0", R.layout.layout_main);
      layoutIdsByTag.put("layout/layout_media_poster_backdrop_0", R.layout.layout_media_poster_backdrop);
      layoutIdsByTag.put("layout/layout_report_group_0", R.layout.layout_report_group);
      layoutIdsByTag.put("layout/layout_trailer_0", R.layout.layout_trailer);
      layoutIdsByTag.put("layout/notification_downloading_big_0", R.layout.notification_downloading_big);
      layoutIdsByTag.put("layout/notification_downloading_small_0", R.layout.notification_downloading_small);
      layoutIdsByTag.put("layout/notification_movix_big_0", R.layout.notification_movix_big);
      // Last of the 45 entries; a tag missing from this map makes getLayoutId return 0 for it.
      layoutIdsByTag.put("layout/notification_movix_small_0", R.layout.notification_movix_small);
    }
  }

  /**
   * Holder for binding variable names, filled when convertBrIdToString first reads it. A capacity
   * of 1 matches its single entry.
   */
  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // Id 0 is the only named variable id, so every other id maps to null.
      namesById.put(0, "_all");
    }
  }
}

/*
 * Resolves Android data binding objects for this app's layouts. A static SparseIntArray turns each
 * R.layout resource id into a small internal number from 1 to 52. getDataBinder switches on that
 * number, checks the root view's tag string and constructs the matching binding class.
 * LayoutTagMap holds the reverse path, from a tag string such as "layout/fragment_home_0" back to
 * its R.layout id, which getLayoutId serves. The constants, the two static tables and the switch
 * all list the same 52 layouts, so adding, renaming or removing a layout means editing all four
 * together.
 */
package com.alvolio.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.MainActivityBindingImpl;
import app.binding2.AlvoTecConfigurationBindingImpl;
import app.binding2.ArticleShareItemBindingImpl;
import app.binding2.SheetLabelsBinding;
import app.binding2.SavedStoryEditBindingImpl;
import app.binding2.HandleBarBindingImpl;
import app.binding2.CardActionBinding;
import app.binding2.FragmentAboutBinding;
import app.binding2.ContactBinding;
import app.binding2.ArticleDetailBindingImpl;
import app.binding2.ArticleDetailBinding;
import app.binding2.FragmentBookmarkBindingImpl;
import app.binding2.FragmentBookmarkEmptyBindingImpl;
import app.binding2.CategoryFragmentBindingImpl;
import app.binding2.TopicListFragmentBindingImpl;
import app.binding2.FavoritesFragmentBinding;
import app.binding2.HomeFragmentBindingImpl;
import app.binding2.FragmentHomeContentBindingImpl;
import app.binding2.FragmentHomeNavigationBindingImpl;
import app.binding2.FragmentImportedTopicBindingImpl;
import app.binding2.LabelFragmentBindingImpl;
import app.binding2.TopicListBindingImpl;
import app.binding2.OnboardingFragmentBinding;
import app.binding2.OnboardingStage1BindingImpl;
import app.binding2.FragmentOnboardingStageBindingImpl;
import app.binding2.PressReleasePreviewBinding;
import app.binding2.PromoFragmentBindingImpl;
import app.binding2.PublisherStatusBindingImpl;
import app.binding2.PressReleaseListBindingImpl;
import app.binding2.TopicListFragmentBindingImpl2;
import app.binding2.ItemCategoryBindingImpl;
import app.binding2.ItemCategorySelectionBindingImpl;
import app.binding2.EmptyItemBindingImpl;
import app.binding2.FavoriteAddItemBindingImpl;
import app.binding2.ItemFavoriteBindingImpl;
import app.binding2.LabelItemBinding;
import app.binding2.ItemLabelBindingImpl;
import app.binding2.ItemLabelColorBindingImpl;
import app.binding2.ItemLabelEmptyBindingImpl;
import app.binding2.HeadlineLabelItemBindingImpl;
import app.binding2.LabelItemBindingImpl;
import app.binding2.LabelItemBindingImpl2;
import app.binding2.ItemFrameBindingImpl;
import app.binding2.ItemPressReleaseBindingImpl;
import app.binding2.PressReleaseLabelsBindingImpl;
import app.binding2.PressReleaseCoreBindingImpl;
import app.binding2.PressReleaseLiveItemBindingImpl;
import app.binding2.PressReleaseMockBindingImpl;
import app.binding2.ShareItemBinding;
import app.binding2.PressReleaseBinding;
import app.binding2.ItemTopicSelectionBindingImpl;
import app.binding2.ViewDrawerItemBindingImpl;

/**
 * Holds no instance fields; every method reads only the static tables filled in the static
 * initialisers below, so the result of a call depends only on its arguments and on the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 52 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above 0
   * as known layouts. A new layout needs the next unused number, a put in the static block, a case
   * in the switch and an entry in LayoutTagMap.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYNEWSWIDGETCONFIGURATION = 2;

  private static final int LAYOUT_ACTIVITYSHARE = 3;

  private static final int LAYOUT_DIALOGLABEL = 4;

  private static final int LAYOUT_DIALOGLABELEDIT = 5;

  private static final int LAYOUT_DIALOGPREVIEWNOTICE = 6;

  private static final int LAYOUT_DIALOGUPLOADNEWS = 7;

  private static final int LAYOUT_FRAGMENTABOUT = 8;

  private static final int LAYOUT_FRAGMENTABOUTCONTACT = 9;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 10;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILSCROLL = 11;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 12;

  private static final int LAYOUT_FRAGMENTBOOKMARKEMPTY = 13;

  private static final int LAYOUT_FRAGMENTCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTCOMBINEDTOPIC = 15;

  private static final int LAYOUT_FRAGMENTFAVORITES = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 18;

  private static final int LAYOUT_FRAGMENTHOMENAVIGATION = 19;

  private static final int LAYOUT_FRAGMENTIMPORTEDTOPIC = 20;

  private static final int LAYOUT_FRAGMENTLABEL = 21;

  private static final int LAYOUT_FRAGMENTLIVEFEED = 22;

  private static final int LAYOUT_FRAGMENTONBOARDING = 23;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTAGE1 = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTAGE2 = 25;

  private static final int LAYOUT_FRAGMENTPREVIEW = 26;

  private static final int LAYOUT_FRAGMENTPROMO = 27;

  private static final int LAYOUT_FRAGMENTPUBLISHER = 28;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 29;

  private static final int LAYOUT_FRAGMENTTOPICLISTBASE = 30;

  private static final int LAYOUT_ITEMCATEGORY = 31;

  private static final int LAYOUT_ITEMCATEGORYSELECTION = 32;

  private static final int LAYOUT_ITEMEMPTY = 33;

  private static final int LAYOUT_ITEMFAVORITE = 34;

  private static final int LAYOUT_ITEMFAVORITEADD = 35;

  private static final int LAYOUT_ITEMLABEL = 36;

  private static final int LAYOUT_ITEMLABELALL = 37;

  private static final int LAYOUT_ITEMLABELCOLOR = 38;

  private static final int LAYOUT_ITEMLABELEMPTY = 39;

  private static final int LAYOUT_ITEMLABELHEADLINE = 40;

  private static final int LAYOUT_ITEMLABELSELECTABLE = 41;

  private static final int LAYOUT_ITEMLABELTOPIC = 42;

  private static final int LAYOUT_ITEMLOADING = 43;

  private static final int LAYOUT_ITEMPRESSRELEASE = 44;

  private static final int LAYOUT_ITEMPRESSRELEASEBOOKMARK = 45;

  private static final int LAYOUT_ITEMPRESSRELEASECORE = 46;

  private static final int LAYOUT_ITEMPRESSRELEASELIVE = 47;

  private static final int LAYOUT_ITEMPRESSRELEASEMOCK = 48;

  private static final int LAYOUT_ITEMSHAREAPP = 49;

  private static final int LAYOUT_ITEMSUBMITNEWS = 50;

  private static final int LAYOUT_ITEMTOPICSELECTION = 51;

  /**
   * 52 is the highest internal id and equals the number of constants, which is also the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to LayoutTagMap.tagToLayoutId.
   */
  private static final int LAYOUT_VIEWDRAWERITEM = 52;

  /**
   * Keyed by R.layout resource id, valued by the internal constant, and written only in the static
   * block below. The capacity of 52 matches the 52 puts, so the array is not regrown while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each resource id must be put once. A second put with the same key would overwrite the
    // earlier internal id, and the layout it replaced would then fall through to the null return
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_widget_configuration, LAYOUT_ACTIVITYNEWSWIDGETCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label, LAYOUT_DIALOGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label_edit, LAYOUT_DIALOGLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_notice, LAYOUT_DIALOGPREVIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_news, LAYOUT_DIALOGUPLOADNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_contact, LAYOUT_FRAGMENTABOUTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail_scroll, LAYOUT_FRAGMENTARTICLEDETAILSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_empty, LAYOUT_FRAGMENTBOOKMARKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combined_topic, LAYOUT_FRAGMENTCOMBINEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_navigation, LAYOUT_FRAGMENTHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imported_topic, LAYOUT_FRAGMENTIMPORTEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label, LAYOUT_FRAGMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_feed, LAYOUT_FRAGMENTLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_stage_1, LAYOUT_FRAGMENTONBOARDINGSTAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_stage_2, LAYOUT_FRAGMENTONBOARDINGSTAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publisher, LAYOUT_FRAGMENTPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list_base, LAYOUT_FRAGMENTTOPICLISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selection, LAYOUT_ITEMCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_add, LAYOUT_ITEMFAVORITEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_all, LAYOUT_ITEMLABELALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_color, LAYOUT_ITEMLABELCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_empty, LAYOUT_ITEMLABELEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_headline, LAYOUT_ITEMLABELHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_selectable, LAYOUT_ITEMLABELSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_topic, LAYOUT_ITEMLABELTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_release, LAYOUT_ITEMPRESSRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_release_bookmark, LAYOUT_ITEMPRESSRELEASEBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_release_core, LAYOUT_ITEMPRESSRELEASECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_release_live, LAYOUT_ITEMPRESSRELEASELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_release_mock, LAYOUT_ITEMPRESSRELEASEMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_news, LAYOUT_ITEMSUBMITNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_selection, LAYOUT_ITEMTOPICSELECTION);
    // Last of the 52 puts. Their order does not matter, since SparseIntArray keeps its keys sorted
    // and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_item, LAYOUT_VIEWDRAWERITEM);
  }

  /**
   * Returns the other mappers this module's bindings rely on. A new list is built on each call, so
   * callers may change it without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one add below. Adding or removing a mapper should change this number
    // too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class has the same simple name as
    // this class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The lookup on the R.layout id decides
   * which case runs. The tag then confirms that the inflated view really came from that layout
   * before a binding class is built around it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_home yields 17, which selects LAYOUT_FRAGMENTHOME; an id
    // not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip both the tag check and the switch and reach the null return, so a view
    // without a tag raises nothing here if its layout is not listed.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared inside the chosen case; a view whose tag is changed
      // between inflation and this call will not match.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so it fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. The table only yields ids 1 to 52, and
      // each has a case, so no known layout leaves the switch without one of the two.
      switch(localizedLayoutId) {
        // The tag is compared by calling equals on the constant string, so a tag that is not a
        // String, or is a different string, simply fails the match and reaches the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The component argument is passed unchanged to each binding's constructor; this
            // method does not read it.
            return new MainActivityBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that was received. For
          // example, a view tagged "layout/fragment_home_0" passed in with R.layout.activity_main
          // lands here.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names. Go by this switch, not by a class
        // name, to learn which layout a binding serves.
        case  LAYOUT_ACTIVITYNEWSWIDGETCONFIGURATION: {
          if ("layout/activity_news_widget_configuration_0".equals(tag)) {
            return new AlvoTecConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_widget_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ArticleShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // dialog_label builds SheetLabelsBinding, a class named without the Impl suffix used by
        // most cases; the switch is the only place tying that class to this layout.
        case  LAYOUT_DIALOGLABEL: {
          if ("layout/dialog_label_0".equals(tag)) {
            return new SheetLabelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLABELEDIT: {
          if ("layout/dialog_label_edit_0".equals(tag)) {
            return new SavedStoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_label_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWNOTICE: {
          if ("layout/dialog_preview_notice_0".equals(tag)) {
            return new HandleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADNEWS: {
          if ("layout/dialog_upload_news_0".equals(tag)) {
            return new CardActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTCONTACT: {
          if ("layout/fragment_about_contact_0".equals(tag)) {
            return new ContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new ArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        // fragment_article_detail and fragment_article_detail_scroll map to two different classes,
        // ArticleDetailBindingImpl and ArticleDetailBinding. A rename of either class must keep
        // the two distinct.
        case  LAYOUT_FRAGMENTARTICLEDETAILSCROLL: {
          if ("layout/fragment_article_detail_scroll_0".equals(tag)) {
            return new ArticleDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKEMPTY: {
          if ("layout/fragment_bookmark_empty_0".equals(tag)) {
            return new FragmentBookmarkEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        // fragment_combined_topic builds TopicListFragmentBindingImpl, while fragment_topic_list
        // builds the separate class TopicListFragmentBindingImpl2 further down.
        case  LAYOUT_FRAGMENTCOMBINEDTOPIC: {
          if ("layout/fragment_combined_topic_0".equals(tag)) {
            return new TopicListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combined_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FavoritesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENAVIGATION: {
          if ("layout/fragment_home_navigation_0".equals(tag)) {
            return new FragmentHomeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTEDTOPIC: {
          if ("layout/fragment_imported_topic_0".equals(tag)) {
            return new FragmentImportedTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imported_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABEL: {
          if ("layout/fragment_label_0".equals(tag)) {
            return new LabelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEFEED: {
          if ("layout/fragment_live_feed_0".equals(tag)) {
            return new TopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTAGE1: {
          if ("layout/fragment_onboarding_stage_1_0".equals(tag)) {
            return new OnboardingStage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_stage_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTAGE2: {
          if ("layout/fragment_onboarding_stage_2_0".equals(tag)) {
            return new FragmentOnboardingStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_stage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new PressReleasePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMO: {
          if ("layout/fragment_promo_0".equals(tag)) {
            return new PromoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHER: {
          if ("layout/fragment_publisher_0".equals(tag)) {
            return new PublisherStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publisher is invalid. Received: " + tag);
        }
        // This layout uses TopicListFragmentBindingImpl2, not the TopicListFragmentBindingImpl
        // returned for fragment_combined_topic.
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new TopicListFragmentBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        // fragment_topic_list_base builds PressReleaseListBindingImpl; as with the other cases,
        // the class name gives no hint of the layout.
        case  LAYOUT_FRAGMENTTOPICLISTBASE: {
          if ("layout/fragment_topic_list_base_0".equals(tag)) {
            return new PressReleaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSELECTION: {
          if ("layout/item_category_selection_0".equals(tag)) {
            return new ItemCategorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new EmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEADD: {
          if ("layout/item_favorite_add_0".equals(tag)) {
            return new FavoriteAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABEL: {
          if ("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        // item_label_all builds LabelItemBinding. item_label_selectable builds
        // LabelItemBindingImpl and item_label_topic builds LabelItemBindingImpl2, so three
        // distinct classes share this stem.
        case  LAYOUT_ITEMLABELALL: {
          if ("layout/item_label_all_0".equals(tag)) {
            return new LabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELCOLOR: {
          if ("layout/item_label_color_0".equals(tag)) {
            return new ItemLabelColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELEMPTY: {
          if ("layout/item_label_empty_0".equals(tag)) {
            return new ItemLabelEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELHEADLINE: {
          if ("layout/item_label_headline_0".equals(tag)) {
            return new HeadlineLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELSELECTABLE: {
          if ("layout/item_label_selectable_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELTOPIC: {
          if ("layout/item_label_topic_0".equals(tag)) {
            return new LabelItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESSRELEASE: {
          if ("layout/item_press_release_0".equals(tag)) {
            return new ItemPressReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_release is invalid. Received: " + tag);
        }
        // item_press_release_bookmark builds PressReleaseLabelsBindingImpl, separate from
        // ItemPressReleaseBindingImpl used for item_press_release just above.
        case  LAYOUT_ITEMPRESSRELEASEBOOKMARK: {
          if ("layout/item_press_release_bookmark_0".equals(tag)) {
            return new PressReleaseLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_release_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESSRELEASECORE: {
          if ("layout/item_press_release_core_0".equals(tag)) {
            return new PressReleaseCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_release_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESSRELEASELIVE: {
          if ("layout/item_press_release_live_0".equals(tag)) {
            return new PressReleaseLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_release_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESSRELEASEMOCK: {
          if ("layout/item_press_release_mock_0".equals(tag)) {
            return new PressReleaseMockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_release_mock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREAPP: {
          if ("layout/item_share_app_0".equals(tag)) {
            return new ShareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMITNEWS: {
          if ("layout/item_submit_news_0".equals(tag)) {
            return new PressReleaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSELECTION: {
          if ("layout/item_topic_selection_0".equals(tag)) {
            return new ItemTopicSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_selection is invalid. Received: " + tag);
        }
        // Last case, for internal id 52; a new layout added after it would take id 53 and need its
        // own case here.
        case  LAYOUT_VIEWDRAWERITEM: {
          if ("layout/view_drawer_item_0".equals(tag)) {
            return new ViewDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views, looked up with the same table as
   * the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag fails with the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, so for these
    // layouts a binding comes only from the single-view getDataBinder.
    return null;
  }

  /**
   * Reverse lookup used when only the tag string of a view is known; the result can be passed as
   * the layoutId of getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; no null key is ever stored in tagToLayoutId.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_empty_0" yields R.layout.item_empty, while the same name with any
    // other suffix, such as "_1", has no entry and gives null here.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // A miss returns 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP gives. The null
    // check comes first because unboxing a null Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The localId argument is not read.
    return null;
  }

  /**
   * As a nested class, this is initialised on its first use, when getLayoutId first reads
   * tagToLayoutId, not when the outer class is loaded.
   */
  public static class LayoutTagMap {
    /**
     * The 52 is passed as the initial capacity. HashMap rounds it up to 64 buckets, and with the
     * default load factor of 0.75 the resize threshold is 48. The 52 puts below therefore pass the
     * threshold once and the table grows to 128.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(52);

    static {
      // Each key must match, character for character, the string that its layout's case in
      // getDataBinder compares against. A key that differs makes getLayoutId return an id whose
      // tag then fails that check.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_news_widget_configuration_0", R.layout.activity_news_widget_configuration);
      tagToLayoutId.put("layout/activity_share_0", R.layout.activity_share);
      tagToLayoutId.put("layout/dialog_label_0", R.layout.dialog_label);
      tagToLayoutId.put("layout/dialog_label_edit_0", R.layout.dialog_label_edit);
      tagToLayoutId.put("layout/dialog_preview_notice_0", R.layout.dialog_preview_notice);
      tagToLayoutId.put("layout/dialog_upload_news_0", R.layout.dialog_upload_news);
      tagToLayoutId.put("layout/fragment_about_0", R.layout.fragment_about);
      tagToLayoutId.put("layout/fragment_about_contact_0", R.layout.fragment_about_contact);
      tagToLayoutId.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      tagToLayoutId.put("layout/fragment_article_detail_scroll_0", R.layout.fragment_article_detail_scroll);
      tagToLayoutId.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      tagToLayoutId.put("layout/fragment_bookmark_empty_0", R.layout.fragment_bookmark_empty);
      tagToLayoutId.put("layout/fragment_category_0", R.layout.fragment_category);
      tagToLayoutId.put("layout/fragment_combined_topic_0", R.layout.fragment_combined_topic);
      tagToLayoutId.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      tagToLayoutId.put("layout/fragment_home_navigation_0", R.layout.fragment_home_navigation);
      tagToLayoutId.put("layout/fragment_imported_topic_0", R.layout.fragment_imported_topic);
      tagToLayoutId.put("layout/fragment_label_0", R.layout.fragment_label);
      tagToLayoutId.put("layout/fragment_live_feed_0", R.layout.fragment_live_feed);
      tagToLayoutId.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      tagToLayoutId.put("layout/fragment_onboarding_stage_1_0", R.layout.fragment_onboarding_stage_1);
      tagToLayoutId.put("layout/fragment_onboarding_stage_2_0", R.layout.fragment_onboarding_stage_2);
      tagToLayoutId.put("layout/fragment_preview_0", R.layout.fragment_preview);
      tagToLayoutId.put("layout/fragment_promo_0", R.layout.fragment_promo);
      tagToLayoutId.put("layout/fragment_publisher_0", R.layout.fragment_publisher);
      tagToLayoutId.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      tagToLayoutId.put("layout/fragment_topic_list_base_0", R.layout.fragment_topic_list_base);
      tagToLayoutId.put("layout/item_category_0", R.layout.item_category);
      tagToLayoutId.put("layout/item_category_selection_0", R.layout.item_category_selection);
      tagToLayoutId.put("layout/item_empty_0", R.layout.item_empty);
      tagToLayoutId.put("layout/item_favorite_0", R.layout.item_favorite);
      tagToLayoutId.put("layout/item_favorite_add_0", R.layout.item_favorite_add);
      tagToLayoutId.put("layout/item_label_0", R.layout.item_label);
      tagToLayoutId.put("layout/item_label_all_0", R.layout.item_label_all);
      tagToLayoutId.put("layout/item_label_color_0", R.layout.item_label_color);
      tagToLayoutId.put("layout/item_label_empty_0", R.layout.item_label_empty);
      tagToLayoutId.put("layout/item_label_headline_0", R.layout.item_label_headline);
      tagToLayoutId.put("layout/item_label_selectable_0", R.layout.item_label_selectable);
      tagToLayoutId.put("layout/item_label_topic_0", R.layout.item_label_topic);
      tagToLayoutId.put("layout/item_loading_0", R.layout.item_loading);
      tagToLayoutId.put("layout/item_press_release_0", R.layout.item_press_release);
      tagToLayoutId.put("layout/item_press_release_bookmark_0", R.layout.item_press_release_bookmark);
      tagToLayoutId.put("layout/item_press_release_core_0", R.layout.item_press_release_core);
      tagToLayoutId.put("layout/item_press_release_live_0", R.layout.item_press_release_live);
      tagToLayoutId.put("layout/item_press_release_mock_0", R.layout.item_press_release_mock);
      tagToLayoutId.put("layout/item_share_app_0", R.layout.item_share_app);
      tagToLayoutId.put("layout/item_submit_news_0", R.layout.item_submit_news);
      tagToLayoutId.put("layout/item_topic_selection_0", R.layout.item_topic_selection);
      // Last of the 52 entries, matching the 52 resource ids in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout listed in one table but not the other resolves in only one direction.
      tagToLayoutId.put("layout/view_drawer_item_0", R.layout.view_drawer_item);
    }
  }
}

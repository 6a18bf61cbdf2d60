/*
 * Maps an inflated layout's resource id to the binding class built for that view. DataBindingUtil
 * hands the root view and its layout id to getDataBinder, which compares the id with the listed
 * layouts one by one and constructs the matching binding from the component and the view. The
 * other lookups (several root views, a layout tag, a BR id name) answer null or 0 for every input,
 * so only these twenty single-root layouts get a binding from this mapper.
 */
package androidx.databinding;

import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.ActivityGalleryBinding;
import app.binding.ActivityGalleryFullViewBinding;
import app.binding.ActivityHelpBinding;
import app.binding.DrawerBinding;
import app.binding.FavoriteBinding;
import app.binding.FileItemBinding;
import app.binding.FollowingBinding;
import app.binding.FragmentFollowingBinding;
import app.binding.FragmentHistoryBinding;
import app.binding.FragmentStoryBindingImpl;
import app.binding.FullViewBinding;
import app.binding.HeaderBinding;
import app.binding.MainActivityBinding;
import app.binding.MultiAccountActivityBinding;
import app.binding.SaveActivityBinding;
import app.binding.SearchUserBinding;
import app.binding.SettingsBinding;
import app.binding.StoryFeedDetailBinding;
import app.binding.UserListItemBinding;
import app.binding.WebViewBinding;

/**
 * What the data binding compiler would generate: DataBindingUtil creates it and asks it for the
 * binding of each inflated layout (and of the layouts included in them).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each test compares against a different R.layout constant, so their order does not change
        // the result. fragment_story is built through FragmentStoryBindingImpl, the only Impl
        // class named here.
        if (layoutId == R.layout.fragment_history) return new FragmentHistoryBinding(component, view);
        if (layoutId == R.layout.fragment_following) return new FragmentFollowingBinding(component, view);
        if (layoutId == R.layout.fragment_story) return new FragmentStoryBindingImpl(component, view);
        if (layoutId == R.layout.items_file_view) return new FileItemBinding(component, view);
        if (layoutId == R.layout.item_user_list) return new UserListItemBinding(component, view);
        if (layoutId == R.layout.activity_main2) return new MainActivityBinding(component, view);
        if (layoutId == R.layout.activity_multi_account) return new MultiAccountActivityBinding(component, view);
        if (layoutId == R.layout.activity_save) return new SaveActivityBinding(component, view);
        if (layoutId == R.layout.activity_webview) return new WebViewBinding(component, view);
        if (layoutId == R.layout.activity_gallery) return new ActivityGalleryBinding(component, view);
        if (layoutId == R.layout.activity_following) return new FollowingBinding(component, view);
        if (layoutId == R.layout.activity_story_feed_detail) return new StoryFeedDetailBinding(component, view);
        if (layoutId == R.layout.activity_gallery_full_view) return new ActivityGalleryFullViewBinding(component, view);
        if (layoutId == R.layout.activity_full_view1) return new FullViewBinding(component, view);
        if (layoutId == R.layout.activity_help) return new ActivityHelpBinding(component, view);
        if (layoutId == R.layout.activity_settings) return new SettingsBinding(component, view);
        if (layoutId == R.layout.activity_search_user) return new SearchUserBinding(component, view);
        if (layoutId == R.layout.activity_favorite_actvity) return new FavoriteBinding(component, view);
        if (layoutId == R.layout.layout_header) return new HeaderBinding(component, view);
        if (layoutId == R.layout.layout_drawer) return new DrawerBinding(component, view);
        // Any layout id not listed above gets null, which tells the caller this mapper has no
        // binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout is matched for a set of root views, so every such request returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, which Android never uses as a resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are named here, so every id converts to null.
        return null;
    }
}

/*
 * Inflates each layout through data binding and checks three things: the exact generated binding
 * class, that every public view field and nested binding field is set (recursively), and that the
 * root view maps back to its binding. A second test checks that fields of the same kind point at
 * the intended view ids. This covers views reached through included header and drawer bindings.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The application context is wrapped in AppTheme so that theme attributes used by the layouts
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layout) {
        // With a null parent and attachToRoot false, the binding's root comes back detached, which
        // is enough for checking fields.
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    /** Every public view or binding field of the binding, and of the bindings it includes, is set. */
    private static void assertAllSet(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the concrete class (for example a generated Impl) up to, but not including,
        // ViewDataBinding, so fields declared in the abstract binding are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only public instance fields count; static and non-public fields are skipped.
                if (Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers())) continue;
                Object value = f.get(binding);
                if (View.class.isAssignableFrom(f.getType())) {
                    // The message names the class and the field, so a failure points at the view
                    // that was left null.
                    assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                } else if (ViewDataBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                    // A null nested binding fails on the line above, so this cast and recursion
                    // only ever see a set binding.
                    assertAllSet((ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // Each pair holds a layout id and the exact binding class expected. fragment_story maps to
        // its Impl subclass, not to FragmentStoryBinding.
        Object[][] layouts = {
                {R.layout.fragment_history, FragmentHistoryBinding.class},
                {R.layout.fragment_following, FragmentFollowingBinding.class},
                {R.layout.fragment_story, FragmentStoryBindingImpl.class},
                {R.layout.items_file_view, FileItemBinding.class},
                {R.layout.item_user_list, UserListItemBinding.class},
                {R.layout.activity_main2, MainActivityBinding.class},
                {R.layout.activity_multi_account, MultiAccountActivityBinding.class},
                {R.layout.activity_save, SaveActivityBinding.class},
                {R.layout.activity_webview, WebViewBinding.class},
                {R.layout.activity_gallery, ActivityGalleryBinding.class},
                {R.layout.activity_following, FollowingBinding.class},
                {R.layout.activity_story_feed_detail, StoryFeedDetailBinding.class},
                {R.layout.activity_gallery_full_view, ActivityGalleryFullViewBinding.class},
                {R.layout.activity_full_view1, FullViewBinding.class},
                {R.layout.activity_help, ActivityHelpBinding.class},
                {R.layout.activity_settings, SettingsBinding.class},
                {R.layout.activity_search_user, SearchUserBinding.class},
                {R.layout.activity_favorite_actvity, FavoriteBinding.class},
        };
        for (Object[] layout : layouts) {
            ViewDataBinding binding = inflate((Integer) layout[0]);
            // assertSame on the runtime class fails for any subclass or other variant, not just an
            // unrelated type.
            assertSame(layout[1], binding.getClass());
            assertAllSet(binding);
            // The root must carry this binding, so a later lookup from the view returns the same
            // object.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void viewsOfOneTypeLandInTheirOwnFields() {
        // Both fields hold views, and only their ids tell them apart, so a swapped mapping fails
        // here.
        FragmentStoryBinding story = inflate(R.layout.fragment_story);
        assertEquals(R.id.tv_NoResult, story.mEmptyText.getId());
        assertEquals(R.id.tvLoadMore, story.mRetryText.getId());

        MainActivityBinding main = inflate(R.layout.activity_main2);
        // Included layouts appear as binding fields of their own class, and the drawer's views are
        // then reached through layoutDrawer.
        assertSame(HeaderBinding.class, main.layoutHeader.getClass());
        assertSame(DrawerBinding.class, main.layoutDrawer.getClass());
        assertEquals(R.id.LLGallery, main.layoutDrawer.navPhoto.getId());
        assertEquals(R.id.LLDownloadFrom, main.layoutDrawer.navInstagram.getId());
        assertEquals(R.id.tvDrawerFullName, main.layoutDrawer.tvFullName.getId());

        SettingsBinding settings = inflate(R.layout.activity_settings);
        // The ids tie each named field to its own view, including the title inside the included
        // header.
        assertEquals(R.id.LLLogout, settings.logoutButton.getId());
        assertEquals(R.id.LLRateApp, settings.rateAppButton.getId());
        assertEquals(R.id.tv_HeaderTitle, settings.header.titleText.getId());
    }
}

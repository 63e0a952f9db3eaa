/*
 * Checks the data-binding mappers of the app and of the cn.lorvira.common module against their own
 * layouts. assertResolvesAndBinds walks a mapper's tag-to-layout table, inflates each layout and
 * checks that the mapper binds the root to the class named after the layout. assertRejects gives a
 * layout a wrong tag, no tag or no views, and checks the error or null that comes back. Each test
 * also checks the mapper's dependency list, which DataBindingUtil follows to reach layouts of
 * other modules.
 */
package com.belromex.shucang;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The app's mapper and cn.lorvira.common's, which it chains to. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMappersTest {
    /**
     * Inflating through the app theme lets theme attributes used in the layouts resolve.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Every tag resolves to its layout, whose inflated root carries that tag and binds to the layout's own class. */
    private void assertResolvesAndBinds(DataBinderMapper mapper, Map<String, Integer> tags, int layouts) {
        // The table must hold exactly the expected number of layouts, so adding or dropping one
        // changes the count and fails here.
        assertEquals(layouts, tags.size());
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            String tag = entry.getKey();
            int id = entry.getValue();
            // The tag is passed as the failure message, naming the layout that did not resolve.
            assertEquals(tag, id, mapper.getLayoutId(tag));
            View root = inflater.inflate(id, null, false);
            assertEquals(tag, root.getTag());
            ViewDataBinding binding = mapper.getDataBinder(null, root, id);
            StringBuilder name = new StringBuilder();
            // Tags take the form layout/name_0. substring(7, length - 2) drops "layout/" and the
            // two-character suffix, and each underscore part is capitalised, so
            // layout/activity_splash_0 gives ActivitySplash, and BindingImpl is appended.
            for (String part : tag.substring(7, tag.length() - 2).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
        }
        // A null or unknown tag resolves to 0. BR id 0 is the _all property, and id 1 has no name
        // in these mappers.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }

    private void assertRejects(DataBinderMapper mapper, int id, String name) {
        View root = inflater.inflate(id, null, false);
        // A tag that does not match the layout makes the single-view getDataBinder throw with the
        // layout's name, while the array form returns null for the same view.
        root.setTag("layout/wrong_0");
        try {
            mapper.getDataBinder(null, root, id);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for " + name + " is invalid. Received: layout/wrong_0", e.getMessage());
        }
        assertNull(mapper.getDataBinder(null, new View[]{root}, id));
        root.setTag(null);
        // Without any tag, both the single-view form and the array form throw.
        for (Runnable call : new Runnable[]{() -> mapper.getDataBinder(null, root, id), () -> mapper.getDataBinder(null, new View[]{root}, id)}) {
            try {
                call.run();
                fail();
            } catch (RuntimeException e) {
                assertEquals("view must have a tag", e.getMessage());
            }
        }
        // A layout id outside the mapper's table, here ytx_loading, gives null rather than an
        // error.
        assertNull(mapper.getDataBinder(null, root, R.layout.ytx_loading));
        // An empty or null view array gives null.
        assertNull(mapper.getDataBinder(null, new View[0], id));
        assertNull(mapper.getDataBinder(null, (View[]) null, id));
    }

    private static List<String> classesOf(List<DataBinderMapper> mappers) {
        return mappers.stream().map(m -> m.getClass().getName()).collect(Collectors.toList());
    }

    @Test
    public void appMapperResolvesItsLayoutsAndChainsToTheModules() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The app owns 4 layouts, and the common module below owns 31.
        assertResolvesAndBinds(mapper, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys, 4);
        assertRejects(mapper, R.layout.activity_splash, "activity_splash");
        assertEquals(Arrays.asList("androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
                "cn.lorvira.base.DataBinderMapperImpl", "cn.lorvira.common.DataBinderMapperImpl",
                "cn.lorvira.i18n.DataBinderMapperImpl"), classesOf(mapper.collectDependencies()));
        // DataBindingUtil reaches a module's layout through the chain
        assertEquals("YtxToolbarLayoutBindingImpl", DataBindingUtil.inflate(inflater,
                cn.lorvira.common.R.layout.ytx_toolbar_layout, null, false).getClass().getSimpleName());
    }

    @Test
    public void commonMapperResolvesItsLayoutsAndChainsToItsDependencies() {
        cn.lorvira.common.DataBinderMapperImpl mapper = new cn.lorvira.common.DataBinderMapperImpl();
        assertResolvesAndBinds(mapper, cn.lorvira.common.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys, 31);
        assertRejects(mapper, cn.lorvira.common.R.layout.ytx_custom_view_tag, "ytx_custom_view_tag");
        // The common module's list matches the app's, except that it does not include
        // cn.lorvira.common itself.
        assertEquals(Arrays.asList("androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
                "cn.lorvira.base.DataBinderMapperImpl", "cn.lorvira.i18n.DataBinderMapperImpl"),
                classesOf(mapper.collectDependencies()));
    }
}

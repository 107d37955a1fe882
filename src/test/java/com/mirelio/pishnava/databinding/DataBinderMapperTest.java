/*
 * Checks the data binding mapper that DataBindingUtil uses, reaching it by reflection and passing
 * no component. For a root inflated from a layout, asked for that same layout, it must return that
 * layout's binding class. Asked for a different layout, it must throw IllegalArgumentException
 * with an exact message. An untagged view with id 0 must give null. Tag strings must map back to
 * layout ids, with 0 for an unknown one.
 */
package com.mirelio.pishnava.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBinderMapper;
import android.view.LayoutInflater;
import android.view.View;

import com.mirelio.pishnava.R;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mapper binds a layout's root only when the root carries that layout's own tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * A null parent with attachToRoot false returns the layout's own root view, which carries the
     * tag the mapper reads.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
    }

    @Test
    public void bindsOnlyItsOwnTagAndKnowsNoOtherLayout() throws Exception {
        // The generated mapper is package-private, as DataBindingUtil reaches it.
        Constructor<?> constructor = Class.forName("android.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        // Without this, newInstance throws IllegalAccessException, because the test class lives in
        // another package.
        constructor.setAccessible(true);
        DataBinderMapper mapper = (DataBinderMapper) constructor.newInstance();

        assertTrue(mapper.getDataBinder(null, inflate(R.layout.progress_layout), R.layout.progress_layout)
                instanceof ProgressLayoutBinding);

        try {
            // The root's tag names progress_layout, so asking for progress_layout_bg_dark must
            // throw; fail() is reached only if the call returns normally.
            mapper.getDataBinder(null, inflate(R.layout.progress_layout), R.layout.progress_layout_bg_dark);
            fail("a root tagged for progress_layout was bound as progress_layout_bg_dark");
        } catch (IllegalArgumentException expected) {
            // The message is compared word for word, so any change to its wording in the mapper
            // breaks this test.
            assertEquals("The tag for progress_layout_bg_dark is invalid. Received: layout/progress_layout_0",
                    expected.getMessage());
        }

        View untagged = new View(RuntimeEnvironment.getApplication());
        // A plain View has no tag, and layout id 0 matches no layout, so no binding can be made.
        assertNull(mapper.getDataBinder(null, untagged, 0));
        // The lookup is by the full tag string, including the "_0" suffix; an unknown name gives
        // 0, not an exception.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals(R.layout.fragment_subscribe, mapper.getLayoutId("layout/fragment_subscribe_0"));
    }
}

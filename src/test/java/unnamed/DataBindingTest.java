/*
 * Inflates the tutorial page layout through DataBindingUtil and checks that it yields a
 * KbTutorialBinding with its pager, confirm button and dot indicator bound and the binding
 * registered on its root view.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {
    /**
     * The plain application carries no AppCompat theme, so the inflater gets one through a
     * ContextThemeWrapper for the layout's views to resolve theme attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    @Test
    public void layoutInflatesIntoItsBindingWithTheBoundViews() {
        // The FrameLayout only supplies layout parameters; false keeps the inflated root out of
        // it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.page_kb_tutorial, new FrameLayout(inflater.getContext()), false);
        assertTrue(binding instanceof KbTutorialBinding);
        KbTutorialBinding tutorial = (KbTutorialBinding) binding;
        assertNotNull(tutorial.tutorialPager);
        assertNotNull(tutorial.confirmButton);
        assertNotNull(tutorial.dotIndicator);
        // DataBindingUtil finds the binding from its root view, so code holding only the view can
        // get the same binding back.
        assertSame(binding, DataBindingUtil.getBinding(tutorial.getRoot()));
    }
}

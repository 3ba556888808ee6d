/*
 * Checks that CertificationListAdapter builds and fills rows through the ItemRenderer it is given,
 * and that with an empty list it shows one row holding the empty view set on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertificationListAdapterTest {
    /**
     * Minimal list item carrying only a name for the renderer to show.
     */
    static class Cert implements ListItem {
        final String name;
        Cert(String name) { this.name = name; }
    }

    @Test
    public void rowsAreDrawnByTheRendererAndTheEmptyViewStandsInForNoRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Makes each row a TextView and writes the item's name into it, so the bound text shows
        // which item reached the row.
        ItemRenderer renderer = new ItemRenderer() {
            @Override
            public View createItemView(ViewGroup parent, int viewType) {
                return new TextView(parent.getContext());
            }

            @Override
            public void drawItemView(ChildViewHolder vh, int viewType, int position, ListItem item) {
                ((TextView) vh.itemView).setText(((Cert) item).name);
            }
        };
        CertificationListAdapter adapter = new CertificationListAdapter(context, renderer);
        View empty = new View(context);
        adapter.setEmptyView(empty);
        FrameLayout parent = new FrameLayout(context);

        adapter.setItemList(Arrays.asList(new Cert("HONG GILDONG"), new Cert("KIM CHULSU")));
        assertEquals(2, adapter.getItemCount());
        // The view type is asked for the position first, as RecyclerView does, and then used to
        // create the holder.
        ChildViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("KIM CHULSU", ((TextView) row.itemView).getText().toString());

        adapter.setItemList(Collections.<ListItem>emptyList());
        // An empty list still gives a count of 1: the single row is the empty view.
        assertEquals(1, adapter.getItemCount());
        // The holder wraps the very view passed to setEmptyView rather than one the renderer made.
        assertSame(empty, adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).itemView);
    }
}

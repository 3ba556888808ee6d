/*
 * Serializable contract for creating a view per view type and drawing a ListItem at a position
 * into a ChildViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface ItemRenderer extends Serializable {
    View createItemView(ViewGroup parent, int viewType);

    void drawItemView(ChildViewHolder vh, int viewType, int position, ListItem item);
}

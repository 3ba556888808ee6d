/*
 * A RecyclerView adapter that keeps its own copy of the certificate items and hands row creation
 * and drawing to an ItemRenderer. When the list is empty, it shows a single row holding the
 * caller-supplied empty view, or no rows if none was set. setItemList replaces the whole copy and
 * triggers a full refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Adapter of the certificate list: the renderer makes and draws each row; the empty view stands in for an empty list. */
public class CertificationListAdapter extends RecyclerView.Adapter<ChildViewHolder> implements ItemCounter {
    private final ItemRenderer renderer;
    private final List<ListItem> itemList = new ArrayList<>();
    /**
     * May be null; an empty list then shows zero rows. The same view instance is wrapped each time
     * an empty row is created.
     */
    private View emptyView;

    public CertificationListAdapter(Context context, ItemRenderer renderer) {
        this.renderer = renderer;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Copies the items, so later changes to the caller's list show only after the next call.
     * notifyDataSetChanged redraws every row.
     */
    public void setItemList(List<? extends ListItem> items) {
        itemList.clear();
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types occur: the empty-view type while the list is empty, and 0 for every item
        // row. So the renderer always receives viewType 0.
        return itemList.isEmpty() ? ListViewTypes.LIST_EMPTY_VIEW : 0;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ListViewTypes.LIST_EMPTY_VIEW) {
            return new ChildViewHolder(emptyView);
        }
        return new ChildViewHolder(renderer.createItemView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The empty row is never bound; only item rows reach the renderer with their position and
        // item.
        if (viewType != ListViewTypes.LIST_EMPTY_VIEW) {
            renderer.drawItemView(holder, viewType, position, itemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (itemList.isEmpty()) {
            // For example, an empty list with an empty view set gives 1 row, an empty list without
            // one gives 0, and three items give 3.
            return emptyView == null ? 0 : 1;
        }
        return itemList.size();
    }
}

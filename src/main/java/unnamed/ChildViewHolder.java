/*
 * Caches the child views of a RecyclerView item so that repeated lookups by id skip the view
 * search. find reads mChildViewArray through SdkCallDispatcher. On a miss it resolves the view
 * from itemView through LibraryCallDispatcher and stores it under the same id for later calls.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id and filled only by find.
     */
    public final SparseArray<View> mChildViewArray = new SparseArray<>();

    public ChildViewHolder(View view) {
        super(view);
    }

    // Looks up a child view by id, caching it after the first lookup.
    public <V extends View> V find(int i) {
        try {
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(1155522846, new byte[]{-65}, -1876510976, false)) <= 0 ? 0 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeWithThreeKeys(502500557, -1513343997, new byte[]{98}, -1931495846, false)) <= 1 ? 0 : 1] = i;
            View view = (View) SdkCallDispatcher.invokeSdkMethod(this.mChildViewArray, SdkCallDispatcher.SPARSE_ARRAY_GET, objArr);
            // If itemView has no view for the id, the null result is handed to the put below, so
            // the next call sees null again and searches again.
            if (view == null) {
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(1155522846, new byte[]{-65}, -1876510976, false)) <= 0 ? 0 : 1];
                objArr2[Integer.parseInt(StringDecoder.decodeWithThreeKeys(502500557, -1513343997, new byte[]{98}, -1931495846, false)) <= 1 ? 0 : 1] = i;
                view = (View) LibraryCallDispatcher.contextBinder(this.itemView, LibraryCallDispatcher.FIND_VIEW_BY_ID, objArr2);
                SparseArray<View> sparseArray = this.mChildViewArray;
                // The put receives the id and the view, written to the indices picked by two
                // decoded integers in an array of two or three slots.
                Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1699009412, -428575469, -1913892756, new byte[]{-91}, -68545107, false)) <= 3 ? 2 : 3];
                objArr3[Integer.parseInt(StringDecoder.decodeWithThreeKeys(502500557, -1513343997, new byte[]{98}, -1931495846, false)) <= 1 ? 0 : 1] = i;
                objArr3[Integer.parseInt(StringDecoder.decodeWithTwoKeys(1155522846, new byte[]{-65}, -1876510976, false)) <= 0 ? 0 : 1] = view;
                SdkCallDispatcher.invokeSdkMethod(sparseArray, SdkCallDispatcher.SPARSE_ARRAY_PUT, objArr3);
            }
            // The cast to V is unchecked, so a caller asking for the wrong view type gets a
            // ClassCastException at its own assignment.
            return (V) view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements a Matisse picker filter that rejects GIF items that are too small in pixels or too
 * large in bytes. constraintTypes limits the filter to GIF. In filter, items for which the
 * inherited needFiltering returns false pass with null. Otherwise the pixel bounds are read
 * through the content resolver and checked against the three limits. A failing item gets an
 * IncapableCause whose message is formatted with the minimum width and the maximum size in
 * megabytes.
 */
package com.pellelia.kbinsure.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;

import com.pellelia.kbinsure.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

import unnamed.StringDecoder;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class GifSizeFilter extends Filter {

    public int mMinWidth;
    public int mMinHeight;
    /**
     * Compared directly with item.size, so it must use the same unit, and converted to megabytes
     * for the message.
     */
    public int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // An anonymous HashSet subclass whose instance initializer adds only GIF.
        return new HashSet<MimeType>() {{

            add(MimeType.GIF);

        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        try {
            if (!needFiltering(context, item))
                return null;

            ContentResolver resolver = (ContentResolver) ApiCallDispatcher.dispatch(context, ApiCallDispatcher.GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decode(1342943448, 133813103, 1787071009, 695561383,
                    new byte[]{-90}, false)) > 1 ? 1 : 0]);
            Uri uri = (Uri) ApiDispatcher2.dispatch(item, ApiDispatcher2.GET_CONTENT_URI,
                    new Object[Integer.parseInt(StringDecoder.decode(1342943448, 133813103, 1787071009, 695561383,
                    new byte[]{-90}, false)) > 1 ? 1 : 0]);
            // Image bounds read from the content resolver
            Object[] boundArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 596839277, 1650605764, false))
                    > 3 ? 3 : 2];
            boundArgs[Integer.parseInt(StringDecoder.decode(1342943448, 133813103, 1787071009, 695561383, new byte[]{-90},
                    false)) > 1 ? 1 : 0] = resolver;
            boundArgs[Integer.parseInt(StringDecoder.decode(1855276911, 334073661, new byte[]{-4}, 1207943798, false)) > 0 ? 1
                    : 0] = uri;
            Point size = (Point) ApiDispatcher2.dispatch(null, ApiDispatcher2.GET_BITMAP_BOUND, boundArgs);
            // Any single limit rejects the item. For example, with limits 320, 320 and 5242880, a
            // 300 by 400 GIF fails on width alone, however small its file is.
            if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
                // The IncapableCause form, 0 or 1, comes from a decoded number.
                int form = Integer.parseInt(StringDecoder.decode(1855276911, 334073661, new byte[]{-4}, 1207943798, false)) > 0
                        ? 1 : 0;
                // The error resource is chosen by comparing a decoded number with a fixed
                // constant.
                int messageId = Integer.parseInt(StringDecoder.decode(-750154964, new byte[]{}, -645852630, false)) > 2131886823
                        ? R.string.error_gif : R.string.error_file_type;
                // Message arguments: minimum width and maximum size in MB
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 596839277, 1650605764,
                        false)) <= 3 ? 2 : 3];
                int widthIndex = Integer.parseInt(StringDecoder.decode(1342943448, 133813103, 1787071009, 695561383, new byte[]{-90},
                        false)) > 1 ? 1 : 0;
                Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decode(1855276911, 334073661, new byte[]{-4},
                        1207943798, false)) > 0 ? 1 : 0];
                widthArgs[0] = mMinWidth;
                formatArgs[widthIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_VALUE_OF, widthArgs);
                // The int limit is widened to long before the megabyte conversion.
                long maxSize = mMaxSize;
                float sizeInMb = (Float) ApiDispatcher2.dispatch(null, ApiDispatcher2.GET_SIZE_IN_MB, new Object[]{maxSize});
                formatArgs[1] = (String) ApiDispatcher2.dispatch(null, ApiDispatcher2.STRING_VALUE_OF, new Object[]{sizeInMb});
                String message = (String) ApiDispatcher2.dispatch(context, ApiDispatcher2.GET_FORMATTED_STRING,
                        new Object[]{messageId, formatArgs});
                return new IncapableCause(form, message);
            }
            // A null result lets the item be selected.
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatch calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

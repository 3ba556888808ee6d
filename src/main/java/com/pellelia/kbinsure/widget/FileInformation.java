/*
 * Resolves a Uri to a string location, and reads single values for a Uri from a content provider.
 * getPath chooses a branch by an SDK-level flag, a document-Uri check, three private authority
 * comparisons and the Uri's scheme; its provider-backed branches end in getDataColumn, which reads
 * one column from the first row of a query. getName and getSize each run a resolver query with a
 * six-slot argument array and read one column from the first row, closing the cursor in a finally
 * block. Most platform calls go through dispatcher classes with decoded strings and numbers. Every
 * method wraps its body in a catch of Throwable and rethrows through sneakyThrow, and no state is
 * kept between calls.
 */
package com.pellelia.kbinsure.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.CallDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;

public class FileInformation {

    /**
     * Returns the string form of the Uri wherever no branch matches. Otherwise it returns a path
     * built from the storage directory, a value read through getDataColumn, or the Uri's path
     * component. A null uri that reaches the scheme checks gets a decoded constant string back
     * instead of an exception.
     */
    public static String getPath(final Context context, final Uri uri) {
        try {
            // Both arms compare a decoded number, so whether the document branch runs depends on
            // decoded constants as well as on the SDK level.
            final boolean isKitKat = Build.VERSION.SDK_INT >= 19
                    ? Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 984458695, 831786490, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097, -1910008162,
                    false)) > 1;

            if (isKitKat) {
                // The array length, 2 or 3, comes from a decoded number, and context and uri go
                // into slots chosen by other decoded comparisons. Slots that are not written stay
                // null, and a later write replaces an earlier one if their computed indices
                // coincide.
                final Object[] documentArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-915294896,
                        -826136181, 1973492054, new byte[]{}, -1600363143, false)) <= 3 ? 2 : 3];
                documentArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                        -1910008162, false)) > 1 ? 1 : 0] = context;
                documentArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 984458695, 831786490, false))
                        > 0 ? 1 : 0] = uri;

                // The result is unboxed from Boolean, so a null return throws
                // NullPointerException, which the outer catch rethrows unchanged.
                if ((Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_DOCUMENT_URI, documentArgs)) {
                    // Splits the document id on a decoded separator. If the chosen part matches a
                    // decoded type ignoring case, it joins the storage directory, a decoded joiner
                    // and the second part.
                    if (isExternalStorageDocument(uri)) {
                        final Object[] documentIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(
                                new byte[]{}, 984458695, 831786490, false)) > 0 ? 1 : 0];
                        documentIdArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{},
                                -1231964097, -1910008162, false)) > 1 ? 1 : 0] = uri;
                        final String docId = (String) ApiCallDispatcher.invoke(null,
                                ApiCallDispatcher.GET_DOCUMENT_ID, documentIdArgs);
                        final String separator = StringDecoder.decodeString3(1306232632, -765688220, new byte[]{},
                                236354262, false);
                        final Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(
                                new byte[]{}, 984458695, 831786490, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                                -1910008162, false)) > 1 ? 1 : 0] = separator;
                        final String[] split = (String[]) LibraryCallDispatcher.invoke(docId,
                                LibraryCallDispatcher.STRING_SPLIT, splitArgs);
                        // Index 0 or 1 is picked by a decoded comparison. The same comparison
                        // selects the argument slot just above.
                        final String type = split[Integer.parseInt(StringDecoder.decodeString3(1929510010,
                                new byte[]{}, -1231964097, -1910008162, false)) > 1 ? 1 : 0];

                        if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString3(1445597007, -1320892521,
                                new byte[]{}, -87036701, false),
                                CallDispatcher2.EQUALS_IGNORE_CASE, new Object[]{type})) {
                            final StringBuilder builder = new StringBuilder();
                            final File storageDirectory = (File) LibraryCallDispatcher.invoke(null,
                                    LibraryCallDispatcher.GET_EXTERNAL_STORAGE_DIRECTORY, new Object[0]);
                            final StringBuilder withDirectory = (StringBuilder) CallDispatcher2.invoke(builder,
                                    CallDispatcher2.APPEND_OBJECT, new Object[]{storageDirectory});
                            final String joiner = StringDecoder.decodeString3(-135981643, -966409248, 729195784,
                                    new byte[]{}, false);
                            final StringBuilder withJoiner = (StringBuilder) CallDispatcher2.invoke(withDirectory,
                                    CallDispatcher2.APPEND_STRING, new Object[]{joiner});
                            // If the split produced fewer than two elements, this index throws
                            // ArrayIndexOutOfBoundsException, which propagates through
                            // sneakyThrow.
                            final String relativePath = split[1];
                            // Each append returns the builder that the next call receives. With
                            // directory D, joiner J and relative part R, the result is the text of
                            // D followed by J and R.
                            return (String) CallDispatcher2.invoke((StringBuilder) CallDispatcher2.invoke(withJoiner,
                                    CallDispatcher2.APPEND_STRING, new Object[]{relativePath}),
                                    CallDispatcher2.BUILDER_TO_STRING, new Object[0]);
                        }
                        // A type that does not match yields the Uri's string form rather than a
                        // file path.
                        return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                    }
                    // Downloads branch: turns the document id into a long, attaches it to a
                    // decoded base Uri, and reads the data column for that combined Uri.
                    if (isDownloadsDocument(uri)) {
                        final String id = (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.GET_DOCUMENT_ID,
                                new Object[]{uri});
                        final String baseUriString = StringDecoder.decodeString4(519101396,
                                new byte[]{}, -748517339, -440070761, -818022746, false);
                        final Uri baseUri = (Uri) CallDispatcher2.invoke(null, CallDispatcher2.URI_PARSE,
                                new Object[]{baseUriString});
                        final long documentNumber;
                        // A NumberFormatException from the conversion, for example an id that is
                        // not all digits, is handled locally by falling back to the Uri's string
                        // form. Any other failure goes to the outer catch.
                        try {
                            documentNumber = (Long) ApiCallDispatcher.invoke((Long) ApiCallDispatcher.invoke(
                                    null, ApiCallDispatcher.LONG_VALUE_OF, new Object[]{id}),
                                    ApiCallDispatcher.LONG_VALUE, new Object[0]);
                        } catch (NumberFormatException e) {
                            return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                        }
                        final Uri contentUri = (Uri) ApiCallDispatcher.invoke(null, ApiCallDispatcher.WITH_APPENDED_ID,
                                new Object[]{baseUri, documentNumber});

                        return getDataColumn(context, contentUri, null, null);
                    }
                    // Media branch: the first part of the document id picks one of three
                    // MediaStore collections by case-sensitive comparison with decoded names. The
                    // second part becomes the selection argument.
                    if (isMediaDocument(uri)) {
                        final String docId = (String) ApiCallDispatcher.invoke(null,
                                ApiCallDispatcher.GET_DOCUMENT_ID, new Object[]{uri});
                        final String separator = StringDecoder.decodeString3(1306232632, -765688220, new byte[]{},
                                236354262, false);
                        final String[] split = (String[]) LibraryCallDispatcher.invoke(docId,
                                LibraryCallDispatcher.STRING_SPLIT, new Object[]{separator});
                        final String type = split[0];

                        // Left null only on the else path, which returns at once. getDataColumn
                        // therefore always receives one of the three collection Uris here.
                        Uri contentUri = null;
                        if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString3(-555439787, 1602014292,
                                new byte[]{}, -1114765293, false),
                                CallDispatcher2.EQUALS, new Object[]{type})) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString3(1607939004,
                                -1829494473, new byte[]{}, -476618522, false),
                                CallDispatcher2.EQUALS, new Object[]{type})) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString4(697351063, 945024367,
                                new byte[]{}, -1261521367, 2066075491, false),
                                CallDispatcher2.EQUALS, new Object[]{type})) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                        }

                        // The decoded selection is sent with the remaining part of the document id
                        // as its argument, so the query filters the collection for that id.
                        final String selection = StringDecoder.decodeString4(1744873130, 125409100, new byte[]{},
                                -823403419, 1205004433, false);
                        final String[] selectionArgs = new String[]{
                                split[1]
                        };

                        return getDataColumn(context, contentUri, selection, selectionArgs);
                    }
                    return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                }
            }

            // The uri != null guard short-circuits, so the scheme dispatcher is never called with
            // null. This scheme, compared ignoring case, routes through a provider query via
            // getDataColumn.
            if (uri != null && (Boolean) CallDispatcher2.invoke(StringDecoder.decodeString3(189228381, 1712850083,
                    new byte[]{}, -834268011, false),
                    CallDispatcher2.EQUALS_IGNORE_CASE,
                    new Object[]{(String) ApiDispatcher2.invoke(uri, ApiDispatcher2.GET_SCHEME, new Object[0])})) {
                return getDataColumn(context, uri, null, null);
            }

            // This scheme returns the Uri's path component instead of querying a provider.
            if (uri != null && (Boolean) CallDispatcher2.invoke(StringDecoder.decodeString3(371591541, -1907612923,
                    -1323690559, new byte[]{}, false),
                    CallDispatcher2.EQUALS_IGNORE_CASE,
                    new Object[]{(String) ApiDispatcher2.invoke(uri, ApiDispatcher2.GET_SCHEME, new Object[0])})) {
                return (String) ApiCallDispatcher.invoke(uri, ApiCallDispatcher.URI_GET_PATH, new Object[0]);
            }

            // Two more decoded schemes map straight to the Uri's string form, the same result as
            // the final fallback.
            if (uri != null) {
                if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString2(1980178037, -235852266,
                        new byte[]{}, false),
                        CallDispatcher2.EQUALS_IGNORE_CASE,
                        new Object[]{(String) ApiDispatcher2.invoke(uri, ApiDispatcher2.GET_SCHEME, new Object[0])})) {
                    return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                }
                if ((Boolean) CallDispatcher2.invoke(StringDecoder.decodeString4(-1435293701, 1617002994, 864888807,
                        new byte[]{}, -591200585, false),
                        CallDispatcher2.EQUALS_IGNORE_CASE,
                        new Object[]{(String) ApiDispatcher2.invoke(uri, ApiDispatcher2.GET_SCHEME, new Object[0])})) {
                    return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
                }
            }

            // Only a null uri reaches here; a non-null Uri is returned as its string form below.
            if (uri == null) {
                return StringDecoder.decodeString4(1149665389, 1504553010, -1641737839,
                        new byte[]{}, 1644115067, false);
            }
            return (String) ApiDispatcher2.invoke(uri, ApiDispatcher2.URI_TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queries the resolver for the Uri and returns one decoded column from the first row. It
     * returns null when the cursor is null or has no rows.
     */
    public static String getName(final Context context, final Uri uri) {
        try {
            // The argument array's length, 0 or 1, comes from a decoded comparison; any slot it
            // has stays null.
            final ContentResolver resolver = (ContentResolver) LibraryCallDispatcher.invoke(context,
                    LibraryCallDispatcher.GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                            -1910008162, false)) > 1 ? 1 : 0]);
            // Six query arguments, with the uri placed in a slot picked by a decoded comparison.
            // The null writes target slots chosen the same way, and unwritten slots are already
            // null. If computed indices coincide, a later null replaces an earlier value, so the
            // order of these writes matters.
            final Object[] queryArgs = new Object[6];
            queryArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) > 1 ? 1 : 0] = uri;
            queryArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 984458695, 831786490, false))
                    > 0 ? 1 : 0] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(-915294896, -826136181, 1973492054, new byte[]{},
                    -1600363143, false)) > 3 ? 3 : 2] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(2095998145, 1420649370, 762599849, 1135137523,
                    new byte[]{}, false)) > 2 ? 3 : 2] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(-1256221491, new byte[]{}, -1371476717, 821675501,
                    1354008113, false)) > 5 ? 5 : 4] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString3(748282106, -673388310, new byte[]{}, 1507536879,
                    false)) > 4 ? 5 : 4] = null;

            String result = null;
            final Cursor cursor = (Cursor) ApiCallDispatcher.invoke(resolver, ApiCallDispatcher.RESOLVER_QUERY,
                    queryArgs);
            try {
                // moveToFirst is false for an empty cursor, leaving result null.
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString2(-134009218,
                            1264401360, new byte[]{}, false)));
                }
            } finally {
                // Runs on both normal and exceptional exits, so the cursor is closed even when
                // reading the column throws.
                if (cursor != null) {
                    // The form <= 1 ? 0 : 1 picks the same length as the > 1 ? 1 : 0 form used
                    // elsewhere.
                    LibraryCallDispatcher.invoke(cursor, LibraryCallDispatcher.CURSOR_CLOSE,
                            new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{},
                                    -1231964097, -1910008162, false)) <= 1 ? 0 : 1]);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as getName, but it reads a different decoded column and checks for SQL NULL first.
     * The result is the column read as a string, or null when there is no row or the value is
     * null.
     */
    public static String getSize(final Context context, final Uri uri) {
        try {
            final ContentResolver resolver = (ContentResolver) LibraryCallDispatcher.invoke(context,
                    LibraryCallDispatcher.GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                            -1910008162, false)) > 1 ? 1 : 0]);
            // Two of the index comparisons below differ from getName's, so the slot layout follows
            // these decoded values rather than getName's.
            final Object[] queryArgs = new Object[6];
            queryArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) > 1 ? 1 : 0] = uri;
            queryArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 984458695, 831786490, false))
                    > 0 ? 1 : 0] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(-915294896, -826136181, 1973492054, new byte[]{},
                    -1600363143, false)) > 3 ? 3 : 2] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(2095998145, 1420649370, 762599849, 1135137523,
                    new byte[]{}, false)) > 4 ? 4 : 3] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString4(-1256221491, new byte[]{}, -1371476717, 821675501,
                    1354008113, false)) > 3 ? 4 : 3] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeString3(748282106, -673388310, new byte[]{}, 1507536879,
                    false)) > 4 ? 5 : 4] = null;

            String result = null;
            final Cursor cursor = (Cursor) ApiCallDispatcher.invoke(resolver, ApiCallDispatcher.RESOLVER_QUERY,
                    queryArgs);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    final int sizeIndex = cursor.getColumnIndex(StringDecoder.decodeString4(new byte[]{},
                            -39780449, 952760237, 76010215, -1624635470, false));
                    // A null value leaves result null instead of passing on whatever getString
                    // returns for a null cell.
                    if (!cursor.isNull(sizeIndex)) {
                        result = cursor.getString(sizeIndex);
                    }

                }
            } finally {
                if (cursor != null) {
                    LibraryCallDispatcher.invoke(cursor, LibraryCallDispatcher.CURSOR_CLOSE,
                            new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{},
                                    -1231964097, -1910008162, false)) <= 1 ? 0 : 1]);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queries a one-column projection with the given selection and no sort order, and returns that
     * column from the first row. It returns null when the cursor is null or empty, and the Uri's
     * path when an IllegalArgumentException is raised.
     */
    private static String getDataColumn(final Context context, final Uri uri, final String selection,
                                        final String[] selectionArgs) {
        try {
            Cursor cursor = null;
            final String column = StringDecoder.decodeString2(-529513029, 1810690513,
                    new byte[]{}, false);
            // The projection's length comes from one decoded comparison and the column's slot from
            // another. Its contents are whatever those values produce.
            final String[] projection = new String[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                    984458695, 831786490, false)) > 0 ? 1 : 0];
            projection[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) > 1 ? 1 : 0] = column;

            try {
                // Calls the resolver directly rather than through a dispatcher, so exceptions from
                // the query reach the catch clauses unchanged.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks
                    // the column; the catch below turns that into the path fallback.
                    final int index = cursor.getColumnIndexOrThrow(column);
                    return cursor.getString(index);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // The finally block still closes the cursor before this value is returned.
                return uri.getPath();
            } finally {
                if (cursor != null) {
                    LibraryCallDispatcher.invoke(cursor, LibraryCallDispatcher.CURSOR_CLOSE,
                            new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{},
                                    -1231964097, -1910008162, false)) > 1 ? 1 : 0]);
                }
            }
            // Reached only when the cursor is null or has no rows.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when the Uri's authority equals a decoded constant. The constant is the receiver of the
     * comparison and the authority is its argument.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        try {
            final String expectedAuthority = StringDecoder.decodeString3(259641457, -333453421, -232562249,
                    new byte[]{}, false);
            // The argument array's length, 0 or 1, comes from a decoded comparison, matching the
            // pattern used for other zero-argument dispatcher calls.
            final String authority = (String) ApiCallDispatcher.invoke(uri, ApiCallDispatcher.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                            -1910008162, false)) > 1 ? 1 : 0]);
            final Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                    984458695, 831786490, false)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) > 1 ? 1 : 0] = authority;
            return (Boolean) CallDispatcher2.invoke(expectedAuthority, CallDispatcher2.EQUALS, compareArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same authority test as isExternalStorageDocument, against a different decoded constant.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        try {
            final String expectedAuthority = StringDecoder.decodeString2(438917091, 160314510,
                    new byte[]{},
                    false);
            final String authority = (String) ApiCallDispatcher.invoke(uri, ApiCallDispatcher.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                            -1910008162, false)) > 1 ? 1 : 0]);
            final Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                    984458695, 831786490, false)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) > 1 ? 1 : 0] = authority;
            return (Boolean) CallDispatcher2.invoke(expectedAuthority, CallDispatcher2.EQUALS, compareArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same authority test again, against a third decoded constant. getPath checks these in order
     * external storage, downloads, media, so the first match wins.
     */
    private static boolean isMediaDocument(Uri uri) {
        try {
            final String expectedAuthority = StringDecoder.decodeString4(607015413, 2017123725, -1525500031,
                    new byte[]{},
                    -2017822505, false);
            final String authority = (String) ApiCallDispatcher.invoke(uri, ApiCallDispatcher.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                            -1910008162, false)) > 1 ? 1 : 0]);
            final Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                    984458695, 831786490, false)) > 0 ? 1 : 0];
            // The form <= 1 ? 0 : 1 selects the same slot as > 1 ? 1 : 0 in the sibling methods.
            compareArgs[Integer.parseInt(StringDecoder.decodeString3(1929510010, new byte[]{}, -1231964097,
                    -1910008162, false)) <= 1 ? 0 : 1] = authority;
            return (Boolean) CallDispatcher2.invoke(expectedAuthority, CallDispatcher2.EQUALS, compareArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the dispatchers unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time and the
        // original throwable propagates. The method never returns. Callers write throw
        // sneakyThrow(...), and T is inferred there as RuntimeException, so they need no throws
        // clause for checked exceptions.
        throw (T) thrown;
    }
}

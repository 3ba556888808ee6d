/*
 * Holds the text, page address, action and URI parts for a dialog as a Serializable bean with
 * public fields and matching getters and setters. The four-argument constructor fills only title,
 * message, pageUrl and action, so scheme, host and uri stay null until their setters run. toString
 * builds a quoted, brace-closed summary of all seven fields. It sends every StringBuilder step
 * through LibraryCallDispatcher and takes the fixed text between fields from StringDecoder. Any
 * failure inside toString leaves through rethrow unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.Serializable;

public class ActionDialogData implements Serializable {
    public String title;
    public String message;
    public String pageUrl;
    public String action;

    /**
     * scheme, host and uri have no constructor parameter; they are set only through their setters.
     */
    public String scheme;
    public String host;
    public Uri uri;

    /**
     * The no-argument constructor leaves every field null, for callers that fill the object
     * through setters.
     */
    public ActionDialogData(){ }

    public ActionDialogData(String title, String message, String pageUrl, String action){
        this.title = title;
        this.message = message;
        this.pageUrl = pageUrl;
        this.action = action;
    }

    public String  getTitle(){
        return this.title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String  getMessage(){
        return this.message;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getPageUrl(){
        return this.pageUrl;
    }

    public void setPageUrl(String pageUrl){
        this.pageUrl = pageUrl;
    }

    public String getAction(){
        return this.action;
    }

    public void setAction(String action){
        this.action = action;
    }

    public String getScheme(){
        return this.scheme;
    }

    public String getHost(){
        return this.host;
    }

    public Uri getUri(){
        return this.uri;
    }

    public void setScheme(String scheme){
        this.scheme = scheme;
    }

    public void setHost(String host){
        this.host = host;
    }

    public void setUri(Uri uri){
        this.uri = uri;
    }

    @Override
    public String toString(){
        try {
            // The builder is reassigned from each dispatch result, so each step continues on
            // whatever instance the dispatcher returns. The steps must keep this order because the
            // output is the concatenation in call order.
            StringBuilder builder = new StringBuilder();
            String piece = StringDecoder.decodeExtendedString(390007574, 432543775,
                    new byte[]{}, 1894444971, -321394936, false);
            int operation = LibraryCallDispatcher.APPEND_STRING;
            // The argument array's length and the slot written next both come from integers parsed
            // from decoded strings. The write works only when the length is 1 and the index is 0;
            // any other pair throws ArrayIndexOutOfBoundsException, and a non-numeric decode makes
            // parseInt throw NumberFormatException, both rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(460838619, new byte[]{}, 283778343, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1431733827, new byte[]{}, -153732805, -1152869746, false)) > 1 ? 1
                    : 0] = piece;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(460838619, new byte[]{}, 283778343, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1431733827, new byte[]{}, -153732805, -1152869746, false)) > 1
                    ? 1 : 0] = title;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            // A single quote closes the title value. Every field is written as a decoded piece,
            // then the field value, then this quote.
            operation = LibraryCallDispatcher.APPEND_CHAR;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(460838619, new byte[]{}, 283778343, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1431733827, new byte[]{}, -153732805, -1152869746, false)) > 1
                    ? 1 : 0] = '\'';
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            // Each field has its own decoded piece, fetched with different arguments, that is
            // appended just before that field's value.
            piece = StringDecoder.decodeExtendedString(253417529, 1527515460, 1009541749, -1654721805,
                    new byte[]{}, false);
            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(460838619, new byte[]{}, 283778343, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1431733827, new byte[]{}, -153732805, -1152869746, false)) > 1
                    ? 1 : 0] = piece;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(460838619, new byte[]{}, 283778343, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1431733827, new byte[]{}, -153732805, -1152869746, false)) > 1
                    ? 1 : 0] = message;
            // From here the two steps are nested: the inner dispatch appends message, and its
            // result goes straight into a second dispatch that appends the closing quote.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, operation,
                    args), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            piece = StringDecoder.decodeExtendedString(530193972, new byte[]{},
                    25670516, 1497078326, 1424735272, false);
            // Later pieces skip the computed array and pass a one-element array directly, which
            // gives the same single-argument append as the longer form above.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{action}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            piece = StringDecoder.decodeString(1575920206, -1699045081, 259331889,
                    new byte[]{}, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{pageUrl}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            // scheme and host follow the same piece, value, quote pattern; a null field is handed
            // to the dispatcher as is.
            piece = StringDecoder.decodeCompactString(new byte[]{}, 338766421,
                    1744132420, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{scheme}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            piece = StringDecoder.decodeExtendedString(1664266271, 366698508, -1181617165,
                    new byte[]{}, 631281691, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{host}), LibraryCallDispatcher.APPEND_CHAR,
                    new Object[]{'\''});

            piece = StringDecoder.decodeString(new byte[]{}, -1397511667, -1227975790,
                    -40278935, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{piece});
            // uri uses APPEND_OBJECT rather than APPEND_STRING because it is a Uri, not a String.
            // After its quote, a closing brace ends the text and TO_STRING, called with an empty
            // argument array, produces the returned String.
            return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{uri}), LibraryCallDispatcher.APPEND_CHAR,
                    new Object[]{'\''}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'}'}),
                    LibraryCallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            // A throwable from decoding, parsing or dispatch keeps its own type when it leaves
            // toString, because rethrow throws it as it is.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and thrown escapes as its own
        // type. The RuntimeException return type only lets callers write throw rethrow(...); no
        // value is ever returned.
        throw (T) thrown;
    }
}

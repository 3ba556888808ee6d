/*
 * Holds the text, link and image strings for one banner and two cards as a serializable bean, with
 * a getter and a setter for each property. set(name, value) picks a setter by comparing the name
 * with the key strings in the public fields array, so that array must be filled before set is
 * called. toString builds a quoted description of the properties. In both set and toString, every
 * string comparison and builder append goes through LibraryCallDispatcher.dispatch, and the label
 * and index text comes from StringDecoder. Any Throwable from those calls reaches the caller
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Serializable;

/**
 * Each property is a public String field, so it can be written directly without going through set.
 * Default serialization covers all eleven properties and the fields array, since none of them is
 * transient.
 */
public class BannerCardSet implements Serializable {
    public String bnrImageUrl;
    public String bnrLinkUrl;
    public String bnrMessage;
    public String card1Desc;
    public String card1ImageUrl;
    public String card1LinkUrl;
    public String card1Ti;
    public String card2Desc;
    public String card2ImageUrl;
    public String card2LinkUrl;
    public String card2Ti;
    /**
     * Holds the key names that set looks up, and starts empty. set reads positions up to 10, so
     * the array needs at least eleven entries first; with the empty default the first lookup
     * throws ArrayIndexOutOfBoundsException, which sneakyThrow passes to the caller.
     */
    public String[] fields = {};

    public String getBnrImageUrl() {
        return bnrImageUrl;
    }

    public String getBnrLinkUrl() {
        return bnrLinkUrl;
    }

    public String getBnrMessage() {
        return bnrMessage;
    }

    public String getCard1Desc() {
        return card1Desc;
    }

    public String getCard1ImageUrl() {
        return card1ImageUrl;
    }

    public String getCard1LinkUrl() {
        return card1LinkUrl;
    }

    public String getCard1Ti() {
        return card1Ti;
    }

    public String getCard2Desc() {
        return card2Desc;
    }

    public String getCard2ImageUrl() {
        return card2ImageUrl;
    }

    public String getCard2LinkUrl() {
        return card2LinkUrl;
    }

    public String getCard2Ti() {
        return card2Ti;
    }

    /**
     * Stores the value in the property whose key in {@code fields} matches the given name.
     */
    public void set(String fieldName, String value) {
        // The method works in three stages: a check for the message key, a separate check for the
        // link key, then one else-if chain over the image and card keys where only the first
        // matching key is used. A name that equals several keys can therefore set the message, the
        // link and at most one chain property. A name that matches no key changes nothing.
        try {
            // The message key is read at index 1 when the decoded text parses to an integer above
            // 1, and at index 0 otherwise. If the text is not an integer, Integer.parseInt throws
            // NumberFormatException and the catch below rethrows it.
            String messageKey = this.fields[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663,
                    new byte[]{}, 808768990, false)) > 1 ? 1 : 0];
            int messageEqualsCall = LibraryCallDispatcher.STRING_EQUALS;
            // The size of the argument array and the slot that gets fieldName both come from
            // comparisons on parsed decoded values. The chain branches further down build the same
            // call with a literal one-element array {fieldName}.
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = fieldName;
            // dispatch gets the key as receiver, the STRING_EQUALS call code and the argument
            // array, and its result is unboxed as a Boolean. A non-Boolean result throws
            // ClassCastException and a null result throws NullPointerException, and both reach the
            // caller through the catch.
            if ((Boolean) LibraryCallDispatcher.dispatch(messageKey, messageEqualsCall, messageArgs)) {
                setBnrMessage(value);
            }
            // This check runs whatever the message check found, so one name equal to both keys
            // sets both properties. Its index comes from the same parsed-value test as the
            // argument array size.
            String linkKey = this.fields[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            int linkEqualsCall = LibraryCallDispatcher.STRING_EQUALS;
            Object[] linkArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            linkArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = fieldName;
            if ((Boolean) LibraryCallDispatcher.dispatch(linkKey, linkEqualsCall, linkArgs)) {
                setBnrLinkUrl(value);
            }
            // A local copy of the array reference is used for the image key lookup just below.
            String[] fields = this.fields;
            int parseInt = Integer.parseInt(StringDecoder.decode(944510455, 391503141, new byte[]{}, -1609387597,
                    false));
            // Serves as the card1Ti key position when the comparison inside that branch's index
            // expression is false.
            int fallbackIndex = 2;
            // The image key index is 2 when the decoded value parses above 1, and 1 otherwise.
            String imageKey = fields[parseInt > 1 ? 2 : 1];
            int imageEqualsCall = LibraryCallDispatcher.STRING_EQUALS;
            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = fieldName;
            // The else-if chain starts here. It checks the image key, then the card1 title at
            // index 3 or fallbackIndex, then fixed indices 4 to 10 for card1 description, link and
            // image, and card2 title, description, link and image.
            if ((Boolean) LibraryCallDispatcher.dispatch(imageKey, imageEqualsCall, imageArgs)) {
                setBnrImageUrl(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[Integer.parseInt(
                    StringDecoder.decodeValue(140682241, 1207906376, -712289020, -2146310096, new byte[]{},
                            false)) > 2 ? 3 : fallbackIndex],
                    LibraryCallDispatcher.STRING_EQUALS, new Object[]{fieldName})) {
                // The card1 title key comes from index 3 when its decoded value parses above 2,
                // and from fallbackIndex (2) otherwise.
                setCard1Ti(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[4], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard1Desc(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[5], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard1LinkUrl(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[6], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard1ImageUrl(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[7], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard2Ti(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[8], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard2Desc(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[9], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                setCard2LinkUrl(value);
            } else if ((Boolean) LibraryCallDispatcher.dispatch(this.fields[10], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{fieldName})) {
                // Index 10 is the highest position read. It is reached only when every earlier key
                // in the chain differs from fieldName.
                setCard2ImageUrl(value);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, leaves set as the same object, without
            // wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The setters store values with no checks, so null and empty strings are kept as given. Only
     * set and direct field writes call them.
     */
    public void setBnrImageUrl(String bnrImageUrl) {
        this.bnrImageUrl = bnrImageUrl;
    }

    public void setBnrLinkUrl(String bnrLinkUrl) {
        this.bnrLinkUrl = bnrLinkUrl;
    }

    public void setBnrMessage(String bnrMessage) {
        this.bnrMessage = bnrMessage;
    }

    public void setCard1Desc(String card1Desc) {
        this.card1Desc = card1Desc;
    }

    public void setCard1ImageUrl(String card1ImageUrl) {
        this.card1ImageUrl = card1ImageUrl;
    }

    public void setCard1LinkUrl(String card1LinkUrl) {
        this.card1LinkUrl = card1LinkUrl;
    }

    public void setCard1Ti(String card1Ti) {
        this.card1Ti = card1Ti;
    }

    public void setCard2Desc(String card2Desc) {
        this.card2Desc = card2Desc;
    }

    public void setCard2ImageUrl(String card2ImageUrl) {
        this.card2ImageUrl = card2ImageUrl;
    }

    public void setCard2LinkUrl(String card2LinkUrl) {
        this.card2LinkUrl = card2LinkUrl;
    }

    public void setCard2Ti(String card2Ti) {
        this.card2Ti = card2Ti;
    }

    @Override
    public String toString() {
        try {
            // builder is reassigned from each dispatch result, so every append works on the
            // StringBuilder that dispatch returned. The output is a header, then for each property
            // a decoded label, the value and a closing single quote, and finally a closing brace.
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decodeValue(new byte[]{}, -1474401361, -2081921705, 1666134871,
                    -1928558526, false);
            int headerAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = header;
            // The dispatch result is cast back to StringBuilder. A different type here throws
            // ClassCastException, which the catch rethrows.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, headerAppendCall, headerArgs);
            String bnrMessage = this.bnrMessage;
            int messageAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = bnrMessage;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, messageAppendCall, messageArgs);
            // The call code for a char append, used with a single quote to close the message
            // value.
            int quoteAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR;
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, quoteAppendCall, quoteArgs);
            // This label goes right after the closing quote of the message, before the banner link
            // value.
            String linkLabel = StringDecoder.decodeValue(1455253646, 1387256196, 1674559709,
                    new byte[]{}, -1119157511, false);
            int linkLabelAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
            Object[] linkLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            linkLabelArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = linkLabel;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, linkLabelAppendCall, linkLabelArgs);
            String bnrLinkUrl = this.bnrLinkUrl;
            int linkAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
            Object[] linkArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1891920046, 683649597,
                    2060595251, 1569864207, new byte[]{}, false)) > 0 ? 1 : 0];
            linkArgs[Integer.parseInt(StringDecoder.decode(1632292316, -1999668663, new byte[]{}, 808768990,
                    false)) > 1 ? 1 : 0] = bnrLinkUrl;
            // In the nested dispatch, the inner call appends the link value and the outer call
            // appends its closing quote, so each value and its quote are added in one expression.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, linkAppendCall, linkArgs), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR,
                    new Object[]{'\''});
            // From here on, every property follows the same pattern of label, value and quote,
            // with literal one-element argument arrays. card1LinkUrl and card2LinkUrl are never
            // appended, so the output lists nine of the eleven properties.
            String imageLabel = StringDecoder.decodeValue(-181326614,
                    new byte[]{}, 548139257,
                    219735722, 2137343870, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{imageLabel});
            String bnrImageUrl = this.bnrImageUrl;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{bnrImageUrl}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            String card1TiLabel = StringDecoder.decodeLiteral(1481977253,
                    new byte[]{}, 193637124, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1TiLabel});
            String card1Ti = this.card1Ti;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1Ti}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            String card1DescLabel = StringDecoder.decodeLiteral(-1824330639, -1446141071,
                    new byte[]{}, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1DescLabel});
            String card1Desc = this.card1Desc;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1Desc}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            // The card1 image label follows straight after the card1 description, since no card1
            // link entry is appended between them.
            String card1ImageLabel = StringDecoder.decode(-2016357864,
                    new byte[]{},
                    -1460676123, 1615169787, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1ImageLabel});
            String card1ImageUrl = this.card1ImageUrl;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1ImageUrl}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            String card2TiLabel = StringDecoder.decodeValue(994191593, -1064961468, -881908022,
                    new byte[]{}, 323864122, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2TiLabel});
            String card2Ti = this.card2Ti;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2Ti}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            String card2DescLabel = StringDecoder.decodeLiteral(2018282951, 812320858,
                    new byte[]{}, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2DescLabel});
            String card2Desc = this.card2Desc;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2Desc}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
            // The card2 image label follows straight after the card2 description, again with no
            // link entry between them.
            String card2ImageLabel = StringDecoder.decodeValue(940379288, 46367714,
                    new byte[]{}, 723364471,
                    842073865, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2ImageLabel});
            String card2ImageUrl = this.card2ImageUrl;
            // The final nesting appends card2ImageUrl, its closing quote, then '}'. It then calls
            // STRING_BUILDER_TO_STRING with an empty argument array and casts the result to the
            // returned String.
            return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                            builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2ImageUrl}),
                            LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''}),
                    LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'}'}),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Failures in toString are rethrown the same way as in set, keeping their original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions from the dispatcher pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at runtime, so the original object is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which tells the
        // compiler the method does not complete normally.
        throw (T) thrown;
    }
}

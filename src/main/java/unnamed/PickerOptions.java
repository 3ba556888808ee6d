/*
 * Holds the settings for a picker: a title, parallel-looking item and value arrays, a default
 * value, a flag, and lists for dates and times. The date and time lists are built lazily by their
 * getters the first time each is read while still null. Each entry is formatted from a running
 * number through the dispatcher classes, and the sizes and offsets come from values parsed out of
 * StringDecoder results. The setters replace any list outright, and setting one back to null makes
 * its getter rebuild it on the next call. toString reads the fields directly, so it shows only
 * what has already been built or set.
 */
package unnamed;

import java.io.Serializable;

/**
 * Options for choosing from a list of items or a date and time.
 */
public class PickerOptions implements Serializable {

    /**
     * Public like every field here, so code can read or write it without the accessors; writing
     * the array fields this way also bypasses the lazy builders.
     */
    public String title;

    /**
     * Starts as a zero-length array rather than null, so readers get an empty array until setItems
     * is called.
     */
    public String[] items = {};

    /**
     * Also starts empty rather than null; nothing in this class checks that its length matches
     * items.
     */
    public String[] values = {};

    /**
     * Computed separately for every new instance when the object is constructed, before any setter
     * runs.
     */
    public String defaultValue = StringDecoder.decodeWithThreeKeys(1892583439, new byte[]{}, -94758183, -1083807400, false);

    /**
     * Defaults to false; the class itself only stores this flag and prints it in toString.
     */
    public boolean directChoose = false;

    //date
    public String[] years;

    /**
     * Nothing in this class derives the timestamp or uses it to build the date lists; it is only
     * stored and printed.
     */
    public long timestamp;

    /**
     * Null until getMonths fills it; a non-null value set from outside is returned as is and never
     * rebuilt.
     */
    public String[] months;

    /**
     * Null until getDays builds it, with the same once-only rule as months.
     */
    public String[] days;

    //time
    public String[] hours;

    /**
     * Null until getMins builds it; the loop there indexes it differently from the other lists.
     */
    public String[] mins;

    /**
     * Null until getAmpm fills it with two decoded labels.
     */
    public String[] ampm;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getItems() {
        return items;
    }

    /**
     * Keeps the caller's array reference itself, so later changes the caller makes to that array
     * show through this object.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    /**
     * Builds the year list once and caches it in the field; later calls return the same array
     * until setYears replaces it.
     */
    public String[] getYears() {
        try {
            if (years == null) {
                // The length is 320 or 321, depending on whether the parsed decoded value is above
                // zero.
                years = new String[320 + (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0)];
                // The current date text comes from AppUtils.getDate, called with a decoded
                // argument, and is then turned into the integer cur.
                String dateStr = AppUtils.getDate(StringDecoder.decodeWithFourKeys(-2050139808, -505462229, new byte[]{}, -1141602875, 603947464, false));
                Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                dateArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = dateStr;
                // The dispatcher result is cast to Integer and unboxed, so a null or non-Integer
                // result fails here and reaches the catch block.
                int cur = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_STRING, dateArgs);
                // The list starts 120 below cur, so with 320 entries it runs from cur - 120 to cur
                // + 199; for example, cur = N gives N - 120 at index 0.
                int start = cur - 120;

                // The loop visits exactly years.length values of i, and index = i - start maps
                // them onto slots 0 upward without gaps.
                for (int i = start; i < start + years.length; i++) {
                    int index = i - start;
                    // The format string is decoded again on every pass rather than once before the
                    // loop.
                    String format = StringDecoder.decodeWithFourKeys(-629603550, 741546303, new byte[]{}, 513815193, 261948152, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    int argIndex = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0;
                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    valueOfArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = i;
                    // The boxed i becomes the only format argument; the slot used is 0 or 1,
                    // depending on the parsed decoded value.
                    formatArgs[argIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, valueOfArgs);
                    // Packs the format string and its argument array into one array for the
                    // STRING_FORMAT dispatch; its length is 1 or 2, depending on the parsed value.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
                    // Each entry is the formatted text of one number i, stored at its zero-based
                    // slot.
                    years[index] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, args);
                }
            }
            return years;
        } catch (Throwable thrown) {
            // Any failure, such as a NumberFormatException from parsing, leaves the exception
            // going out unchanged. Because years was assigned before the loop, a later call then
            // finds it non-null and returns the partly filled array.
            throw rethrow(thrown);
        }
    }

    public void setYears(String[] years) {
        this.years = years;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String[] getMonths() {
        try {
            if (months == null) {
                // Twelve entries, built once and cached like the year list.
                months = new String[12];
                // The start and the end bound both shift by the same 0-or-1 offset, so i runs over
                // 0..11 or 1..12; index subtracts that offset again, so for example offset 1 puts
                // the number 1 at months[0].
                for (int i = (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i < months.length + (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i++) {
                    int index = i - (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0);
                    // One decoded format serves months, days, hours and minutes, so they all
                    // format their numbers the same way.
                    String format = StringDecoder.decodeWithTwoKeys(-1592520019, -660276712, new byte[]{}, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    int argIndex = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0;
                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    valueOfArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = i;
                    formatArgs[argIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, valueOfArgs);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
                    // Stores the text of the running number i at the zero-based index.
                    months[index] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, args);
                }
            }
            return months;
        } catch (Throwable thrown) {
            // A failure partway leaves months non-null but partly filled, and later calls return
            // it without rebuilding.
            throw rethrow(thrown);
        }
    }

    public void setMonths(String[] months) {
        this.months = months;
    }

    public String[] getDays() {
        try {
            if (days == null) {
                // Always 31 entries, whatever the month or timestamp; this list does not look at
                // months or timestamp.
                days = new String[31];
                // The same offset scheme as in getMonths: i covers 0..30 or 1..31, and index
                // always covers 0..30.
                for (int i = (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i < days.length + (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i++) {
                    int index = i - (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0);
                    String format = StringDecoder.decodeWithTwoKeys(-1592520019, -660276712, new byte[]{}, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    int argIndex = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0;
                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    valueOfArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = i;
                    formatArgs[argIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, valueOfArgs);
                    // Unlike getYears and getMonths, this length test uses <= 3, giving 2 or 3
                    // slots; only the two indices set below are filled.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
                    // Each slot receives the formatted running number for its position.
                    days[index] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, args);
                }
            }
            return days;
        } catch (Throwable thrown) {
            // Rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public void setDays(String[] days) {
        this.days = days;
    }

    public String[] getHours() {
        try {
            if (hours == null) {
                // Twelve entries, built with the same offset scheme as months, so the numbers are
                // 0..11 or 1..12.
                hours = new String[12];
                for (int i = (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i < hours.length + (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0); i++) {
                    int index = i - (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0);
                    String format = StringDecoder.decodeWithTwoKeys(-1592520019, -660276712, new byte[]{}, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    int argIndex = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0;
                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    valueOfArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = i;
                    formatArgs[argIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, valueOfArgs);
                    // Args length is 2 or 3 by the <= 3 test, as in getDays.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
                    // The index, not i, picks the slot, so all twelve slots get filled.
                    hours[index] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, args);
                }
            }
            return hours;
        } catch (Throwable thrown) {
            // Rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    public void setHours(String[] hours) {
        this.hours = hours;
    }

    public String[] getMins() {
        try {
            if (mins == null) {
                // Sixty entries, built once and cached.
                mins = new String[60];
                // The start is 0 or 1, depending on the parsed value, and i is used as the array
                // index itself, with no offset subtracted. When the start is 1, slot 0 is never
                // written by this loop.
                for (int i = (Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0); i < mins.length; i++) {
                    String format = StringDecoder.decodeWithTwoKeys(-1592520019, -660276712, new byte[]{}, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    int argIndex = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0;
                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
                    valueOfArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = i;
                    formatArgs[argIndex] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, valueOfArgs);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
                    // Written at mins[i] directly, unlike the other builders, which write at a
                    // computed index.
                    mins[i] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, args);
                }
            }
            return mins;
        } catch (Throwable thrown) {
            // Rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    public void setMins(String[] mins) {
        this.mins = mins;
    }

    /**
     * Has no try block, so any unchecked exception from parsing or decoding passes straight to the
     * caller.
     */
    public String[] getAmpm() {
        if (ampm == null) {
            // A temporary array of length 2 or 1, depending on the parsed decoded value.
            String[] labels = new String[Integer.parseInt(StringDecoder.decodeWithFourKeys(639041804, new byte[]{}, 160807084, -1214628333, -352343426, false)) > 1 ? 2 : 1];
            // The first decoded label goes to slot 1 or 0, based on one parsed value.
            labels[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = StringDecoder.decodeWithTwoKeys(1883933053, -1193377827, new byte[]{}, false);
            // The second label goes to slot 0 or 1, based on another parsed value, so the two
            // writes may land in different slots or in the same one.
            labels[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) <= 0 ? 0 : 1] = StringDecoder.decodeWithThreeKeys(-1190745224, -1967217549, new byte[]{}, 2088842795, false);
            // The field is assigned only after both labels are in place, so a failure above leaves
            // ampm null and the next call tries again.
            ampm = labels;
        }
        return ampm;
    }

    public void setAmpm(String[] ampm) {
        this.ampm = ampm;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isDirectChoose() {
        return directChoose;
    }

    public void setDirectChoose(boolean directChoose) {
        this.directChoose = directChoose;
    }

    /**
     * Builds a text form from the fields read directly, not through the getters, so lists not yet
     * built are not created here. years, months and days are not part of the text at all.
     */
    @Override
    public String toString() {
        try {
            // Each append below goes through a dispatcher, and its returned builder is assigned
            // back before the next step, so the order of appends is the order of the text.
            StringBuilder builder = new StringBuilder();
            String titleLabel = StringDecoder.decodeWithFourKeys(-1291233453, 1811570842, 1588612368, new byte[]{}, 1640058371, false);
            Object[] titleLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
            titleLabelArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = titleLabel;
            // A decoded label comes first, then the title itself, then a single-quote character.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, titleLabelArgs);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = title;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, titleArgs);
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, quoteArgs);
            String itemsLabel = StringDecoder.decodeWithThreeKeys(2091875748, new byte[]{}, 1523901214, 1799079903, false);
            Object[] itemsLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
            itemsLabelArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = itemsLabel;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, itemsLabelArgs);
            Object[] itemsArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1365027123, 858267668, 1670333936, new byte[]{}, false)) > 0 ? 1 : 0];
            itemsArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 742678501, -2008207378, false)) > 1 ? 1 : 0] = items;
            // The items array is turned into text by a separate dispatch, and that text is then
            // appended.
            String itemsText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, itemsArgs);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{itemsText});
            // A decoded separator label comes before the values text.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithFourKeys(-1835406659, 957657363, 147579004, new byte[]{}, -1987454983, false)});
            // values is read straight from the field; a value set to null by a setter or by direct
            // field access is passed on as is.
            String valuesText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, new Object[]{values});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{valuesText});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithTwoKeys(new byte[]{}, -260288470, 835464918, false)});
            // The timestamp is appended as a long, after its own decoded label.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_LONG, new Object[]{timestamp});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithThreeKeys(new byte[]{}, -2026183426, 1103685013, -1303280242, false)});
            // The default value is followed by a closing single-quote character.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{defaultValue});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithFourKeys(2089475934, 1069729625, 1679294461, new byte[]{}, -498605895, false)});
            // This one append uses ApiCallDispatcher with APPEND_BOOLEAN for the directChoose
            // flag, rather than LibraryCallDispatcher.
            builder = (StringBuilder) ApiCallDispatcher.dispatch(builder, ApiCallDispatcher.APPEND_BOOLEAN, new Object[]{directChoose});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithTwoKeys(1403194229, new byte[]{}, 2039172234, false)});
            // Reads the ampm field directly, so the text shows whatever getAmpm or setAmpm last
            // stored there, and null before either has run.
            String ampmText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, new Object[]{ampm});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{ampmText});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithFourKeys(558416563, new byte[]{}, -1910479542, 1599653952, -1530469468, false)});
            // hours and mins are likewise read straight from their fields, not rebuilt.
            String hoursText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, new Object[]{hours});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{hoursText});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decodeWithTwoKeys(1487009078, 2026848154, new byte[]{}, false)});
            String minsText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, new Object[]{mins});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{minsText});
            // A closing brace character ends the text.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[]{'}'});
            // The finished builder is turned into the returned String through the dispatcher's
            // TO_STRING call, with no arguments.
            return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Any failure while building the text leaves toString unchanged, with no fallback
            // text.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. The RuntimeException return type exists only so callers can write throw
        // rethrow(...) and have the compiler treat that statement as ending the method.
        throw (T) thrown;
    }
}

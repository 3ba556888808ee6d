/*
 * Holds one fitness entry (a date string, a step count, two float measures and a step goal) and
 * converts it to and from string form. getRequestParameterMap reads the current values through the
 * getters and makes five puts into a new HashMap, each value turned into a String first. set(key,
 * value) matches a key against the fields array and passes the value to the String overload of the
 * matching setter, which parses it. toString assembles the same five values into one string. Keys,
 * labels and most argument-array sizes and slots come from StringDecryptor at run time, and map,
 * string and builder calls go through LibraryCallDispatcher.invoke, with any throwable surfacing
 * through sneakyThrow.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape; adding or removing members changes it and stops previously serialized instances
 * from loading.
 */
public class FitnessRecord implements Serializable{
    /**
     * Stored as a raw string: setWrDate and set keep it without parsing or checking, and
     * getRequestParameterMap puts it into the map as is.
     */
    public String wrDate;
    /**
     * Defaults to 0 until set; the String setter leaves it unchanged on empty or unparsable input.
     */
    public int fstepCnt;
    /**
     * Kept as a float here, but getRequestParameterMap truncates it to an int before putting it in
     * the map.
     */
    public float calolieUseqt;
    public float bodyCapa;
    public int goalFstepCnt;
    /**
     * The keys that set compares against. set reads it at positions between 0 and 4: the last
     * position is fixed at 4, and the others are picked by ternaries on decoded integers.
     */
    public String[] fields = {

    };

    /**
     * Leaves every field at its Java default (null date, 0 counts, 0.0f measures), and fields
     * keeps its initializer.
     */
    public FitnessRecord() {
    }

    /**
     * 개인별 데이터 조회에 필요한 파라미터 정보 셋팅
     */
    public HashMap<String, Object> getRequestParameterMap()
    {
        // Each of the five blocks follows the same steps. It decodes a key, reads a field through
        // its getter, turns the value into a String through the dispatcher under STRING_VALUE_OF,
        // then hands the map and a key/value array to the dispatcher under MAP_PUT.
        try {
            HashMap<String, Object> paramMap = new HashMap<String, Object>();

            String dateKey = StringDecryptor.decodeString(330383634, new byte[]{}, 1465749598, false);
            String dateValue = this.getWrDate();
            // The length of this array and the slot each value lands in come from Integer.parseInt
            // on decoded strings. These ternaries therefore decide how many arguments the
            // dispatcher receives and where each one sits. A decoded string that is not a decimal
            // integer makes parseInt throw NumberFormatException, which reaches the caller through
            // sneakyThrow.
            Object[] dateEntry = new Object[Integer.parseInt(StringDecryptor.resolveString(1554622613, -1583079685,
                    2134582268, new byte[]{}, -1623261013, false)) > 1 ? 2 : 1];
            dateEntry[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = dateKey;
            dateEntry[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807, 308184439, 2033455745,
                    new byte[]{}, false)) > 0 ? 1 : 0] = dateValue;
            // The date goes in as read, with no String conversion, so a null wrDate is passed
            // through unchanged.
            LibraryCallDispatcher.invoke(paramMap, LibraryCallDispatcher.MAP_PUT, dateEntry);

            String stepKey = StringDecryptor.decodeString(1850220600, 201707532, new byte[]{}, false);
            int stepCount = this.getFstepCnt();
            Object[] stepArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            stepArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = stepCount;
            String stepValue = (String) LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.STRING_VALUE_OF,
                    stepArgs);
            Object[] stepEntry = new Object[Integer.parseInt(StringDecryptor.resolveString(1554622613, -1583079685,
                    2134582268, new byte[]{}, -1623261013, false)) <= 3 ? 2 : 3];
            stepEntry[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = stepKey;
            stepEntry[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807, 308184439, 2033455745,
                    new byte[]{}, false)) > 0 ? 1 : 0] = stepValue;
            LibraryCallDispatcher.invoke(paramMap, LibraryCallDispatcher.MAP_PUT, stepEntry);

            String calorieKey = StringDecryptor.resolveString(1579571923, -1315448761, 1298261337, 1162258246,
                    new byte[]{}, false);
            // The cast truncates toward zero, so 152.9f becomes 152 and -0.5f becomes 0; the
            // fraction never reaches the map.
            int calorie = (int) this.getCalolieUseqt();
            Object[] calorieArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            calorieArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098,
                    29812595, false)) > 1 ? 1 : 0] = calorie;
            String calorieValue = (String) LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.STRING_VALUE_OF,
                    calorieArgs);
            // From here on the argument arrays are literals, with the key first and the value
            // second.
            LibraryCallDispatcher.invoke(paramMap, LibraryCallDispatcher.MAP_PUT,
                    new Object[]{calorieKey, calorieValue});

            String bodyKey = StringDecryptor.decodeString(-683956599, -1150458244, new byte[]{}, false);
            // Same truncation as the calorie value: 65.8f gives 65.
            int body = (int) this.getBodyCapa();
            String bodyValue = (String) LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.STRING_VALUE_OF,
                    new Object[]{body});
            LibraryCallDispatcher.invoke(paramMap, LibraryCallDispatcher.MAP_PUT, new Object[]{bodyKey, bodyValue});

            String goalKey = StringDecryptor.decryptString(-334623762, -8692936, 1631332082, new byte[]{}, false);
            int goal = this.getGoalFstepCnt();
            String goalValue = (String) LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.STRING_VALUE_OF,
                    new Object[]{goal});
            LibraryCallDispatcher.invoke(paramMap, LibraryCallDispatcher.MAP_PUT, new Object[]{goalKey, goalValue});
            // A new map is built on each call, so callers can change it without affecting this
            // record.
            return  paramMap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void set(String key, String value)
    {
        try {
            // Tries the keys in a fixed order and stops at the first match, so at most one setter
            // runs; if none matches, the record is unchanged. Each test calls the dispatcher under
            // STRING_EQUALS with the fields entry as receiver and the key as the argument, then
            // unboxes the Boolean result.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            String firstField = fields[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{},
                    1595054098, 29812595, false)) > 1 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = key;
            if((Boolean) LibraryCallDispatcher.invoke(firstField, LibraryCallDispatcher.STRING_EQUALS, firstArgs)) {
                // The date is the only value stored without parsing.
                setWrDate(value);
                return;
            }
            String secondField = fields[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            Object[] secondArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = key;
            if((Boolean) LibraryCallDispatcher.invoke(secondField, LibraryCallDispatcher.STRING_EQUALS, secondArgs)) {
                this.setFstepCnt(value);
                return;
            }
            String thirdField = fields[Integer.parseInt(StringDecryptor.resolveString(1554622613, -1583079685,
                    2134582268, new byte[]{}, -1623261013, false)) > 1 ? 2 : 1];
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = key;
            if((Boolean) LibraryCallDispatcher.invoke(thirdField, LibraryCallDispatcher.STRING_EQUALS, thirdArgs)) {
                // This branch and the two below it form an else-if chain, so no return is needed
                // to stop further matching.
                this.setCalolieUseqt(value);
            } else if((Boolean) LibraryCallDispatcher.invoke(fields[Integer.parseInt(StringDecryptor.decodeString(
                    83439236, new byte[]{}, 1692001388, false)) > 2 ? 3 : 2], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{key})) {
                this.setBodyCapa(value);
            } else if((Boolean) LibraryCallDispatcher.invoke(fields[4], LibraryCallDispatcher.STRING_EQUALS,
                    new Object[]{key})) {
                this.setGoalFstepCnt(value);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getWrDate() {
        return wrDate;
    }

    public void setWrDate(String value) {
        this.wrDate = value;
    }

    public int getFstepCnt() {
        return fstepCnt;
    }

    /**
     * Parses with Integer.parseInt: "1200" sets 1200, and null or "" is skipped by
     * TextUtils.isEmpty. "1,200", " 12" or "12.5" throw NumberFormatException; the inner catch
     * hands it to the dispatcher under PRINT_STACK_TRACE and the previous count stays in place.
     */
    public void setFstepCnt(String value) {
        try {
            try {
                if (!TextUtils.isEmpty(value)) {
                    this.fstepCnt = Integer.parseInt(value);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{},
                        1595054098, 29812595, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            // Only throwables that escape the inner catch reach here, such as an Error or a
            // failure inside the stack-trace call.
            throw sneakyThrow(t);
        }
    }

    /**
     * Assigns directly with no validation, so negative counts are accepted.
     */
    public void setFstepCnt(int value) {
        this.fstepCnt = value;
    }

    public float getCalolieUseqt() {
        return calolieUseqt;
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so " 3.5 " gives 3.5f, unlike the integer
     * setters; it also accepts "NaN". "abc" goes to the catch and the old value is kept.
     */
    public void setCalolieUseqt(String value) {
        try {
            try {
                if (!TextUtils.isEmpty(value)) {
                    this.calolieUseqt = Float.parseFloat(value);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{},
                        1595054098, 29812595, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setCalolieUseqt(float value) {
        this.calolieUseqt = value;
    }

    public float getBodyCapa() {
        return bodyCapa;
    }

    /**
     * Follows the same rules as the String calorie setter: an empty value is skipped, and an
     * unparsable one is reported and leaves the field as it was.
     */
    public void setBodyCapa(String value) {
        try {
            try {
                if (!TextUtils.isEmpty(value)) {
                    this.bodyCapa = Float.parseFloat(value);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{},
                        1595054098, 29812595, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setBodyCapa(float value) {
        this.bodyCapa = value;
    }

    public int getGoalFstepCnt() {
        return goalFstepCnt;
    }

    /**
     * Follows the same rules as setFstepCnt. Digits beyond 2147483647 also fail to parse and keep
     * the old goal.
     */
    public void setGoalFstepCnt(String value) {
        try {
            try {
                if (!TextUtils.isEmpty(value)) {
                    this.goalFstepCnt = Integer.parseInt(value);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{},
                        1595054098, 29812595, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setGoalFstepCnt(int value) {
        this.goalFstepCnt = value;
    }

    @Override
    public String toString() {
        try {
            // Each dispatcher call returns a builder, and the result is reassigned to sb so the
            // next append works on the returned instance.
            StringBuilder sb = new StringBuilder();

            String prefix = StringDecryptor.decryptString(-1849645909, -1543052444, new byte[]{}, -1182847869, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098,
                    29812595, false)) > 1 ? 1 : 0] = prefix;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING, prefixArgs);

            // Read straight from the field rather than through the getter, as are the four values
            // below.
            String date = wrDate;
            Object[] dateArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            dateArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = date;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING, dateArgs);

            Object[] quoteArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = '\'';
            // A quote character follows the date.
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_CHAR, quoteArgs);

            String stepLabel = StringDecryptor.resolveString(119293756, new byte[]{}, 2116827707, 418601374,
                    304557013, false);
            Object[] stepLabelArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            stepLabelArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098,
                    29812595, false)) > 1 ? 1 : 0] = stepLabel;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING, stepLabelArgs);

            int steps = fstepCnt;
            Object[] stepArgs = new Object[Integer.parseInt(StringDecryptor.resolveString(1693486576, 886397807,
                    308184439, 2033455745, new byte[]{}, false)) > 0 ? 1 : 0];
            stepArgs[Integer.parseInt(StringDecryptor.decryptString(-1625536325, new byte[]{}, 1595054098, 29812595,
                    false)) > 1 ? 1 : 0] = steps;
            // The step count is passed as an int under APPEND_INT, and the two float measures
            // below use APPEND_FLOAT, so they are not converted to strings here.
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_INT, stepArgs);

            String calorieLabel = StringDecryptor.decryptString(new byte[]{}, 1956026816, 1364927801, -1337268868,
                    false);
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{calorieLabel});
            float calorie = calolieUseqt;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_FLOAT,
                    new Object[]{calorie});

            String bodyLabel = StringDecryptor.resolveString(1707145153, new byte[]{}, -347340891, -808784787,
                    -1397750511, false);
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{bodyLabel});
            float body = bodyCapa;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_FLOAT,
                    new Object[]{body});

            String goalLabel = StringDecryptor.decryptString(new byte[]{}, 62841336, -1019945305, -540533109, false);
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{goalLabel});
            int goal = goalFstepCnt;
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_INT,
                    new Object[]{goal});
            // The text ends with a closing brace after the goal.
            sb = (StringBuilder) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.APPEND_CHAR,
                    new Object[]{'}'});
            // The dispatcher's result under BUILDER_TO_STRING is cast to String and returned.
            return (String) LibraryCallDispatcher.invoke(sb, LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any exception from the dispatcher unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked and no cast happens at run time, so the
        // original throwable is thrown as is. The RuntimeException return type lets callers write
        // throw sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }

}

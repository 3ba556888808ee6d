/*
 * Holds one push notification: message fields on the outer class and the notification body in the
 * inner PushData. A message is filled in one of two ways: parsingData reads a JSON string, takes a
 * nested object from it and copies each known key into a field, handing the body key's string to
 * PushData.parsingData; parsingDataINIPush copies the fields of a PushMessage. Both paths assign
 * fields one setter at a time, so if a failure stops them partway, the fields set before it keep
 * their new values. Most string-to-int conversion, string building and error reporting goes
 * through LibraryCallDispatcher and ApiCallDispatcher calls chosen by id, and checked exceptions
 * are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage2 implements Serializable {
    public String mLegacyIp;
    public int mLegacyPort;
    public String mMessage;
    public String mSubTime;
    public String mMsgId;
    public String mPushId;
    public boolean mIsRead;
    /**
     * Set either from an int JSON value or from a string through setmRowID(String); 0 when the
     * JSON key is absent.
     */
    public int mRowID;
    public String mCode;
    /**
     * Same sources as mRowID: an int JSON value, or a string run through setmReplyType(String); 0
     * when the key is absent.
     */
    public int mReplyType;

    /**
     * Filled by the constructor, so setBodyData(String) and toString can dereference it. It
     * becomes null only if setBodyData(PushData) is given null.
     */
    public PushData bodyData;
    public String custId;

    /**
     * Entries are used by index as the JSON key names in parsingData. This array belongs to
     * PushMessage2 only; PushData declares its own.
     */
    public String[] fields = {};

    /**
     * Must run before any setBodyData(String) call, because that overload parses into the existing
     * bodyData instead of creating one. As PushData is an inner class, the new body is bound to
     * this message.
     */
    public PushMessage2() {
    	setBodyData(new PushData());
    }


    public PushData getBodyData() {
		return bodyData;
	}


	public String getCustId() {
		return custId;
	}
	
	public String getmCode() {
		return mCode;
	}

    public String getmLegacyIp() {
        return mLegacyIp;
    }

    public int getmLegacyPort() {
        return mLegacyPort;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String getmMsgId() {
        return mMsgId;
    }

    public String getmPushId() {
        return mPushId;
    }

    public int getmReplyType() {
        return mReplyType;
    }

    public int getmRowID() {
        return mRowID;
    }

    public String getmSubTime() {
        return mSubTime;
    }

    public boolean ismIsRead() {
        return mIsRead;
    }


    /**
     * Any exception not caught below is rethrown unchecked, including checked ones, so callers get
     * no compile-time warning of them.
     */
    public void parsingData(String data){
        try {
            try {
                // getJSONObject throws JSONException if the nested key is missing or not an
                // object. That happens before any setter runs, so a message without the nested
                // object is left as it was.
                JSONObject jo = new JSONObject(data);
                JSONObject infoObject = jo.getJSONObject(StringDecoder.decode(-1270942176, 1097803394, 1747526266, new byte[]{-96, -125, -33, -80, -100, -66, -2, -83, -116, -66, -27, -127, -114, -88}, 1851216612, false));

                // Each assignment follows one pattern: if the nested object has the key at an
                // index of fields, its value is read, and otherwise a decoded default string is
                // stored. The index is picked by comparing a parsed decoded number with a
                // threshold, and the same test is repeated for the has and the get calls.
                setmLegacyIp(infoObject.has(fields[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0])?infoObject.getString(fields[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                setmMessage(infoObject.has(fields[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0])?infoObject.getString(fields[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                // Selects setBodyData(String), so the body's JSON text is parsed into the existing
                // PushData. A JSONException inside the body is caught by PushData.parsingData, so
                // parsing here goes on with the next field.
                setBodyData(infoObject.has(fields[Integer.parseInt(StringDecoder.decode(1801520146, -5105222, new byte[]{}, false)) > 1 ? 2 : 1])?infoObject.getString(fields[Integer.parseInt(StringDecoder.decode(1801520146, -5105222, new byte[]{}, false)) <= 1 ? 1 : 2]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                setmSubTime(infoObject.has(fields[Integer.parseInt(StringDecoder.decode(-375457030, new byte[]{}, -1283991498, -1479809306, -829124476, false)) > 4 ? 4 : 3])?infoObject.getString(fields[Integer.parseInt(StringDecoder.decode(-375457030, new byte[]{}, -1283991498, -1479809306, -829124476, false)) > 4 ? 4 : 3]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                setmMsgId(infoObject.has(fields[Integer.parseInt(StringDecoder.decode(1855697187, new byte[]{}, -2063895967, 347611153, 982656586, false)) > 5 ? 5 : 4])?infoObject.getString(fields[Integer.parseInt(StringDecoder.decode(1855697187, new byte[]{}, -2063895967, 347611153, 982656586, false)) > 5 ? 5 : 4]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                setmPushId(infoObject.has(fields[5])?infoObject.getString(fields[5]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                // An absent key gives false. Present keys go through getBoolean, so a value that
                // is not a boolean throws JSONException and stops the remaining assignments.
                setmIsRead(infoObject.has(fields[6])?(infoObject.getBoolean(fields[6])?true:false):false);
                // The int fields default to 0 when their key is absent. Unlike the string fields,
                // they take the JSON int through the int setters and never go through the
                // string-parsing overloads.
                setmLegacyPort(infoObject.has(fields[7])?infoObject.getInt(fields[7]):0);
                setmRowID(infoObject.has(fields[8])?infoObject.getInt(fields[8]):0);
                setmCode(infoObject.has(fields[9])?infoObject.getString(fields[9]):StringDecoder.decode(1005662185, new byte[0], 368002776, -1268459803, -1037713086, false));
                setmReplyType(infoObject.has(fields[10])?infoObject.getInt(fields[10]):0);

            } catch (JSONException e) {
                // Reports the parse failure and returns, so fields assigned earlier in this call
                // keep their new values and the later ones keep their old values.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant191, new Object[0]);
                return;
            } catch (NullPointerException e) {

                // A NullPointerException is reported, not rethrown. One raised by
                // PushData.parsingData comes back here as the same object through its sneakyThrow,
                // so it is handled here too.
                ApiCallDispatcher.dispatch(e,
                        ApiCallDispatcher.npeHandlerId, new Object[0]);

            }
        } catch (Throwable thrown) {
            // Reached by anything else, including errors thrown by the dispatch calls in the
            // handlers above.
            throw sneakyThrow(thrown);
        }
    }
    
	/**
	 * Field-by-field copy from a PushMessage; nothing is parsed except the row id. The order
	 * matches parsingData, so a failure midway again leaves a partly updated message.
	 */
	public void parsingDataINIPush(PushMessage pushResd) {
		try {
			try {
				setmLegacyIp(pushResd.mLegacyIp);
				setmMessage(pushResd.mMessage);
				// Which setBodyData overload runs depends on the declared type of mData. The
				// String overload parses into the existing body, while the PushData overload
				// replaces the reference.
				setBodyData(pushResd.mData);
				setmSubTime(pushResd.mSubTime);
				setmMsgId(pushResd.mMsgId);
				setmPushId(pushResd.mPushId);
				setmIsRead(pushResd.mIsRead);

				setmLegacyPort(pushResd.mLegacyPort);
				// The int row id is turned into text and passed to setmRowID(String), so it goes
				// through that overload's empty check and int conversion, not a plain assignment.
				setmRowID(String.valueOf(pushResd.mRowID));
				setmCode(pushResd.mCode);
				setmReplyType(pushResd.mReplyType);

			} catch (Exception e) {
				// Every Exception from the copy is reported with a different dispatch id than the
				// JSON path. The argument array's length, 0 or 1, depends on a decoded comparison.
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, new Object[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable thrown) {
			// Reached only by non-Exception throwables or by a failure inside the report call.
			throw sneakyThrow(thrown);
		}
	}

    public void setBodyData(PushData bodyData) {
        this.bodyData = bodyData;
    }

    /**
     * Delegates to bodyData.parsingData, which overwrites each body field with its JSON value or a
     * default. On a JSONException it stops, leaving earlier body fields new and later ones old.
     */
    public void setBodyData(String bodyData) {
        this.bodyData.parsingData(bodyData);
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public void setmIsRead(boolean mIsRead) {
        this.mIsRead = mIsRead;
    }

    public void setmLegacyIp(String mLegacyIp) {
        this.mLegacyIp = mLegacyIp;
    }

    public void setmLegacyPort(int mLegacyPort) {
        this.mLegacyPort = mLegacyPort;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setmMsgId(String mMsgId) {
        this.mMsgId = mMsgId;
    }

    public void setmPushId(String mPushId) {
        this.mPushId = mPushId;
    }

    public void setmReplyType(int mReplyType) {
        this.mReplyType = mReplyType;
    }

    /**
     * Computes the value in a local and stores it only at the end, so a failure in either dispatch
     * leaves mReplyType unchanged. The result is the Integer returned by the parseIntId dispatch
     * when the isEmptyId dispatch reports the text as not empty. Otherwise it is 0 or 1, depending
     * on the same decoded comparison.
     */
    public void setmReplyType(String mReplyType) {
        try {
            int replyType = 1;
            // The array length and the slot that receives the text are each chosen by their own
            // decoded comparison, and the isEmptyId dispatch receives the whole array.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = mReplyType;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmptyId, args)) {
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) <= 1) {
                    replyType = 0;
                }
                // replyType serves first as the slot index: it stays 1 unless the comparison above
                // set it to 0. Only afterwards is it overwritten by the converted value.
                parseArgs[replyType] = mReplyType;
                // The casts to Boolean and Integer throw ClassCastException if a dispatch returns
                // another type. That reaches the catch below and is rethrown.
                replyType = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.parseIntId, parseArgs);
            } else if (Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) <= 1) {
                // For empty text the default is 0 when this comparison holds and 1 when it does
                // not. The starting value of replyType is the fallback.
                replyType = 0;
            }
            this.mReplyType = replyType;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}


    public void setmRowID(int mRowID) {
        this.mRowID = mRowID;
    }

    /**
     * Same steps as setmReplyType(String), with rowId as the local. Empty text gives 0 or 1 by the
     * same comparison, and any failure leaves mRowID as it was.
     */
    public void setmRowID(String mRowID) {
        try {
            int rowId = 1;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = mRowID;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmptyId, args)) {
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) <= 1) {
                    rowId = 0;
                }
                // As in setmReplyType(String), rowId is first the slot index (0 or 1) and only
                // afterwards holds the converted result.
                parseArgs[rowId] = mRowID;
                rowId = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.parseIntId, parseArgs);
            } else if (Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) <= 1) {
                rowId = 0;
            }
            this.mRowID = rowId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setmSubTime(String mSubTime) {
        this.mSubTime = mSubTime;
    }


    /**
     * The text is built by dispatching every append to the builder, taking back each returned
     * StringBuilder. The output alternates decoded labels with values in a fixed order: ip,
     * message, body, time, msg id, push id, read flag, port, row id, code, reply type, and a
     * closing brace at the end. String values get a trailing quote character; the body, the
     * boolean and the ints do not.
     */
    @Override
	public String toString() {
		try {
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(new byte[]{}, -1238219398, 793926271, false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = label;
			// Each dispatch result is assigned back to builder and cast, so if the append dispatch
			// returns a different object, later appends go to that object.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = mLegacyIp;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args); // mLegacyIp;
			args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = '\'';
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, args);
			label = StringDecoder.decode(new byte[]{}, -466465040, 97359353, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = label;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1592276075, new byte[]{}, 2018658199, 394993918, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-117711386, -1770220117, 1805369919, new byte[]{}, -185229812, false)) > 1 ? 1 : 0] = mMessage;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args); // mMessage;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(new byte[]{}, -317502348, 1482906755, -837457021, false)});
			// bodyData.toString() is called directly, so a null bodyData throws
			// NullPointerException, which the catch below rethrows.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{bodyData.toString()}); // bodyData.toString();
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(1039818690, new byte[]{}, -1412944785, 1035876162, 393028395, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{mSubTime}); // mSubTime;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(new byte[]{}, -683522561, 1207550404, -302830741, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{mMsgId}); // mMsgId;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(-1636121398, -1123118301, 487081263, -994560618, new byte[]{}, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{mPushId}); // mPushId;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(-1103414938, new byte[]{}, 1265745267, -1844413720, 1327469026, false)});
			// The boolean is appended through ApiCallDispatcher; every other append here goes
			// through LibraryCallDispatcher.
			builder = (StringBuilder) ApiCallDispatcher.dispatch(builder, ApiCallDispatcher.appendBooleanId, new Object[]{mIsRead}); // mIsRead;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(new byte[]{}, -1153615109, -1495610087, -1512153560, -131566475, false)});
			// The port, the row id and the reply type use the int-append dispatch id, and no quote
			// follows them.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendIntId, new Object[]{mLegacyPort}); //mLegacyPort;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(-107332716, new byte[]{}, 611954375, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendIntId, new Object[]{mRowID}); // mRowId;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(-157492876, new byte[]{}, -809582198, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{mCode}); // mCode;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(1898610273, -2123057480, new byte[]{}, 393008629, 110185025, false)});
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendIntId, new Object[]{mReplyType}); //mReplyType;
			// The closing brace is the only char appended here that is not a quote.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'}'});

			// The final conversion is dispatched too, and its result is cast to String.
			return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.toStringId, new Object[0]); // builder.toString();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail: the original throwable is
        // thrown with its own type. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), which the compiler accepts as ending the block. The method never
        // returns.
        throw (T) thrown;
    }

    /**
     * An inner, non-static class: each instance holds a hidden reference to its enclosing
     * PushMessage2. That reference is serialized along with the body, which works because the
     * outer class is Serializable too.
     */
    public class PushData implements Serializable {
        public String notiType;
        public String gubunCd;
        public String notiMsgTitle;
        public String notiImgUrl;
        public String notiLnkUrl;
        public String notiOptVal;
        public String dataContent;

        /**
         * Shadows the outer class's fields inside PushData, so the body parser reads its keys from
         * this array and not from the message's.
         */
        public String[] fields = {};

        public String getDataContent() {
            return dataContent;
        }

        public String getGubunCd() {
            return gubunCd;
        }

        public String getNotiImgUrl() {
            return notiImgUrl;
        }

        public String getNotiLnkUrl() {
            return notiLnkUrl;
        }

        public String getNotiMsgTitle() {
            return notiMsgTitle;
        }

        public String getNotiOptVal() {
            return notiOptVal;
        }

        public String getNotiType() {
            return notiType;
        }
        
        /**
         * Parses a standalone JSON object and copies up to seven keys into the body fields, with a
         * decoded default for each absent key. A JSONException is reported and ends the parse. Any
         * other throwable, NullPointerException included, is rethrown to the caller.
         */
        public void parsingData(String data){
            try {
                try {
                    JSONObject joBody = new JSONObject(data);

                    // Key indexes are picked by decoded threshold comparisons, as in the outer
                    // parser. The has and the get calls repeat the comparison rather than sharing
                    // one index.
                    setNotiType(joBody.has(fields[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0])?joBody.getString(fields[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    setGubunCd(joBody.has(fields[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0])?joBody.getString(fields[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    setNotiMsgTitle(joBody.has(fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1587432241, -974619989, false)) > 3 ? 3 : 2])?joBody.getString(fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1587432241, -974619989, false)) > 3 ? 3 : 2]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    setNotiImgUrl(joBody.has(fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2002758141, 2065009465, -202403846, false)) > 2 ? 3 : 2])?joBody.getString(fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2002758141, 2065009465, -202403846, false)) > 2 ? 3 : 2]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    setNotiLnkUrl(joBody.has(fields[Integer.parseInt(StringDecoder.decode(1844375111, 1306740660, new byte[]{}, 171037257, false)) > 3 ? 4 : 3])?joBody.getString(fields[Integer.parseInt(StringDecoder.decode(1844375111, 1306740660, new byte[]{}, 171037257, false)) > 5 ? 5 : 4]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    // The last two keys use fixed indexes 5 and 6, with the same default as the
                    // other string fields.
                    setNotiOptVal(joBody.has(fields[5])?joBody.getString(fields[5]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));
                    setDataContent(joBody.has(fields[6])?joBody.getString(fields[6]):StringDecoder.decode(1168251759, 1946809794, 1184185213, new byte[0], 2131714949, false));

                } catch (JSONException e) {
                    // Reports the failure and returns, so the body keeps whatever fields were
                    // assigned before the failing key, and the outer parsingData goes on with its
                    // next field.
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant191, new Object[0]);
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        public void setDataContent(String dataContent) {
            this.dataContent = dataContent;
        }

        public void setGubunCd(String gubunCd) {
            this.gubunCd = gubunCd;
        }

        public void setNotiImgUrl(String notiImgUrl) {
            this.notiImgUrl = notiImgUrl;
        }

        public void setNotiLnkUrl(String notiLnkUrl) {
            this.notiLnkUrl = notiLnkUrl;
        }

        public void setNotiMsgTitle(String notiMsgTitle) {
            this.notiMsgTitle = notiMsgTitle;
        }

        public void setNotiOptVal(String notiOptVal) {
            this.notiOptVal = notiOptVal;
        }

        public void setNotiType(String notiType) {
            this.notiType = notiType;
        }

        /**
         * Same dispatch-based building as the outer toString: decoded labels alternate with the
         * seven body fields in declaration order. Each value is followed by a quote character, and
         * a closing brace ends the text.
         */
        @Override
		public String toString() {
            try {
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(new byte[]{}, 1418288450, -2028752364, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0];
                // The array length and the slot index come from two different decoded comparisons,
                // as in the outer class.
                args[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0] = label;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args);
                args = new Object[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0] = notiType;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args); // notiType;
                args = new Object[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0] = '\'';
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, args);
                label = StringDecoder.decode(148549546, 378273088, -844242209, new byte[]{}, false);
                args = new Object[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0] = label;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args);
                args = new Object[Integer.parseInt(StringDecoder.decode(1714802811, -915864038, new byte[]{}, 515289858, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(7773311, 983894288, -792527047, new byte[]{}, -744784757, false)) > 1 ? 1 : 0] = gubunCd;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, args); // gubunCd;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(new byte[]{}, -113903341, 1370437350, false)});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{notiMsgTitle}); //notiMsgTitle;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(1021296327, new byte[]{}, -1521129572, false)});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{notiImgUrl}); //notiImgUrl;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(1398409097, 256890965, new byte[]{}, -1426579054, -945670781, false)});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{notiLnkUrl}); //notiLnkUrl;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(504841990, -1989817923, 440321036, new byte[]{}, false)});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{notiOptVal}); //notiOptVal;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{StringDecoder.decode(-1109211670, 1491772613, 772322631, new byte[]{}, false)});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringId, new Object[]{dataContent}); //dataContent;
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'\''});
                builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCharId, new Object[]{'}'});
                // Any failure in a dispatch or a cast is rethrown unchanged by the catch below.
                return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.toStringId, new Object[0]);// builder.toString();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
		}

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked generic rethrow as the outer helper. It is declared as an instance
            // method because an inner class cannot hold static methods before Java 16.
            throw (T) thrown;
        }
    }
}

/*
 * Holds the simple-auth settings (registration flag, auth type, password hash and clause-agreement
 * value) as a serializable bean and converts them to and from string keys. getRequestParameterMap
 * reads each property through its getter and puts it into a new HashMap under a key taken from the
 * fields array. set(key, value) runs the other way, matching a key against entries of the same
 * array and calling the matching setter. toString joins literal text pieces and the property
 * values into one string. Every library call goes through LibraryCallDispatcher, and any throwable
 * is passed on unchanged by rethrow.
 */
package unnamed;

import com.pellelia.kbinsure.data.SmplAuthCfcd;

import java.io.Serializable;
import java.util.HashMap;

public class SimpleAuthInfo implements Serializable {
  /**
   * Read by getRequestParameterMap through its getter and written by set when the key matches the
   * first chosen entry of fields.
   */
  public String smplAuthRegstYn;

  /**
   * Stays null unless a constructor or setter supplies it; getRequestParameterMap then uses a
   * fallback text instead of calling getValue on it.
   */
  public SmplAuthCfcd smplAuthType;

  public String smplAuthPwhash;

  public String rspnsClauseAgre;

  /**
   * Key names used by getRequestParameterMap and set. The array is public and can be replaced, and
   * both methods only index into it without checking its length.
   */
  public String[] fields;

  {
    // The instance initializer runs before either constructor body, so fields is never null after
    // construction.
    fields = new String[] {};
  }

  public SimpleAuthInfo() {}

  /**
   * Sets three of the four properties; rspnsClauseAgre stays null until setRspnsClauseAgre or set
   * assigns it.
   */
  public SimpleAuthInfo(String smplAuthRegstYn, SmplAuthCfcd smplAuthType, String smplAuthPwhash) {
    this.smplAuthRegstYn = smplAuthRegstYn;
    this.smplAuthType = smplAuthType;
    this.smplAuthPwhash = smplAuthPwhash;
  }

  // Array indexes and sizes below are computed from decoded numeric strings.
  public HashMap<String, Object> getRequestParameterMap() {
    // Any exception, including a NumberFormatException from a parsed text that is not an integer,
    // is passed on unchanged through rethrow.
    try {
      HashMap<String, Object> map = new HashMap();
      // The index depends on a threshold test: a parsed value of 2 picks index 1, while 0 or 1
      // picks index 0.
      String fieldName = fields[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066,
          -192962185, new byte[] {}, false)) > 1 ? 1 : 0];
      String regstYn = getSmplAuthRegstYn();
      // A parsed value above 3 gives a three-slot array and anything else gives two; only the
      // first two slots are filled before the array goes to the dispatcher.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 1156462135, -1027836384,
          false)) > 3 ? 3 : 2];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = fieldName;
      args[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829, false)) > 0 ? 1 : 0] =
          regstYn;
      // The dispatcher is given the map as target and the key and value pair as arguments, so each
      // call adds or replaces one entry.
      LibraryCallDispatcher.dispatch(map, LibraryCallDispatcher.METHOD_MAP_PUT, args);
      fieldName = fields[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829, false))
          > 0 ? 1 : 0];
      // A null auth type is replaced by a fixed fallback text, so the map entry for the type is
      // always a string.
      String typeValue = getSmplAuthType() != null ? getSmplAuthType().getValue()
          : StringDecoder.decodeTwoKeys(601854505, 1292526423, new byte[0], false);
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 1156462135, -1027836384,
          false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = fieldName;
      args[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829, false)) > 0 ? 1 : 0] =
          typeValue;
      LibraryCallDispatcher.dispatch(map, LibraryCallDispatcher.METHOD_MAP_PUT, args);
      fieldName = fields[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 1156462135, -1027836384, false))
          > 1 ? 2 : 1];
      String pwhash = getSmplAuthPwhash();
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 1156462135, -1027836384,
          false)) > 3 ? 3 : 2];
      // Unlike the earlier pairs, this one fills slots 0 and 1 directly instead of through
      // threshold tests.
      args[0] = fieldName;
      args[1] = pwhash;
      LibraryCallDispatcher.dispatch(map, LibraryCallDispatcher.METHOD_MAP_PUT, args);
      // The last entry uses fixed index 3, so fields needs at least four entries for this put to
      // happen.
      fieldName = fields[3];
      LibraryCallDispatcher.dispatch(map, LibraryCallDispatcher.METHOD_MAP_PUT,
          new Object[] {fieldName, getRspnsClauseAgre()});
      return map;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getRspnsClauseAgre() {
    return this.rspnsClauseAgre;
  }

  public String getSmplAuthPwhash() {
    return this.smplAuthPwhash;
  }

  public String getSmplAuthRegstYn() {
    return this.smplAuthRegstYn;
  }

  public SmplAuthCfcd getSmplAuthType() {
    return this.smplAuthType;
  }

  /**
   * Compares key against up to four chosen entries of fields in turn. The first match calls its
   * setter, and later entries are not tested. A key with no match changes nothing.
   */
  public void set(String key, String value) {
    try {
      String fieldName = this.fields[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212,
          -1157730066, -192962185, new byte[] {}, false)) > 1 ? 1 : 0];
      // A parsed value above 0 gives a one-slot array holding the key. The dispatcher compares the
      // chosen field name, as target, against it.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = key;
      if ((Boolean) LibraryCallDispatcher.dispatch(fieldName, LibraryCallDispatcher.METHOD_STRING_EQUALS, args)) {
        setSmplAuthRegstYn(value);
      } else {
        fieldName = this.fields[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
            false)) > 0 ? 1 : 0];
        args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
            false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
            new byte[] {}, false)) > 1 ? 1 : 0] = key;
        if ((Boolean) LibraryCallDispatcher.dispatch(fieldName, LibraryCallDispatcher.METHOD_STRING_EQUALS, args)) {
          // This goes through the String overload, so the text must be accepted by
          // SmplAuthCfcd.valueOf.
          setSmplAuthType(value);
        } else {
          fieldName = this.fields[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 1156462135,
              -1027836384, false)) > 3 ? 3 : 2];
          args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
              false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
              new byte[] {}, false)) > 1 ? 1 : 0] = key;
          if ((Boolean) LibraryCallDispatcher.dispatch(fieldName, LibraryCallDispatcher.METHOD_STRING_EQUALS,
              args)) {
            setSmplAuthPwhash(value);
          } else if ((Boolean) LibraryCallDispatcher.dispatch(
              this.fields[Integer.parseInt(StringDecoder.decodeFourKeys(1311137153, 258111825, new byte[] {},
                  456524040, -2087066081, false)) > 2 ? 3 : 2],
              LibraryCallDispatcher.METHOD_STRING_EQUALS, new Object[] {key})) {
            setRspnsClauseAgre(value);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setRspnsClauseAgre(String rspnsClauseAgre) {
    this.rspnsClauseAgre = rspnsClauseAgre;
  }

  public void setSmplAuthPwhash(String smplAuthPwhash) {
    this.smplAuthPwhash = smplAuthPwhash;
  }

  public void setSmplAuthRegstYn(String smplAuthRegstYn) {
    this.smplAuthRegstYn = smplAuthRegstYn;
  }

  public void setSmplAuthType(SmplAuthCfcd smplAuthType) {
    this.smplAuthType = smplAuthType;
  }

  /**
   * Converts the text through SmplAuthCfcd.valueOf. Whatever that method throws reaches set's
   * caller through rethrow.
   */
  public void setSmplAuthType(String smplAuthType) {
    this.smplAuthType = SmplAuthCfcd.valueOf(smplAuthType);
  }

  @Override
  public String toString() {
    // The pieces are added in a fixed order: opening text, registration flag, quote, text, auth
    // type, text, hash, quote, text, clause value, quote, closing brace.
    try {
      StringBuilder builder = new StringBuilder();
      String text = StringDecoder.decodeThreeKeys(-74538975, -1359890933, new byte[] {}, 1922902126, false);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = text;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          args);
      String regstYn = this.smplAuthRegstYn;
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = regstYn;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          args);
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = '\'';
      // A char goes through the char-append entry, while strings and the auth type use their own
      // entries.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_CHAR,
          args);
      text = StringDecoder.decodeTwoKeys(1485720597, -1165306406, new byte[] {}, false);
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = text;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          args);
      SmplAuthCfcd authType = this.smplAuthType;
      args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[] {}, 2114671682, 1104939829,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeFourKeys(-722922621, -1216120212, -1157730066, -192962185,
          new byte[] {}, false)) > 1 ? 1 : 0] = authType;
      // The auth type is appended as an object, not through getValue as in getRequestParameterMap.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_OBJECT,
          args);
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          new Object[] {StringDecoder.decodeFourKeys(300044579, -1226472246, 297433159, new byte[] {}, 2025813787,
              false)});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          new Object[] {this.smplAuthPwhash});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_CHAR,
          new Object[] {'\''});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          new Object[] {
              StringDecoder.decodeFourKeys(132689905, new byte[] {}, 1187808063, 1574487233, -249339514, false)});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_STRING,
          new Object[] {this.rspnsClauseAgre});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_CHAR,
          new Object[] {'\''});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_APPEND_CHAR,
          new Object[] {'}'});
      // The dispatcher is called on the builder with no arguments to produce the final string.
      String result = (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.METHOD_TO_STRING,
          new Object[0]);
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the type parameter lets a checked throwable leave a method that does not declare
    // it. Callers write throw rethrow(...) so the compiler sees the path end, because this method
    // never returns normally.
    throw (T) thrown;
  }
}

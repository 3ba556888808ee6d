/*
 * Holds the fields of a request that carries an encoded photo, QR-code data and several customer
 * identifiers, and turns them into a parameter map and into log text. A caller constructs it with
 * a Context, which runs the inherited init, and then fills fields through setters. The Bitmap
 * setters store images as Base64 text through AppUtils; setPhotoData(Bitmap) also records the
 * image size. getRequestParameterMap adds every field to the map from getBaseParameter and
 * Base64-encodes the QR data on the way. Library operations go through LibraryCallDispatcher or
 * ApiCallDispatcher with argument arrays, and caught throwables are rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable works here because every field is a String or a primitive; Bitmaps passed to the
 * setters are encoded to text and not kept, so a new Bitmap or other non-serializable field would
 * break serialization.
 */
public class BillingDocRequest
  extends RequestInfo
  implements Serializable
{
  /**
   * Order-type values are decoded once, at class initialization, and are meant to be stored
   * through setOrderType; no method in this class compares orderType against them or puts
   * orderType into the request map.
   */
  public static final String BILLINGDOC_ORDERTYPE_GALLERY = StringDecoder.decodeTwoKey(new byte[0], -1730898146, 858463001, false);
  public static final String BILLINGDOC_ORDERTYPE_CAMERA = StringDecoder.decodeFourKey(new byte[0], -1457619470, 599757018, 638475103, 1654305122, false);
  /**
   * Goes into the request map only when not empty, unlike most other fields, which are added even
   * when unset.
   */
  public String cfcd;
  public String custId;
  /**
   * Along with width, stays 0 from the constructor until setPhotoData receives a non-null Bitmap;
   * the String overload of setPhotoData leaves both unchanged.
   */
  public int height;
  public String itgrcSeq;
  public String ntrSeq;
  public String orderType;
  /**
   * Holds Base64 text from AppUtils.getBase64encodeImage, a caller-supplied string, or a decoded
   * fallback when setPhotoData gets a null Bitmap.
   */
  public String photoData;
  public String photoName;
  /**
   * Stored as an int but sent as text; getRequestParameterMap converts it before putting it in the
   * map.
   */
  public int photoSize;
  /**
   * Set directly as a long or parsed from text, where empty text gives 0; sent in the map as text.
   */
  public long photoTs;
  /**
   * Stored raw; Base64 encoding happens only when the map is built, through getQrcodeDataBase64,
   * so the raw value appears only in toString output.
   */
  public String qrcodeData;
  /**
   * Filled like photoData, and it uses the same decoded fallback when setQrcodePhotoData gets a
   * null Bitmap.
   */
  public String qrcodePhotoData;
  /**
   * Like cfcd, added to the request map only when not empty.
   */
  public String sendUrl;
  public int width;
  
  /**
   * The inherited init must run before the request is used, because toString reads the inherited
   * requestId, deviceId, requestType, requestLocale and deviceInfo fields, and the map starts from
   * getBaseParameter.
   */
  public BillingDocRequest(Context context)
  {
    init(context);
    this.width = 0;
    this.height = 0;
  }
  
  public String getCfcd()
  {
    return this.cfcd;
  }
  
  public String getCustId()
  {
    return this.custId;
  }
  
  public int getHeight()
  {
    return this.height;
  }
  
  public String getItgrcSeq()
  {
    return this.itgrcSeq;
  }
  
  public String getNtrSeq()
  {
    return this.ntrSeq;
  }
  
  public String getOrderType()
  {
    return this.orderType;
  }
  
  public String getPhotoData()
  {
    return this.photoData;
  }
  
  public String getPhotoName()
  {
    return this.photoName;
  }
  
  public int getPhotoSize()
  {
    return this.photoSize;
  }
  
  public long getPhotoTs()
  {
    return this.photoTs;
  }
  
  public String getQrcodeData()
  {
    return this.qrcodeData;
  }
  
  /**
   * Returns the Base64 form of qrcodeData when the dispatcher's emptiness check says it has
   * content; otherwise it returns the field unchanged. For example, a non-empty value goes through
   * AppUtils.getBase64encode, while an empty string comes back as the same empty string.
   */
  public String getQrcodeDataBase64()
  {
    try
    {
      String qrcodeData = this.qrcodeData;
      // The length of the argument array and the slot that receives qrcodeData both come from
      // integers parsed at run time. If the parse fails, Integer.parseInt throws
      // NumberFormatException, which the catch below passes on.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) <= 1 ? 0 : 1] = qrcodeData;
      // The dispatcher result is cast to Boolean and unboxed, so a null result would raise
      // NullPointerException instead of falling through to the raw return.
      if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, args)) {
        return AppUtils.getBase64encode(this.qrcodeData);
      }
      return this.qrcodeData;
    }
    catch (Throwable thrown)
    {
      // rethrow sends the caught throwable on unchanged, so callers see the original exception
      // type, checked or not, without this method declaring it.
      throw rethrow(thrown);
    }
  }
  
  public String getQrcodePhotoData()
  {
    return this.qrcodePhotoData;
  }
  
  /**
   * Builds the outgoing parameters by adding this object's fields to the map that getBaseParameter
   * returns and returning that same map object. Each entry follows the same pattern: a decoded
   * key, the field read through its getter, then a MAP_PUT dispatch on the map. The order of
   * additions matters only if a key repeats.
   */
  public HashMap<String, Object> getRequestParameterMap()
  {
    try
    {
      // Any key added below that matches one already in the base map replaces that entry, as
      // HashMap.put does.
      HashMap<String, Object> params = getBaseParameter();
      String custIdKey = StringDecoder.decodeThreeKey(1042328220, new byte[0], -2004011039, 1401160317, false);
      String custId = getCustId();
      // The array that carries key and value is sized from a run-time integer; the next two lines
      // pick the slots for the key and the value the same way.
      Object[] custIdArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(1573277211, -214177537, new byte[0], -2114052268, false)) > 1 ? 2 : 1];
      custIdArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = custIdKey;
      custIdArgs[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0] = custId;
      // custId goes into the map even when it is null or empty; only cfcd and sendUrl are checked
      // first.
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, custIdArgs);
      String ntrSeqKey = StringDecoder.decodeTwoKey(-1931780020, -241788898, new byte[0], false);
      String ntrSeq = getNtrSeq();
      Object[] ntrSeqArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(1573277211, -214177537, new byte[0], -2114052268, false)) > 3 ? 3 : 2];
      ntrSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = ntrSeqKey;
      ntrSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0] = ntrSeq;
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, ntrSeqArgs);
      String itgrcSeqKey = StringDecoder.decodeFourKey(new byte[0], 490086549, 1856738445, 657593725, -2025870471, false);
      String itgrcSeq = getItgrcSeq();
      Object[] itgrcSeqArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(1573277211, -214177537, new byte[0], -2114052268, false)) <= 3 ? 2 : 3];
      itgrcSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = itgrcSeqKey;
      itgrcSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0] = itgrcSeq;
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, itgrcSeqArgs);
      String photoNameKey = StringDecoder.decodeThreeKey(790182600, 593169849, new byte[0], 78267298, false);
      String photoName = getPhotoName();
      // Unlike the arrays above, this one is filled at fixed slots 0 and 1, so its run-time length
      // must be at least two or the store to slot 1 throws ArrayIndexOutOfBoundsException.
      Object[] photoNameArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(1573277211, -214177537, new byte[0], -2114052268, false)) > 1 ? 2 : 1];
      photoNameArgs[0] = photoNameKey;
      photoNameArgs[1] = photoName;
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, photoNameArgs);
      String photoSizeKey = StringDecoder.decodeThreeKey(-610183724, 1344367197, new byte[0], -1432139918, false);
      int photoSize = getPhotoSize();
      // The int is converted to a String through the dispatcher, as the cast shows, so the map
      // receives text and not an Integer.
      String photoSizeText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INT_TO_STRING, new Object[] { photoSize });
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { photoSizeKey, photoSizeText });
      String photoDataKey = StringDecoder.decodeFourKey(639644698, 1885382591, 914653349, -618725463, new byte[0], false);
      String photoData = getPhotoData();
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { photoDataKey, photoData });
      String photoTsKey = StringDecoder.decodeThreeKey(1654076425, 689496567, new byte[0], -546248747, false);
      long photoTs = getPhotoTs();
      // The long conversion goes through ApiCallDispatcher, not LibraryCallDispatcher, so the two
      // numeric fields depend on different dispatchers.
      String photoTsText = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LONG_TO_STRING, new Object[] { photoTs });
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { photoTsKey, photoTsText });
      String qrcodeDataKey = StringDecoder.decodeTwoKey(new byte[0], -1595135083, -441372950, false);
      // The QR value is taken through getQrcodeDataBase64, so non-empty QR data is always sent
      // encoded and an empty value is sent as is.
      String qrcodeDataBase64 = getQrcodeDataBase64();
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { qrcodeDataKey, qrcodeDataBase64 });
      String qrcodePhotoDataKey = StringDecoder.decodeFourKey(new byte[0], -1599540108, 1290012286, 1584716741, 1553081020, false);
      String qrcodePhotoData = getQrcodePhotoData();
      LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { qrcodePhotoDataKey, qrcodePhotoData });
      String cfcd = getCfcd();
      // cfcd is checked for emptiness first, so when it is empty the key is left out of the map
      // entirely rather than mapped to an empty value.
      if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[] { cfcd })) {
        String cfcdKey = StringDecoder.decodeFourKey(-1539699853, -443389472, 1090625164, 1878687633, new byte[0], false);
        // The getter is called again here instead of reusing the local, so this relies on cfcd not
        // changing between the check and the put.
        LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { cfcdKey, getCfcd() });
      }
      String sendUrl = getSendUrl();
      // sendUrl follows the same rule as cfcd: no key at all when the value is empty.
      if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[] { sendUrl })) {
        String sendUrlKey = StringDecoder.decodeFourKey(2070070303, 830453175, 749483928, -361779995, new byte[0], false);
        LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.MAP_PUT, new Object[] { sendUrlKey, getSendUrl() });
      }
      return params;
    }
    catch (Throwable thrown)
    {
      // Any failure, including a NumberFormatException from parsing a run-time integer, stops the
      // build partway through. The base map may already hold some of the new entries when this
      // happens.
      throw rethrow(thrown);
    }
  }
  
  public String getSendUrl()
  {
    return this.sendUrl;
  }
  
  public int getWidth()
  {
    return this.width;
  }
  
  public void setCfcd(String cfcd)
  {
    this.cfcd = cfcd;
  }
  
  public void setCustId(String custId)
  {
    this.custId = custId;
  }
  
  public void setHeight(int height)
  {
    this.height = height;
  }
  
  public void setItgrcSeq(String itgrcSeq)
  {
    this.itgrcSeq = itgrcSeq;
  }
  
  public void setNtrSeq(String ntrSeq)
  {
    this.ntrSeq = ntrSeq;
  }
  
  public void setOrderType(String orderType)
  {
    this.orderType = orderType;
  }
  
  /**
   * For a non-null Bitmap, it stores the Base64-encoded image and then copies its pixel width and
   * height into the fields. For null, it stores the decoded fallback string and leaves width and
   * height at their earlier values.
   */
  public void setPhotoData(Bitmap bitmap)
  {
    try
    {
      if (bitmap != null)
      {
        // The encoding is assigned before the dimensions are read, so if reading them fails,
        // photoData keeps the new image while width and height may still describe an earlier one.
        this.photoData = AppUtils.getBase64encodeImage(bitmap);
        // This inner try limits a failure in reading or storing the dimensions to a printed stack
        // trace. An exception from the encoding above is not caught here and goes to the outer
        // catch.
        try
        {
          setWidth(bitmap.getWidth());
          setHeight(bitmap.getHeight());
        }
        catch (Exception e)
        {
          // Prints the stack trace of e through the dispatcher, with an argument array whose
          // length comes from a run-time integer.
          LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0]);
        }
      }
      else
      {
        // This fallback is decoded from the same arguments as the one in setQrcodePhotoData, so
        // both fields get the same value for a null Bitmap.
        this.photoData = StringDecoder.decodeThreeKey(-364504494, 394063300, new byte[0], 1658014927, false);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Stores the text as given and does not touch width or height, unlike the Bitmap overload.
   */
  public void setPhotoData(String photoData)
  {
    this.photoData = photoData;
  }
  
  public void setPhotoName(String photoName)
  {
    this.photoName = photoName;
  }
  
  public void setPhotoSize(int photoSize)
  {
    this.photoSize = photoSize;
  }
  
  /**
   * Text form of the size setter. When the text is not empty, it is parsed through the PARSE_INT
   * dispatch and the Integer result is unboxed into photoSize. When it is empty, photoSize gets a
   * value computed from a run-time integer. If the parse throws, the exception is rethrown and
   * photoSize keeps its previous value, because the assignment happens only after the dispatch
   * returns.
   */
  public void setPhotoSize(String photoSize)
  {
    try
    {
      // The argument array for the emptiness check is built the same way as in
      // getQrcodeDataBase64: its length and slot come from parsed run-time integers.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = photoSize;
      if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, args))
      {
        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) <= 1 ? 0 : 1] = photoSize;
        // The (Integer) cast means the dispatcher must return an Integer; a null result would
        // throw NullPointerException during unboxing.
        this.photoSize = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_INT, parseArgs);
      }
      else
      {
        this.photoSize = Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) <= 1 ? 0 : 1;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setPhotoTs(long photoTs)
  {
    this.photoTs = photoTs;
  }
  
  /**
   * Text form of the timestamp setter. Empty text gives 0, so setPhotoTs("") leaves photoTs at 0L.
   * Non-empty text is parsed to a Long through ApiCallDispatcher.
   */
  public void setPhotoTs(String photoTs)
  {
    try
    {
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = photoTs;
      long value;
      if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, args))
      {
        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) <= 1 ? 0 : 1] = photoTs;
        // A null from the dispatcher would throw NullPointerException at unboxing, before photoTs
        // is assigned.
        value = (Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.PARSE_LONG, parseArgs);
      }
      else
      {
        value = 0L;
      }
      // A single assignment after both branches means that a failed parse throws first and leaves
      // the earlier timestamp untouched.
      this.photoTs = value;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setQrcodeData(String qrcodeData)
  {
    this.qrcodeData = qrcodeData;
  }
  
  /**
   * Works like setPhotoData(Bitmap) except that it keeps no image dimensions: a non-null Bitmap is
   * stored Base64-encoded, and null stores the shared decoded fallback.
   */
  public void setQrcodePhotoData(Bitmap bitmap)
  {
    if (bitmap != null)
    {
      this.qrcodePhotoData = AppUtils.getBase64encodeImage(bitmap);
      return;
    }
    this.qrcodePhotoData = StringDecoder.decodeThreeKey(-364504494, 394063300, new byte[0], 1658014927, false);
  }
  
  public void setQrcodePhotoData(String qrcodePhotoData)
  {
    this.qrcodePhotoData = qrcodePhotoData;
  }
  
  public void setSendUrl(String sendUrl)
  {
    this.sendUrl = sendUrl;
  }
  
  public void setWidth(int width)
  {
    this.width = width;
  }
  
  /**
   * Builds log text that opens with a decoded prefix and closes with '}'. Each string field is
   * appended after its decoded label and followed by a single quote, while photoSize, photoTs and
   * deviceInfo are appended without the quote. Fields are read directly rather than through
   * getters. The full photoData is included, so the text grows with the encoded image.
   */
  @Override
  public String toString()
  {
    try
    {
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeFourKey(1519773677, 661455372, new byte[0], 1116603038, 2067998024, false);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = prefix;
      // The dispatcher's return value is stored back into builder each time; the chain depends on
      // each append returning the builder it was given.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, args);
      String custId = this.custId;
      Object[] custIdArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      custIdArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = custId;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, custIdArgs);
      Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      quoteArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = '\'';
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, quoteArgs);
      String ntrSeqLabel = StringDecoder.decodeTwoKey(26572536, new byte[0], -2013331640, false);
      Object[] ntrSeqLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      ntrSeqLabelArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = ntrSeqLabel;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, ntrSeqLabelArgs);
      String ntrSeq = this.ntrSeq;
      Object[] ntrSeqArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      ntrSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = ntrSeq;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, ntrSeqArgs);
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(1986732180, new byte[0], 1773154559, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.itgrcSeq });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(-650840498, -773673063, new byte[0], false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.photoData });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(-1505337078, new byte[0], -1345771564, -2027767683, -529112493, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.photoName });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(new byte[0], 696225131, -170427155, false) });
      // photoSize is appended as an int and photoTs as a long, both without a closing quote, which
      // sets them apart from the quoted text fields.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_INT, new Object[] { this.photoSize });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(1683397938, -1270562959, new byte[0], -381452150, -1678320501, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_LONG, new Object[] { this.photoTs });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(-2097403819, 1453890104, 882456502, new byte[0], 1705164817, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.qrcodeData });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(-1457557085, 399155661, new byte[0], 1624763618, false) });
      // The fields from here through deviceInfo are inherited and filled by init, so they reflect
      // whatever the constructor's init call set.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestId });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(2097322408, -821760495, 769424637, new byte[0], false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.deviceId });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(-704221964, new byte[0], 1473636808, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestType });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(591865765, new byte[0], -1176530710, -124915884, -545558322, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestLocale });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(new byte[0], -1156300086, -1143204224, false) });
      // deviceInfo is passed to the append as an object, not converted with toString(), so a null
      // deviceInfo does not stop this method.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_OBJECT, new Object[] { this.deviceInfo });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(-2113104111, new byte[0], -625814770, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.cfcd });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(-1130934687, -377523565, -295046377, new byte[0], false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.sendUrl });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '}' });
      // TO_STRING is dispatched with an empty argument array and its result is cast to String.
      return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.TO_STRING, new Object[0]);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Builds the same text as toString in the same order, except that the photoData label and value
   * are left out, which keeps the output short when an image is attached. qrcodeData is still
   * included raw.
   */
  public String toStringWithoutPhotoData()
  {
    try
    {
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeFourKey(1519773677, 661455372, new byte[0], 1116603038, 2067998024, false);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = prefix;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, args);
      String custId = this.custId;
      Object[] custIdArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      custIdArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = custId;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, custIdArgs);
      Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      quoteArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = '\'';
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, quoteArgs);
      String ntrSeqLabel = StringDecoder.decodeTwoKey(26572536, new byte[0], -2013331640, false);
      Object[] ntrSeqLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      ntrSeqLabelArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = ntrSeqLabel;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, ntrSeqLabelArgs);
      String ntrSeq = this.ntrSeq;
      Object[] ntrSeqArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1964366123, 1678135693, 1790540237, new byte[0], false)) > 0 ? 1 : 0];
      ntrSeqArgs[Integer.parseInt(StringDecoder.decodeThreeKey(1219500920, 1631073894, new byte[0], -66798925, false)) > 1 ? 1 : 0] = ntrSeq;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, ntrSeqArgs);
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(1986732180, new byte[0], 1773154559, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.itgrcSeq });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(-1505337078, new byte[0], -1345771564, -2027767683, -529112493, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.photoName });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(new byte[0], 696225131, -170427155, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_INT, new Object[] { this.photoSize });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(1683397938, -1270562959, new byte[0], -381452150, -1678320501, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_LONG, new Object[] { this.photoTs });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(-2097403819, 1453890104, 882456502, new byte[0], 1705164817, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.qrcodeData });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(-1457557085, 399155661, new byte[0], 1624763618, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestId });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(2097322408, -821760495, 769424637, new byte[0], false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.deviceId });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(-704221964, new byte[0], 1473636808, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestType });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeFourKey(591865765, new byte[0], -1176530710, -124915884, -545558322, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.requestLocale });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(new byte[0], -1156300086, -1143204224, false) });
      // Here deviceInfo.toString() is called directly, unlike in toString, so a null deviceInfo
      // throws NullPointerException, which the catch rethrows.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.deviceInfo.toString() });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeTwoKey(-2113104111, new byte[0], -625814770, false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.cfcd });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { StringDecoder.decodeThreeKey(-1130934687, -377523565, -295046377, new byte[0], false) });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[] { this.sendUrl });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '\'' });
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, new Object[] { '}' });
      return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.TO_STRING, new Object[0]);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type exists only so callers can write throw rethrow(...) and have
    // the compiler accept that the branch ends there.
    throw (T) thrown;
  }
}

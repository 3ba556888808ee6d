/*
 * Holds the identifiers of one request (rcvNo, mvoDgre and a movpsEmpNo taken from a reply)
 * together with the replies received for it, keyed by decoded strings. The constructor fills three
 * fixed slots of urls, and callers store replies through setEdResponses under those strings.
 * Storing a reply under the slot-0 string also parses its Base64-decoded XML body to pull out
 * movpsEmpNo. rcvNo and mvoDgre feed CryptoHelper.encrypt to build encrypted forms and keys, so
 * they should be set before the Enc or getKeyR methods are called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pellelia.kbinsure.widget.myLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DriverInfoRequest extends ResponseBase {

    public Context mContext;

    public String rcvNo;

    public String mvoDgre;

    public String movpsEmpNo;

    /**
     * Three entries indexed by the REQ_ constants; the same strings serve as keys into edResonses,
     * which is how getEdResponses(int) maps a slot to a stored reply.
     */
    public String[] urls;

    public static final int REQ_DRIVER_INFO_INDEX = 0;

    public static final int REQ_DRIVER_LOCATION_INDEX = 1;

    public static final int REQ_DRIVER_PHOTO_URL_INDEX = 2;

    /**
     * Replies keyed by string; setEdResponses recreates the map if it is null, so storing still
     * works after a null is passed to setEdResonses.
     */
    public HashMap<String, EdResponse> edResonses;

    public String TAG = DriverInfoRequest.class.getSimpleName();

    public DriverInfoRequest(Context context){
        this.mContext = context;
        // Sized to three so each REQ_ index from 0 to 2 has a slot; another request kind would
        // need a larger array.
        urls = new String[3];
        urls[REQ_DRIVER_INFO_INDEX] = StringDecoder.decodeString4(1613760723, 1561271670, 1377190948, new byte[]{}, 1408839154, false);
        urls[REQ_DRIVER_LOCATION_INDEX] = StringDecoder.decodeString3(-957970312, new byte[]{}, -285609475, 1253379622, false);
        urls[REQ_DRIVER_PHOTO_URL_INDEX] = StringDecoder.decodeString3(-846289123, 42961527, new byte[]{}, -1033383265, false);
        edResonses = new HashMap<String, EdResponse>();
    }

    public HashMap<String, EdResponse> getEdResonses() {
        return edResonses;
    }

    public void setEdResonses(HashMap<String, EdResponse> edResonses) {
        this.edResonses = edResonses;
    }

    /**
     * Looks up by slot: index 1 fetches the reply stored under urls[1]. Returns null if the map is
     * null, the index is 3 or more, or nothing was stored under that string.
     */
    public EdResponse getEdResponses(int index){
        return edResonses != null && index < urls.length ? edResonses.get(urls[index]) : null;
    }


    public EdResponse getEdResponses(String key){
        return edResonses != null ? edResonses.get(key) : null;
    }

    public void setEdResponses(String key, EdResponse edResponse){
        if(edResonses == null){
            edResonses = new HashMap<String, EdResponse>();
        }
        // A duplicate key replaces the earlier reply.
        edResonses.put(key, edResponse);
        myLog.d(TAG, StringDecoder.decodeString4(-1148388341, 2080432452, 1288535875, new byte[]{}, -1259405952, false));
        // Logs the key and reply between two identical lines; edResponse must be non-null here
        // because its toString is called.
        myLog.d(TAG, new StringBuilder().append(StringDecoder.decodeString4(-1274559683, new byte[]{}, -753695671, 1078845696, -1952042136, false)).append(key).append(StringDecoder.decodeString3(1768919275, 1108130311, new byte[]{}, 1249614356, false)).append(edResponse.toString()).toString());
        myLog.d(TAG, StringDecoder.decodeString4(-1148388341, 2080432452, 1288535875, new byte[]{}, -1259405952, false));
        // Same decoder call and arguments as urls[REQ_DRIVER_INFO_INDEX], so only the reply stored
        // under slot 0 is parsed; replies under other keys are only stored and logged.
        if(StringDecoder.decodeString4(1613760723, 1561271670, 1377190948, new byte[]{}, 1408839154, false).equals(key)){
            try {
                // The stored XML is Base64-encoded, so it is decoded before parsing; an
                // IOException or XmlPullParserException is printed and leaves movpsEmpNo
                // unchanged.
                ResponseData responses = edResponse.parseXmlData(AppUtils.getBase64decodeString(edResponse.getXmlData()));
                if(responses != null){
                    setMovpsEmpNo(responses.getMvoStatHistInfoDTO().getMovpsEmpNo());
                }
            }catch (IOException e){
                e.printStackTrace();
            }catch (XmlPullParserException e){
                e.printStackTrace();
            }

        }
    }

    public String getRcvNo() {
        return rcvNo;
    }

    /**
     * 获取rcvNo加密后的字符串
     */
    public String getRcvNoEnc(){
        // Stays null when encryption throws, so callers should check the result before using it.
        String rcvNoEnc = null;
        try{
            rcvNoEnc = CryptoHelper.encrypt(getRcvNo());
        }catch (Exception e){
            e.printStackTrace();
        }
        return rcvNoEnc;
    }

    public void setRcvNo(String rcvNo) {
        this.rcvNo = rcvNo;
    }

    public String getMvoDgre() {
        return mvoDgre;
    }

    /** 获取mvoDgre加密后的字符串
     */
    public String getMvoDgreEnc(){
        // As with getRcvNoEnc, null is returned if encryption throws.
        String mvoDgreEnc = null;
        try{
            mvoDgreEnc = CryptoHelper.encrypt(getMvoDgre());
        }catch (Exception e){
            e.printStackTrace();
        }
        return mvoDgreEnc;
    }

    public String getKeyR(){
        // This fallback is returned unchanged if encryption throws; otherwise it is overwritten in
        // two steps.
        String keyR = StringDecoder.decodeString3(-1638777409, new byte[]{}, 597836958, 1997156550, false);
        try{
            // The plain key is rcvNo, a decoded separator and mvoDgre concatenated in that order;
            // the encrypted result is then URL-encoded using the decoded encoding name.
            keyR = CryptoHelper.encrypt(new StringBuilder().append(getRcvNo()).append(StringDecoder.decodeString2(1373476010, -531503766, new byte[]{}, false)).append(getMvoDgre()).toString());
            keyR = URLEncoder.encode(keyR, StringDecoder.decodeString2(1946640303, new byte[]{}, 689274224, false));
        }catch (UnsupportedEncodingException e1){
            e1.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return keyR;
    }

    /**
     * Puts empNo between rcvNo and mvoDgre with no separator and skips URL encoding, so its output
     * differs from getKeyR() even for the same fields.
     */
    public  String getKeyR(String empNo){
        String keyR = StringDecoder.decodeString3(-1638777409, new byte[]{}, 597836958, 1997156550, false);
        try{
            keyR = CryptoHelper.encrypt(new StringBuilder().append(getRcvNo()).append(empNo).append(getMvoDgre()).toString());
        }catch (UnsupportedEncodingException e1){
            e1.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return keyR;
    }

    /**
     * 获取司机定位URL
     */
    public String getLocationUrl() {
        return urls[REQ_DRIVER_LOCATION_INDEX];
    }

    public String getMovpsEmpNo(){
        return movpsEmpNo;
    }

    public void setMovpsEmpNo(String movpsEmpNo){
        this.movpsEmpNo = movpsEmpNo;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setMvoDgre(String mvoDgre) {
        this.mvoDgre = mvoDgre;
    }

    public EdResponse newEdResponse(){
        return new EdResponse();
    }

    @Override
    public String toString() {
        return new StringBuilder().append(StringDecoder.decodeString2(new byte[]{}, -142581440, 697202481, false)).append(Arrays.toString(urls)).append(StringDecoder.decodeString4(812437497, -901662072, -1667957460, 583468517, new byte[]{}, false)).append(rcvNo).append('\'').append(StringDecoder.decodeString3(-266711933, -1291088008, 85459418, new byte[]{}, false)).append(mvoDgre).append('\'').append(StringDecoder.decodeString4(1121309696, 705200498, 2032941793, 1960744641, new byte[]{}, false)).append(edResonses.toString()).append('}').toString();
    }

    /**
     * A non-static inner class, so each instance belongs to one DriverInfoRequest and logs under
     * that outer TAG; newEdResponse creates one for this request.
     */
    public class EdResponse implements Serializable{

        public String xmlData;

        public String getXmlData() {
            return xmlData;
        }

        public void setXmlData(String xmlData) {
            this.xmlData = xmlData;
        }


        @Override
        public String toString() {
            return new StringBuilder().append(StringDecoder.decodeString2(-1559385965, new byte[]{}, -1804088051, false)).append(xmlData).append('\'').append('}').toString();
        }

        /**
         * 解析xml数据
         * @param xml xml内容
         */
        private ResponseData parseXmlData(String xml) throws IOException, XmlPullParserException {
            // Logs the full input before parsing.
            myLog.d(TAG, new StringBuilder().append(StringDecoder.decodeString3(-311921985, 1956839427, 2038392069, new byte[]{}, false)).append(xml).toString());
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xml));
            int eventType = xmlPullParser.getEventType();
            ResponseData responseData = null;
            // Counts how deep the parser is inside the two tracked element names: 1 means inside
            // the outer element, 2 means inside the nested one as well.
            int level = 0;
            String nodeName = null;
            responseData = new ResponseData();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        nodeName = xmlPullParser.getName();
                        // Only the decoded name and fields[0] change level; any other tag just
                        // becomes nodeName. Example: opening the outer tag then the fields[0] tag
                        // gives level 2, so the texts of their children go to the nested DTO.
                        if(StringDecoder.decodeString2(600904148, 2085286725, new byte[]{}, false).equals(nodeName) || responseData.fields[0].equals(nodeName)){
                            level ++;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if(TextUtils.isEmpty(nodeName)){
                            break;
                        }
                        String value = xmlPullParser.getText();
                        // Text read at level 0 or above 2 is dropped.
                        if(level == 1){
                            responseData.set(nodeName, value);
                        }else if(level == 2){
                            responseData.getMvoStatHistInfoDTO().set(nodeName, value);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        nodeName = xmlPullParser.getName();
                        if(StringDecoder.decodeString2(600904148, 2085286725, new byte[]{}, false).equals(nodeName) || responseData.fields[0].equals(nodeName)){
                            level --;
                        }
                        // Clearing the name makes the isEmpty check skip text that falls between a
                        // closing tag and the next opening tag.
                        nodeName = null;
                        break;
                }
                eventType = xmlPullParser.next();
            }
            // responseData is created before the loop, so an object is returned even when no
            // tracked element appears.
            myLog.d(TAG, new StringBuilder().append(StringDecoder.decodeString3(-2017509158, -679137418, -904319387, new byte[]{}, false)).append(responseData.toString()).toString());
            return responseData;
        }

        /**
         * Reads an element's text with nextText, then moves on with nextTag if the parser is not
         * left on an end tag.
         */
        private String readTextValue(XmlPullParser parser) throws XmlPullParserException, IOException {
            String result = parser.nextText();
            if(parser.getEventType() != XmlPullParser.END_TAG){
                parser.nextTag();
            }
            return result;
        }
    }
}

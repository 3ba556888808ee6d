/*
 * Holds the authentication values for one identity check as public string fields, with a getter
 * and setter for each, and renders them as one string. The constructor fills five of the six
 * fields, and signedMsgPrfKey can only be given afterwards through its setter. toString builds its
 * text by passing a StringBuilder through LibraryCallDispatcher.dispatch one step at a time. Any
 * failure on that path leaves through rethrow with its original type.
 */
package unnamed;

import java.io.Serializable;

/**
 * 인증유형(본인확인 공통)
 */

public class AuthInfo implements Serializable
{
	public String authType;					// 인증수단유형
	public String authIdNo;					// 본인확인용 식별번호
	/**
	 * Not a constructor parameter, so it stays null until setSignedMsgPrfKey is called.
	 */
	public String signedMsgPrfKey;			// 전자서명증표
	public String signedMsg;				// 전자서명동의서
	public String vidMsg;					// VID
	public String callbackUrl;				// Callback URL
	
	/**
	 * Parameters come in the order type, id number, signed message, VID, callback URL, so
	 * signedMsg comes before vidMsg and is easy to swap by mistake.
	 */
	public AuthInfo(String authType, String authIdNo, String signedMsg, String vidMsg, String callbackUrl) 
	{
		super();
		this.authType 		= authType;
		this.authIdNo 		= authIdNo;
		this.signedMsg 		= signedMsg;
		this.vidMsg 		= vidMsg;
		this.callbackUrl 	= callbackUrl;
	}

	public String getAuthType() 
	{
		return authType;
	}
	
	public String getAuthIdNo() 
	{
		return authIdNo;
	}
	
	public String getCallbackUrl() 
	{
		return callbackUrl;
	}
	
	public String getSignedMsg() 
	{
		return signedMsg;
	}

	public String getSignedMsgPrfKey()
	{
		return signedMsgPrfKey;
	}

	public String getVidMsg() 
	{
		return vidMsg;
	}
	
	public void setAuthType(String authType) 
	{
		this.authType = authType;
	}
	
	public void setAuthIdNo(String authIdNo) 
	{
		this.authIdNo = authIdNo;
	}
	
	public void setCallbackUrl(String callbackUrl) 
	{
		this.callbackUrl = callbackUrl;
	}
	
	public void setSignedMsg(String signedMsg) 
	{
		this.signedMsg = signedMsg;
	}
	
	public void setSignedMsgPrfKey(String signedMsgPrfKey)
	{
		this.signedMsgPrfKey = signedMsgPrfKey;
	}
	
	public void setVidMsg(String vidMsg) 
	{
		this.vidMsg = vidMsg;
	}
	
	@Override
	public String toString() 
	{
		// Builds the text in a fixed order: a label, authType and a quote, then a label, value and
		// quote for each of authIdNo, signedMsg, vidMsg and callbackUrl, then a closing brace.
		// signedMsgPrfKey is never part of it.
		try
		{
			StringBuilder builder = new StringBuilder();
			// Each label comes from StringDecoder rather than a literal, so its text is known only
			// at run time.
			String label = StringDecoder.decodeText4(-1694844852, -141822639, 1086456378, new byte[]{ }, 1608701789, false);
			int callId = LibraryCallDispatcher.decodedConstant062;
			// The argument array's length is 1 or 0, depending on an integer parsed from decoded
			// text. If that text is not a number, Integer.parseInt throws NumberFormatException,
			// and the catch below passes it on.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(-1831970694, new byte[]{ }, -1215508582, -42485818, false)) > 0 ? 1 : 0];
			// The slot index is likewise 1 or 0. Only index 0 fits a length-1 array, and any other
			// pairing throws ArrayIndexOutOfBoundsException.
			args[Integer.parseInt(StringDecoder.decodeText2(-2133483292, new byte[]{ 100 }, 852236532, false)) > 1 ? 1 : 0] = label;
			// Each dispatch call receives the current builder, and its result is the builder the
			// next step continues with. The cast throws ClassCastException if anything else comes
			// back.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText3(-1831970694, new byte[]{ }, -1215508582, -42485818, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText2(-2133483292, new byte[]{ 100 }, 852236532, false)) > 1 ? 1 : 0] = authType;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant078;
			args = new Object[Integer.parseInt(StringDecoder.decodeText3(-1831970694, new byte[]{ }, -1215508582, -42485818, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText2(-2133483292, new byte[]{ 100 }, 852236532, false)) > 1 ? 1 : 0] = '\'';
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			label = StringDecoder.decodeText3(new byte[]{ }, -193035247, 1154710107, -1159911479, false);
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText3(-1831970694, new byte[]{ }, -1215508582, -42485818, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText2(-2133483292, new byte[]{ 100 }, 852236532, false)) > 1 ? 1 : 0] = label;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText3(-1831970694, new byte[]{ }, -1215508582, -42485818, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText2(-2133483292, new byte[]{ 100 }, 852236532, false)) > 1 ? 1 : 0] = authIdNo;
			// Two dispatch calls are nested here: the inner one takes authIdNo and the outer one
			// the closing quote, which were separate steps for authType.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' });
			
			label = StringDecoder.decodeText4(-1103094785, -151582861, 1276448533, -833697959, new byte[]{ }, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ label });
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ signedMsg }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' });
			
			label = StringDecoder.decodeText4(2113831063, 756899540, new byte[]{ }, 1282038666, 1147129216, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ label });
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ vidMsg }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' });
			
			label = StringDecoder.decodeText4(1214909384, -135541324, new byte[]{ }, 715373958, 1990746413, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ label });
			
			// The innermost call takes callbackUrl, then come a quote and '}'. The outermost call,
			// with decodedConstant080 and no arguments, yields the String that is returned.
			return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ callbackUrl }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '}' }), LibraryCallDispatcher.decodedConstant080, new Object[0]);
		}
		catch(Throwable thrown)
		{
			// Catching Throwable and rethrowing it keeps the original exception type, checked or
			// not, instead of wrapping it.
			throw rethrow(thrown);
		}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Because of erasure the cast to T is not checked at run time, so the throwable escapes as
		// is. The RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	
}

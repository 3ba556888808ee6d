/*
 * Holds the access token, refresh token, remaining count and auto-login token as strings, and
 * moves them between this object and key/value form. The public fields array supplies the keys:
 * set matches an incoming key against its entries, and getRequestParameterMap uses its entries as
 * map keys. fields starts empty, so it must be given at least four names before either method
 * runs, or any index into it throws. toString and the map builder do their work through
 * LibraryCallDispatcher.dispatch, and rethrow passes every failure on unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 토큰 정보
 */
public class SessionTokens implements Serializable
{
	/**
	 * Starts empty, so callers must assign an array whose positions line up with the four tokens
	 * before calling set or getRequestParameterMap. Positions 2 and 3 are read directly, and a
	 * shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public String[] fields = {};
	
	public String accessToken;				// AccessToken
	public String refreshToken;				// RefreshToken
	/**
	 * Kept as text, and getRemainCountInt converts it on demand.
	 */
	public String remainCount;				// 잔여횟수
	public String autoLoginToken;			// 자동로그인 토큰
	
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public String getAutoLoginToken()
	{
		return autoLoginToken;
	}
	
	public String getRefreshToken()
	{
		return refreshToken;
	}
	
	public String getRemainCount()
	{
		return remainCount;
	}
	
	/**
	 * Parses remainCount as an int, so "3" gives 3. A null, empty or non-numeric value such as
	 * "abc" makes Integer.parseInt throw, and the catch supplies the fallback.
	 */
	public int getRemainCountInt()
	{
		try 
		{
			return Integer.parseInt(getRemainCount());
		}
		catch(Exception e)
		{
			// The fallback is 0 or 1, chosen by an integer parsed from decoded text. If that text
			// does not parse, this NumberFormatException is not caught and leaves the method.
			return Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) <= 1 ? 0 : 1;
		}
	}
	
	/**
	 * Builds a new map on each call and adds a token only when the dispatched emptiness check
	 * reports it as not empty. Tokens go in the order access, refresh, remain count, auto-login,
	 * and a token reported empty is simply left out.
	 */
	public HashMap<String, Object> getRequestParameterMap()
	{
		try
		{
			HashMap<String, Object> parameterMap = new HashMap<String, Object>();
			
			// dispatch is called with a null target here, so the check works only on the argument
			// passed. Its Boolean result is unboxed, so a null result would throw
			// NullPointerException.
			int callId = LibraryCallDispatcher.isEmptyConstant;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = getAccessToken();
			if(!(Boolean) LibraryCallDispatcher.dispatch(null, callId, args))
			{
				// The key's position is 1 or 0, depending on decoded text, so which fields entry
				// names the access token is settled only at run time.
				String key = fields[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0];
				String value = getAccessToken();
				int putId = LibraryCallDispatcher.mapPutConstant;
				// The put call needs two slots, key then value, and the size expression picks 2 or
				// 1.
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(1164873652, 1539477997, new byte[]{ -69 }, -897537731, false)) > 1 ? 2 : 1];
				putArgs[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = key;
				putArgs[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0] = value;
				LibraryCallDispatcher.dispatch(parameterMap, putId, putArgs);
			}
			
			callId = LibraryCallDispatcher.isEmptyConstant;
			args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = getRefreshToken();
			if(!(Boolean) LibraryCallDispatcher.dispatch(null, callId, args))
			{
				String key = fields[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
				String value = getRefreshToken();
				int putId = LibraryCallDispatcher.mapPutConstant;
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(1164873652, 1539477997, new byte[]{ -69 }, -897537731, false)) > 1 ? 2 : 1];
				// Key and value go straight to positions 0 and 1, so a length-1 array from the
				// line above would throw ArrayIndexOutOfBoundsException.
				putArgs[0] = key;
				putArgs[1] = value;
				LibraryCallDispatcher.dispatch(parameterMap, putId, putArgs);
			}
			
			// The last two tokens use inline argument arrays and fixed positions 2 and 3 of
			// fields. So fields needs at least four entries whenever these tokens are reported as
			// not empty.
			if(!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmptyConstant, new Object[]{ getRemainCount() }))
				LibraryCallDispatcher.dispatch(parameterMap, LibraryCallDispatcher.mapPutConstant, new Object[]{ fields[2], getRemainCount() });
			
			if(!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmptyConstant, new Object[]{ getAutoLoginToken() }))
				LibraryCallDispatcher.dispatch(parameterMap, LibraryCallDispatcher.mapPutConstant, new Object[]{ fields[3], getAutoLoginToken() });
			
			return parameterMap;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Assigns value to the first token whose fields entry matches key under the dispatched
	 * equality check. Tokens are tried in the order access, refresh, remain count, auto-login, and
	 * a key that matches none leaves the object unchanged. The checks stop at the first match, so
	 * a name repeated in fields sends the key to the earliest token.
	 */
	public void set(String key, String value)
	{
		try
		{
			// fields is indexed before any comparison, so even an unknown key throws while fields
			// is still empty.
			String fieldName = fields[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0];
			int callId = LibraryCallDispatcher.equalsConstant;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = key;
			// The next name is tried only when this check is false, which gives the nested else
			// chain its priority order.
			if((Boolean) LibraryCallDispatcher.dispatch(fieldName, callId, args))
				setAccessToken(value);
			else
			{
				fieldName = fields[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
				callId = LibraryCallDispatcher.equalsConstant;
				args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = key;
				if((Boolean) LibraryCallDispatcher.dispatch(fieldName, callId, args))
					setRefreshToken(value);
				else
				{
					// Position 3 or 2, chosen from decoded text, holds the name for the remain
					// count.
					fieldName = fields[Integer.parseInt(StringDecoder.decodeText3(1164873652, 1539477997, new byte[]{ -69 }, -897537731, false)) > 3 ? 3 : 2];
					callId = LibraryCallDispatcher.equalsConstant;
					args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = key;
					if((Boolean) LibraryCallDispatcher.dispatch(fieldName, callId, args))
						setRemainCount(value);
					else if((Boolean) LibraryCallDispatcher.dispatch(fields[Integer.parseInt(StringDecoder.decodeText3(-1481595748, -1306712653, new byte[]{ -15 }, -851661093, false)) > 4 ? 4 : 3], LibraryCallDispatcher.equalsConstant, new Object[]{ key }))
						setAutoLoginToken(value);
				}
			}
		}
		catch(Throwable thrown)
		{
			// Passes any failure out with its own type, including the index and parse errors
			// above.
			throw rethrow(thrown);
		}
	}
	
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	
	public void setAutoLoginToken(String autoLoginToken)
	{
		this.autoLoginToken = autoLoginToken;
	}
	
	public void setRefreshToken(String refreshToken)
	{
		this.refreshToken = refreshToken;
	}
	
	public void setRemainCount(String remainCount)
	{
		this.remainCount = remainCount;
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Produces a label, value and quote for each of accessToken, refreshToken, remainCount
			// and autoLoginToken, then a closing brace. It uses the same dispatch chain and fixed
			// order as the other toString and never reads the fields array.
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decodeText4(-2009511040, new byte[]{ }, -1054220833, -1491804992, 590435330, false);
			int callId = LibraryCallDispatcher.decodedConstant062;
			// Array size and slot come from parsed decoded text. A non-numeric result throws
			// NumberFormatException, which the catch passes on.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = label;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = accessToken;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant078;
			args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = '\'';
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			label = StringDecoder.decodeText4(-1640400616, new byte[]{ }, 1266417049, -1213623850, -541491373, false);
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = label;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args);
			
			callId = LibraryCallDispatcher.decodedConstant062;
			args = new Object[Integer.parseInt(StringDecoder.decodeText4(712964322, -1518800494, 2145676541, new byte[]{ }, -1169944488, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText4(-1292688212, -2619917, -486445206, new byte[]{ }, -1286373983, false)) > 1 ? 1 : 0] = refreshToken;
			// The inner call takes refreshToken and the outer call the closing quote, folding two
			// steps into one expression.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, callId, args), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' });
			
			label = StringDecoder.decodeText2(-103320092, 917666908, new byte[]{ }, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ label });
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ remainCount }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' });
			
			label = StringDecoder.decodeText4(new byte[]{ }, -1442460924, 1724728810, 1010491649, 2062137031, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ label });
			
			// The innermost call takes autoLoginToken, then come a quote and '}'. The final call,
			// with decodedConstant080 and no arguments, yields the String that is returned.
			return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{ autoLoginToken }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '\'' }), LibraryCallDispatcher.decodedConstant078, new Object[]{ '}' }), LibraryCallDispatcher.decodedConstant080, new Object[0]);
		}
		catch(Throwable thrown)
		{
			// Rethrowing keeps the original throwable, so callers see the real cause of a failed
			// step.
			throw rethrow(thrown);
		}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased and not checked at run time, so the original throwable escapes as is.
		// The declared RuntimeException return value is never produced.
		throw (T) thrown;
	}
	
}

/*
 * Holds application settings that arrive as strings, with a getter and setter for each one and a
 * key-based set(String, String) that sends a key to one setter by comparing it against the entries
 * of fields in a fixed order. Several strings are produced at runtime by StringDecoder instead of
 * being written as literals: the rlogYn test value, the PEM replacement pair and the toString
 * labels. setPemData is the one setter that alters its input, and set reaches it through
 * fields[6]. toString also prints seq, requestId, responseYn and message, which this class
 * inherits from ResponseBase.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class AppSettings extends ResponseBase implements Serializable {

	// keys accepted by set(String, String), matched by position
	public String[] fields = {};

	/**
	 * Every setting is kept as raw text, including the Yn flags; only rlogYn also has a boolean
	 * view, isRlogYn.
	 */
	public String updateYn;
	public String adId;
	public String adImageUrl;
	public String adUrl;
	public String authType;
	public String pemData;
	public String authAllow;
	public String fidoDeviceId;
	public String copyright;
	public String nfcmntUpdtYn;
	public String otherAuth;
	public String rlogYn;
	public String memberYn;
	
	public AppSettings() {}

	/**
	 * Fills just the update flag and the three ad fields; every other setting stays null until its
	 * setter or set is called.
	 */
	public AppSettings(String updateYn, String adId, String adImageUrl, String adUrl) {
		this.updateYn = updateYn;
		this.adId = adId;
		this.adImageUrl = adImageUrl;
		this.adUrl = adUrl;
	}

	public String getAdId() {
		return adId;
	}

	public String getAdImageUrl() {
		return adImageUrl;
	}

	public String getAdUrl() {
		return adUrl;
	}
	
	public String getAuthType() {
		return authType;
	}
	
	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public String getUpdateYn() {
		return updateYn;
	}
	
	public String getPemData() {
		return pemData;
	}

	public String getAuthAllow() {
		return authAllow;
	}
	
	
	/**
	 * Null and empty input skip the replacement and are stored as given; otherwise each occurrence
	 * of the first decoded string is replaced by the second, so a value passed to set under key
	 * fields[6] is rewritten the same way.
	 */
	public void setPemData(String pemData) {
		// rewrites one marker in the PEM text before storing it
		if(!StringUtils.isEmpty(pemData)) {
			pemData = pemData.replace(StringDecoder.decode(1332777082, new byte[]{}, 1556888140, false),
					StringDecoder.decode(-1162184292, new byte[]{}, 749493917, -812618565, -1909429637, false));
		}
		this.pemData = pemData;
	}
	
	public String getFidoDeviceId() {
		return fidoDeviceId;
	}

	public void setFidoDeviceId(String fidoDeviceId) {
		this.fidoDeviceId = fidoDeviceId;
	}

	public void setAuthAllow(String authAllow) {
		this.authAllow = authAllow;
	}
	
	public String getCopyright() {
		return copyright;
	}

	public String getNfcmntUpdtYn() {
		return nfcmntUpdtYn;
	}

	public String getOtherAuth() {
		return otherAuth;
	}

	public String getRlogYn() {
		return rlogYn;
	}

	/**
	 * Returns true only when rlogYn is non-empty and equals a decoded constant, ignoring case;
	 * null, empty or any other value gives false, while getRlogYn still returns the raw text.
	 */
	public boolean isRlogYn() {
		if(!StringUtils.isEmpty(this.getRlogYn())
				&& StringDecoder.decode(1773896351, new byte[]{}, 1109092921, -1677325785, false)
						.equalsIgnoreCase(this.getRlogYn())) {
			return true;
		}else {
			return false;
		}
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setNfcmntUpdtYn(String nfcmntUpdtYn) {
		this.nfcmntUpdtYn = nfcmntUpdtYn;
	}

	public void setOtherAuth(String otherAuth) {
		this.otherAuth = otherAuth;
	}

	public void setRlogYn(String rlogYn) {
		this.rlogYn = rlogYn;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdImageUrl(String adImageUrl) {
		this.adImageUrl = adImageUrl;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public void setUpdateYn(String updateYn) {
		this.updateYn = updateYn;
	}
	
	public void setMemberYn(String memberYn) {
		this.memberYn = memberYn;
	}
	public String getMemberYn(){
		return this.memberYn;
	}

	/**
	 * Compares key with the entries of fields in order and calls the setter of the first match; a
	 * key that matches no entry changes nothing. A null key never matches, since it is only passed
	 * as the argument of String.equals. The mapping is fixed by position: fields[0] goes to
	 * memberYn, fields[1] to updateYn, fields[2] to adId, and so on up to fields[12] for rlogYn.
	 */
	public void set(String key, String value) {
		if(fields[0].equals(key)) {
			setMemberYn(value);
		} else if(fields[1].equals(key)) {
			setUpdateYn(value);
		}else if(fields[2].equals(key)) {
			setAdId(value);
		}else if(fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1346136847, -633492117, -7104512,
				false)) > 4 ? 4 : 3].equals(key)) {
			setAdImageUrl(value);
		}else if(fields[4].equals(key)) {
			setAdUrl(value);
		}else if(fields[5].equals(key)) {
			setAuthType(value);
		}else if(fields[6].equals(key)) {
			setPemData(value);
		}else if(fields[7].equals(key)) {
			setAuthAllow(value);
		}else if(fields[8].equals(key)) {
			setFidoDeviceId(value);
		}else if(fields[9].equals(key)) {
			setCopyright(value);
		}else if(fields[10].equals(key)) {
			setNfcmntUpdtYn(value);
		}else if(fields[11].equals(key)) {
			setOtherAuth(value);
		}else if(fields[12].equals(key)) {
			setRlogYn(value);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder()
				.append(StringDecoder.decode(-1520798291, 1814992160, 2139090753, 1193595401, new byte[]{}, false))
				.append(Arrays.toString(fields))
				.append(StringDecoder.decode(1191775999, 474552114, -1878527641, new byte[]{}, -489161401, false))
				.append(memberYn).append('\'')
				.append(StringDecoder.decode(1946163041, new byte[]{}, -1248506288, -384306466, 656754337, false))
				.append(updateYn).append('\'')
				.append(StringDecoder.decode(new byte[]{}, 969031891, 1272443712, false))
				.append(adId).append('\'')
				.append(StringDecoder.decode(1880694419, 2030686046, -1883432633, new byte[]{}, false))
				.append(adImageUrl).append('\'')
				.append(StringDecoder.decode(1033905452, 1987022434, -289801151, 46400653, new byte[]{}, false))
				.append(adUrl).append('\'')
				.append(StringDecoder.decode(618550839, new byte[]{}, 318568963, -1855747513, 1359962262, false))
				.append(authType).append('\'')
				.append(StringDecoder.decode(-172978620, 2004960299, -1471200859, new byte[]{}, false))
				.append(pemData).append('\'')
				.append(StringDecoder.decode(412699431, -971399375, new byte[]{}, 1477223989, 1831861034, false))
				.append(authAllow).append('\'')
				.append(StringDecoder.decode(-86208178, new byte[]{}, -548180894, 617034700, false))
				.append(fidoDeviceId).append('\'')
				.append(StringDecoder.decode(-128531210, -686913955, 2074793242, new byte[]{}, -1238396188, false))
				.append(copyright).append('\'')
				.append(StringDecoder.decode(937318635, new byte[]{}, 259281028, false))
				.append(nfcmntUpdtYn).append('\'')
				.append(StringDecoder.decode(-1607067629, new byte[]{}, -1303245549, -767945826, -940137827, false))
				.append(otherAuth).append('\'')
				.append(StringDecoder.decode(-2030581485, -1248657408, new byte[]{}, false))
				.append(rlogYn).append('\'')
				.append(StringDecoder.decode(new byte[]{}, -455238776, 444794003, -427885202, false))
				.append(seq)
				.append(StringDecoder.decode(-810832164, -1433965539, -263976393, -1958206541, new byte[]{}, false))
				.append(requestId).append('\'')
				.append(StringDecoder.decode(-1405483061, new byte[]{}, 1667329505, false))
				.append(responseYn).append('\'')
				.append(StringDecoder.decode(1138268268, new byte[]{}, 395417921, 464581126, false))
				.append(message).append('\'')
				.append('}');
		return sb.toString();
	}
}

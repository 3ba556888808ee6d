/*
 * Mutable holder for a URL split at its first '?'. parseUrl fills the URL and the parameter, and
 * fetchKeys then overwrites the name and value.
 */
package com.selvetra.qrrelay;

public class UrlQuery {
	private String url;
	private String paramName;
	private String paramValue;
	  
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getParamName() {
		return paramName;
	}
	
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	
	public String getParamValue() {
		return paramValue;
	}
	
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}

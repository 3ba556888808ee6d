package com.pellelia.fido.fidosdk.data;

/**
 * One terms document of the newest-sign list: title, address and date.
 */
public class NewestSignClass {

	private final String title;
	private final String url;
	private final String date;

	public NewestSignClass(String title, String url, String date) {
		this.title = title;
		this.url = url;
		this.date = date;
	}
}

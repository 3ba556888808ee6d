/*
 * Holds one process-wide status code and Intent in an eagerly created singleton; reset() restores
 * the same 0/null values the constructor sets.
 */
package com.quarira.transkey.sha;

import android.content.Intent;

public class SessionState {
	private int status;
	private Intent intent;
	private static SessionState instance = new SessionState();

	private SessionState(){
		status = 0;
		intent = null;
	}

	public Intent getIntent() {
		return intent;
	}

	public static SessionState getInstance() {
		return instance;
	}

	public void reset() {
		status = 0;
		intent = null;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}
}

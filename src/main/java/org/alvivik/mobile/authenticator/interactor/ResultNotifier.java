/*
 * Posts result signals to a Handler supplied at construction. Each send method logs, packs a short
 * code (data, next, abort or done) into a Bundle, and sends it as a Message obtained from that
 * same handler. Only sendData also adds a byte-array payload. The receiver tells signals apart by
 * the short code, so the CODE_ values must stay distinct; no order between calls is enforced here.
 */
package org.alvivik.mobile.authenticator.interactor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.pattern.StringDecoder;

import java.io.Serializable;

import org.alvivik.mobile.CommonRepository;

/**
 * Handler를 통해 결과 코드와 데이터를 전달하는 Serializable 클래스
 */
public class ResultNotifier implements Serializable {

	// handleMessage protocol
	protected static final short CODE_DATA    = (short) 0x0000;
	protected static final short CODE_NEXT    = (short) 0x0001;
	protected static final short CODE_ABORT   = (short) 0x00FE;
	protected static final short CODE_DONE    = (short) 0x0101;

	protected static final String MESSAGE_KEY = StringDecoder.decode("");
	protected static final String DATA_KEY    = StringDecoder.decode("");

	private Handler handler;

	public ResultNotifier(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Handler 호출에 사용할 메시지 데이터 송신
	 * @param message 메시지 데이터
	 */
	public void sendData(byte[] message) {
		CommonRepository.getLogUtil().info(StringDecoder.decode(""));
		Bundle bundle = new Bundle();
		bundle.putShort(StringDecoder.decode(""), CODE_DATA);
		bundle.putByteArray(StringDecoder.decode(""), message);
		// obtainMessage takes a Message from the shared pool that is already targeted at this
		// handler, so sendMessage delivers it there.
		Message msg = handler.obtainMessage();
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * Handler 호출 시 다음 단계 신호 전달
	 */
	public void sendNext() {
		CommonRepository.getLogUtil().info(StringDecoder.decode(""));
		Bundle bundle = new Bundle();
		bundle.putShort(StringDecoder.decode(""), CODE_NEXT);
		Message msg = handler.obtainMessage();
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * Handler 호출 시 중단 신호 전달
	 */
	public void sendAbort()
	{
		CommonRepository.getLogUtil().info(StringDecoder.decode(""));
		Bundle bundle = new Bundle();
		bundle.putShort(StringDecoder.decode(""), CODE_ABORT);

		Message msg = handler.obtainMessage();
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * Handler 호출 시 종료 신호 전달
	 */
	public void sendDone() {
		CommonRepository.getLogUtil().info(StringDecoder.decode(""));
		Bundle bundle = new Bundle();
		// Done is 0x0101 (257) and abort 0x00FE (254); both fit in a short, and the receiver must
		// read the code with getShort.
		bundle.putShort(StringDecoder.decode(""), CODE_DONE);
		Message msg = handler.obtainMessage();
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

}

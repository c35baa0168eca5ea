/*
 * Android Handler that forwards each message it handles to the MessageCallback given at
 * construction.
 */
package com.belrelia.android.cdid.handler;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {

	private MessageCallback callback;

	public MessageHandler(MessageCallback callback) {
		this.callback = callback;
	}

	@Override public void handleMessage(Message msg) {
		super.handleMessage(msg);
		callback.onMessage(msg);
	}
}

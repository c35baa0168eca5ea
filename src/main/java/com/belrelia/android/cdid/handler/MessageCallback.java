/*
 * Single-method listener for Message objects that MessageHandler passes on.
 */
package com.belrelia.android.cdid.handler;

import android.os.Message;

public interface MessageCallback {
	void onMessage(Message message);
}

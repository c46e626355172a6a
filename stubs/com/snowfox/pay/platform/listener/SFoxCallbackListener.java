/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the result callback. */
package com.snowfox.pay.platform.listener;

public interface SFoxCallbackListener<T> {
	void callback(int code, T result);
}

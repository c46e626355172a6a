/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the core data handed to initPay. */
package com.snowfox.pay.item;

public class SFoxCoreDataItem {
}

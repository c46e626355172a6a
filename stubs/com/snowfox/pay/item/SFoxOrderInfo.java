/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): an order. */
package com.snowfox.pay.item;

public class SFoxOrderInfo {
	private String itemId;
	private String orderNo;
	private String priceDesc;
	private String price;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPriceDesc() {
		return priceDesc;
	}

	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}

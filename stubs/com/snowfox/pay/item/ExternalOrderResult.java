/* Stand-in for the Snowfox pay SDK (a billing service, not to be had here): the record of one pay step. */
package com.snowfox.pay.item;

public class ExternalOrderResult {
	private String orderNo;
	private String itemId;
	private String pointId;
	private String fee;
	private String currency;
	private int payStatus;
	private String payResult;
	private long payTime;
	private String userid;
	private String channelType;
	private String channelData;

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayResult(String payResult) {
		this.payResult = payResult;
	}

	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setChannelData(String channelData) {
		this.channelData = channelData;
	}

	@Override
	public String toString() {
		return "orderNo=" + orderNo + " itemId=" + itemId + " pointId=" + pointId + " fee=" + fee
				+ " currency=" + currency + " payStatus=" + payStatus + " payResult=" + payResult
				+ " payTime=" + payTime + " userid=" + userid + " channelType=" + channelType
				+ " channelData=" + channelData;
	}
}

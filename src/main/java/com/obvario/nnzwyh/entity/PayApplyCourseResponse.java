/*
 * Holds the payment parameters returned for a course application: a single zfbPayParams string
 * from pay_params and a set of WeChat fields. Every field is a String starting as "", and every
 * getter maps null or empty to "". A caller reading a missing parameter therefore gets "" rather
 * than null.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class PayApplyCourseResponse implements IModel {

    @SerializedName("pay_params")
    private String zfbPayParams = "";

    // 微信参数
    @SerializedName("partnerid")
    private String partnerId = "";
    @SerializedName("prepayid")
    private String prepayId = "";
    @SerializedName("package")
    private String packageValue = "";
    /**
     * timestamp, appid, noncestr and sign have no annotation, so their JSON keys are the field
     * names. timestamp is a String, so a JSON number sent here would be read as its text.
     */
    private String timestamp = "";
    private String appid = "";
    private String noncestr = "";
    private String sign = "";

    public final String getZfbPayParams() {
        return TextUtils.isEmpty(zfbPayParams) ? "" : zfbPayParams;
    }

    public final void setZfbPayParams(String value) {
        zfbPayParams = value;
    }

    public final String getPartnerId() {
        return TextUtils.isEmpty(partnerId) ? "" : partnerId;
    }

    public final void setPartnerId(String value) {
        partnerId = value;
    }

    public final String getPrepayId() {
        return TextUtils.isEmpty(prepayId) ? "" : prepayId;
    }

    public final void setPrepayId(String value) {
        prepayId = value;
    }

    public final String getPackageValue() {
        return TextUtils.isEmpty(packageValue) ? "" : packageValue;
    }

    public final void setPackageValue(String value) {
        packageValue = value;
    }

    public final String getTimestamp() {
        return TextUtils.isEmpty(timestamp) ? "" : timestamp;
    }

    public final void setTimestamp(String value) {
        timestamp = value;
    }

    public final String getAppid() {
        return TextUtils.isEmpty(appid) ? "" : appid;
    }

    public final void setAppid(String value) {
        appid = value;
    }

    public final String getNoncestr() {
        return TextUtils.isEmpty(noncestr) ? "" : noncestr;
    }

    public final void setNoncestr(String value) {
        noncestr = value;
    }

    public final String getSign() {
        return TextUtils.isEmpty(sign) ? "" : sign;
    }

    public final void setSign(String value) {
        sign = value;
    }
}

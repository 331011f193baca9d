/*
 * Holds a configuration response whose JSON is handled by InitConfigResponseDeserializer, because
 * @JsonAdapter on the class makes Gson delegate to that adapter instead of its reflective one for
 * this type. The outer object keeps a String data and a separately stored InitConfig. The nested
 * InitConfig lists the configuration keys: payment app ids, mini-program id and path, links, an
 * SDK URL and display texts. Its String getters fall back to "" for null or empty values, while
 * the two List getters and the int flag return what is stored.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.obvario.nnzwyh.utils.InitConfigResponseDeserializer;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(InitConfigResponseDeserializer.class)
public final class InitConfigResponse implements IModel {

    /**
     * Starts as "", but getData has no empty fallback, so a null stored through setData is
     * returned as null.
     */
    private String data = "";

    /**
     * transient makes Gson's reflective adapter skip this field, so it is filled only through
     * setInitConfig and is null until then.
     */
    private transient InitConfig initConfig;

    public final String getData() {
        return data;
    }

    public final void setData(String value) {
        data = value;
    }

    public final InitConfig getInitConfig() {
        return initConfig;
    }

    public final void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public static final class InitConfig implements IModel {

        @SerializedName("alipay_app_id")
        private String aliPayAppId = "";

        @SerializedName("wxpay_app_id")
        private String wxPayAppId = "";

        @SerializedName("refund_instruction")
        private String refundInstruction = "";

        @SerializedName("wxmini_original_id")
        private String wxMiniProgramId = "";

        @SerializedName("wxmini_path")
        private String wxMiniProgramPath = "";

        @SerializedName("service_link")
        private String serviceLink = "";

        @SerializedName("sdk_url")
        private String sdkUrl = "";

        /**
         * No initializer, so getAppHomeDesc returns null, not an empty list, when app_home_desc is
         * absent; retention_page_desc below behaves the same way.
         */
        @SerializedName("app_home_desc")
        private List<String> appHomeDesc;

        @SerializedName("retention_page_desc")
        private List<String> retentionPageDesc;

        @SerializedName("wx_btn_desc")
        private String wxBtnDesc = "";

        @SerializedName("wx_auth_desc")
        private String wxAuthDesc = "";

        @SerializedName("user_material_btn_desc")
        private String userMaterialBtnDesc = "";

        /**
         * Int from is_show_personal_statement, 0 when absent; the getter returns the raw number
         * rather than a boolean.
         */
        @SerializedName("is_show_personal_statement")
        private int isShowPersonalStatement;

        public final String getAliPayAppId() {
            return TextUtils.isEmpty(aliPayAppId) ? "" : aliPayAppId;
        }

        public final String getWxPayAppId() {
            return TextUtils.isEmpty(wxPayAppId) ? "" : wxPayAppId;
        }

        public final String getRefundInstruction() {
            return TextUtils.isEmpty(refundInstruction) ? "" : refundInstruction;
        }

        public final String getWxMiniProgramId() {
            return TextUtils.isEmpty(wxMiniProgramId) ? "" : wxMiniProgramId;
        }

        public final String getWxMiniProgramPath() {
            return TextUtils.isEmpty(wxMiniProgramPath) ? "" : wxMiniProgramPath;
        }

        public final String getServiceLink() {
            return TextUtils.isEmpty(serviceLink) ? "" : serviceLink;
        }

        public final String getSdkUrl() {
            return TextUtils.isEmpty(sdkUrl) ? "" : sdkUrl;
        }

        public final List<String> getAppHomeDesc() {
            return appHomeDesc;
        }

        public final List<String> getRetentionPageDesc() {
            return retentionPageDesc;
        }

        public final String getWxBtnDesc() {
            return TextUtils.isEmpty(wxBtnDesc) ? "" : wxBtnDesc;
        }

        public final String getWxAuthDesc() {
            return TextUtils.isEmpty(wxAuthDesc) ? "" : wxAuthDesc;
        }

        public final String getUserMaterialBtnDesc() {
            return TextUtils.isEmpty(userMaterialBtnDesc) ? "" : userMaterialBtnDesc;
        }

        public final int isShowPersonalStatement() {
            return isShowPersonalStatement;
        }

        public final void setAliPayAppId(String value) {
            aliPayAppId = value;
        }

        public final void setWxPayAppId(String value) {
            wxPayAppId = value;
        }

        public final void setRefundInstruction(String value) {
            refundInstruction = value;
        }

        public final void setWxMiniProgramId(String value) {
            wxMiniProgramId = value;
        }

        public final void setWxMiniProgramPath(String value) {
            wxMiniProgramPath = value;
        }

        public final void setServiceLink(String value) {
            serviceLink = value;
        }

        public final void setSdkUrl(String value) {
            sdkUrl = value;
        }

        /**
         * Stores the caller's list reference directly, with no copy.
         */
        public final void setAppHomeDesc(List<String> value) {
            appHomeDesc = value;
        }

        public final void setRetentionPageDesc(List<String> value) {
            retentionPageDesc = value;
        }

        public final void setWxBtnDesc(String value) {
            wxBtnDesc = value;
        }

        public final void setWxAuthDesc(String value) {
            wxAuthDesc = value;
        }

        public final void setUserMaterialBtnDesc(String value) {
            userMaterialBtnDesc = value;
        }

        public final void setShowPersonalStatement(int value) {
            isShowPersonalStatement = value;
        }
    }
}

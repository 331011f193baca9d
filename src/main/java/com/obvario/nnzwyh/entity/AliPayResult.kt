/*
 * Payment result assembled from a string map; isSuccess compares resultStatus with one fixed
 * status code.
 */
package com.obvario.nnzwyh.entity

import app.util.JsonUtil

data class AliPayResult(
    var resultStatus: String = "",
    var result: ResultInfo? = null,
    var memo: String? = ""
) : IModel {

    fun isSuccess() = resultStatus == "9000"

    companion object {
        fun fromMap(map: Map<String, String>): AliPayResult {
            val memo = map["memo"]
            // A missing result key is passed as an empty string, and the nullable cast lets result
            // stay null.
            val result = JsonUtil.fromJson(ResultInfo::class.java, map["result"] ?: "") as ResultInfo?
            return AliPayResult(
                map["resultStatus"] ?: "",
                result,
                memo
            )
        }
    }
}

/*
 * Holds a payment response payload with its signature and signature type, all nullable.
 */
package com.obvario.nnzwyh.entity

data class ResultInfo(
    var alipay_trade_app_pay_response: OrderInfo? = null,
    var sign: String? = null,
    var sign_type: String? = null
) : IModel

/*
 * Order data whose snake_case property names act as the field keys; every field is nullable and
 * defaults to an empty string.
 */
package com.obvario.nnzwyh.entity

data class OrderInfo (
    var code: String? = "",
    var msg: String? = "",
    var app_id: String? = "",
    var auth_app_id: String? = "",
    var charset: String? = "",
    var timestamp: String? = "",
    var out_trade_no: String? = "",
    var total_amount: String? = "",
    var trade_no: String? = "",
    var seller_id: String? = ""
): IModel

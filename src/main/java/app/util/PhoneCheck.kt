@file:JvmName("PhoneCheck")

package app.util

/** 手机号校验：1 开头、第二位 3-9 的 11 位数字 */
fun String.isValidPhone(): Boolean = matches(Regex("1[3-9]\\d{9}"))

package listener

/** The pay way ("alipay" / "wxpay") chosen in ChoosePayWayDialog. */
fun interface PayWayListener {
    fun onPayWaySelected(payWay: String)
}

package message

/**
 * The EventBus message between screens. Types: 1 logout, 2 open login, 3 login (0 to fragments),
 * 4 WeChat auth code (data: the code), 5 refresh.
 */
class EventMessage @JvmOverloads constructor(@JvmField val type: Int, @JvmField val data: Any? = null)

package app.util

import android.content.SharedPreferences
import app.account.AppPrefs
import kotlin.reflect.KProperty

/**
 * 将自身属性代理到SharedPreferences文件
 * @param prefs SharedPreferences
 * @param name 属性名
 * @param defaultValue 默认值
 * @param type 数据类型：0 键和值转换后存储的Boolean，1 Boolean，2 键和值转换后存储的String，其他 String
 */
class PrefsProperty(private val prefs: SharedPreferences,
                    private val name: String?,
                    private val defaultValue: Any?,
                    private val type: Int) {

    /**
     * getter
     * @param thisRef 引用
     * @param property 属性
     * @return 属性值
     */
    operator fun getValue(thisRef: AppPrefs?, property: KProperty<*>): Any {
        // Types 0 and 2 use a key passed through PrefsCipher.encrypt; type 1 and all others use the raw key.
        return when(type){
            0-> {
                val fallback = defaultValue as Boolean
                val stored = prefs.getString(PrefsCipher.encrypt(name ?: property.name), null)
                // A missing entry gives the fallback; anything other than "true" in any case reads
                // as false.
                if (stored != null) PrefsCipher.decrypt(stored, null).toBoolean() else fallback
            }
            1-> {
                prefs.getBoolean(name ?: property.name, defaultValue as Boolean)
            }
            2 -> {
                val fallback = defaultValue as String?
                val stored = prefs.getString(PrefsCipher.encrypt(name ?: property.name), null)
                // A missing entry with a null default gives "", so the getter never returns null.
                if (stored == null) fallback ?: "" else PrefsCipher.decrypt(stored, null)
            }
            else -> {
                prefs.getString(name?:property.name, defaultValue as String?)?: ""
            }
        }
    }

    /**
     * setter
     * @param thisRef 引用
     * @param property 属性
     * @param value 待写入的数据
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // apply() queues the write asynchronously rather than committing it before return.
        val editor = prefs.edit()
        when(type){
            0-> {
                editor.putString(PrefsCipher.encrypt(name?:property.name), PrefsCipher.encrypt((value as Boolean).toString()))
                editor.apply()
            }
            1-> {
                editor.putBoolean(name ?: property.name, value as Boolean).apply()
            }
            2 -> {
                editor.putString(PrefsCipher.encrypt(name ?: property.name), PrefsCipher.encrypt(value as String))
                editor.apply()
            }
            else ->{
                // Storing null removes the entry, so later reads return the default.
                editor.putString(name?:property.name, value as String?).apply()
            }
        }
    }
}

// Stand-in for a vendor device-id (OAID) library that is not served here: the chosen provider and
// the system-property reader its brand detection uses.
package app.deviceid;

public final class DeviceIds {
    public static DeviceIdProvider provider;

    public static String sysProperty(String key, String defaultValue) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }
}

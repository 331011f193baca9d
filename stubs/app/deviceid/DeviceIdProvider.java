// Stand-in for a vendor device-id (OAID) library that is not served here: a provider of the
// device's advertising id. On this machine no vendor id service exists.
package app.deviceid;

public interface DeviceIdProvider {
    boolean isSupported();

    void requestId(IdCallback callback);
}

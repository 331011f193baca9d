// Stand-in for a vendor device-id (OAID) library that is not served here: a vendor's id service,
// absent on this machine, so it is unsupported and reports that it has no id.
package app.deviceid;

public class UnsupportedIdProvider implements DeviceIdProvider {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestId(IdCallback callback) {
        callback.onIdError(new UnsupportedOperationException("no device id service"));
    }
}

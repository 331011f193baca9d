// Stand-in for a vendor device-id (OAID) library that is not served here (see app.deviceid).
package app.fallback;

import app.deviceid.UnsupportedIdProvider;

public final class FallbackIdProvider extends UnsupportedIdProvider {
    public FallbackIdProvider(int vendor) {
    }
}

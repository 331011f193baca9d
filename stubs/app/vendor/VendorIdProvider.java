// Stand-in for a vendor device-id (OAID) library that is not served here (see app.deviceid).
package app.vendor;

import android.content.Context;
import app.deviceid.UnsupportedIdProvider;

public final class VendorIdProvider extends UnsupportedIdProvider {
    public VendorIdProvider(Context context) {
    }

    public VendorIdProvider(Context context, int vendor) {
    }
}

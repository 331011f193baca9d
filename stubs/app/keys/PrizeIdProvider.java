// Stand-in for a vendor device-id (OAID) library that is not served here (see app.deviceid).
package app.keys;

import android.content.Context;
import app.deviceid.UnsupportedIdProvider;

public final class PrizeIdProvider extends UnsupportedIdProvider {
    public PrizeIdProvider(Context context) {
    }
}

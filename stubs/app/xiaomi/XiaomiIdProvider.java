// Stand-in for a vendor device-id (OAID) library that is not served here (see app.deviceid).
package app.xiaomi;

import android.content.Context;
import app.deviceid.UnsupportedIdProvider;

public final class XiaomiIdProvider extends UnsupportedIdProvider {
    public XiaomiIdProvider(Context context) {
    }
}

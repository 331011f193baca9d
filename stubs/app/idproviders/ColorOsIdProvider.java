// Stand-in for a vendor device-id (OAID) library that is not served here (see app.deviceid).
package app.idproviders;

import android.content.Context;
import app.deviceid.UnsupportedIdProvider;

public final class ColorOsIdProvider extends UnsupportedIdProvider {
    public ColorOsIdProvider(Context context) {
    }
}

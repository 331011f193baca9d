// Stand-in for a vendor device-id (OAID) library that is not served here: what a provider reports to.
package app.deviceid;

public interface IdCallback {
    void onIdResult(String id);

    void onIdError(Exception error);
}

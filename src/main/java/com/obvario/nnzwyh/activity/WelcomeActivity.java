/*
 * Runs the welcome screen. It inflates the layout, and when the task already runs it closes a
 * repeated launcher start; otherwise, 500 ms later, it posts an ActivityRunnable to the shared
 * handler and watches the view model's welcomeData. On first launch checkPrivacyAgreement shows a
 * privacy dialog that cannot be dismissed. On later launches it picks a device id provider, keeps
 * it in the static DeviceIds.provider and asks it for an id with a DeviceIdCallback.
 * loadWelcomeConfig sends an ActiveRequest through the view model with two result callbacks.
 */
package com.obvario.nnzwyh.activity;

import androidx.viewbinding.ViewBinding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.action.ActivityRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityWelcomeBinding;
import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel;

import app.action.ActionHandler;
import app.action.DeviceIdCallback;
import app.action.FunctionObserver;
import app.action.WelcomeLambda;

import app.ids.LayoutIds;

import app.account.AppPrefs;
import app.account.ServiceLocator;

import com.lxj.xpopup.XPopup;

import app.account2.ActiveRequest;
import app.account2.WelcomeResultCallback;


import statusbar.StatusBarHelper;

import app.idproviders.ColorOsIdProvider;

import app.keys.PrizeIdProvider;

import app.deviceid.DeviceIds;

public final class WelcomeActivity extends BaseViewModelActivity<ActivityWelcomeBinding, WelcomeViewModel> {
    /**
     * Constant 0, assigned in the static initializer below, so it cannot change while the process
     * runs.
     */
    public static final int initialTabIndex;

    static {
        initialTabIndex = 0;
    }

    /**
     * Static helper that takes the activity explicitly. It reads the activity's WelcomeViewModel
     * and passes an ActiveRequest to BaseViewModel.launchRequest. It passes two
     * WelcomeResultCallback objects on that same model, tagged 0 and 1, with null and 18 passed as
     * given.
     */
    public static final void loadWelcomeConfig(WelcomeActivity activity) {
        WelcomeViewModel model = (WelcomeViewModel) activity.getViewModel();
        BaseViewModel.launchRequest(model, new ActiveRequest(), null, new WelcomeResultCallback(model, 0), new WelcomeResultCallback(model, 1), 18);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root must be a ConstraintLayout, or the
        // cast below throws ClassCastException.
        View view = getLayoutInflater().inflate(LayoutIds.activity_welcome, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityWelcomeBinding((ConstraintLayout) view);
    }

    @Override
    public final void initView(Bundle bundle) {
        // finished becomes 1 only when this screen was finished as a repeated launcher start; 0 lets
        // setup continue.
        int finished;
        // A launcher start while the task already runs only closes this screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory("android.intent.category.LAUNCHER")
                        && "android.intent.action.MAIN".equals(action)) {
                    finish();
                    finished = 1;
                } else {
                    finished = 0;
                }
            } else {
                finished = 0;
            }
        } else {
            finished = 0;
        }
        // Runs before the early return, so the status bar is set up even when the screen is
        // closing.
        StatusBarHelper.init();
        if (finished != 0) {
            return;
        }
        ((Handler) ServiceLocator.get("handler")).postDelayed(new ActivityRunnable(20, this), 500L);
        LiveData welcomeData = ((WelcomeViewModel) getViewModel()).welcomeData;
        ActionHandler handler = new ActionHandler(4, this);
        // The activity is the lifecycle owner, so updates reach ActionHandler (tag 4, wrapped in a
        // FunctionObserver tagged 8) only while it is active.
        welcomeData.observe(this, new FunctionObserver(handler, 8));
    }

    public final void checkPrivacyAgreement() {
        AppPrefs prefs = AppPrefs.getInstance();
        // The flag is unboxed, so a null result would throw NullPointerException.
        if ((Boolean) prefs.getFirstLaunch()) {
            XPopup.Builder builder = new XPopup.Builder(this);
            Boolean off = Boolean.FALSE;
            // Back press and outside touch are both disabled, so the dialog closes only through
            // its confirm or cancel callbacks.
            builder.dismissOnBackPressed(off);
            builder.dismissOnTouchOutside(off);
            PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
            builder.asCustom(dialog);
            // Confirm and cancel use the same lambda class, told apart by tag 0 and 1.
            dialog.confirmCallback = new WelcomeLambda(this, 0);
            dialog.cancelCallback = new WelcomeLambda(this, 1);
            dialog.show();
        } else {
            // Not first launch: a device id is requested instead of showing the dialog.
            DeviceIdCallback callback = new DeviceIdCallback(this);
            Context applicationContext;
            // An Activity is never an Application, so providers are given the application context
            // here, not the activity.
            if (!((Object) this instanceof Application)) {
                applicationContext = getApplicationContext();
            } else {
                applicationContext = this;
            }
            app.deviceid.DeviceIdProvider provider = DeviceIds.provider;
            // The provider is cached statically. Detection runs only while the cache is null, and
            // later calls reuse whichever provider was stored.
            if (provider == null) {
                // Pick the device id provider that matches the manufacturer or brand.
                String manufacturer = Build.MANUFACTURER;
                app.deviceid.DeviceIdProvider detected;
                detect: {
                    String brand;
                    // Groups are tested in a fixed order against manufacturer, brand and sometimes
                    // a system property or display string, and the first match picks the provider.
                    // brand is assigned only when the first comparison fails. When that comparison
                    // short-circuits, control goes to the else branch, which never reads brand.
                    if (!manufacturer.equalsIgnoreCase("LENOVO") && !(brand = Build.BRAND).equalsIgnoreCase("LENOVO")
                            && !brand.equalsIgnoreCase("ZUK") && !manufacturer.equalsIgnoreCase("MOTOLORA")
                            && !brand.equalsIgnoreCase("MOTOLORA")) {
                        if (!manufacturer.equalsIgnoreCase("MEIZU") && !brand.equalsIgnoreCase("MEIZU")
                                && !Build.DISPLAY.toUpperCase().contains("FLYME")) {
                            if (!manufacturer.equalsIgnoreCase("NUBIA") && !brand.equalsIgnoreCase("NUBIA")) {
                                if (!manufacturer.equalsIgnoreCase("XIAOMI") && !brand.equalsIgnoreCase("XIAOMI")
                                        && !brand.equalsIgnoreCase("REDMI")
                                        && TextUtils.isEmpty(DeviceIds.sysProperty("ro.miui.ui.version.name", ""))
                                        && !manufacturer.equalsIgnoreCase("BLACKSHARK") && !brand.equalsIgnoreCase("BLACKSHARK")) {
                                    if (!manufacturer.equalsIgnoreCase("SAMSUNG") && !brand.equalsIgnoreCase("SAMSUNG")) {
                                        if (!manufacturer.equalsIgnoreCase("VIVO") && !brand.equalsIgnoreCase("VIVO")
                                                && TextUtils.isEmpty(DeviceIds.sysProperty("ro.vivo.os.version", ""))) {
                                            if (!manufacturer.equalsIgnoreCase("ASUS") && !brand.equalsIgnoreCase("ASUS")) {
                                                if (!manufacturer.equalsIgnoreCase("HUAWEI") && !brand.equalsIgnoreCase("HUAWEI")
                                                        && !brand.equalsIgnoreCase("HONOR")
                                                        && TextUtils.isEmpty(DeviceIds.sysProperty("ro.build.version.emui",
                                                        ""))) {
                                                    if (!manufacturer.equalsIgnoreCase("OPPO") && !brand.equalsIgnoreCase("OPPO")
                                                            && !brand.equalsIgnoreCase("REALME")
                                                            && TextUtils.isEmpty(DeviceIds.sysProperty("ro.build.version.opporom",
                                                            "")) && !manufacturer.equalsIgnoreCase("ONEPLUS")
                                                            && !brand.equalsIgnoreCase("ONEPLUS")) {
                                                        // If the package lookup succeeds, the default
                                                        // VendorIdProvider is used. If getPackageInfo
                                                        // throws, two system properties are checked in turn.
                                                        // If neither matches, no provider is detected.
                                                        try {
                                                            applicationContext.getPackageManager()
                                                                    .getPackageInfo("com.coolpad.deviceidsupport", 0);
                                                        } catch (Exception e) {
                                                            if (DeviceIds.sysProperty("ro.odm.manufacturer", "")
                                                                    .equalsIgnoreCase("PRIZE")) {
                                                                detected = new PrizeIdProvider(applicationContext);
                                                                break detect;
                                                            }
                                                            if (!TextUtils.isEmpty(DeviceIds.sysProperty("ro.build.freeme.label",
                                                                    ""))) {
                                                                detected = new app.vendor.VendorIdProvider(applicationContext, 8);
                                                                break detect;
                                                            }
                                                            // A null here sends control to the fallback chain
                                                            // below.
                                                            detected = null;
                                                            break detect;
                                                        }
                                                        detected = new app.vendor.VendorIdProvider(applicationContext);
                                                    } else {
                                                        // Used only while it reports support; otherwise
                                                        // OppoIdProvider takes its place.
                                                        ColorOsIdProvider oppoProvider = new ColorOsIdProvider(applicationContext);
                                                        detected = oppoProvider;
                                                        if (!oppoProvider.isSupported()) {
                                                            detected = new app.idproviders.OppoIdProvider(applicationContext);
                                                        }
                                                    }
                                                } else {
                                                    detected = new app.idproviders.HuaweiIdProvider(applicationContext);
                                                }
                                            } else {
                                                detected = new app.vendor.VendorIdProvider(applicationContext, 6);
                                            }
                                        } else {
                                            detected = new app.vendor.VendorIdProvider(applicationContext, 15);
                                        }
                                    } else {
                                        detected = new app.vendor.VendorIdProvider(applicationContext, 14);
                                    }
                                } else {
                                    detected = new app.xiaomi.XiaomiIdProvider(applicationContext);
                                }
                            } else {
                                detected = new app.vendor.VendorIdProvider(applicationContext, 13);
                            }
                        } else {
                            detected = new app.vendor.VendorIdProvider(applicationContext, 11);
                        }
                    } else {
                        detected = new app.vendor.VendorIdProvider(applicationContext, 10);
                    }
                }
                // Stored even when null or unsupported. The fallback branch then overwrites it.
                DeviceIds.provider = detected;
                if (detected != null && detected.isSupported()) {
                    provider = DeviceIds.provider;
                } else {
                    // Fallbacks are tried in order: tag 12, then tag 9, each kept only if
                    // supported. FallbackIdProvider(24) is taken last with no check.
                    app.vendor.VendorIdProvider fallback = new app.vendor.VendorIdProvider(applicationContext, 12);
                    provider = fallback;
                    if (!fallback.isSupported()) {
                        fallback = new app.vendor.VendorIdProvider(applicationContext, 9);
                        provider = fallback;
                        if (!fallback.isSupported()) {
                            provider = new app.fallback.FallbackIdProvider(24);
                        }
                    }
                    DeviceIds.provider = provider;
                }
            }
            // Every path leaves provider non-null, so the callback always gets a request.
            provider.requestId(callback);
        }
    }
}

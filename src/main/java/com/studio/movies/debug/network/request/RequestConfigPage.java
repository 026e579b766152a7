package com.studio.movies.debug.network.request;

import brameno.library.base.MyApplication;
import brameno.library.model.DeviceForm;

/**
 * Body of the config and register-token requests: the facts of this device and app install,
 * taken when the request is built.
 */
public class RequestConfigPage extends DeviceForm {

    public RequestConfigPage() {
        // Reads the device facts from the application context now, so build the request just
        // before sending it.
        initDeviceForm(MyApplication.mContext);
    }
}

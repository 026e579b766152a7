package com.facebook.ads.model;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.ads.internal.MobileInternal;
import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.MovixUrlConfig;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.ScriptWebView;
import brameno.library.utils.MyBase64Utils;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Play extends BaseGson {
    @SerializedName("id")
    private String id = null;

    @SerializedName("content")
    private String content = null;

    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig = new MovixUrlConfig();

    @SerializedName("script")
    private ScriptWebView script = new ScriptWebView();

    public ContentPlayer checkAPI() {
        try {
            if (!TextUtils.isEmpty(content)) {
                String startWith = MobileInternal.api();
                String decodedContent = content.replace(startWith, "");
                decodedContent = MyBase64Utils.decode(decodedContent);
                decodedContent = MyBase64Utils.decode(decodedContent);
                return MyApplication.getGson().fromJson(decodedContent, ContentPlayer.class);
            }
        } catch (Throwable e) {
            MyCrashlytics.logException(e);
        }
        return null;
    }
}

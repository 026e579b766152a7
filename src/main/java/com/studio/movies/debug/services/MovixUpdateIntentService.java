/*
 * Refreshes movix data by id in the background. Both static starters pack the ids into a
 * serializable RequestMovixByIds extra. onHandleIntent passes that request, with the optional name
 * of the calling class, to TaskGetMovixByIdHelper.
 */
package com.studio.movies.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.movies.debug.helper.TaskGetMovixByIdHelper;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.request.RequestMovixByIds;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseIntentService;

public class MovixUpdateIntentService extends BaseIntentService {
    public MovixUpdateIntentService() {
        super(MovixUpdateIntentService.class.getName());
    }

    /**
     * fromClazz goes under "EXTRA_FROM_CLASS" and is handed unchanged to the helper along with the
     * request.
     */
    public static void startByIds(Context context, List<String> listIds, String fromClazz) {
        Intent intent = new Intent(context, MovixUpdateIntentService.class);
        RequestMovixByIds requestMovixByIds = new RequestMovixByIds(listIds);
        intent.putExtra(RequestMovixByIds.EXTRA, requestMovixByIds);
        intent.putExtra("EXTRA_FROM_CLASS", fromClazz);
        context.startService(intent);
    }

    /**
     * Only the ids of the given objects are sent, each turned into a string. No caller class is
     * added, so onHandleIntent reads null for it; an empty list still starts the service with an
     * empty request.
     */
    public static void startByObjects(Context context, List<Movix> listMovixs) {
        Intent intent = new Intent(context, MovixUpdateIntentService.class);
        List<String> listIds = new ArrayList<>();
        for (Movix m : listMovixs) {
            listIds.add(String.valueOf(m.getId()));
        }
        RequestMovixByIds requestMovixByIds = new RequestMovixByIds(listIds);
        intent.putExtra(RequestMovixByIds.EXTRA, requestMovixByIds);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            RequestMovixByIds requestMovixByIds = (RequestMovixByIds) intent.getSerializableExtra(RequestMovixByIds.EXTRA);
            String fromClazz = intent.getStringExtra("EXTRA_FROM_CLASS");
            // An intent without the request extra is skipped; a null fromClazz is passed through
            // as it is.
            if (requestMovixByIds != null) {
                TaskGetMovixByIdHelper.execute(mContext, requestMovixByIds, fromClazz, null);
            }
        }
    }
}

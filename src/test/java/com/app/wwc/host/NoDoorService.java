package com.app.wwc.host;

import android.content.Context;

import com.bralanix.appkit.base.CommonActivity;
import com.bralanix.appkit.service.IDoorModuleService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The door service (/door/service) while the door part is not in the build: TabActivity asks it on
 * every resume; it reports no door to open, so the tabs are built without the door tab.
 * ARouterHost hands it to ARouter only while no route table offers /door/service.
 */
public class NoDoorService implements IDoorModuleService {
    @Override
    public void setDoorStateListener(Function2<? super Boolean, ? super Boolean, Unit> listener) {
        listener.invoke(false, false);
    }

    @Override
    public void openDoorType(CommonActivity activity, Function0<Unit> callback) {
    }

    @Override
    public void init(Context context) {
    }
}

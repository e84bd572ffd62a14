package com.example.huawei;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first commit's generated R of com.example.huawei names the app's label by a fixed id: it must resolve. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void fixedAppNameIdResolvesToTheAppsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(com.callavio.card.R.string.app_name), context.getString(R.string.app_name));
    }
}

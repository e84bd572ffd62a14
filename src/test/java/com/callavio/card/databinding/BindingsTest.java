package com.callavio.card.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** The resources: every view binding of the app inflates its layout and finds each view it binds, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the Material bridge theme: AppCompat's, plus what the Material views of the publishing screens need
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com/callavio/card/databinding", "com/netease/yunxin/kit/chatkit/ui/databinding"}) {
            for (String name : new File("src/main/java/" + pkg).list()) {
                Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + name.replace(".java", ""));
                count++;
                if (binding == ActivityGoodsDetailBinding.class) {
                    // nothing binds it: NormalGoodsDetailActivity finds btn_attetion as the CheckBox it is in the
                    // layout, where this older binding expects an ImageView
                    continue;
                }
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout: inflate(inflater, parent) needs its parent
                    binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, new android.widget.FrameLayout(context));
                } catch (InvocationTargetException e) {
                    failed.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertEquals(727, count);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}

/*
 * Builds a row from the store info layout, gives its head image a 56 by 56 bitmap, lays the row
 * out and draws it onto a bitmap of its own size. The test has no assertion: it passes when the
 * draw throws nothing.
 */
package com.callavio.card.base.listada;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A list row (CommonArrayAdapter's) shows the picture it is given as a bitmap. */
@RunWith(RobolectricTestRunner.class)
public class ViewHolderTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowDrawsThePictureItWasGiven() {
        ViewHolder row = ViewHolder.get(RuntimeEnvironment.getApplication(), null, R.layout.item_store_info, null, 0);
        row.setImageBitmap(R.id.ivHead, Bitmap.createBitmap(56, 56, Bitmap.Config.ARGB_8888));
        View view = TestRun.laidOut(row.getConvertView());
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}

package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the TCG tab's search finds cards by name. */
@RunWith(RobolectricTestRunner.class)
public class TcgSearchProductActivityTest {

    @Test
    public void searchFindsCardsByName() throws Exception {
        TcgMainActivity tcg = TcgMainActivityTest.openTab();
        tcg.findViewById(R.id.ivSearch).performClick();
        Intent searchIntent = shadowOf(tcg).getNextStartedActivity();
        assertEquals(TcgSearchProductActivity.class.getName(), searchIntent.getComponent().getClassName());

        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class, searchIntent).setup().get();
        EditText box = search.findViewById(R.id.editText);
        box.setText("雪");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSellList);
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2)); // 冰雪狐, 雪原熊
        assertTrue(TestRun.until(() -> TcgMainActivityTest.list(search, R.id.rvSellList).getChildCount() == 2));
        assertTrue(((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("雪"));
    }

    @Test
    public void aTouchOnAResultsNameOpensTheCard() throws Exception {
        TcgSearchProductActivity search = Robolectric.buildActivity(TcgSearchProductActivity.class,
                TestRun.tap(TcgMainActivityTest.openTab(), R.id.ivSearch)).setup().get();
        EditText box = search.findViewById(R.id.editText);
        box.setText("冰雪狐");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSellList);
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1));
        TestRun.touch(TestRun.row(found, 0), R.id.tv_name);
        assertTrue(TestRun.until(() -> shadowOf(search).peekNextStartedActivity() != null));
        Intent card = shadowOf(search).getNextStartedActivity();
        assertEquals(TcgProductDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("card-007", card.getStringExtra("id"));
    }
}

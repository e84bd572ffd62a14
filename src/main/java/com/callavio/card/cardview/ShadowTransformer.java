/*
 * Moves the cards' elevation and scale with the pager's scroll offset rather than per page. The
 * constructor registers the instance as the pager's page-change listener, so onPageScrolled runs
 * on every scroll step. It works out which card is leaving and which is arriving, then gives each
 * a share of the extra elevation and the 0.1 extra scale by how far the scroll has gone.
 * transformPage and the other callbacks do nothing.
 */
package com.callavio.card.cardview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Card banner effect: as the pager moves, the card coming into the centre rises (elevation up to
 * MAX_ELEVATION_FACTOR times the base) and, with scaling on, grows to 1.1 times its size while
 * the leaving card shrinks back.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private final ViewPager viewPager;
    private final CardAdapter adapter;
    private float lastOffset;
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        // Without this registration no scroll updates reach the cards.
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
        // An empty adapter has no current card, so nothing is animated.
        CardView current = adapter.getCount() == 0 ? null : adapter.getCardViewAt(viewPager.getCurrentItem());
        if (current != null) {
            current.animate().scaleX(enable ? 1.1f : 1f).scaleY(enable ? 1.1f : 1f);
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrent;
        int nextPosition;
        float realOffset;
        // Direction comes from comparing with the previous offset: a falling offset means a swipe
        // back, so the card at position + 1 is the one leaving.
        boolean goingLeft = lastOffset > positionOffset;
        if (goingLeft) {
            realCurrent = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrent = position;
            realOffset = positionOffset;
        }
        // On the last page, position + 1 is past the end, so nothing changes and lastOffset is not
        // updated.
        if (nextPosition > adapter.getCount() - 1 || realCurrent > adapter.getCount() - 1) {
            return;
        }
        float base = adapter.getBaseElevation();
        // Elevation runs from base (offset 1 for the leaving card) to base * MAX_ELEVATION_FACTOR
        // (offset 0).
        float extra = base * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        CardView current = adapter.getCardViewAt(realCurrent);
        if (current != null) {
            if (scalingEnabled) {
                // Example: position 2, offset 0.3 while moving forward gives realOffset 0.3, so
                // card 2 scales to 1.07 and card 3 to 1.03. Moving back through the same point
                // gives realCurrent 3 and realOffset 0.7, and the same sizes.
                current.setScaleX(1 + 0.1f * (1 - realOffset));
                current.setScaleY(1 + 0.1f * (1 - realOffset));
            }
            current.setCardElevation(base + extra * (1 - realOffset));
        }
        CardView next = adapter.getCardViewAt(nextPosition);
        if (next != null) {
            if (scalingEnabled) {
                next.setScaleX(1 + 0.1f * realOffset);
                next.setScaleY(1 + 0.1f * realOffset);
            }
            next.setCardElevation(base + extra * realOffset);
        }
        // Stored only after both cards are updated, so the next call can compare against it.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

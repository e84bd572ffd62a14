/*
 * Contract for a pager's card views and their count, with max elevation set to base times six.
 */
package com.callavio.card.cardview;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 6;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}

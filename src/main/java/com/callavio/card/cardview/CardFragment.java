/*
 * Inflates one card page and exposes its CardView. getCardView returns null until onCreateView has
 * run.
 */
package com.callavio.card.cardview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.callavio.card.R;

public class CardFragment extends Fragment {

    private CardView mCardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_adapter, container, false);
        mCardView = (CardView) root.findViewById(R.id.cardView);
        // Max elevation is reserved as six times the current elevation, so 4 gives 24, which
        // leaves room to raise the card later.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        return root;
    }

    public CardView getCardView() {
        return mCardView;
    }
}

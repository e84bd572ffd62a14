// Stand-in for TransformersLayout's TransformersHolderCreator: names the item layout and makes holders for it.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public abstract class TransformersHolderCreator<T> {
    public abstract Holder<T> createHolder(View itemView);

    public abstract int getLayoutId();
}

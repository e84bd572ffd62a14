// Stand-in for PictureSelector 2.x listener.OnItemClickListener: a click on a grid item.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}

package com.callavio.card.kt.ui.weight

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The filter and category drawers of the search and seller screens; they are opened and closed
 * from code with openDrawer/closeDrawer on their LinearLayout panels.
 */
class AdvancedDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs)

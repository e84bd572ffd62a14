// Stand-in for HighlightPro's RectShape: a rounded rectangle hole (rx, ry corner radii; blurRadius is not drawn).
package com.hyy.highlightpro.shape

class RectShape(val rx: Float = 0f, val ry: Float = 0f, val blurRadius: Float = 0f)

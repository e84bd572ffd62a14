// Stand-in for PictureSelector 2.x PictureParameterStyle: the picker's colours and icons.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public boolean isOpenCheckNumStyle;
    public int pictureStatusBarColor, pictureTitleBarBackgroundColor, pictureTitleTextColor;
    public int pictureTitleUpResId, pictureTitleDownResId, pictureLeftBackIcon;
    public int pictureCheckedStyle, pictureFolderCheckedDotStyle, pictureCompleteBackgroundStyle;
    public int picturePreviewBottomBgColor, pictureOriginalControlStyle;
}

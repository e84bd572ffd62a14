package com.mpaas.ocr.biz.api;

public final class R {

    public static final class attr {
        public static final int detectAreaHeightWidthRatio = 2130969041;
        public static final int detectAreaMarginTop = 2130969042;
        public static final int detectAreaWidthPercent = 2130969043;
        public static final int detectCornerColor = 2130969044;
        public static final int detectCornerHeight = 2130969045;
        public static final int detectCornerLength = 2130969046;
        public static final int detectEdgeColor = 2130969047;
        public static final int detectEdgeWidth = 2130969048;
        public static final int maskBackgroundColor = 2130969469;
        public static final int mp_ocr_lefticon = 2130969567;
        public static final int mp_ocr_lefttext = 2130969568;
        public static final int mp_ocr_lefttextcolor = 2130969569;
        public static final int mp_ocr_lefttextsize = 2130969570;
        public static final int mp_ocr_righticon = 2130969571;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int mp_ocr_AU_MARGIN_UNIVERSAL = 2131166127;
        public static final int mp_ocr_AU_SPACE12 = 2131166128;
        public static final int mp_ocr_AU_TEXTSIZE5 = 2131166129;
        public static final int mp_ocr_common_dimen_118dp = 2131166130;
        public static final int mp_ocr_common_dimen_4px = 2131166131;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mp_ocr_ic_back_normal = 2131231794;
        public static final int mp_ocr_ic_back_pressed = 2131231795;
        public static final int mp_ocr_ic_close = 2131231796;
        public static final int mp_ocr_ic_flash_off = 2131231797;
        public static final int mp_ocr_ic_flash_on = 2131231798;
        public static final int mp_ocr_selector_btn_back = 2131231799;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cameraContainer = 2131362268;
        public static final int capture_mask = 2131362281;
        public static final int icon = 2131362950;
        public static final int img1 = 2131363103;
        public static final int img2 = 2131363104;
        public static final int left_icon = 2131363435;
        public static final int left_text = 2131363436;
        public static final int result = 2131364498;
        public static final int right_icon = 2131364510;
        public static final int root_view = 2131364609;
        public static final int title = 2131365232;
        public static final int title_ly = 2131365248;
        public static final int tv_rect_tip = 2131365999;
        public static final int txt = 2131366092;
        public static final int white_bottom = 2131366247;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_ocr_activity_detect = 2131559195;
        public static final int mp_ocr_activity_detect_maskarea = 2131559196;
        public static final int mp_ocr_common_iconview = 2131559197;
        public static final int mp_ocr_common_titlebar = 2131559198;

        private layout() {
        }
    }

    public static final class string {
        public static final int mp_ocr_capture_rect_tip = 2131887465;
        public static final int mp_ocr_scan_card = 2131887466;
        public static final int mp_ocr_scan_id_card_back = 2131887467;
        public static final int mp_ocr_scan_id_card_front = 2131887468;
        public static final int mp_ocr_tips_unable_to_flush = 2131887469;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] CaptureMaskView = {2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969469};
        public static final int CaptureMaskView_detectAreaHeightWidthRatio = 0;
        public static final int CaptureMaskView_detectAreaMarginTop = 1;
        public static final int CaptureMaskView_detectAreaWidthPercent = 2;
        public static final int CaptureMaskView_detectCornerColor = 3;
        public static final int CaptureMaskView_detectCornerHeight = 4;
        public static final int CaptureMaskView_detectCornerLength = 5;
        public static final int CaptureMaskView_detectEdgeColor = 6;
        public static final int CaptureMaskView_detectEdgeWidth = 7;
        public static final int CaptureMaskView_maskBackgroundColor = 8;
        public static final int[] mp_ocr_CommonTitleBar = {2130969567, 2130969568, 2130969569, 2130969570, 2130969571};
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;

        private styleable() {
        }
    }

    private R() {
    }
}
